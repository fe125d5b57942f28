/*
 * Binds the item_super_poll_answer layout: a linear root wrapping one CheckedTextView. inflate
 * creates the layout and defers to bind, which finds that single view or throws with its resource
 * name.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

/**
 * Instances come only from bind through the private constructor, so superAnswer is non-null.
 */
public final class ItemSuperPollAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView superAnswer;

  private ItemSuperPollAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView superAnswer) {
    this.rootView = rootView;
    this.superAnswer = superAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperPollAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperPollAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater. It happens below only if requested, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_super_poll_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperPollAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.super_answer;
      CheckedTextView superAnswer = ViewBindings.findChildViewById(rootView, id);
      if (superAnswer == null) {
        break missingId;
      }

      // Returns only when superAnswer was found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemSuperPollAnswerBinding((LinearLayout) rootView, superAnswer);
    }
    // With a single lookup, the message can only name super_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
