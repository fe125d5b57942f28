/*
 * Wraps the fragment_art_therapy layout, whose binding keeps only its LinearLayout root and
 * exposes no child views. Either inflate overload creates the tree, and bind wraps it after a null
 * check.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evverex.psy.R;

public final class FragmentArtTherapyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentArtTherapyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtTherapyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to addView below so the returned view is the layout root. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_art_therapy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtTherapyBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard. A null root throws a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new FragmentArtTherapyBinding((LinearLayout) rootView);
  }
}
