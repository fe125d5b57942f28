/*
 * Binds the item_edit_text_violet layout, a LinearLayout root holding an EditText named answers
 * and an ImageView named delete. inflate builds the tree and passes it to bind. bind finds both
 * children and returns the binding, or throws a NullPointerException naming the first one absent.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemEditTextVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answers;

  @NonNull
  public final ImageView delete;

  private ItemEditTextVioletBinding(@NonNull LinearLayout rootView, @NonNull EditText answers,
      @NonNull ImageView delete) {
    this.rootView = rootView;
    this.answers = answers;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTextVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditTextVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done separately below, so the returned
    // binding always wraps the item root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_text_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTextVioletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.answers;
      EditText answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Both children exist here. The root must still be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemEditTextVioletBinding((LinearLayout) rootView, answers, delete);
    }
    // answers is checked before delete, so when both are missing the message names answers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
