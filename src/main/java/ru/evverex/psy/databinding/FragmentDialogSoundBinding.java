/*
 * Binds the fragment_dialog_sound layout to a holder of a close AppCompatImageButton, a
 * RecyclerView, a title TextView and a header RelativeLayout. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves the four children by id, stops at the first one
 * missing, and otherwise stores them in final fields set once. getRoot returns the LinearLayout
 * root.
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

public final class FragmentDialogSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton close;

  /**
   * Only the view itself is bound; no adapter or layout manager is set here, so the list shows no
   * rows until a caller supplies both.
   */
  @NonNull
  public final RecyclerView ringtonesRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Called only from bind once every lookup has returned a view.
   */
  private FragmentDialogSoundBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton close, @NonNull RecyclerView ringtonesRecyclerView,
      @NonNull TextView title, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.close = close;
    this.ringtonesRecyclerView = ringtonesRecyclerView;
    this.title = title;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below, so attachToParent true needs a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSoundBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical id order and the first null ends the block with id still set
      // to it.
      id = R.id.close;
      AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ringtones_recycler_view;
      RecyclerView ringtonesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ringtonesRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's top element is not a LinearLayout, even when
      // all four children exist.
      return new FragmentDialogSoundBinding((LinearLayout) rootView, close, ringtonesRecyclerView,
          title, topLl);
    }
    // Example: if ringtones_recycler_view is absent, id holds it when the block is left, so the
    // message names it and title and top_ll are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
