/*
 * Binds item_ex_list_vp, a FrameLayout root holding an AppCompatButton named btn_big_instruction,
 * a LinearLayout named empty_list and a RecyclerView named recycler_ex. inflate builds the tree
 * and passes it to bind. bind finds the three children in that order and constructs the binding
 * only when all exist. Otherwise it throws a NullPointerException carrying the first missing id's
 * full resource name.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemExListVpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnBigInstruction;

  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final RecyclerView recyclerEx;

  private ItemExListVpBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnBigInstruction, @NonNull LinearLayout emptyList,
      @NonNull RecyclerView recyclerEx) {
    this.rootView = rootView;
    this.btnBigInstruction = btnBigInstruction;
    this.emptyList = emptyList;
    this.recyclerEx = recyclerEx;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExListVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExListVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout params from it. The manual
    // addView then runs only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ex_list_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExListVpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      id = R.id.recycler_ex;
      RecyclerView recyclerEx = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEx == null) {
        break missingId;
      }

      // The root must be a FrameLayout here; any other type throws ClassCastException even when
      // all three children were found.
      return new ItemExListVpBinding((FrameLayout) rootView, btnBigInstruction, emptyList,
          recyclerEx);
    }
    // For example, with the button present but empty_list missing, id stays R.id.empty_list and
    // recycler_ex is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
