/*
 * Holds typed, final references to the views of the fragment_edit_diary_emo layout, so callers
 * reach each view as a field instead of searching by id. The inflate overloads build the view tree
 * and can add it to a parent. They then pass the root to bind, which looks up sixteen child ids in
 * a fixed order and either builds an instance or throws. getRoot returns the same root that bind
 * received, and no instance can hold a missing view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.evverex.psy.R;
import ru.evverex.psy.ui.exercise.base.view_components.TitleEditTextView;

public final class FragmentEditDiaryEmoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. It is typed as ConstraintLayout
   * because bind casts the root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView btnEmotions;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final AppCompatButton questionFive;

  @NonNull
  public final TitleEditTextView questionFor;

  @NonNull
  public final TitleEditTextView questionOne;

  @NonNull
  public final TitleEditTextView questionThree;

  @NonNull
  public final TitleEditTextView questionTwo;

  @NonNull
  public final RecyclerView recyclerEmotions;

  /**
   * Bound to R.id.sav. This is a separate view from the save field below, which differs in both id
   * and type.
   */
  @NonNull
  public final AppCompatImageButton sav;

  @NonNull
  public final FloatingActionButton save;

  @NonNull
  public final AppCompatImageButton share;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed its
   * null check by the time it gets here.
   */
  private FragmentEditDiaryEmoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull TextView btnEmotions, @NonNull TextView date,
      @NonNull AppCompatImageButton delete, @NonNull LinearLayout ll,
      @NonNull AppCompatButton questionFive, @NonNull TitleEditTextView questionFor,
      @NonNull TitleEditTextView questionOne, @NonNull TitleEditTextView questionThree,
      @NonNull TitleEditTextView questionTwo, @NonNull RecyclerView recyclerEmotions,
      @NonNull AppCompatImageButton sav, @NonNull FloatingActionButton save,
      @NonNull AppCompatImageButton share, @NonNull TextView time,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.btnEmotions = btnEmotions;
    this.date = date;
    this.delete = delete;
    this.ll = ll;
    this.questionFive = questionFive;
    this.questionFor = questionFor;
    this.questionOne = questionOne;
    this.questionThree = questionThree;
    this.questionTwo = questionTwo;
    this.recyclerEmotions = recyclerEmotions;
    this.sav = sav;
    this.save = save;
    this.share = share;
    this.time = time;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDiaryEmoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the inflater has no parent from which to build layout parameters for the
    // root. The root gets them only when a caller later adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDiaryEmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root rather than
    // parent. Parent still supplies layout parameters, and attaching happens in the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_edit_diary_emo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDiaryEmoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: a failed lookup breaks to the code after the block, with id still holding
    // the view being searched for. The return inside the block runs only when all sixteen lookups
    // succeed.
    missingId: {
      // Lookups stop at the first null. If the layout lacks both date and time, only date is
      // reported.
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_emotions;
      TextView btnEmotions = ViewBindings.findChildViewById(rootView, id);
      if (btnEmotions == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.question_five;
      AppCompatButton questionFive = ViewBindings.findChildViewById(rootView, id);
      if (questionFive == null) {
        break missingId;
      }

      id = R.id.question_for;
      TitleEditTextView questionFor = ViewBindings.findChildViewById(rootView, id);
      if (questionFor == null) {
        break missingId;
      }

      id = R.id.question_one;
      TitleEditTextView questionOne = ViewBindings.findChildViewById(rootView, id);
      if (questionOne == null) {
        break missingId;
      }

      id = R.id.question_three;
      TitleEditTextView questionThree = ViewBindings.findChildViewById(rootView, id);
      if (questionThree == null) {
        break missingId;
      }

      id = R.id.question_two;
      TitleEditTextView questionTwo = ViewBindings.findChildViewById(rootView, id);
      if (questionTwo == null) {
        break missingId;
      }

      id = R.id.recycler_emotions;
      RecyclerView recyclerEmotions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmotions == null) {
        break missingId;
      }

      id = R.id.sav;
      AppCompatImageButton sav = ViewBindings.findChildViewById(rootView, id);
      if (sav == null) {
        break missingId;
      }

      id = R.id.save;
      FloatingActionButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. A root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new FragmentEditDiaryEmoBinding((ConstraintLayout) rootView, back, btnEmotions, date,
          delete, ll, questionFive, questionFor, questionOne, questionThree, questionTwo,
          recyclerEmotions, sav, save, share, time, topLl);
    }
    // Turns the numeric id into its full package:type/entry name. Example: back and btn_emotions
    // are found, date is not, so id equals R.id.date and the message names the date entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true whenever it returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
