/*
 * Holds the three views of the fragment_chat layout under a LinearLayout root: an EditText for
 * input, a TextView reply and an ImageView send. Both inflate and bind end either with all three
 * views found by id or with a NullPointerException naming the first one that is absent.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView reply;

  @NonNull
  public final ImageView send;

  /**
   * Kept private, so instances only come from bind after each view is checked.
   */
  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull EditText message,
      @NonNull TextView reply, @NonNull ImageView send) {
    this.rootView = rootView;
    this.message = message;
    this.reply = reply;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it afterwards when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new FragmentChatBinding((LinearLayout) rootView, message, reply, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example ru.evverex.psy:id/send when the
    // send view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
