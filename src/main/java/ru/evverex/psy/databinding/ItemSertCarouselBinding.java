/*
 * Binds the item_sert_carousel layout: a card root containing an image and a check box. inflate
 * builds the layout and calls bind, which looks up both children and throws with the first missing
 * id's name. A successful bind keeps them as final fields.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.evverex.psy.R;

public final class ItemSertCarouselBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CheckBox sertCarouselCheck;

  private ItemSertCarouselBinding(@NonNull MaterialCardView rootView, @NonNull ImageView image,
      @NonNull CheckBox sertCarouselCheck) {
    this.rootView = rootView;
    this.image = image;
    this.sertCarouselCheck = sertCarouselCheck;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSertCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSertCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sert_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSertCarouselBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // image is looked up before sert_carousel_check, so with both absent the error names image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sert_carousel_check;
      CheckBox sertCarouselCheck = ViewBindings.findChildViewById(rootView, id);
      if (sertCarouselCheck == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or the cast throws ClassCastException.
      return new ItemSertCarouselBinding((MaterialCardView) rootView, image, sertCarouselCheck);
    }
    // id holds the failing lookup's id only on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
