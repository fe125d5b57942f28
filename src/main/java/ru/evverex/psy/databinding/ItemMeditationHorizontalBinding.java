/*
 * Exposes the views of the item_meditation_horizontal layout, whose LinearLayout root also serves
 * as containerLl. inflate produces the tree and calls bind. bind finds card_ll, image and
 * title_meditation by id and throws if any of them is absent. containerLl is taken from the root
 * by a cast, so it and getRoot return the same view.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemMeditationHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardLl;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleMeditation;

  private ItemMeditationHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cardLl, @NonNull LinearLayout containerLl, @NonNull ImageView image,
      @NonNull TextView titleMeditation) {
    this.rootView = rootView;
    this.cardLl = cardLl;
    this.containerLl = containerLl;
    this.image = image;
    this.titleMeditation = titleMeditation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeditationHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given; the parent only provides
    // layout params. If attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_meditation_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // card_ll is searched first, so it is the one reported if several views are absent.
      id = R.id.card_ll;
      FrameLayout cardLl = ViewBindings.findChildViewById(rootView, id);
      if (cardLl == null) {
        break missingId;
      }

      // Needs no lookup, so id is left unchanged. A root that is not a LinearLayout throws
      // ClassCastException here, after card_ll has already been found.
      LinearLayout containerLl = (LinearLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_meditation;
      TextView titleMeditation = ViewBindings.findChildViewById(rootView, id);
      if (titleMeditation == null) {
        break missingId;
      }

      // rootView and containerLl receive the same object.
      return new ItemMeditationHorizontalBinding((LinearLayout) rootView, cardLl, containerLl,
          image, titleMeditation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
