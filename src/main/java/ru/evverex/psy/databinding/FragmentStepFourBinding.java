/*
 * Binds layout fragment_step_four, with its NestedScrollView root and five required children, to
 * typed fields. inflate creates the views from the resource and calls bind. bind looks up back,
 * end, list, title_emotions and top_ll in that order and builds the instance only when all are
 * present. Otherwise it throws an exception naming the first absent id.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;
import ru.evverex.psy.ui.exercise.base.view_components.EditTextRecyclerView;

public final class FragmentStepFourBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts its argument to NestedScrollView to fill this field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatButton end;

  @NonNull
  public final EditTextRecyclerView list;

  @NonNull
  public final TextView titleEmotions;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentStepFourBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton back, @NonNull AppCompatButton end,
      @NonNull EditTextRecyclerView list, @NonNull TextView titleEmotions,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.end = end;
    this.list = list;
    this.titleEmotions = titleEmotions;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params without attaching. The root is
    // returned and attached below only if requested.
    View root = inflater.inflate(R.layout.fragment_step_four, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepFourBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Leaving this block by break skips the return. Execution falls to the error path, with id set
    // to the view that was not found.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.end;
      AppCompatButton end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.list;
      EditTextRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title_emotions;
      TextView titleEmotions = ViewBindings.findChildViewById(rootView, id);
      if (titleEmotions == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a NestedScrollView.
      return new FragmentStepFourBinding((NestedScrollView) rootView, back, end, list, titleEmotions,
          topLl);
    }
    // Looks up the resource name of the failed id so the message names the missing view, such as
    // end or list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
