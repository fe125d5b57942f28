/*
 * Binds the fragment_list_child layout, whose CoordinatorLayout root holds eight looked-up views.
 * These include a RecyclerView, an empty-list container and a FloatingActionButton. inflate builds
 * the tree and passes its root to bind, which resolves each ID in order and stops at the first one
 * missing. Otherwise bind builds the binding through the private constructor. Callers reach the
 * views through the public final fields and the root through getRoot.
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

public final class FragmentListChildBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatButton btnBigInstruction;

  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final RecyclerView recyclerEx;

  @NonNull
  public final FloatingActionButton start;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Parameter order matches the lookup order in bind. The constructor is private, so an instance
   * exists only when all eight views were found.
   */
  private FragmentListChildBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull AppCompatButton btnBigInstruction,
      @NonNull LinearLayout emptyList, @NonNull AppCompatImageButton info,
      @NonNull RecyclerView recyclerEx, @NonNull FloatingActionButton start,
      @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.btnBigInstruction = btnBigInstruction;
    this.emptyList = emptyList;
    this.info = info;
    this.recyclerEx = recyclerEx;
    this.start = start;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is used to resolve the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind always receives the
    // layout's own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListChildBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that after a break it still identifies the absent view.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_big_instruction;
      AppCompatButton btnBigInstruction = ViewBindings.findChildViewById(rootView, id);
      if (btnBigInstruction == null) {
        break missingId;
      }

      id = R.id.empty_list;
      LinearLayout emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.recycler_ex;
      // The lookup takes its type from this declaration, so a view with ID recycler_ex that is not
      // a RecyclerView throws ClassCastException instead of breaking out.
      RecyclerView recyclerEx = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEx == null) {
        break missingId;
      }

      id = R.id.start;
      // Example: with start missing, five lookups pass and id is R.id.start. The message names
      // start, and title_toolbar and top_ll go unchecked.
      FloatingActionButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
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

      // The CoordinatorLayout cast happens only after every lookup succeeds; any other root type
      // throws ClassCastException.
      return new FragmentListChildBinding((CoordinatorLayout) rootView, back, btnBigInstruction,
          emptyList, info, recyclerEx, start, titleToolbar, topLl);
    }
    // The resource name, in package:type/entry form, is appended to the message of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
