/*
 * Binds the item_boarding_dark_first layout, a LinearLayout root with an image and a text view, to
 * typed fields. Views flow from inflate to bind, which searches the root's children by ID. It
 * returns the binding only when both image_on_boarding_dark and text_on_boarding_dark exist and
 * throws otherwise.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemBoardingDarkFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageOnBoardingDark;

  @NonNull
  public final TextView textOnBoardingDark;

  /**
   * Stores views that bind has already found; no lookup or check happens here.
   */
  private ItemBoardingDarkFirstBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageOnBoardingDark, @NonNull TextView textOnBoardingDark) {
    this.rootView = rootView;
    this.imageOnBoardingDark = imageOnBoardingDark;
    this.textOnBoardingDark = textOnBoardingDark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardingDarkFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardingDarkFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for layout params but never attached by the
    // inflater itself. Attaching is done explicitly below, which calls addView on the parent, so
    // the parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_boarding_dark_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardingDarkFirstBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then text. The first null result breaks here, and id still
    // identifies it, so the error message names that exact view.
    missingId: {
      id = R.id.image_on_boarding_dark;
      ImageView imageOnBoardingDark = ViewBindings.findChildViewById(rootView, id);
      if (imageOnBoardingDark == null) {
        break missingId;
      }

      id = R.id.text_on_boarding_dark;
      TextView textOnBoardingDark = ViewBindings.findChildViewById(rootView, id);
      if (textOnBoardingDark == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ItemBoardingDarkFirstBinding((LinearLayout) rootView, imageOnBoardingDark, textOnBoardingDark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
