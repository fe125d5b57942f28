/*
 * Binds the item_poll_test layout, a LinearLayout root with an editable comment field, a question
 * text view, a SeekBar and a value text view. inflate creates the tree and passes the root to
 * bind. bind finds comment, question, seek_bar and value in that order and returns a binding only
 * when all four exist. The SeekBar is only located here; no listener links it to the value text
 * view.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemPollTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final TextView question;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView value;

  /**
   * Private; instances come only from bind after all four lookups succeed.
   */
  private ItemPollTestBinding(@NonNull LinearLayout rootView, @NonNull EditText comment, @NonNull TextView question, @NonNull SeekBar seekBar, @NonNull TextView value) {
    this.rootView = rootView;
    this.comment = comment;
    this.question = question;
    this.seekBar = seekBar;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout params match it without attaching. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_poll_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollTestBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks here with id still naming that step's view. For example, if
    // seek_bar is absent, comment and question are found, and the thrown message names seek_bar.
    missingId: {
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout.
      return new ItemPollTestBinding((LinearLayout) rootView, comment, question, seekBar, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
