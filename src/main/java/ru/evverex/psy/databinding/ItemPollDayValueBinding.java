/*
 * Binds the item_poll_day_value layout to typed fields: three text views and an image view inside
 * a LinearLayout root. The inflate overloads create the views and delegate to bind. bind looks
 * them up in the order assignments, comment, image, value. It either returns a binding holding all
 * four or throws naming the first one not found.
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

public final class ItemPollDayValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assignments;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView value;

  /**
   * Reachable only through bind, which has verified all four views are non-null.
   */
  private ItemPollDayValueBinding(@NonNull LinearLayout rootView, @NonNull TextView assignments, @NonNull TextView comment, @NonNull ImageView image, @NonNull TextView value) {
    this.rootView = rootView;
    this.assignments = assignments;
    this.comment = comment;
    this.image = image;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollDayValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollDayValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params while attaching is deferred to the addView below. That
    // call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_poll_day_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollDayValueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so a break leaves id on the failing view. For example, a layout
    // lacking both comment and value fails at comment, the second lookup, and the message names
    // comment only.
    missingId: {
      id = R.id.assignments;
      TextView assignments = ViewBindings.findChildViewById(rootView, id);
      if (assignments == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; otherwise the cast throws.
      return new ItemPollDayValueBinding((LinearLayout) rootView, assignments, comment, image, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
