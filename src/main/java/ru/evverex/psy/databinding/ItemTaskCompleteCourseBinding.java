/*
 * Holds the two TextViews of the item_task_complete_course layout, tasks_note and title_task,
 * beneath a LinearLayout root. Either inflate overload builds the tree and passes it to bind,
 * which returns a holder only once both views are found.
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

public final class ItemTaskCompleteCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tasksNote;

  @NonNull
  public final TextView titleTask;

  /**
   * Only bind calls this, so both fields receive views already checked for null.
   */
  private ItemTaskCompleteCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView tasksNote, @NonNull TextView titleTask) {
    this.rootView = rootView;
    this.tasksNote = tasksNote;
    this.titleTask = titleTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCompleteCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCompleteCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the view is added to parent on the
    // next line instead, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_task_complete_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCompleteCourseBinding bind(@NonNull View rootView) {
    int id;
    // break exits the labeled block and skips the return. Since id was set just before the failed
    // lookup, the message names that view; with only title_task absent, for example, it names
    // title_task.
    missingId: {
      id = R.id.tasks_note;
      TextView tasksNote = ViewBindings.findChildViewById(rootView, id);
      if (tasksNote == null) {
        break missingId;
      }

      id = R.id.title_task;
      TextView titleTask = ViewBindings.findChildViewById(rootView, id);
      if (titleTask == null) {
        break missingId;
      }

      return new ItemTaskCompleteCourseBinding((LinearLayout) rootView, tasksNote, titleTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
