/*
 * Gives typed access to the views of the fragment_affirmations layout, whose root is a
 * LinearLayout holding a toolbar row, a category RecyclerView, a create_aff container and a
 * progress bar. The inflate methods and bind share one path: inflate the layout, then bind looks
 * up each id in order and throws on the first one missing. The finished binding exposes each view
 * as a final field.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

/**
 * Views are fixed when bind runs; later changes to the layout tree are not reflected in these
 * fields.
 */
public final class FragmentAffirmationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final RecyclerView category;

  /**
   * A LinearLayout rather than a button, so any click handling for creating an affirmation is set
   * on the container.
   */
  @NonNull
  public final LinearLayout createAff;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titlePro;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Private; bind calls it only once every lookup has succeeded.
   */
  private FragmentAffirmationsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull RecyclerView category,
      @NonNull LinearLayout createAff, @NonNull AppCompatImageButton info,
      @NonNull ProgressBar progress, @NonNull TextView titlePro, @NonNull TextView titleToolbar,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.category = category;
    this.createAff = createAff;
    this.info = info;
    this.progress = progress;
    this.titlePro = titlePro;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout every other field was found in.
    return rootView;
  }

  @NonNull
  public static FragmentAffirmationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffirmationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which bind expects,
    // while a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_affirmations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffirmationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out here with id left at the id that failed.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.category;
      RecyclerView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.create_aff;
      LinearLayout createAff = ViewBindings.findChildViewById(rootView, id);
      if (createAff == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_pro;
      TextView titlePro = ViewBindings.findChildViewById(rootView, id);
      if (titlePro == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root class throws ClassCastException after
      // the lookups pass.
      return new FragmentAffirmationsBinding((LinearLayout) rootView, back, category, createAff,
          info, progress, titlePro, titleToolbar, topLl);
    }
    // Example: with category and progress both absent, only category is reported, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
