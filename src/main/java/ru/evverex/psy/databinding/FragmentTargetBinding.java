/*
 * Binds the fragment_target layout, whose root is an androidx NestedScrollView, to five typed
 * fields: two image buttons, a RecyclerView, a title TextView and a RelativeLayout. The inflate
 * overloads inflate the layout and hand the root to bind. bind resolves back, edit, targets,
 * title_toolbar and top_ll in that order, and it either returns a binding with every field set or
 * throws, naming the first missing id.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentTargetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatImageButton edit;

  @NonNull
  public final RecyclerView targets;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Reached only from bind, once all five views are known to be non-null.
   */
  private FragmentTargetBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton back, @NonNull AppCompatImageButton edit,
      @NonNull RecyclerView targets, @NonNull TextView titleToolbar,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.edit = edit;
    this.targets = targets;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The root is returned as a NestedScrollView, the same type that bind casts it to.
    return rootView;
  }

  @NonNull
  public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching; attaching happens
    // only on request below.
    View root = inflater.inflate(R.layout.fragment_target, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // If edit and targets are both missing, the error names edit, because it is checked earlier.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      // back and edit are looked up under different ids but share a type, so both must be
      // AppCompatImageButtons, or the assignment throws ClassCastException.
      AppCompatImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.targets;
      RecyclerView targets = ViewBindings.findChildViewById(rootView, id);
      if (targets == null) {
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

      // A root that is not a NestedScrollView, even a plain ScrollView, throws ClassCastException
      // here.
      return new FragmentTargetBinding((NestedScrollView) rootView, back, edit, targets,
          titleToolbar, topLl);
    }
    // The int id is turned into its resource name so that the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
