/*
 * Inflates the fragment_programs layout, whose root is a NestedScrollView, and hands back typed
 * references to eleven of its child views. Both inflate overloads pass the new root to bind. bind
 * looks up every required child by id and builds the object only when all are found; otherwise it
 * throws a NullPointerException naming the first id it could not find. Callers reach the views
 * only through getRoot and the public final fields, which are set once and never reassigned.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentProgramsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton archive;

  /**
   * categories and courses are both RecyclerView; bind checks categories first, so when both are
   * missing the error names categories.
   */
  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final LinearLayout containerActiveCourse;

  @NonNull
  public final RecyclerView courses;

  @NonNull
  public final AppCompatButton goCourse;

  @NonNull
  public final TextView nameCourse;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressDays;

  @NonNull
  public final TextView titleActiveCourse;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  private FragmentProgramsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton archive, @NonNull RecyclerView categories,
      @NonNull LinearLayout containerActiveCourse, @NonNull RecyclerView courses,
      @NonNull AppCompatButton goCourse, @NonNull TextView nameCourse,
      @NonNull ProgressBar progress, @NonNull TextView progressDays,
      @NonNull TextView titleActiveCourse, @NonNull TextView titleToolbar,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.archive = archive;
    this.categories = categories;
    this.containerActiveCourse = containerActiveCourse;
    this.courses = courses;
    this.goCourse = goCourse;
    this.nameCourse = nameCourse;
    this.progress = progress;
    this.progressDays = progressDays;
    this.titleActiveCourse = titleActiveCourse;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to build layout params from,
    // so the caller must size or attach the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent still supplies layout params for
    // the root, and the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_programs, parent, false);
    // If attachToParent is true and parent is null, this reaches addView on null and throws, so
    // true must be paired with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Any break out of this labeled block skips the constructor and lands on the error lines, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.archive;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here instead of taking the error path.
      AppCompatImageButton archive = ViewBindings.findChildViewById(rootView, id);
      if (archive == null) {
        break missingId;
      }

      id = R.id.categories;
      RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.container_active_course;
      LinearLayout containerActiveCourse = ViewBindings.findChildViewById(rootView, id);
      if (containerActiveCourse == null) {
        break missingId;
      }

      id = R.id.courses;
      RecyclerView courses = ViewBindings.findChildViewById(rootView, id);
      if (courses == null) {
        break missingId;
      }

      id = R.id.go_course;
      AppCompatButton goCourse = ViewBindings.findChildViewById(rootView, id);
      if (goCourse == null) {
        break missingId;
      }

      id = R.id.name_course;
      TextView nameCourse = ViewBindings.findChildViewById(rootView, id);
      if (nameCourse == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_days;
      TextView progressDays = ViewBindings.findChildViewById(rootView, id);
      if (progressDays == null) {
        break missingId;
      }

      id = R.id.title_active_course;
      TextView titleActiveCourse = ViewBindings.findChildViewById(rootView, id);
      if (titleActiveCourse == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type fails here
      // even when all eleven children were found.
      return new FragmentProgramsBinding((NestedScrollView) rootView, archive, categories,
          containerActiveCourse, courses, goCourse, nameCourse, progress, progressDays,
          titleActiveCourse, titleToolbar, topLl);
    }
    // getResourceName turns the int id into a package:type/entry name. For example, when courses
    // is the first lookup to fail, the message ends in id/courses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
