/*
 * Wraps the item_info_transaction layout, which has a LinearLayout root with a button and two text
 * views. inflate builds the tree and calls bind. bind resolves button, subTitle and title in that
 * order and throws on the first one missing, so any holder it returns has every field non-null.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemInfoTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so the view in the layout must be that type or a subclass, or the
   * assignment in bind fails at run time.
   */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemInfoTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the view for that container while attachToRoot stays
    // false. addView then attaches the view only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_info_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This id is written in camel case, subTitle, so the layout must use exactly that spelling
      // for the lookup to succeed.
      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemInfoTransactionBinding((LinearLayout) rootView, button, subTitle, title);
    }
    // Reached only through a break; the message carries the resource name of the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
