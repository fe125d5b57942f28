/*
 * Holds typed references to the views of the fragment_edit_text_views layout: a ScrollView root
 * holding four image buttons, four TitleEditTextView fields and a RelativeLayout bar. Both inflate
 * overloads build the view tree and hand it to bind, and callers holding an existing root can call
 * bind directly. bind looks up each child by id and creates the instance only when all nine are
 * found. A missing child stops binding with a NullPointerException that names the resource, so a
 * binding that exists never holds a null view.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;
import ru.evverex.psy.ui.exercise.base.view_components.TitleEditTextView;

public final class FragmentEditTextViewsBinding implements ViewBinding {
  /**
   * The view that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final TitleEditTextView questionFor;

  @NonNull
  public final TitleEditTextView questionOne;

  @NonNull
  public final TitleEditTextView questionThree;

  @NonNull
  public final TitleEditTextView questionTwo;

  @NonNull
  public final AppCompatImageButton save;

  @NonNull
  public final AppCompatImageButton share;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Private, so bind is the only way to create an instance, and it has already checked every
   * argument for null.
   */
  private FragmentEditTextViewsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton back, @NonNull AppCompatImageButton delete,
      @NonNull TitleEditTextView questionFor, @NonNull TitleEditTextView questionOne,
      @NonNull TitleEditTextView questionThree, @NonNull TitleEditTextView questionTwo,
      @NonNull AppCompatImageButton save, @NonNull AppCompatImageButton share,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.delete = delete;
    this.questionFor = questionFor;
    this.questionOne = questionOne;
    this.questionThree = questionThree;
    this.questionTwo = questionTwo;
    this.save = save;
    this.share = share;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTextViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTextViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the root
    // from parent, while the attaching is left to the explicit addView below. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_edit_text_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTextViewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first is
    // reported; for example, if both delete and save are absent, id stops at R.id.delete.
    missingId: {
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

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The cast requires bind to receive the layout's root itself; a root of another type throws
      // ClassCastException here, even after all children were found.
      return new FragmentEditTextViewsBinding((ScrollView) rootView, back, delete, questionFor,
          questionOne, questionThree, questionTwo, save, share, topLl);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
