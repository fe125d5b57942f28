/*
 * Maps the day poll screen, rooted in a CoordinatorLayout, to typed fields for its floating add
 * button, poll list, empty-list layout, share and info controls and toolbar. inflate produces the
 * view tree and passes its root to bind. bind finds each required child by id, stops at the first
 * one absent, and reports it by name. The private constructor only stores views that bind has
 * already found.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentDayPollBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which keeps the CoordinatorLayout type that bind casts to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addBtnMain;

  @NonNull
  public final AppCompatButton addEditPoll;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final RecyclerView dayPollsRv;

  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final TextView exitChange;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final AppCompatImageButton shareIsSelected;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Reached only from bind after all eleven child lookups succeed, so none of the stored
   * references is null.
   */
  private FragmentDayPollBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addBtnMain, @NonNull AppCompatButton addEditPoll,
      @NonNull AppCompatImageButton back, @NonNull RecyclerView dayPollsRv,
      @NonNull LinearLayout emptyList, @NonNull TextView exitChange,
      @NonNull AppCompatImageButton info, @NonNull AppCompatButton share,
      @NonNull AppCompatImageButton shareIsSelected, @NonNull TextView titleToolbar,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.addBtnMain = addBtnMain;
    this.addEditPoll = addEditPoll;
    this.back = back;
    this.dayPollsRv = dayPollsRv;
    this.emptyList = emptyList;
    this.exitChange = exitChange;
    this.info = info;
    this.share = share;
    this.shareIsSelected = shareIsSelected;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayPollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: no layout params come from a parent and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so bind receives the
    // layout root, not the container.
    View root = inflater.inflate(R.layout.fragment_day_poll, parent, false);
    // With attachToParent true, a null parent makes addView throw before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayPollBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives the break and can be named in the
    // exception.
    int id;
    // Any null lookup breaks here and skips the return, so the method either builds a complete
    // binding or throws.
    missingId: {
      id = R.id.add_btn_main;
      FloatingActionButton addBtnMain = ViewBindings.findChildViewById(rootView, id);
      if (addBtnMain == null) {
        break missingId;
      }

      id = R.id.add_edit_poll;
      AppCompatButton addEditPoll = ViewBindings.findChildViewById(rootView, id);
      if (addEditPoll == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.day_polls_rv;
      RecyclerView dayPollsRv = ViewBindings.findChildViewById(rootView, id);
      if (dayPollsRv == null) {
        break missingId;
      }

      id = R.id.empty_list;
      LinearLayout emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.exit_change;
      TextView exitChange = ViewBindings.findChildViewById(rootView, id);
      if (exitChange == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.share;
      // The share view is bound as an AppCompatButton; if the layout gives this id a view of
      // another class, the assignment fails with a ClassCastException instead of a null check.
      AppCompatButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_is_selected;
      AppCompatImageButton shareIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (shareIsSelected == null) {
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

      // The root cast requires a CoordinatorLayout and throws ClassCastException for any other
      // root class.
      return new FragmentDayPollBinding((CoordinatorLayout) rootView, addBtnMain, addEditPoll, back,
          dayPollsRv, emptyList, exitChange, info, share, shareIsSelected, titleToolbar, topLl);
    }
    // getResourceName gives a readable name such as package:id/info for the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
