/*
 * Holds typed references to the fragment_complete_course layout under a NestedScrollView root. The
 * views are back, delete and share image buttons, a days RecyclerView, a LinearLayout, a
 * ProgressBar, a second NestedScrollView, and course and programs title texts. inflate turns the
 * layout into views and delegates to bind, which checks the nine ids one after another and passes
 * the results to the private constructor. A missing id ends in a NullPointerException that names
 * it, so a half-filled binding is never returned.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentCompleteCourseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final RecyclerView days;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progress;

  /**
   * A NestedScrollView found by the scroll_view id and held apart from rootView; it is looked up
   * and checked like every other view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageButton share;

  @NonNull
  public final TextView titleCourse;

  @NonNull
  public final TextView titlePrograms;

  /**
   * Private: the only caller is bind, which has already null-checked all nine views.
   */
  private FragmentCompleteCourseBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton back, @NonNull RecyclerView days,
      @NonNull AppCompatImageButton delete, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progress, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatImageButton share, @NonNull TextView titleCourse,
      @NonNull TextView titlePrograms) {
    this.rootView = rootView;
    this.back = back;
    this.days = days;
    this.delete = delete;
    this.linearLayout = linearLayout;
    this.progress = progress;
    this.scrollView = scrollView;
    this.share = share;
    this.titleCourse = titleCourse;
    this.titlePrograms = titlePrograms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with no parent, so the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done by addView below. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_complete_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteCourseBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // The order here sets which id is reported: if share and title_programs are both absent, share
    // comes first and is the one named.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.days;
      RecyclerView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title_course;
      TextView titleCourse = ViewBindings.findChildViewById(rootView, id);
      if (titleCourse == null) {
        break missingId;
      }

      id = R.id.title_programs;
      TextView titlePrograms = ViewBindings.findChildViewById(rootView, id);
      if (titlePrograms == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, the type that getRoot promises.
      return new FragmentCompleteCourseBinding((NestedScrollView) rootView, back, days, delete,
          linearLayout, progress, scrollView, share, titleCourse, titlePrograms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message text is the fixed prefix plus a name such as ru.evverex.psy:id/days.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
