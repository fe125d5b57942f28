/*
 * Binds the views of the fragment_step_two layout, whose root is a ScrollView, to four typed final
 * fields. The inflate overloads inflate the layout and hand the root to bind. bind looks up back,
 * field_two, start and top_ll in that order and throws for the first one that is missing, so a
 * returned binding always has every field set.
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

public final class FragmentStepTwoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TitleEditTextView fieldTwo;

  @NonNull
  public final AppCompatButton start;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Only bind calls this, after each view has been found and is non-null.
   */
  private FragmentStepTwoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton back, @NonNull TitleEditTextView fieldTwo,
      @NonNull AppCompatButton start, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.fieldTwo = fieldTwo;
    this.start = start;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets its layout params shape the root without attaching it;
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_step_two, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepTwoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // A null at any step jumps past the return to the throw below; for example, a layout lacking
    // start but having back and field_two stops on the third lookup.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.field_two;
      // fieldTwo is typed as the app's TitleEditTextView, so the view with this id must be that
      // class or a subclass, or the assignment throws ClassCastException.
      TitleEditTextView fieldTwo = ViewBindings.findChildViewById(rootView, id);
      if (fieldTwo == null) {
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

      // If the root is not a ScrollView, this cast throws ClassCastException.
      return new FragmentStepTwoBinding((ScrollView) rootView, back, fieldTwo, start, topLl);
    }
    // Turns the id into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
