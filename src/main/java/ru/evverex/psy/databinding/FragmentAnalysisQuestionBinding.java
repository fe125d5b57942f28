/*
 * Gives typed access to the views of the fragment_analysis_question layout: three question texts
 * with matching answer fields and shuffle images, back and save buttons, and a toolbar row. Either
 * inflate overload builds the tree from the layout and hands its root to bind. bind resolves
 * thirteen child ids one after another and constructs the binding only if all are present,
 * otherwise it throws naming the first absent id. The ScrollView root is kept private and returned
 * by getRoot.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentAnalysisQuestionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText answerOne;

  @NonNull
  public final EditText answerThree;

  @NonNull
  public final EditText answerTwo;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView questionOne;

  @NonNull
  public final TextView questionThree;

  @NonNull
  public final TextView questionTwo;

  @NonNull
  public final AppCompatImageButton save;

  @NonNull
  public final ImageView shuffleOne;

  @NonNull
  public final ImageView shuffleThree;

  @NonNull
  public final ImageView shuffleTwo;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Fields and parameters are ordered alphabetically by id, so answerThree comes before answerTwo.
   * The constructor is positional, and it has three EditText, three TextView question and three
   * ImageView parameters. Any swap among same-typed arguments would compile yet bind the wrong
   * views.
   */
  private FragmentAnalysisQuestionBinding(@NonNull ScrollView rootView,
      @NonNull EditText answerOne, @NonNull EditText answerThree, @NonNull EditText answerTwo,
      @NonNull AppCompatImageButton back, @NonNull TextView questionOne,
      @NonNull TextView questionThree, @NonNull TextView questionTwo,
      @NonNull AppCompatImageButton save, @NonNull ImageView shuffleOne,
      @NonNull ImageView shuffleThree, @NonNull ImageView shuffleTwo, @NonNull TextView titleToolbar,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.answerOne = answerOne;
    this.answerThree = answerThree;
    this.answerTwo = answerTwo;
    this.back = back;
    this.questionOne = questionOne;
    this.questionThree = questionThree;
    this.questionTwo = questionTwo;
    this.save = save;
    this.shuffleOne = shuffleOne;
    this.shuffleThree = shuffleThree;
    this.shuffleTwo = shuffleTwo;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching is wanted, so the call returns the layout's own
    // root with the parent's layout params applied. addView then attaches it by hand. A true
    // attachToParent with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_analysis_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisQuestionBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept in id.
    int id;
    // Lookups stop at the first null. Because save is checked before shuffle_one, a layout missing
    // both reports save, and the later lookups never run.
    missingId: {
      id = R.id.answer_one;
      EditText answerOne = ViewBindings.findChildViewById(rootView, id);
      if (answerOne == null) {
        break missingId;
      }

      id = R.id.answer_three;
      EditText answerThree = ViewBindings.findChildViewById(rootView, id);
      if (answerThree == null) {
        break missingId;
      }

      id = R.id.answer_two;
      EditText answerTwo = ViewBindings.findChildViewById(rootView, id);
      if (answerTwo == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.question_one;
      TextView questionOne = ViewBindings.findChildViewById(rootView, id);
      if (questionOne == null) {
        break missingId;
      }

      id = R.id.question_three;
      TextView questionThree = ViewBindings.findChildViewById(rootView, id);
      if (questionThree == null) {
        break missingId;
      }

      id = R.id.question_two;
      TextView questionTwo = ViewBindings.findChildViewById(rootView, id);
      if (questionTwo == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.shuffle_one;
      // Each found view is assigned to the declared type. A view with this id that is not an
      // ImageView makes the assignment throw ClassCastException instead of breaking out of the
      // block.
      ImageView shuffleOne = ViewBindings.findChildViewById(rootView, id);
      if (shuffleOne == null) {
        break missingId;
      }

      id = R.id.shuffle_three;
      ImageView shuffleThree = ViewBindings.findChildViewById(rootView, id);
      if (shuffleThree == null) {
        break missingId;
      }

      id = R.id.shuffle_two;
      ImageView shuffleTwo = ViewBindings.findChildViewById(rootView, id);
      if (shuffleTwo == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical parameter order exactly. The cast requires
      // the layout's root to be a ScrollView and throws ClassCastException otherwise.
      return new FragmentAnalysisQuestionBinding((ScrollView) rootView, answerOne, answerThree,
          answerTwo, back, questionOne, questionThree, questionTwo, save, shuffleOne, shuffleThree,
          shuffleTwo, titleToolbar, topLl);
    }
    // Converts the leftover int id into its full package:type/entry resource name for the message,
    // for example one ending in id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
