/*
 * Binds the fragment_dialog_menu_add_notes layout to a holder of three TextView entries under a
 * LinearLayout root. Either inflate overload builds the view tree and passes it to bind. bind
 * looks each entry up by id and throws naming the first one absent.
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

public final class FragmentDialogMenuAddNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain TextView entries; the holder attaches no click handling, so callers must add it to each
   * of the three.
   */
  @NonNull
  public final TextView addEvening;

  @NonNull
  public final TextView addJustNotes;

  @NonNull
  public final TextView addMorning;

  /**
   * Only bind constructs the holder, after every lookup has succeeded.
   */
  private FragmentDialogMenuAddNotesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addEvening, @NonNull TextView addJustNotes, @NonNull TextView addMorning) {
    this.rootView = rootView;
    this.addEvening = addEvening;
    this.addJustNotes = addJustNotes;
    this.addMorning = addMorning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMenuAddNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMenuAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below; passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_menu_add_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMenuAddNotesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order is alphabetical by id, evening then just_notes then morning, which decides
      // which id an error names when several are absent.
      id = R.id.add_evening;
      TextView addEvening = ViewBindings.findChildViewById(rootView, id);
      if (addEvening == null) {
        break missingId;
      }

      id = R.id.add_just_notes;
      TextView addJustNotes = ViewBindings.findChildViewById(rootView, id);
      if (addJustNotes == null) {
        break missingId;
      }

      id = R.id.add_morning;
      TextView addMorning = ViewBindings.findChildViewById(rootView, id);
      if (addMorning == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise this cast throws a ClassCastException.
      return new FragmentDialogMenuAddNotesBinding((LinearLayout) rootView, addEvening,
          addJustNotes, addMorning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
