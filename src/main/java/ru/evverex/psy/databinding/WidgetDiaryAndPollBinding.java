/*
 * Binds the widget_diary_and_poll layout to typed fields. inflate builds the view tree, optionally
 * adds it to a parent, and passes it to bind, which finds both TextView children and wraps them
 * with the LinearLayout root.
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

public final class WidgetDiaryAndPollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diaryContainer;

  @NonNull
  public final TextView pollContainer;

  private WidgetDiaryAndPollBinding(@NonNull LinearLayout rootView, @NonNull TextView diaryContainer,
      @NonNull TextView pollContainer) {
    this.rootView = rootView;
    this.diaryContainer = diaryContainer;
    this.pollContainer = pollContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDiaryAndPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDiaryAndPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; addView below attaches it
    // instead, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_diary_and_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDiaryAndPollBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A break out of this block skips the return, leaving id set to the child that was not found.
    missingId: {
      id = R.id.diary_container;
      TextView diaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (diaryContainer == null) {
        break missingId;
      }

      id = R.id.poll_container;
      TextView pollContainer = ViewBindings.findChildViewById(rootView, id);
      if (pollContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new WidgetDiaryAndPollBinding((LinearLayout) rootView, diaryContainer, pollContainer);
    }
    // Converts the numeric ID into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
