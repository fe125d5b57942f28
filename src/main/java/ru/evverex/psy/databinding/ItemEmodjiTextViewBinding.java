/*
 * Wraps the item_emodji_text_view layout, whose root is a single TextView with no children to look
 * up. bind only checks for null and casts, so the binding's root is the whole item.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evverex.psy.R;

public final class ItemEmodjiTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemEmodjiTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmodjiTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmodjiTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emodji_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmodjiTextViewBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with the message rootView. A non-null root
    // that is not a TextView instead fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEmodjiTextViewBinding((TextView) rootView);
  }
}
