/*
 * Binds the eight required views of layout fragment_step_four_finder_beliefs to public typed
 * fields under a ScrollView root. Callers obtain an instance through inflate, which builds the
 * views and forwards the root to bind, or through bind on an existing tree. bind checks each child
 * by id in turn and constructs the object only when every one is present, so a held instance never
 * has an unresolved field.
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

public final class FragmentStepFourFinderBeliefsBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument to ScrollView, and returned unchanged by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText answerOne;

  @NonNull
  public final AppCompatImageButton back;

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
   * Only bind calls this, so all arguments are views that were already found under the root.
   */
  private FragmentStepFourFinderBeliefsBinding(@NonNull ScrollView rootView,
      @NonNull EditText answerOne, @NonNull AppCompatImageButton back,
      @NonNull AppCompatButton next, @NonNull TextView questionInfo,
      @NonNull TextView questionOneTitle, @NonNull TextView title, @NonNull TextView titleToolbar,
      @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.answerOne = answerOne;
    this.back = back;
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
  public static FragmentStepFourFinderBeliefsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepFourFinderBeliefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root rather than the parent. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_step_four_finder_beliefs, parent, false);
    // Attaching with a null parent would throw on addView, so a parent is required when this flag
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepFourFinderBeliefsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out of this block. The return inside is reached only when all
    // eight children exist.
    missingId: {
      id = R.id.answer_one;
      EditText answerOne = ViewBindings.findChildViewById(rootView, id);
      if (answerOne == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // This lookup uses id questionInfo, while the other binding classes use question_info, so
      // the layout must define a view with this exact id.
      id = R.id.questionInfo;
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

      // Assumes the root is a ScrollView. Any other type throws ClassCastException at this cast.
      return new FragmentStepFourFinderBeliefsBinding((ScrollView) rootView, answerOne, back, next,
          questionInfo, questionOneTitle, title, titleToolbar, topLl);
    }
    // Converts the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
