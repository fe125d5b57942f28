/*
 * Binds the item_complete_course_notes layout: a LinearLayout root with three text views and a
 * RecyclerView named tasks. inflate builds the views and forwards the root to bind. bind resolves
 * day_happy, day_mind, day_title and tasks in that order and returns a binding only when all four
 * exist. The RecyclerView is only located here; no adapter or layout manager is set on it.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemCompleteCourseNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayHappy;

  @NonNull
  public final TextView dayMind;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final RecyclerView tasks;

  /**
   * Private; bind is the sole caller and passes views it has already null-checked.
   */
  private ItemCompleteCourseNotesBinding(@NonNull LinearLayout rootView, @NonNull TextView dayHappy, @NonNull TextView dayMind, @NonNull TextView dayTitle, @NonNull RecyclerView tasks) {
    this.rootView = rootView;
    this.dayHappy = dayHappy;
    this.dayMind = dayMind;
    this.dayTitle = dayTitle;
    this.tasks = tasks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompleteCourseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompleteCourseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false for attaching gives the root layout params matching that
    // parent. The explicit addView below requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_complete_course_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompleteCourseNotesBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup exits through this label with id holding the ID just tried. For example,
    // if day_mind is missing, the first lookup succeeds, the second fails, and the message names
    // day_mind rather than a later view.
    missingId: {
      id = R.id.day_happy;
      TextView dayHappy = ViewBindings.findChildViewById(rootView, id);
      if (dayHappy == null) {
        break missingId;
      }

      id = R.id.day_mind;
      TextView dayMind = ViewBindings.findChildViewById(rootView, id);
      if (dayMind == null) {
        break missingId;
      }

      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.tasks;
      RecyclerView tasks = ViewBindings.findChildViewById(rootView, id);
      if (tasks == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different root element raises ClassCastException.
      return new ItemCompleteCourseNotesBinding((LinearLayout) rootView, dayHappy, dayMind, dayTitle, tasks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
