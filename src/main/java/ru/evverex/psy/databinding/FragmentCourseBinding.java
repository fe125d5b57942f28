/*
 * Connects the course screen layout to typed references for its toolbar, app bar, buttons, texts,
 * image, progress bar, scroll view and day list. Both inflate overloads end in bind, which looks
 * up each required view by id inside the inflated root and hands them all to the private
 * constructor. If any lookup fails, bind stops at that view and throws, naming the id. Callers get
 * a root view, typed as CoordinatorLayout, plus one public final field per view. Nothing is looked
 * up again after construction.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.evverex.psy.R;

public final class FragmentCourseBinding implements ViewBinding {
  /**
   * Private so the root can only be reached through getRoot; bind casts the root to
   * CoordinatorLayout before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final LinearLayout containerCompleteActiveCourse;

  @NonNull
  public final RecyclerView days;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final AppCompatButton deleteCourse;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linerButton;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView nameCourse;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatButton saveCourse;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageButton share;

  @NonNull
  public final ImageView showDesc;

  @NonNull
  public final AppCompatButton startCourse;

  @NonNull
  public final TextView titleActiveCourse;

  @NonNull
  public final TextView titleCourse;

  @NonNull
  public final TextView titlePrograms;

  private FragmentCourseBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageButton back,
      @NonNull LinearLayout containerCompleteActiveCourse, @NonNull RecyclerView days,
      @NonNull AppCompatImageButton delete, @NonNull AppCompatButton deleteCourse,
      @NonNull TextView description, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linerButton, @NonNull AppBarLayout mainAppbar,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull Toolbar mainToolbar,
      @NonNull TextView nameCourse, @NonNull ImageView photo, @NonNull ProgressBar progress,
      @NonNull AppCompatButton saveCourse, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatImageButton share, @NonNull ImageView showDesc,
      @NonNull AppCompatButton startCourse, @NonNull TextView titleActiveCourse,
      @NonNull TextView titleCourse, @NonNull TextView titlePrograms) {
    this.rootView = rootView;
    this.back = back;
    this.containerCompleteActiveCourse = containerCompleteActiveCourse;
    this.days = days;
    this.delete = delete;
    this.deleteCourse = deleteCourse;
    this.description = description;
    this.linearLayout = linearLayout;
    this.linerButton = linerButton;
    this.mainAppbar = mainAppbar;
    this.mainCollapsing = mainCollapsing;
    this.mainToolbar = mainToolbar;
    this.nameCourse = nameCourse;
    this.photo = photo;
    this.progress = progress;
    this.saveCourse = saveCourse;
    this.scrollView = scrollView;
    this.share = share;
    this.showDesc = showDesc;
    this.startCourse = startCourse;
    this.titleActiveCourse = titleActiveCourse;
    this.titleCourse = titleCourse;
    this.titlePrograms = titlePrograms;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach means the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false. The inflater uses parent only to build the
    // root's layout params, and attaching is done by hand below so that bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message below uses.
    int id;
    // Every failed lookup breaks out of this block, skipping the return; only a run in which all
    // twenty-two lookups succeed reaches the constructor.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both back and days are
      // missing, only back is reported.
      id = R.id.back;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when none matches; the result is assigned to the declared widget type without a check.
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container_complete_active_course;
      LinearLayout containerCompleteActiveCourse = ViewBindings.findChildViewById(rootView, id);
      if (containerCompleteActiveCourse == null) {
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

      id = R.id.delete_course;
      AppCompatButton deleteCourse = ViewBindings.findChildViewById(rootView, id);
      if (deleteCourse == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.liner_button;
      LinearLayout linerButton = ViewBindings.findChildViewById(rootView, id);
      if (linerButton == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.name_course;
      TextView nameCourse = ViewBindings.findChildViewById(rootView, id);
      if (nameCourse == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.save_course;
      AppCompatButton saveCourse = ViewBindings.findChildViewById(rootView, id);
      if (saveCourse == null) {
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

      id = R.id.show_desc;
      ImageView showDesc = ViewBindings.findChildViewById(rootView, id);
      if (showDesc == null) {
        break missingId;
      }

      id = R.id.start_course;
      AppCompatButton startCourse = ViewBindings.findChildViewById(rootView, id);
      if (startCourse == null) {
        break missingId;
      }

      id = R.id.title_active_course;
      TextView titleActiveCourse = ViewBindings.findChildViewById(rootView, id);
      if (titleActiveCourse == null) {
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

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout, even
      // when every child id was found.
      return new FragmentCourseBinding((CoordinatorLayout) rootView, back,
          containerCompleteActiveCourse, days, delete, deleteCourse, description, linearLayout,
          linerButton, mainAppbar, mainCollapsing, mainToolbar, nameCourse, photo, progress,
          saveCourse, scrollView, share, showDesc, startCourse, titleActiveCourse, titleCourse,
          titlePrograms);
    }
    // Turns the numeric id into its full resource name, such as package:id/back, so the message is
    // readable without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never hold a binding
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
