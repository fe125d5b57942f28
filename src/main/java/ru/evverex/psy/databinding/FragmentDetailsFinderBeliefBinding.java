/*
 * Binds the fragment_details_finder_belief layout to a typed holder of twenty-one views: five
 * answer EditTexts, six question title TextViews, a date TextView, three layout containers, and
 * several buttons. Either inflate overload turns the layout into a view tree and passes it to
 * bind. bind resolves every required child by id in a fixed order and throws on the first one that
 * is absent. The holder keeps each view in a public final field that the private constructor sets
 * once, and getRoot returns the FrameLayout at the top.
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

public final class FragmentDetailsFinderBeliefBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The five answer fields are plain EditText views, so callers read and set their text directly;
   * both here and in bind they follow alphabetical id order: fife, four, one, three, two.
   */
  @NonNull
  public final EditText answerFife;

  @NonNull
  public final EditText answerFour;

  @NonNull
  public final EditText answerOne;

  @NonNull
  public final EditText answerThree;

  @NonNull
  public final EditText answerTwo;

  /**
   * back and delete are AppCompatImageButton while save is an AppCompatButton, so code that
   * handles all three together can only rely on their common View type.
   */
  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final LinearLayout bottomToolbar;

  /**
   * btnBold and btnUnderline use the framework ImageButton type, not the AppCompat subclass used
   * for back and delete.
   */
  @NonNull
  public final ImageButton btnBold;

  @NonNull
  public final ImageButton btnUnderline;

  @NonNull
  public final TextView dateNotes;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final LinearLayout morningAndEveningDiary;

  /**
   * Six question title TextViews, one more than the answer fields, are held separately from the
   * answers and bound in alphabetical id order as well.
   */
  @NonNull
  public final TextView questionFifeTitle;

  @NonNull
  public final TextView questionFourTitle;

  @NonNull
  public final TextView questionOneTitle;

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
   * Called only from bind once all twenty-one lookups have succeeded; the parameter order must
   * match the argument list there, since several neighbours share a type and a swap would still
   * compile.
   */
  private FragmentDetailsFinderBeliefBinding(@NonNull FrameLayout rootView,
      @NonNull EditText answerFife, @NonNull EditText answerFour, @NonNull EditText answerOne,
      @NonNull EditText answerThree, @NonNull EditText answerTwo,
      @NonNull AppCompatImageButton back, @NonNull LinearLayout bottomToolbar,
      @NonNull ImageButton btnBold, @NonNull ImageButton btnUnderline, @NonNull TextView dateNotes,
      @NonNull AppCompatImageButton delete, @NonNull LinearLayout morningAndEveningDiary,
      @NonNull TextView questionFifeTitle, @NonNull TextView questionFourTitle,
      @NonNull TextView questionOneTitle, @NonNull TextView questionSixTitle,
      @NonNull TextView questionThreeTitle, @NonNull TextView questionTwoTitle,
      @NonNull AppCompatButton save, @NonNull TextView titleNameDiary,
      @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.answerFife = answerFife;
    this.answerFour = answerFour;
    this.answerOne = answerOne;
    this.answerThree = answerThree;
    this.answerTwo = answerTwo;
    this.back = back;
    this.bottomToolbar = bottomToolbar;
    this.btnBold = btnBold;
    this.btnUnderline = btnUnderline;
    this.dateNotes = dateNotes;
    this.delete = delete;
    this.morningAndEveningDiary = morningAndEveningDiary;
    this.questionFifeTitle = questionFifeTitle;
    this.questionFourTitle = questionFourTitle;
    this.questionOneTitle = questionOneTitle;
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
  public static FragmentDetailsFinderBeliefBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout parameters and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsFinderBeliefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so parent only shapes layout parameters; a
    // true flag with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_details_finder_belief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsFinderBeliefBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first null, so a layout missing several of these views reports only
      // the earliest in this order.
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

      id = R.id.question_one_title;
      TextView questionOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionOneTitle == null) {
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

      // The cast requires the layout's top element to be a FrameLayout, otherwise a
      // ClassCastException is thrown even when every child was found.
      return new FragmentDetailsFinderBeliefBinding((FrameLayout) rootView, answerFife, answerFour,
          answerOne, answerThree, answerTwo, back, bottomToolbar, btnBold, btnUnderline, dateNotes,
          delete, morningAndEveningDiary, questionFifeTitle, questionFourTitle, questionOneTitle,
          questionSixTitle, questionThreeTitle, questionTwoTitle, save, titleNameDiary, topLl);
    }
    // Example: if answer_fife and answer_four resolve but answer_one does not, id holds
    // R.id.answer_one and the message ends with that id's full resource name, even if answer_two
    // is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
