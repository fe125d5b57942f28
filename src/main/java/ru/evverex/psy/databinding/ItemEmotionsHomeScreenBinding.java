/*
 * Binds item_emotions_home_screen, a LinearLayout root with two TextViews, emotion and
 * name_emotions. Both inflate overloads funnel into bind. bind resolves the children in that order
 * and either returns a binding with both set or throws naming the first one absent.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemEmotionsHomeScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emotion;

  @NonNull
  public final TextView nameEmotions;

  private ItemEmotionsHomeScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView emotion,
      @NonNull TextView nameEmotions) {
    this.rootView = rootView;
    this.emotion = emotion;
    this.nameEmotions = nameEmotions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmotionsHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotionsHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the result is always the item root.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_emotions_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionsHomeScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.emotion;
      TextView emotion = ViewBindings.findChildViewById(rootView, id);
      if (emotion == null) {
        break missingId;
      }

      id = R.id.name_emotions;
      TextView nameEmotions = ViewBindings.findChildViewById(rootView, id);
      if (nameEmotions == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemEmotionsHomeScreenBinding((LinearLayout) rootView, emotion, nameEmotions);
    }
    // For example, a layout lacking name_emotions leaves id at R.id.name_emotions, whose full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
