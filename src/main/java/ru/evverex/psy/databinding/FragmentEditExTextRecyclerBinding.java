/*
 * Gives typed access to the nine child views of the fragment_edit_ex_text_recycler layout, whose
 * root is a LinearLayout. The inflate overloads produce the view tree, and bind then looks up
 * every required id in a fixed order. bind stops at the first missing view with a
 * NullPointerException naming it; otherwise it builds an instance whose final fields never change.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;
import ru.evverex.psy.ui.exercise.base.view_components.EditTextRecyclerView;
import ru.evverex.psy.ui.exercise.base.view_components.TitleEditTextView;

public final class FragmentEditExTextRecyclerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextRecyclerView answers;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final TextView listCount;

  @NonNull
  public final TitleEditTextView questionOne;

  @NonNull
  public final AppCompatImageButton save;

  @NonNull
  public final TextView titleQuestionTwo;

  @NonNull
  public final RelativeLayout topLl;

  @NonNull
  public final TextView widget;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private FragmentEditExTextRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextRecyclerView answers, @NonNull AppCompatImageButton back,
      @NonNull AppCompatImageButton delete, @NonNull TextView listCount,
      @NonNull TitleEditTextView questionOne, @NonNull AppCompatImageButton save,
      @NonNull TextView titleQuestionTwo, @NonNull RelativeLayout topLl, @NonNull TextView widget) {
    this.rootView = rootView;
    this.answers = answers;
    this.back = back;
    this.delete = delete;
    this.listCount = listCount;
    this.questionOne = questionOne;
    this.save = save;
    this.titleQuestionTwo = titleQuestionTwo;
    this.topLl = topLl;
    this.widget = widget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditExTextRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters come only from whatever container a caller
    // later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditExTextRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the value returned here is always the layout's
    // root rather than parent.
    View root = inflater.inflate(R.layout.fragment_edit_ex_text_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditExTextRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the view it was searching
    // for. The return inside runs only when all nine views are found.
    missingId: {
      // The order is fixed, and only the first missing view is reported even if several are
      // absent.
      id = R.id.answers;
      EditTextRecyclerView answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.listCount;
      TextView listCount = ViewBindings.findChildViewById(rootView, id);
      if (listCount == null) {
        break missingId;
      }

      id = R.id.question_one;
      TitleEditTextView questionOne = ViewBindings.findChildViewById(rootView, id);
      if (questionOne == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title_question_two;
      TextView titleQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestionTwo == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.widget;
      TextView widget = ViewBindings.findChildViewById(rootView, id);
      if (widget == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentEditExTextRecyclerBinding((LinearLayout) rootView, answers, back, delete,
          listCount, questionOne, save, titleQuestionTwo, topLl, widget);
    }
    // Example: if answers is missing, the very first lookup fails, id is still R.id.answers, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
