/*
 * Binds the sessions-history layout to typed fields for its five required children: a back image
 * button, an empty-list panel, the sessions list, the toolbar title and a top bar. inflate builds
 * the tree from R.layout.fragment_history_sessions and hands it to bind. bind finds every child or
 * throws, so an instance never holds a null view.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentHistorySessionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final RecyclerView sessions;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  private FragmentHistorySessionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull LinearLayout emptyList,
      @NonNull RecyclerView sessions, @NonNull TextView titleToolbar,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.emptyList = emptyList;
    this.sessions = sessions;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistorySessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout attributes get no container to form LayoutParams, and
    // the view is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistorySessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so bind always gets the layout's own LinearLayout rather
    // than parent; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_history_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistorySessionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_list;
      LinearLayout emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      // Only this RecyclerView id differs from the analysis-history binding, which uses elements;
      // the other four ids are the same.
      id = R.id.sessions;
      RecyclerView sessions = ViewBindings.findChildViewById(rootView, id);
      if (sessions == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentHistorySessionsBinding((LinearLayout) rootView, back, emptyList, sessions,
          titleToolbar, topLl);
    }
    // Reached only through a break: lookups run back, empty_list, sessions, title_toolbar, top_ll,
    // so if back and empty_list exist but sessions does not, the message names sessions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
