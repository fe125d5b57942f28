/*
 * Binds the view_super_poll_improvement layout: a linear root holding an image view and a text
 * view. bind finds both by id, checking the image first, and throws with the first missing one's
 * resource name. inflate builds the layout and routes through bind.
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

/**
 * Each field is final and set once in the private constructor, which only bind calls after every
 * lookup has succeeded.
 */
public final class ViewSuperPollImprovementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView improvementCheck;

  @NonNull
  public final TextView improvementText;

  private ViewSuperPollImprovementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView improvementCheck, @NonNull TextView improvementText) {
    this.rootView = rootView;
    this.improvementCheck = improvementCheck;
    this.improvementText = improvementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuperPollImprovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuperPollImprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attachment is done separately below
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.view_super_poll_improvement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuperPollImprovementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If both views were missing, id would hold improvementCheck at the break, so that is the
      // name reported.
      id = R.id.improvementCheck;
      ImageView improvementCheck = ViewBindings.findChildViewById(rootView, id);
      if (improvementCheck == null) {
        break missingId;
      }

      id = R.id.improvementText;
      TextView improvementText = ViewBindings.findChildViewById(rootView, id);
      if (improvementText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ViewSuperPollImprovementBinding((LinearLayout) rootView, improvementCheck,
          improvementText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
