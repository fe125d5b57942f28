/*
 * Binds the item_meditation_menu layout, whose FrameLayout root holds card_ll, container_ll, image
 * and title_meditation. Unlike ItemMeditationHorizontalBinding, container_ll here is a real child
 * found by id, not the root, so the holder keeps five distinct views. inflate builds the tree and
 * hands it to bind, which returns a holder only once every view is resolved.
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

public final class ItemMeditationMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; this view is distinct from both cardLl and containerLl.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardLl;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleMeditation;

  private ItemMeditationMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardLl,
      @NonNull LinearLayout containerLl, @NonNull ImageView image,
      @NonNull TextView titleMeditation) {
    this.rootView = rootView;
    this.cardLl = cardLl;
    this.containerLl = containerLl;
    this.image = image;
    this.titleMeditation = titleMeditation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeditationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_meditation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is card_ll, container_ll, image, title_meditation. id keeps the current one, so
    // a break reports it.
    missingId: {
      id = R.id.card_ll;
      FrameLayout cardLl = ViewBindings.findChildViewById(rootView, id);
      if (cardLl == null) {
        break missingId;
      }

      id = R.id.container_ll;
      // The view with this id must be a LinearLayout, since the result is assigned to that type.
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemMeditationMenuBinding((FrameLayout) rootView, cardLl, containerLl, image,
          titleMeditation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
