/*
 * Binds the item_tasks row: a count TextView, an is_done CheckedTextView and a name TextView, all
 * under a LinearLayout root. inflate produces the tree, and bind checks all three ids before
 * building the holder. If any view is absent, bind throws with the name of the first missing id.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final CheckedTextView isDone;

  @NonNull
  public final TextView name;

  /**
   * Private and reached only from bind, so the three fields always refer to views found in that
   * root.
   */
  private ItemTasksBinding(@NonNull LinearLayout rootView, @NonNull TextView count, @NonNull CheckedTextView isDone, @NonNull TextView name) {
    this.rootView = rootView;
    this.count = count;
    this.isDone = isDone;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is a separate addView, which
    // fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasksBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order count, is_done, name, and stop at the first null. With is_done
    // missing, count is found, name is never searched and the error names is_done.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.is_done;
      CheckedTextView isDone = ViewBindings.findChildViewById(rootView, id);
      if (isDone == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemTasksBinding((LinearLayout) rootView, count, isDone, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
