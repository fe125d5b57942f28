/*
 * Binds the item_poll_day layout, a LinearLayout root with a checkbox, a time text view and a
 * nested RecyclerView. inflate builds the tree and forwards the root to bind. bind resolves
 * check_box_select, time and value_recycler_view in that order and returns a binding only if all
 * three exist. The nested RecyclerView is located but not configured, so any adapter must be
 * attached by the code using the binding.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemPollDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxSelect;

  @NonNull
  public final TextView time;

  @NonNull
  public final RecyclerView valueRecyclerView;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private ItemPollDayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBoxSelect, @NonNull TextView time, @NonNull RecyclerView valueRecyclerView) {
    this.rootView = rootView;
    this.checkBoxSelect = checkBoxSelect;
    this.time = time;
    this.valueRecyclerView = valueRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only to form layout params. Adding happens next and calls addView
    // on the parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_poll_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollDayBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below with id still holding that view's ID. If the
    // checkbox exists but time does not, the message names time.
    missingId: {
      id = R.id.check_box_select;
      CheckBox checkBoxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelect == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.value_recycler_view;
      RecyclerView valueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (valueRecyclerView == null) {
        break missingId;
      }

      // The cast expects the item's root to be a LinearLayout; another type would throw
      // ClassCastException.
      return new ItemPollDayBinding((LinearLayout) rootView, checkBoxSelect, time, valueRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
