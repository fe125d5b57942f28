/*
 * Gives typed access to the child views of the fragment_task layout, whose root is a ScrollView,
 * so callers use final fields instead of searching by id. Both inflate overloads build the view
 * tree and pass its root to bind, which looks up all fifteen child views by id and throws a
 * NullPointerException naming the first one it cannot find. The constructor is private, so bind is
 * the only way to get an instance, and each field is set once there and never reassigned.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentTaskBinding implements ViewBinding {
  /**
   * Top view of the layout; it is private and reached only through getRoot, which returns it typed
   * as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout answerGoEx;

  @NonNull
  public final LinearLayout answerWriting;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView descriptionTask;

  @NonNull
  public final AppCompatImageButton edit;

  @NonNull
  public final ImageView imageEx;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final EditText taskAnswer;

  @NonNull
  public final TextView titleCountTask;

  @NonNull
  public final TextView titleEx;

  @NonNull
  public final TextView titleMind;

  @NonNull
  public final TextView titleTask;

  @NonNull
  public final RelativeLayout topLl;

  private FragmentTaskBinding(@NonNull ScrollView rootView, @NonNull LinearLayout answerGoEx,
      @NonNull LinearLayout answerWriting, @NonNull AppCompatImageButton back,
      @NonNull LinearLayout content, @NonNull TextView descriptionTask,
      @NonNull AppCompatImageButton edit, @NonNull ImageView imageEx, @NonNull ProgressBar progress,
      @NonNull AppCompatButton save, @NonNull EditText taskAnswer,
      @NonNull TextView titleCountTask, @NonNull TextView titleEx, @NonNull TextView titleMind,
      @NonNull TextView titleTask, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.answerGoEx = answerGoEx;
    this.answerWriting = answerWriting;
    this.back = back;
    this.content = content;
    this.descriptionTask = descriptionTask;
    this.edit = edit;
    this.imageEx = imageEx;
    this.progress = progress;
    this.save = save;
    this.taskAnswer = taskAnswer;
    this.titleCountTask = titleCountTask;
    this.titleEx = titleEx;
    this.titleMind = titleMind;
    this.titleTask = titleTask;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and
   * stays detached.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout params and the returned view is the layout
    // root; with true the inflater would return parent, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a tree inflated from fragment_task; its descendants are searched
   * for each id, and the root itself must be a ScrollView.
   */
  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block.
    int id;
    // id is assigned just before each lookup, so after a break it still holds the id that failed;
    // for example, if answer_go_ex is found but answer_writing is not, the exception names
    // answer_writing.
    missingId: {
      id = R.id.answer_go_ex;
      LinearLayout answerGoEx = ViewBindings.findChildViewById(rootView, id);
      if (answerGoEx == null) {
        break missingId;
      }

      id = R.id.answer_writing;
      LinearLayout answerWriting = ViewBindings.findChildViewById(rootView, id);
      if (answerWriting == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description_task;
      TextView descriptionTask = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTask == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.image_ex;
      ImageView imageEx = ViewBindings.findChildViewById(rootView, id);
      if (imageEx == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.task_answer;
      EditText taskAnswer = ViewBindings.findChildViewById(rootView, id);
      if (taskAnswer == null) {
        break missingId;
      }

      id = R.id.title_count_task;
      TextView titleCountTask = ViewBindings.findChildViewById(rootView, id);
      if (titleCountTask == null) {
        break missingId;
      }

      id = R.id.title_ex;
      TextView titleEx = ViewBindings.findChildViewById(rootView, id);
      if (titleEx == null) {
        break missingId;
      }

      id = R.id.title_mind;
      TextView titleMind = ViewBindings.findChildViewById(rootView, id);
      if (titleMind == null) {
        break missingId;
      }

      id = R.id.title_task;
      TextView titleTask = ViewBindings.findChildViewById(rootView, id);
      if (titleTask == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ScrollView.
      return new FragmentTaskBinding((ScrollView) rootView, answerGoEx, answerWriting, back,
          content, descriptionTask, edit, imageEx, progress, save, taskAnswer, titleCountTask,
          titleEx, titleMind, titleTask, topLl);
    }
    // Converts the numeric id into its readable resource name (package, type and entry) so the
    // message identifies the missing view; it throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
