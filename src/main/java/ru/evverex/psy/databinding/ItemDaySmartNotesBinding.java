/*
 * Binds the item_day_smart_notes layout, a LinearLayout root holding two TextViews and an
 * ImageView, to typed fields. inflate builds the tree and passes it to bind. bind resolves the
 * children in the order date, day, is_notes and constructs the binding only when all three are
 * found; otherwise it throws with the resource name of the first one absent.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemDaySmartNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView isNotes;

  private ItemDaySmartNotesBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView day, @NonNull ImageView isNotes) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.isNotes = isNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaySmartNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaySmartNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root the parent's layout params. When
    // attachToParent is true the root is added afterwards, so that case requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_day_smart_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaySmartNotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.is_notes;
      ImageView isNotes = ViewBindings.findChildViewById(rootView, id);
      if (isNotes == null) {
        break missingId;
      }

      return new ItemDaySmartNotesBinding((LinearLayout) rootView, date, day, isNotes);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, if date
    // is found but day is not, id still holds R.id.day, the message names that entry, and is_notes
    // is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
