/*
 * Gives typed access to the image and name_target views of the item_balance_target layout, whose
 * root is a LinearLayout. inflate creates the views and passes the root to bind. bind looks up
 * both children and returns a binding only when both are present; otherwise it throws.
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

public final class ItemBalanceTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameTarget;

  private ItemBalanceTargetBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView nameTarget) {
    this.rootView = rootView;
    this.image = image;
    this.nameTarget = nameTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that fit that
    // parent. When attachToParent is true, the parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_balance_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceTargetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps to the throw with id left at the failed lookup. For
    // example, if name_target is absent, the message ends with the name getResourceName gives for
    // that ID, ending in id/name_target.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_target;
      TextView nameTarget = ViewBindings.findChildViewById(rootView, id);
      if (nameTarget == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemBalanceTargetBinding((LinearLayout) rootView, image, nameTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
