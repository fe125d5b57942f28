/*
 * Binds the item_tests_answer row: a done CheckedTextView and a title TextView under a
 * LinearLayout root. Both inflate overloads funnel into bind. bind builds the holder only when
 * both views exist and otherwise throws with the missing id's resource name.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemTestsAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView done;

  @NonNull
  public final TextView title;

  /**
   * Called only after both lookups in bind return non-null views.
   */
  private ItemTestsAnswerBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView done, @NonNull TextView title) {
    this.rootView = rootView;
    this.done = done;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestsAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used just for layout params because attachToRoot is false; a true
    // attachToParent adds the view manually and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_tests_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestsAnswerBinding bind(@NonNull View rootView) {
    int id;
    // done is searched first, then title. A break leaves id at the view that was not found, and
    // that id is what the exception reports.
    missingId: {
      id = R.id.done;
      CheckedTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTestsAnswerBinding((LinearLayout) rootView, done, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
