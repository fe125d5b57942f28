/*
 * Holds typed references to the views of the fragment_alarm layout, so callers read fields instead
 * of looking views up by id. Either inflate overload creates the view tree and passes its root to
 * bind. bind looks up the eight child ids in turn and builds the instance only when every one is
 * found. All fields are final and are set once in the private constructor, so each instance refers
 * to one complete tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.evverex.psy.R;

public final class FragmentAlarmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addBtn;

  @NonNull
  public final AppCompatButton addNotify;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final LinearLayout emptyListNotify;

  @NonNull
  public final RecyclerView notificationsRv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Parameters are positional, and bind passes views in this same order. Swapping two arguments of
   * one type would still compile but would bind the wrong views.
   */
  private FragmentAlarmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addBtn, @NonNull AppCompatButton addNotify,
      @NonNull AppCompatImageButton back, @NonNull LinearLayout emptyListNotify,
      @NonNull RecyclerView notificationsRv, @NonNull ProgressBar progress,
      @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addNotify = addNotify;
    this.back = back;
    this.emptyListNotify = emptyListNotify;
    this.notificationsRv = notificationsRv;
    this.progress = progress;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params but still return the root itself, which is what bind needs. Attaching is then done by
    // hand below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept in id.
    int id;
    // Ids are checked in the listed order and only the first absent one is reported. If both back
    // and top_ll are missing, id holds R.id.back when the block is left.
    missingId: {
      id = R.id.add_btn;
      FloatingActionButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_notify;
      AppCompatButton addNotify = ViewBindings.findChildViewById(rootView, id);
      if (addNotify == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_list_notify;
      LinearLayout emptyListNotify = ViewBindings.findChildViewById(rootView, id);
      if (emptyListNotify == null) {
        break missingId;
      }

      id = R.id.notifications_rv;
      RecyclerView notificationsRv = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRv == null) {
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

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new FragmentAlarmBinding((CoordinatorLayout) rootView, addBtn, addNotify, back,
          emptyListNotify, notificationsRv, progress, titleToolbar, topLl);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing add_btn
    // gives a message ending in id/add_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
