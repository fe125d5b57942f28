/*
 * Wraps one inflated item_crid_affirmation layout, whose root is a FrameLayout holding an
 * ImageView and a TextView, in typed fields. Either inflate method builds the view tree and hands
 * it to bind. bind looks up each child once and fails fast if one is absent, so callers read
 * fields instead of making repeated findViewById calls.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemCridAffirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameCategory;

  private ItemCridAffirmationBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView nameCategory) {
    this.rootView = rootView;
    this.image = image;
    this.nameCategory = nameCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCridAffirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCridAffirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent, while the returned View is still the item's own root. Attaching then happens by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_crid_affirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCridAffirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // image is searched for before name_category, so if both are missing the message names
      // image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_category;
      TextView nameCategory = ViewBindings.findChildViewById(rootView, id);
      if (nameCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even after
      // both children were found.
      return new ItemCridAffirmationBinding((FrameLayout) rootView, image, nameCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
