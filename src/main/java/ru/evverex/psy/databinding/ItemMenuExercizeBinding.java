/*
 * Binds the item_menu_exercize layout, a LinearLayout root that is also exposed as itemCl, with
 * count_ex, image_ex, lock and title_ex as children. inflate builds the tree and calls bind. bind
 * finds each child by id in field order, throws on the first one absent, and otherwise builds the
 * holder through the private constructor.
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

public final class ItemMenuExercizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countEx;

  @NonNull
  public final ImageView imageEx;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout itemCl;

  /**
   * A second ImageView alongside imageEx, found under its own id, lock.
   */
  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView titleEx;

  private ItemMenuExercizeBinding(@NonNull LinearLayout rootView, @NonNull TextView countEx,
      @NonNull ImageView imageEx, @NonNull LinearLayout itemCl, @NonNull ImageView lock,
      @NonNull TextView titleEx) {
    this.rootView = rootView;
    this.countEx = countEx;
    this.imageEx = imageEx;
    this.itemCl = itemCl;
    this.lock = lock;
    this.titleEx = titleEx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuExercizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuExercizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the parent only supplies layout params. addView attaches the
    // view when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_exercize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuExercizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.count_ex;
      TextView countEx = ViewBindings.findChildViewById(rootView, id);
      if (countEx == null) {
        break missingId;
      }

      id = R.id.image_ex;
      ImageView imageEx = ViewBindings.findChildViewById(rootView, id);
      if (imageEx == null) {
        break missingId;
      }

      // Sits in field order between the lookups but does not change id. A root that is not a
      // LinearLayout throws ClassCastException here, after count_ex and image_ex were already
      // found.
      LinearLayout itemCl = (LinearLayout) rootView;

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.title_ex;
      TextView titleEx = ViewBindings.findChildViewById(rootView, id);
      if (titleEx == null) {
        break missingId;
      }

      return new ItemMenuExercizeBinding((LinearLayout) rootView, countEx, imageEx, itemCl, lock,
          titleEx);
    }
    // id is the last id assigned before the break; for example, it is R.id.lock if count_ex and
    // image_ex were found but lock was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
