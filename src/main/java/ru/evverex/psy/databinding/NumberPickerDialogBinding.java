/*
 * Binds the number_picker_dialog layout: a close image button, a NumberPicker and a save button,
 * all under a LinearLayout root. inflate builds the tree and bind verifies the three ids before
 * creating the holder. This class sets no listeners and no picker range.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class NumberPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final AppCompatButton save;

  /**
   * Private, so only bind creates instances, after all three views are confirmed non-null.
   */
  private NumberPickerDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton close, @NonNull NumberPicker numberPicker, @NonNull AppCompatButton save) {
    this.rootView = rootView;
    this.close = close;
    this.numberPicker = numberPicker;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_width and layout_height from the layout file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.number_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go close, number_picker, save. If save alone is missing, the first two are found and
    // the message names save.
    missingId: {
      id = R.id.close;
      AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new NumberPickerDialogBinding((LinearLayout) rootView, close, numberPicker, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
