/*
 * Gives typed access to the twenty-five child views of the notebook editing layout, whose root is
 * a FrameLayout. The inflate overloads inflate the layout and hand its top view to bind, which
 * finds each view by id in alphabetical order of the ids. It builds the binding only when none is
 * missing, and otherwise throws naming the first absent one. Instances hold fixed references and
 * add no state of their own beyond them.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

/**
 * Only bind creates instances through the private constructor, so no field can hold null.
 */
public final class FragmentEditSmartNootBookBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * All seven answer fields are EditText. bind looks them up in alphabetical order of their ids,
   * not in order one to seven, and that order decides which one an error names.
   */
  @NonNull
  public final EditText answerFife;

  @NonNull
  public final EditText answerFour;

  @NonNull
  public final EditText answerOne;

  @NonNull
  public final EditText answerSeven;

  @NonNull
  public final EditText answerSix;

  @NonNull
  public final EditText answerThree;

  @NonNull
  public final EditText answerTwo;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final LinearLayout bottomToolbar;

  /**
   * btnBold and btnUnderline are plain ImageButton, unlike back and delete, which are
   * AppCompatImageButton. Code that casts these fields must use these exact types.
   */
  @NonNull
  public final ImageButton btnBold;

  @NonNull
  public final ImageButton btnUnderline;

  @NonNull
  public final TextView dateNotes;

  @NonNull
  public final AppCompatImageButton delete;

  /**
   * This layout and morningAndEveningDiary are both required. bind has no optional lookup, so a
   * layout that lacks either one fails to bind.
   */
  @NonNull
  public final LinearLayout justNotes;

  @NonNull
  public final LinearLayout morningAndEveningDiary;

  @NonNull
  public final TextView questionFifeTitle;

  @NonNull
  public final TextView questionFourTitle;

  /**
   * The seven question titles are TextView. Each one matches an answer EditText by name only;
   * nothing in this class links the two.
   */
  @NonNull
  public final TextView questionOneTitle;

  @NonNull
  public final TextView questionSevenTitle;

  @NonNull
  public final TextView questionSixTitle;

  @NonNull
  public final TextView questionThreeTitle;

  @NonNull
  public final TextView questionTwoTitle;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final TextView titleNameDiary;

  @NonNull
  public final LinearLayout topLl;

  /**
   * Takes the twenty-five views in the same alphabetical order in which bind looks them up. Many
   * parameters share a type, so a swapped argument would still compile. The order here and in
   * bind's call must stay matched.
   */
  private FragmentEditSmartNootBookBinding(@NonNull FrameLayout rootView,
      @NonNull EditText answerFife, @NonNull EditText answerFour, @NonNull EditText answerOne,
      @NonNull EditText answerSeven, @NonNull EditText answerSix, @NonNull EditText answerThree,
      @NonNull EditText answerTwo, @NonNull AppCompatImageButton back,
      @NonNull LinearLayout bottomToolbar, @NonNull ImageButton btnBold,
      @NonNull ImageButton btnUnderline, @NonNull TextView dateNotes,
      @NonNull AppCompatImageButton delete, @NonNull LinearLayout justNotes,
      @NonNull LinearLayout morningAndEveningDiary, @NonNull TextView questionFifeTitle,
      @NonNull TextView questionFourTitle, @NonNull TextView questionOneTitle,
      @NonNull TextView questionSevenTitle, @NonNull TextView questionSixTitle,
      @NonNull TextView questionThreeTitle, @NonNull TextView questionTwoTitle,
      @NonNull AppCompatButton save, @NonNull TextView titleNameDiary, @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.answerFife = answerFife;
    this.answerFour = answerFour;
    this.answerOne = answerOne;
    this.answerSeven = answerSeven;
    this.answerSix = answerSix;
    this.answerThree = answerThree;
    this.answerTwo = answerTwo;
    this.back = back;
    this.bottomToolbar = bottomToolbar;
    this.btnBold = btnBold;
    this.btnUnderline = btnUnderline;
    this.dateNotes = dateNotes;
    this.delete = delete;
    this.justNotes = justNotes;
    this.morningAndEveningDiary = morningAndEveningDiary;
    this.questionFifeTitle = questionFifeTitle;
    this.questionFourTitle = questionFourTitle;
    this.questionOneTitle = questionOneTitle;
    this.questionSevenTitle = questionSevenTitle;
    this.questionSixTitle = questionSixTitle;
    this.questionThreeTitle = questionThreeTitle;
    this.questionTwoTitle = questionTwoTitle;
    this.save = save;
    this.titleNameDiary = titleNameDiary;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditSmartNootBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, which leaves adding getRoot() to a hierarchy to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSmartNootBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's top view rather than the
    // parent. That view is what bind and the FrameLayout cast need.
    View root = inflater.inflate(R.layout.fragment_edit_smart_noot_book, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditSmartNootBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is assigned before every search, so when a break leaves the block, id still holds the
      // one lookup that returned null.
      id = R.id.answer_fife;
      EditText answerFife = ViewBindings.findChildViewById(rootView, id);
      if (answerFife == null) {
        break missingId;
      }

      id = R.id.answer_four;
      EditText answerFour = ViewBindings.findChildViewById(rootView, id);
      if (answerFour == null) {
        break missingId;
      }

      id = R.id.answer_one;
      EditText answerOne = ViewBindings.findChildViewById(rootView, id);
      if (answerOne == null) {
        break missingId;
      }

      id = R.id.answer_seven;
      EditText answerSeven = ViewBindings.findChildViewById(rootView, id);
      if (answerSeven == null) {
        break missingId;
      }

      id = R.id.answer_six;
      EditText answerSix = ViewBindings.findChildViewById(rootView, id);
      if (answerSix == null) {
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

      id = R.id.bottom_toolbar;
      LinearLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.btn_bold;
      ImageButton btnBold = ViewBindings.findChildViewById(rootView, id);
      if (btnBold == null) {
        break missingId;
      }

      id = R.id.btn_underline;
      ImageButton btnUnderline = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderline == null) {
        break missingId;
      }

      id = R.id.date_notes;
      TextView dateNotes = ViewBindings.findChildViewById(rootView, id);
      if (dateNotes == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.just_notes;
      LinearLayout justNotes = ViewBindings.findChildViewById(rootView, id);
      if (justNotes == null) {
        break missingId;
      }

      id = R.id.morning_and_evening_diary;
      LinearLayout morningAndEveningDiary = ViewBindings.findChildViewById(rootView, id);
      if (morningAndEveningDiary == null) {
        break missingId;
      }

      id = R.id.question_fife_title;
      TextView questionFifeTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionFifeTitle == null) {
        break missingId;
      }

      id = R.id.question_four_title;
      TextView questionFourTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionFourTitle == null) {
        break missingId;
      }

      // question_one_title is checked after question_fife_title and question_four_title. If all
      // three were missing, the error would name question_fife_title.
      id = R.id.question_one_title;
      TextView questionOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionOneTitle == null) {
        break missingId;
      }

      id = R.id.question_seven_title;
      TextView questionSevenTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionSevenTitle == null) {
        break missingId;
      }

      id = R.id.question_six_title;
      TextView questionSixTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionSixTitle == null) {
        break missingId;
      }

      id = R.id.question_three_title;
      TextView questionThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionThreeTitle == null) {
        break missingId;
      }

      id = R.id.question_two_title;
      TextView questionTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTwoTitle == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title_name_diary;
      TextView titleNameDiary = ViewBindings.findChildViewById(rootView, id);
      if (titleNameDiary == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The cast throws ClassCastException if
      // the view passed to bind is not a FrameLayout.
      return new FragmentEditSmartNootBookBinding((FrameLayout) rootView, answerFife, answerFour,
          answerOne, answerSeven, answerSix, answerThree, answerTwo, back, bottomToolbar, btnBold,
          btnUnderline, dateNotes, delete, justNotes, morningAndEveningDiary, questionFifeTitle,
          questionFourTitle, questionOneTitle, questionSevenTitle, questionSixTitle,
          questionThreeTitle, questionTwoTitle, save, titleNameDiary, topLl);
    }
    // Converts the failing numeric id into its package:type/name resource name, so the message
    // points at a layout id and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any view fails here, at bind time, and not later at the point where a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
