/*
 * Binds the day screen layout, whose root is a NestedScrollView, to typed fields for its back and
 * edit buttons, day texts, task list, progress bar and header layouts. Each inflate overload
 * inflates the layout and passes the root to bind. bind looks up each required id in a fixed
 * order, builds the binding only when all of them resolve, and otherwise throws with the name of
 * the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentDayBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind stores it after casting to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView btnHappyDay;

  @NonNull
  public final TextView btnMind;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView dayHappy;

  @NonNull
  public final TextView dayMind;

  @NonNull
  public final TextView descriptionDay;

  @NonNull
  public final AppCompatImageButton edit;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView tasks;

  @NonNull
  public final TextView titleDay;

  @NonNull
  public final TextView titleTasks;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Only bind calls this, and only with non-null views, so every field is set once and is never
   * null.
   */
  private FragmentDayBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton back, @NonNull TextView btnHappyDay,
      @NonNull TextView btnMind, @NonNull LinearLayout content, @NonNull TextView dayHappy,
      @NonNull TextView dayMind, @NonNull TextView descriptionDay,
      @NonNull AppCompatImageButton edit, @NonNull ProgressBar progress,
      @NonNull RecyclerView tasks, @NonNull TextView titleDay, @NonNull TextView titleTasks,
      @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.btnHappyDay = btnHappyDay;
    this.btnMind = btnMind;
    this.content = content;
    this.dayHappy = dayHappy;
    this.dayMind = dayMind;
    this.descriptionDay = descriptionDay;
    this.edit = edit;
    this.progress = progress;
    this.tasks = tasks;
    this.titleDay = titleDay;
    this.titleTasks = titleTasks;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach: the root is detached and has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that the returned view is the layout root; passing parent still
    // lets the inflater compute layout params for it.
    View root = inflater.inflate(R.layout.fragment_day, parent, false);
    // Precondition: parent must not be null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayBinding bind(@NonNull View rootView) {
    // Holds the last id tried; after a break it identifies the view that could not be found.
    int id;
    // A break from any null check skips the construction and lands on the error path below, so a
    // partial binding is never returned.
    missingId: {
      // Fourteen lookups run in this order; the first null ends the search, so only one missing id
      // is ever reported.
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_happy_day;
      TextView btnHappyDay = ViewBindings.findChildViewById(rootView, id);
      if (btnHappyDay == null) {
        break missingId;
      }

      id = R.id.btn_mind;
      TextView btnMind = ViewBindings.findChildViewById(rootView, id);
      if (btnMind == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.description_day;
      TextView descriptionDay = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDay == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tasks;
      RecyclerView tasks = ViewBindings.findChildViewById(rootView, id);
      if (tasks == null) {
        break missingId;
      }

      id = R.id.title_day;
      TextView titleDay = ViewBindings.findChildViewById(rootView, id);
      if (titleDay == null) {
        break missingId;
      }

      id = R.id.title_tasks;
      TextView titleTasks = ViewBindings.findChildViewById(rootView, id);
      if (titleTasks == null) {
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

      // Throws ClassCastException if the root is not a NestedScrollView, even though every child
      // was found.
      return new FragmentDayBinding((NestedScrollView) rootView, back, btnHappyDay, btnMind,
          content, dayHappy, dayMind, descriptionDay, edit, progress, tasks, titleDay, titleTasks,
          titleToolbar, topLl);
    }
    // Resolves the numeric id to its resource name, such as package:id/tasks, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
