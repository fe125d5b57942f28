/*
 * Binds the fragment_five_sensess_last_step layout, keeping its ten required child views,
 * including a SeekBar and several TextViews, in final fields beside the LinearLayout root. Either
 * inflate overload builds the tree and passes it to bind, which finds each view by ID in
 * declaration order and throws on the first one missing. The constructor is private and makes no
 * checks, so bind's checks are the only guard that every field is non-null.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentFiveSensessLastStepBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is set from the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView exBreath;

  @NonNull
  public final TextView exDiaryEmotions;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final TextView titleWas;

  @NonNull
  public final RelativeLayout topLl;

  @NonNull
  public final TextView value;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private FragmentFiveSensessLastStepBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull TextView end, @NonNull TextView exBreath,
      @NonNull TextView exDiaryEmotions, @NonNull SeekBar seekBar, @NonNull TextView title,
      @NonNull TextView titleToolbar, @NonNull TextView titleWas, @NonNull RelativeLayout topLl,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.back = back;
    this.end = end;
    this.exBreath = exBreath;
    this.exDiaryEmotions = exDiaryEmotions;
    this.seekBar = seekBar;
    this.title = title;
    this.titleToolbar = titleToolbar;
    this.titleWas = titleWas;
    this.topLl = topLl;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller decides where the root goes.
   */
  @NonNull
  public static FragmentFiveSensessLastStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiveSensessLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the new root and not parent.
    View root = inflater.inflate(R.layout.fragment_five_sensess_last_step, parent, false);
    if (attachToParent) {
      // Here the binding attaches the root itself, so parent must be non-null in this case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiveSensessLastStepBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID kept for the error message.
    int id;
    // Each lookup writes its ID to id first and a break carries that ID out; with end and
    // ex_breath present but ex_diary_emotions missing, the exception names ex_diary_emotions and
    // nothing from seek_bar onward is searched.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.ex_breath;
      TextView exBreath = ViewBindings.findChildViewById(rootView, id);
      if (exBreath == null) {
        break missingId;
      }

      id = R.id.ex_diary_emotions;
      TextView exDiaryEmotions = ViewBindings.findChildViewById(rootView, id);
      if (exDiaryEmotions == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      id = R.id.title_was;
      TextView titleWas = ViewBindings.findChildViewById(rootView, id);
      if (titleWas == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // All ten views were found; the cast assumes the layout's top element is a LinearLayout.
      return new FragmentFiveSensessLastStepBinding((LinearLayout) rootView, back, end, exBreath,
          exDiaryEmotions, seekBar, title, titleToolbar, titleWas, topLl, value);
    }
    // The resource name, of the form package:id/entry, makes the message point at the view that
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException because the lookup came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
