/*
 * Holds typed references into one inflated item_days row: a LinearLayout root with the count, done
 * and name TextViews and the lock_or_arrow ImageView. Both inflate overloads end in bind. bind
 * searches for each child in declaration order and either returns a fully populated binding or
 * throws naming the missing id, so no field can be null.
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

public final class ItemDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView lockOrArrow;

  @NonNull
  public final TextView name;

  private ItemDaysBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView done, @NonNull ImageView lockOrArrow, @NonNull TextView name) {
    this.rootView = rootView;
    this.count = count;
    this.done = done;
    this.lockOrArrow = lockOrArrow;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params here; the row is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.lock_or_arrow;
      ImageView lockOrArrow = ViewBindings.findChildViewById(rootView, id);
      if (lockOrArrow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemDaysBinding((LinearLayout) rootView, count, done, lockOrArrow, name);
    }
    // Reached only via break. If, say, count and done exist but lock_or_arrow does not, id equals
    // R.id.lock_or_arrow and name is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
