/*
 * Binds the views of the fragment_step_two_finder_beliefs layout, whose root is a ScrollView, to
 * eight typed final fields. The view set matches the step-three binding except that there is no
 * field_user lookup, so this layout does not need that view. The inflate overloads pass the
 * inflated root to bind. bind checks answer_one, back, next, question_info, question_one_title,
 * title, title_toolbar and top_ll in that order, and it throws for the first missing id or else
 * returns a fully populated binding.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentStepTwoFinderBeliefsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText answerOne;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final TextView questionInfo;

  @NonNull
  public final TextView questionOneTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final LinearLayout topLl;

  /**
   * Private, so every instance comes from bind with all eight views already resolved.
   */
  private FragmentStepTwoFinderBeliefsBinding(@NonNull ScrollView rootView,
      @NonNull EditText answerOne, @NonNull AppCompatImageButton back,
      @NonNull AppCompatButton next, @NonNull TextView questionInfo,
      @NonNull TextView questionOneTitle, @NonNull TextView title, @NonNull TextView titleToolbar,
      @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.answerOne = answerOne;
    this.back = back;
    this.next = next;
    this.questionInfo = questionInfo;
    this.questionOneTitle = questionOneTitle;
    this.title = title;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that was given to bind, typed so that no cast is needed.
    return rootView;
  }

  @NonNull
  public static FragmentStepTwoFinderBeliefsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepTwoFinderBeliefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false keeps the inflater from attaching; the check
    // below attaches only on request.
    View root = inflater.inflate(R.layout.fragment_step_two_finder_beliefs, parent, false);
    if (attachToParent) {
      // Called directly on parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepTwoFinderBeliefsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // If both next and title are missing, the error names next, since it is checked first.
    missingId: {
      id = R.id.answer_one;
      // If a view with this id is not an EditText, the assignment throws ClassCastException
      // instead of reaching the missing-view path.
      EditText answerOne = ViewBindings.findChildViewById(rootView, id);
      if (answerOne == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.question_info;
      TextView questionInfo = ViewBindings.findChildViewById(rootView, id);
      if (questionInfo == null) {
        break missingId;
      }

      id = R.id.question_one_title;
      TextView questionOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionOneTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The root cast is unchecked above, so a root of any other type than ScrollView throws
      // ClassCastException here.
      return new FragmentStepTwoFinderBeliefsBinding((ScrollView) rootView, answerOne, back, next,
          questionInfo, questionOneTitle, title, titleToolbar, topLl);
    }
    // The resource name replaces the raw int so that the error shows which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
