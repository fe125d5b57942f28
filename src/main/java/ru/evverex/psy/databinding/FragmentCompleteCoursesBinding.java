/*
 * Binds the fragment_complete_courses layout under a LinearLayout root: a back image button, a
 * completeCourses RecyclerView, an emptyListArchive LinearLayout, a ProgressBar, a toolbar title
 * and a RelativeLayout top bar. inflate creates the view tree and hands it to bind. bind finds the
 * six views by id in field order and builds the object only when none is missing. The fields are
 * final, so they keep pointing at the same views for the life of the binding.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentCompleteCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final RecyclerView completeCourses;

  @NonNull
  public final LinearLayout emptyListArchive;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Copies the references unchanged; only bind reaches it, after its checks.
   */
  private FragmentCompleteCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull RecyclerView completeCourses,
      @NonNull LinearLayout emptyListArchive, @NonNull ProgressBar progress,
      @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.completeCourses = completeCourses;
    this.emptyListArchive = emptyListArchive;
    this.progress = progress;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout to match the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentCompleteCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs the root's layout params, and attaching happens through
    // addView. A true attachToParent with a null parent therefore throws there.
    View root = inflater.inflate(R.layout.fragment_complete_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteCoursesBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Because the lookups run in order, a layout lacking both progress and top_ll reports
    // progress.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.complete_courses;
      RecyclerView completeCourses = ViewBindings.findChildViewById(rootView, id);
      if (completeCourses == null) {
        break missingId;
      }

      id = R.id.empty_list_archive;
      LinearLayout emptyListArchive = ViewBindings.findChildViewById(rootView, id);
      if (emptyListArchive == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // Every lookup has succeeded by this point; the root must be a LinearLayout for the cast.
      return new FragmentCompleteCoursesBinding((LinearLayout) rootView, back, completeCourses,
          emptyListArchive, progress, titleToolbar, topLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown text ends with the resource name, for example ru.evverex.psy:id/top_ll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
