/*
 * Wraps the fragment_player layout, whose root is a ConstraintLayout, and holds fifteen typed
 * child views. These are playback controls (play/pause, ±30 s images, repeat, a SeekBar), elapsed
 * and remaining time labels, timer controls and two containers. Both inflate overloads build the
 * view tree and delegate to bind. bind resolves each id in a fixed order and builds the binding
 * only when all fifteen are found. A missing view stops the lookups at once and raises a
 * NullPointerException that names it.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

/**
 * The private constructor means bind is the only way to get an instance, so no public field is
 * ever null.
 */
public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type kept, so constraint-specific calls need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ago30s;

  @NonNull
  public final ImageView along30s;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageMeditation;

  @NonNull
  public final LinearLayout menuBottom;

  @NonNull
  public final TextView nameMeditation;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The field name follows the repeate id exactly, and bind looks it up under that spelling.
   */
  @NonNull
  public final ImageView repeate;

  /**
   * Found under the seekBar_audio id, whose mixed case has to match the layout exactly.
   */
  @NonNull
  public final SeekBar seekBarAudio;

  @NonNull
  public final LinearLayout setTimer;

  @NonNull
  public final TextView textViewElapsedTime;

  @NonNull
  public final TextView textViewRemainingTime;

  @NonNull
  public final TextView timerMusic;

  @NonNull
  public final ImageView timerTextState;

  /**
   * Arguments follow the order of the lookups in bind and are stored without any change.
   */
  private FragmentPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ago30s,
      @NonNull ImageView along30s, @NonNull ImageView back, @NonNull ImageView imageMeditation,
      @NonNull LinearLayout menuBottom, @NonNull TextView nameMeditation,
      @NonNull ImageView playOrPause, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView repeate, @NonNull SeekBar seekBarAudio,
      @NonNull LinearLayout setTimer, @NonNull TextView textViewElapsedTime,
      @NonNull TextView textViewRemainingTime, @NonNull TextView timerMusic,
      @NonNull ImageView timerTextState) {
    this.rootView = rootView;
    this.ago30s = ago30s;
    this.along30s = along30s;
    this.back = back;
    this.imageMeditation = imageMeditation;
    this.menuBottom = menuBottom;
    this.nameMeditation = nameMeditation;
    this.playOrPause = playOrPause;
    this.relativeLayout = relativeLayout;
    this.repeate = repeate;
    this.seekBarAudio = seekBarAudio;
    this.setTimer = setTimer;
    this.textViewElapsedTime = textViewElapsedTime;
    this.textViewRemainingTime = textViewRemainingTime;
    this.timerMusic = timerMusic;
    this.timerTextState = timerTextState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step so that bind
    // always receives an unattached root.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is not supported, because addView is called on the
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // All fifteen checks break out of this one block, and id keeps the last resource tried, which
    // is the one that failed.
    missingId: {
      id = R.id.ago_30s;
      ImageView ago30s = ViewBindings.findChildViewById(rootView, id);
      if (ago30s == null) {
        break missingId;
      }

      id = R.id.along_30s;
      ImageView along30s = ViewBindings.findChildViewById(rootView, id);
      if (along30s == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image_meditation;
      ImageView imageMeditation = ViewBindings.findChildViewById(rootView, id);
      if (imageMeditation == null) {
        break missingId;
      }

      id = R.id.menu_bottom;
      LinearLayout menuBottom = ViewBindings.findChildViewById(rootView, id);
      if (menuBottom == null) {
        break missingId;
      }

      id = R.id.name_meditation;
      TextView nameMeditation = ViewBindings.findChildViewById(rootView, id);
      if (nameMeditation == null) {
        break missingId;
      }

      id = R.id.play_or_pause;
      ImageView playOrPause = ViewBindings.findChildViewById(rootView, id);
      if (playOrPause == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.repeate;
      ImageView repeate = ViewBindings.findChildViewById(rootView, id);
      if (repeate == null) {
        break missingId;
      }

      // For example, if the first nine views up to repeate are found but seekBar_audio is absent,
      // control leaves the block here. set_timer and the later ids are skipped, and the message
      // names seekBar_audio.
      id = R.id.seekBar_audio;
      SeekBar seekBarAudio = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAudio == null) {
        break missingId;
      }

      id = R.id.set_timer;
      LinearLayout setTimer = ViewBindings.findChildViewById(rootView, id);
      if (setTimer == null) {
        break missingId;
      }

      id = R.id.textView_elapsed_time;
      TextView textViewElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewElapsedTime == null) {
        break missingId;
      }

      id = R.id.textView_remaining_time;
      TextView textViewRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingTime == null) {
        break missingId;
      }

      id = R.id.timer_music;
      TextView timerMusic = ViewBindings.findChildViewById(rootView, id);
      if (timerMusic == null) {
        break missingId;
      }

      id = R.id.timer_text_state;
      ImageView timerTextState = ViewBindings.findChildViewById(rootView, id);
      if (timerTextState == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException for any other type.
      return new FragmentPlayerBinding((ConstraintLayout) rootView, ago30s, along30s, back,
          imageMeditation, menuBottom, nameMeditation, playOrPause, relativeLayout, repeate,
          seekBarAudio, setTimer, textViewElapsedTime, textViewRemainingTime, timerMusic,
          timerTextState);
    }
    // The id is turned into a readable name in package:id/entry form, so the error shows which
    // layout entry is missing and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
