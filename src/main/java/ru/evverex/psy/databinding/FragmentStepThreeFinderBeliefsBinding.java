/*
 * Binds the views of the fragment_step_three_finder_beliefs layout, whose root is a ScrollView, to
 * typed final fields so callers reach them without their own lookups. Either inflate overload
 * inflates the layout and passes the root to bind. bind resolves nine required child ids in a
 * fixed order and then builds the instance through the private constructor, or it throws if any id
 * is absent. A caller that already holds an inflated root can call bind directly, and getRoot
 * returns that same root.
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

public final class FragmentStepThreeFinderBeliefsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as ScrollView so callers need no
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText answerOne;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView fieldUser;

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
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already found.
   */
  private FragmentStepThreeFinderBeliefsBinding(@NonNull ScrollView rootView,
      @NonNull EditText answerOne, @NonNull AppCompatImageButton back,
      @NonNull TextView fieldUser, @NonNull AppCompatButton next, @NonNull TextView questionInfo,
      @NonNull TextView questionOneTitle, @NonNull TextView title, @NonNull TextView titleToolbar,
      @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.answerOne = answerOne;
    this.back = back;
    this.fieldUser = fieldUser;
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
    return rootView;
  }

  @NonNull
  public static FragmentStepThreeFinderBeliefsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepThreeFinderBeliefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // false stops the inflater from attaching it; attaching happens below, so the same root
    // reaches bind either way.
    View root = inflater.inflate(R.layout.fragment_step_three_finder_beliefs, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepThreeFinderBeliefsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // Because the ids are checked in this order, the error names the earliest missing one: if both
    // answer_one and back are absent, the message reports answer_one.
    missingId: {
      id = R.id.answer_one;
      // The lookup is generic, so a view with this id but of a different widget type fails with
      // ClassCastException when it is assigned here, not as a missing view.
      EditText answerOne = ViewBindings.findChildViewById(rootView, id);
      if (answerOne == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.field_user;
      TextView fieldUser = ViewBindings.findChildViewById(rootView, id);
      if (fieldUser == null) {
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

      // The root itself is not checked above, so a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentStepThreeFinderBeliefsBinding((ScrollView) rootView, answerOne, back,
          fieldUser, next, questionInfo, questionOneTitle, title, titleToolbar, topLl);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // name such as one ending in id/top_ll instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
