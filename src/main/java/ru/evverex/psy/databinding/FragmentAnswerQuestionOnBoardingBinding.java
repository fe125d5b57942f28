/*
 * Binds the fragment_answer_question_on_boarding layout, whose LinearLayout root holds a question
 * TextView and a RecyclerView. Either inflate overload creates the tree and passes its root to
 * bind. bind looks up the two ids in order, then returns a binding or throws with the name of the
 * first one missing.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentAnswerQuestionOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView questions;

  private FragmentAnswerQuestionOnBoardingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView question, @NonNull RecyclerView questions) {
    this.rootView = rootView;
    this.question = question;
    this.questions = questions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerQuestionOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerQuestionOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done separately, so bind always
    // receives the layout root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_answer_question_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerQuestionOnBoardingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept in id.
    int id;
    // If question is absent, questions is never looked up and id stays R.id.question for the
    // message.
    missingId: {
      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questions;
      RecyclerView questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      // Only reached once both ids resolve. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new FragmentAnswerQuestionOnBoardingBinding((LinearLayout) rootView, question,
          questions);
    }
    // A missing questions view yields a message whose resource name ends in id/questions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
