/*
 * Binds the views of the fragment_super_poll_onbording layout to typed final fields, so callers
 * reach each child without their own findViewById calls. Both inflate overloads create the layout
 * from resources and hand its root to bind. bind looks up twenty-two child ids one after another
 * and builds the binding only once every one is found. The first id that cannot be found ends the
 * search and is named in a NullPointerException, so a layout that lacks a view fails when it is
 * bound rather than on first use. Every field is set once in the private constructor.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentSuperPollOnbordingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and handed out through getRoot, whose return
   * type is narrowed to FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout improvementsContainer;

  @NonNull
  public final TextView percentText;

  /**
   * Declared as plain View, so bind accepts any view class under the progress_thumb id; the same
   * holds for progressTrack.
   */
  @NonNull
  public final View progressThumb;

  @NonNull
  public final View progressTrack;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final AppCompatButton questionNextButton;

  @NonNull
  public final RecyclerView questionRecycler;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final AppCompatButton resultNextButton;

  @NonNull
  public final NestedScrollView resultScroll;

  @NonNull
  public final TextView resultSubtitle;

  @NonNull
  public final TextView resultTitle;

  /**
   * step1 to step6 are six separate fields with no array over them. bind finds each one by its own
   * id under the root, not through stepsContainer.
   */
  @NonNull
  public final ImageView step1;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final ImageView step3;

  @NonNull
  public final ImageView step4;

  @NonNull
  public final ImageView step5;

  @NonNull
  public final ImageView step6;

  @NonNull
  public final LinearLayout stepsContainer;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives as null and the
   * root is already cast to FrameLayout.
   */
  private FragmentSuperPollOnbordingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout improvementsContainer, @NonNull TextView percentText,
      @NonNull View progressThumb, @NonNull View progressTrack,
      @NonNull LinearLayout questionContainer, @NonNull AppCompatButton questionNextButton,
      @NonNull RecyclerView questionRecycler, @NonNull TextView questionTitle,
      @NonNull TextView ratingText, @NonNull ConstraintLayout resultContainer,
      @NonNull ImageView resultIcon, @NonNull AppCompatButton resultNextButton,
      @NonNull NestedScrollView resultScroll, @NonNull TextView resultSubtitle,
      @NonNull TextView resultTitle, @NonNull ImageView step1, @NonNull ImageView step2,
      @NonNull ImageView step3, @NonNull ImageView step4, @NonNull ImageView step5,
      @NonNull ImageView step6, @NonNull LinearLayout stepsContainer) {
    this.rootView = rootView;
    this.improvementsContainer = improvementsContainer;
    this.percentText = percentText;
    this.progressThumb = progressThumb;
    this.progressTrack = progressTrack;
    this.questionContainer = questionContainer;
    this.questionNextButton = questionNextButton;
    this.questionRecycler = questionRecycler;
    this.questionTitle = questionTitle;
    this.ratingText = ratingText;
    this.resultContainer = resultContainer;
    this.resultIcon = resultIcon;
    this.resultNextButton = resultNextButton;
    this.resultScroll = resultScroll;
    this.resultSubtitle = resultSubtitle;
    this.resultTitle = resultTitle;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.step6 = step6;
    this.stepsContainer = stepsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_* attributes produce no layout params and
   * the view is left detached.
   */
  @NonNull
  public static FragmentSuperPollOnbordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperPollOnbordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params for the root,
    // and attaching is done below by addView. As a result inflate returns the layout's own root
    // instead of the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_super_poll_onbording, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperPollOnbordingBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // A failed lookup breaks out of the labelled block, skipping the return and reaching the error
    // code below. The lookups run in a fixed order, so if both percent_text and step3 are absent,
    // only percent_text is reported.
    missingId: {
      id = R.id.improvements_container;
      // findChildViewById searches the views inside rootView and yields null when none has this
      // id. If a view of another class sits under the id, the assignment to the declared type
      // throws ClassCastException instead.
      LinearLayout improvementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (improvementsContainer == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.progress_thumb;
      View progressThumb = ViewBindings.findChildViewById(rootView, id);
      if (progressThumb == null) {
        break missingId;
      }

      id = R.id.progress_track;
      View progressTrack = ViewBindings.findChildViewById(rootView, id);
      if (progressTrack == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.question_next_button;
      AppCompatButton questionNextButton = ViewBindings.findChildViewById(rootView, id);
      if (questionNextButton == null) {
        break missingId;
      }

      id = R.id.question_recycler;
      RecyclerView questionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionRecycler == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.result_container;
      ConstraintLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.result_icon;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.result_next_button;
      AppCompatButton resultNextButton = ViewBindings.findChildViewById(rootView, id);
      if (resultNextButton == null) {
        break missingId;
      }

      id = R.id.result_scroll;
      NestedScrollView resultScroll = ViewBindings.findChildViewById(rootView, id);
      if (resultScroll == null) {
        break missingId;
      }

      id = R.id.result_subtitle;
      TextView resultSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (resultSubtitle == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.step1;
      ImageView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      ImageView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      ImageView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      ImageView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.step5;
      ImageView step5 = ViewBindings.findChildViewById(rootView, id);
      if (step5 == null) {
        break missingId;
      }

      id = R.id.step6;
      ImageView step6 = ViewBindings.findChildViewById(rootView, id);
      if (step6 == null) {
        break missingId;
      }

      id = R.id.steps_container;
      LinearLayout stepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another class fails with
      // ClassCastException after all twenty-two lookups have succeeded.
      return new FragmentSuperPollOnbordingBinding((FrameLayout) rootView, improvementsContainer,
          percentText, progressThumb, progressTrack, questionContainer, questionNextButton,
          questionRecycler, questionTitle, ratingText, resultContainer, resultIcon,
          resultNextButton, resultScroll, resultSubtitle, resultTitle, step1, step2, step3, step4,
          step5, step6, stepsContainer);
    }
    // Converts the numeric id to its full resource name in the form "package:type/entry", e.g.
    // "ru.evverex.psy:id/step6".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing after the labelled block returns normally, so a failed bind never yields a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
