/*
 * Binds the item_record_type layout: a linear root with a check box and two text views. bind finds
 * the three by id in a fixed order and throws, naming the first absent one. The inflate overloads
 * only create the layout and route through bind, so both paths check the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

/**
 * The fields are fixed at bind time and never reassigned, so one instance keeps referring to the
 * views of one inflated root.
 */
public final class ItemRecordTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox recordTypeCheckbox;

  @NonNull
  public final TextView recordTypeCount;

  @NonNull
  public final TextView recordTypeName;

  private ItemRecordTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox recordTypeCheckbox, @NonNull TextView recordTypeCount,
      @NonNull TextView recordTypeName) {
    this.rootView = rootView;
    this.recordTypeCheckbox = recordTypeCheckbox;
    this.recordTypeCount = recordTypeCount;
    this.recordTypeName = recordTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The root is added below only when asked, and
    // that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_record_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If the check box is missing, the chain stops here at once and the message carries the full
      // resource name of recordTypeCheckbox.
      id = R.id.recordTypeCheckbox;
      CheckBox recordTypeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeCheckbox == null) {
        break missingId;
      }

      id = R.id.recordTypeCount;
      TextView recordTypeCount = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeCount == null) {
        break missingId;
      }

      id = R.id.recordTypeName;
      TextView recordTypeName = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeName == null) {
        break missingId;
      }

      return new ItemRecordTypeBinding((LinearLayout) rootView, recordTypeCheckbox,
          recordTypeCount, recordTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
