/*
 * Binds the item_tests layout: a nested linear_layout container and a title_qustion_test TextView
 * inside a LinearLayout root. inflate builds the tree and bind verifies both ids before creating
 * the holder. A missing view makes bind throw with that view's resource name.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemTestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById searches only below rootView, so this is a descendant LinearLayout, distinct
   * from the root even though both have the same type.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleQustionTest;

  private ItemTestsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout, @NonNull TextView titleQustionTest) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.titleQustionTest = titleQustionTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and the optional addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title_qustion_test;
      TextView titleQustionTest = ViewBindings.findChildViewById(rootView, id);
      if (titleQustionTest == null) {
        break missingId;
      }

      // Reached only when both children were found; the root itself must be a LinearLayout for the
      // cast.
      return new ItemTestsBinding((LinearLayout) rootView, linearLayout, titleQustionTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
