/*
 * Maps the sixteen id-bearing views of the fragment_edit_belief layout, under a ScrollView root,
 * to typed final fields. The inflate overloads create the view tree and always finish in bind.
 * bind looks up each required child by id in a fixed order, stops at the first one missing and
 * throws a NullPointerException with that id's resource name. Only when every lookup succeeds is
 * the root cast to ScrollView and the holder built.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.evverex.psy.R;
import ru.evverex.psy.ui.exercise.base.view_components.EditTextRecyclerView;
import ru.evverex.psy.ui.exercise.base.view_components.TitleEditTextView;

/**
 * No public constructor; bind is the sole factory, and every field it sets is final and non-null.
 */
public final class FragmentEditBeliefBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A project view class under add_item. Any other view class with this id makes bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final EditTextRecyclerView addItem;

  @NonNull
  public final LinearLayout analysis;

  @NonNull
  public final AppCompatButton analysisAgain;

  @NonNull
  public final LinearLayout analysisSuccess;

  @NonNull
  public final AppCompatButton analysisTry;

  /**
   * The Lottie animation view is looked up like any other child. The layout must declare it with
   * this class or the typed lookup fails.
   */
  @NonNull
  public final LottieAnimationView animationPro;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final TitleEditTextView questionOne;

  @NonNull
  public final TitleEditTextView questionTwo;

  @NonNull
  public final AppCompatImageButton save;

  /**
   * The share id here is bound as an AppCompatImageButton, while another binding reads the same
   * R.id.share as a TextView. The type follows each layout, not the id.
   */
  @NonNull
  public final AppCompatImageButton share;

  @NonNull
  public final TextView textBeliefSuccess;

  @NonNull
  public final TextView textPro;

  @NonNull
  public final TextView titleQuestionTwo;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Only stores the references bind has already null-checked. Argument order must match the call
   * in bind, since several parameters share a type.
   */
  private FragmentEditBeliefBinding(@NonNull ScrollView rootView,
      @NonNull EditTextRecyclerView addItem, @NonNull LinearLayout analysis,
      @NonNull AppCompatButton analysisAgain, @NonNull LinearLayout analysisSuccess,
      @NonNull AppCompatButton analysisTry, @NonNull LottieAnimationView animationPro,
      @NonNull AppCompatImageButton back, @NonNull AppCompatImageButton delete,
      @NonNull TitleEditTextView questionOne, @NonNull TitleEditTextView questionTwo,
      @NonNull AppCompatImageButton save, @NonNull AppCompatImageButton share,
      @NonNull TextView textBeliefSuccess, @NonNull TextView textPro,
      @NonNull TextView titleQuestionTwo, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.analysis = analysis;
    this.analysisAgain = analysisAgain;
    this.analysisSuccess = analysisSuccess;
    this.analysisTry = analysisTry;
    this.animationPro = animationPro;
    this.back = back;
    this.delete = delete;
    this.questionOne = questionOne;
    this.questionTwo = questionTwo;
    this.save = save;
    this.share = share;
    this.textBeliefSuccess = textBeliefSuccess;
    this.textPro = textPro;
    this.titleQuestionTwo = titleQuestionTwo;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root stays unattached and gets no container layout params.
   */
  @NonNull
  public static FragmentEditBeliefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static FragmentEditBeliefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root, which is what bind and the ScrollView cast
    // need.
    View root = inflater.inflate(R.layout.fragment_edit_belief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBeliefBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Declaration order decides which id is reported. With both add_item and top_ll missing, the
    // message names add_item.
    missingId: {
      id = R.id.add_item;
      EditTextRecyclerView addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.analysis;
      LinearLayout analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.analysis_again;
      AppCompatButton analysisAgain = ViewBindings.findChildViewById(rootView, id);
      if (analysisAgain == null) {
        break missingId;
      }

      id = R.id.analysis_success;
      LinearLayout analysisSuccess = ViewBindings.findChildViewById(rootView, id);
      if (analysisSuccess == null) {
        break missingId;
      }

      id = R.id.analysis_try;
      AppCompatButton analysisTry = ViewBindings.findChildViewById(rootView, id);
      if (analysisTry == null) {
        break missingId;
      }

      id = R.id.animation_pro;
      LottieAnimationView animationPro = ViewBindings.findChildViewById(rootView, id);
      if (animationPro == null) {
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

      // question_one and question_two use the same ids as the album-editing layout's binding,
      // since R.id constants are app-wide.
      id = R.id.question_one;
      TitleEditTextView questionOne = ViewBindings.findChildViewById(rootView, id);
      if (questionOne == null) {
        break missingId;
      }

      id = R.id.question_two;
      TitleEditTextView questionTwo = ViewBindings.findChildViewById(rootView, id);
      if (questionTwo == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text_belief_success;
      TextView textBeliefSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textBeliefSuccess == null) {
        break missingId;
      }

      id = R.id.text_pro;
      TextView textPro = ViewBindings.findChildViewById(rootView, id);
      if (textPro == null) {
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

      // Reached only when all sixteen lookups returned non-null. A root that is not a ScrollView
      // throws ClassCastException here.
      return new FragmentEditBeliefBinding((ScrollView) rootView, addItem, analysis, analysisAgain,
          analysisSuccess, analysisTry, animationPro, back, delete, questionOne, questionTwo, save,
          share, textBeliefSuccess, textPro, titleQuestionTwo, topLl);
    }
    // id still holds the value that failed, turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
