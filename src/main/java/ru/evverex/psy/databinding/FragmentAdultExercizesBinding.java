/*
 * Gives typed access to the views of the fragment_adult_exercizes layout, rooted in a
 * NestedScrollView that holds a photo, a name, a progress bar with a percent label, a RecyclerView
 * and toolbar buttons. Inflating goes through bind, which checks each required id in order and
 * fails on the first one absent. Once built, the binding holds final references that callers read
 * directly.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

/**
 * The same id R.id.info is a TextView in dialog_pay_ru but an image button here; each binding
 * checks against its own layout only.
 */
public final class FragmentAdultExercizesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView adultPhoto;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView countProcent;

  @NonNull
  public final AppCompatImageButton edit;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Private; bind calls it only after every lookup returned a view.
   */
  private FragmentAdultExercizesBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView adultPhoto, @NonNull AppCompatImageButton back,
      @NonNull TextView countProcent, @NonNull AppCompatImageButton edit,
      @NonNull AppCompatImageButton info, @NonNull RecyclerView menuRv, @NonNull TextView name,
      @NonNull ProgressBar progress, @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.adultPhoto = adultPhoto;
    this.back = back;
    this.countProcent = countProcent;
    this.edit = edit;
    this.info = info;
    this.menuRv = menuRv;
    this.name = name;
    this.progress = progress;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that the other views were found inside; this is the view a
    // fragment returns as its content.
    return rootView;
  }

  @NonNull
  public static FragmentAdultExercizesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdultExercizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters; attaching is done below so bind
    // receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_adult_exercizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdultExercizesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A failed check breaks out with id still set to the id that failed, which the error path
    // below reports by name.
    missingId: {
      id = R.id.adult_photo;
      ImageView adultPhoto = ViewBindings.findChildViewById(rootView, id);
      if (adultPhoto == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.count_procent;
      TextView countProcent = ViewBindings.findChildViewById(rootView, id);
      if (countProcent == null) {
        break missingId;
      }

      id = R.id.edit;
      // Both edit and info are image buttons; swapping their ids in the layout would not be
      // caught, since each lookup checks only presence and class.
      AppCompatImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.menu_rv;
      RecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
      if (menuRv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // The cast requires a NestedScrollView root; another root class throws ClassCastException
      // here.
      return new FragmentAdultExercizesBinding((NestedScrollView) rootView, adultPhoto, back,
          countProcent, edit, info, menuRv, name, progress, titleToolbar, topLl);
    }
    // If adult_photo and menu_rv are both missing, only adult_photo is named, because the checks
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
