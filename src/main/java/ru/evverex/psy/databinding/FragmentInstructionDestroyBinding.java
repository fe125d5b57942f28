/*
 * Binds the fragment_instruction_destroy layout. inflate builds the view tree and calls bind,
 * which finds six child views by ID in a fixed order. bind then hands them, with the root cast to
 * LinearLayout, to the private constructor. The instance keeps only these final references, and
 * getRoot returns the root for the caller to display.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentInstructionDestroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView destroy;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Private so that an instance exists only after bind has found all six views.
   */
  private FragmentInstructionDestroyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull TextView destroy,
      @NonNull AppCompatImageButton info, @NonNull TextView text,
      @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.destroy = destroy;
    this.info = info;
    this.text = text;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent resolves the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the layout's root is always the view passed to
    // bind. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_instruction_destroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionDestroyBinding bind(@NonNull View rootView) {
    // Records the lookup in progress so that the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.destroy;
      TextView destroy = ViewBindings.findChildViewById(rootView, id);
      if (destroy == null) {
        break missingId;
      }

      id = R.id.info;
      // Example: if info is absent, back and destroy are found, the block is left with id equal to
      // R.id.info, and text, title_toolbar and top_ll are never searched.
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      // The LinearLayout cast runs only after all six lookups succeed; a layout with another root
      // type throws ClassCastException here.
      return new FragmentInstructionDestroyBinding((LinearLayout) rootView, back, destroy, info,
          text, titleToolbar, topLl);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
