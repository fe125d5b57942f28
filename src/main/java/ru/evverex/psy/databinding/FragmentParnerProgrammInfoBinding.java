/*
 * Wraps the fragment_parner_programm_info layout, whose root is a FrameLayout, and holds typed
 * references to four of its child views. The two inflate overloads build the view tree and pass it
 * to bind. bind looks up the back, send, title_toolbar and top_ll ids in that order and stops at
 * the first one that is absent. The finished object keeps the root, returned by getRoot, and the
 * four views as final fields that never change after construction.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is set from a
 * view that was found.
 */
public final class FragmentParnerProgrammInfoBinding implements ViewBinding {
  /**
   * Returned as the FrameLayout subtype so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatButton send;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  private FragmentParnerProgrammInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull AppCompatButton send,
      @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.send = send;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParnerProgrammInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParnerProgrammInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; passing false and calling
    // addView separately lets bind run the same way in both cases.
    View root = inflater.inflate(R.layout.fragment_parner_programm_info, parent, false);
    if (attachToParent) {
      // A caller who passes attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParnerProgrammInfoBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing resource, so a
    // single error path after the block serves all four checks.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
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

      // The cast requires the given root to be a FrameLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentParnerProgrammInfoBinding((FrameLayout) rootView, back, send, titleToolbar,
          topLl);
    }
    // Reached only through a break, so id names the first missing view, for example
    // package:id/send when back exists but send does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
