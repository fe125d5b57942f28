/*
 * Binds the fragment_wrong_registration layout to typed fields. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds the back image button and the free_registr and
 * support buttons by ID, then stores them with the root in final fields. bind either returns a
 * binding with all three views or throws, so callers can read the fields without null checks.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentWrongRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatButton freeRegistr;

  @NonNull
  public final AppCompatButton support;

  /**
   * Private, so instances come from bind alone, after every lookup has succeeded.
   */
  private FragmentWrongRegistrationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton back, @NonNull AppCompatButton freeRegistr, @NonNull AppCompatButton support) {
    this.rootView = rootView;
    this.back = back;
    this.freeRegistr = freeRegistr;
    this.support = support;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrongRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrongRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching happens
    // in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wrong_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrongRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, while id still holds
    // the ID just searched. The exception then names the first missing view, checked in the order
    // back, free_registr, support.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.free_registr;
      AppCompatButton freeRegistr = ViewBindings.findChildViewById(rootView, id);
      if (freeRegistr == null) {
        break missingId;
      }

      id = R.id.support;
      AppCompatButton support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new FragmentWrongRegistrationBinding((LinearLayout) rootView, back, freeRegistr, support);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
