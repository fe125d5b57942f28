/*
 * Holds the views of the fragment_ex_meditation layout: twelve required child views plus its
 * ConstraintLayout root. Both inflate overloads lead into bind, which looks up each view by its ID
 * in a fixed order and stops at the first one that is absent. The constructor is private and only
 * bind calls it, so every instance holds non-null views that all come from one tree. Callers keep
 * the returned object and read its final fields instead of calling findViewById themselves.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentExMeditationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which getRoot returns; bind fills it by casting the view it was
   * given, so a layout whose top element is not a ConstraintLayout fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the descendant view whose ID matches its name, found once in
   * bind; the fields are final, so a binding never switches to views from another tree.
   */
  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final LinearLayout drawableAnimations;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView sound;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final TextView textCommands;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView timerCount;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Stores the views exactly as bind found them and makes no checks of its own, which is why it
   * stays private and bind does the null checks first.
   */
  private FragmentExMeditationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull LinearLayout drawableAnimations,
      @NonNull AppCompatImageButton info, @NonNull LinearLayout linearLayout,
      @NonNull ImageView play, @NonNull TextView sound, @NonNull ImageView stop,
      @NonNull TextView textCommands, @NonNull TextView timer, @NonNull TextView timerCount,
      @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.drawableAnimations = drawableAnimations;
    this.info = info;
    this.linearLayout = linearLayout;
    this.play = play;
    this.sound = sound;
    this.stop = stop;
    this.textCommands = textCommands;
    this.timer = timer;
    this.timerCount = timerCount;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  /**
   * Returns the stored root, the same object on every call, with the return type narrowed from
   * View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root element are not applied and
   * nothing is attached.
   */
  @NonNull
  public static FragmentExMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent and still return the new root view rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_ex_meditation, parent, false);
    // Attaching is done here instead; callers passing true must supply a non-null parent, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExMeditationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID kept for the error message.
    int id;
    // For example, if back and drawable_animations exist but info does not, id is left as
    // R.id.info when the block ends and the lines after it report that ID.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the children of rootView and their descendants, and yields null
      // when none of them has the ID.
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.drawable_animations;
      LinearLayout drawableAnimations = ViewBindings.findChildViewById(rootView, id);
      if (drawableAnimations == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.sound;
      TextView sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.text_commands;
      TextView textCommands = ViewBindings.findChildViewById(rootView, id);
      if (textCommands == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_count;
      TextView timerCount = ViewBindings.findChildViewById(rootView, id);
      if (timerCount == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout's top element
      // is a ConstraintLayout.
      return new FragmentExMeditationBinding((ConstraintLayout) rootView, back, drawableAnimations,
          info, linearLayout, play, sound, stop, textCommands, timer, timerCount, titleToolbar,
          topLl);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, matching the null that the lookup
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
