/*
 * Binds layout fragment_step_three, a ScrollView root with four required children, to typed
 * fields. inflate produces the views from the resource and passes the root to bind. bind finds
 * back, field_three, start and top_ll in order, and constructs the instance only when all four are
 * present.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;
import ru.evverex.psy.ui.exercise.base.view_components.TitleEditTextView;

public final class FragmentStepThreeBinding implements ViewBinding {
  /**
   * Filled from bind's argument by a cast to ScrollView. getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TitleEditTextView fieldThree;

  @NonNull
  public final AppCompatButton start;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Private, so bind is the sole creator and passes only views already found.
   */
  private FragmentStepThreeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton back, @NonNull TitleEditTextView fieldThree,
      @NonNull AppCompatButton start, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.fieldThree = fieldThree;
    this.start = start;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false, so the view returned is the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_step_three, parent, false);
    // A non-null parent is required here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepThreeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Any break leaves the block with id holding the view that was not found, and skips the
    // return.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.field_three;
      TitleEditTextView fieldThree = ViewBindings.findChildViewById(rootView, id);
      if (fieldThree == null) {
        break missingId;
      }

      id = R.id.start;
      AppCompatButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ScrollView.
      return new FragmentStepThreeBinding((ScrollView) rootView, back, fieldThree, start, topLl);
    }
    // Resolves the failed id to its resource name, such as field_three, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
