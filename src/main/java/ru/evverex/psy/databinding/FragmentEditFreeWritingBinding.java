/*
 * Gives typed access to the views of the fragment_edit_free_writing layout, whose root is a
 * ScrollView. Callers inflate the layout through one of the inflate overloads, or wrap an existing
 * tree with bind. Either way, bind resolves twenty-one child ids in a fixed order and stops at the
 * first one it cannot find with a NullPointerException naming that id. A successful bind produces
 * an instance whose final fields all refer to found views. getRoot hands back the root that bind
 * received.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dionsegijn.konfetti.KonfettiView;

import ru.evverex.psy.R;
import ru.evverex.psy.ui.exercise.base.view_components.TitleEditTextView;

public final class FragmentEditFreeWritingBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type. It is reachable only through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView btnAddTime;

  @NonNull
  public final AppCompatButton btnBeginEx;

  @NonNull
  public final TextView countTimeSeek;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final TextView destroy;

  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final TitleEditTextView fieldOne;

  @NonNull
  public final TextView fieldOneDetail;

  @NonNull
  public final TitleEditTextView fieldThree;

  @NonNull
  public final TextView fieldThreeDetaill;

  /**
   * Third-party KonfettiView. It is bound like any other view, so a layout without R.id.konfetti
   * fails bind just as a missing button would.
   */
  @NonNull
  public final KonfettiView konfetti;

  @NonNull
  public final TextView myRequestFieldOne;

  @NonNull
  public final AppCompatImageButton save;

  /**
   * Bound to R.id.seekBar. Its id follows camel case, while most ids in this lookup list use
   * underscores.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView startRecord;

  /**
   * stepOne and stepTwo are both required LinearLayouts; bind fails if either is absent.
   */
  @NonNull
  public final LinearLayout stepOne;

  @NonNull
  public final LinearLayout stepTwo;

  @NonNull
  public final TextView timeCount;

  @NonNull
  public final TextView timeFieldTwo;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Private, so the only way in is bind, which passes this constructor only non-null views.
   */
  private FragmentEditFreeWritingBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton back, @NonNull TextView btnAddTime,
      @NonNull AppCompatButton btnBeginEx, @NonNull TextView countTimeSeek,
      @NonNull AppCompatImageButton delete, @NonNull TextView destroy,
      @NonNull LinearLayout detailLl, @NonNull TitleEditTextView fieldOne,
      @NonNull TextView fieldOneDetail, @NonNull TitleEditTextView fieldThree,
      @NonNull TextView fieldThreeDetaill, @NonNull KonfettiView konfetti,
      @NonNull TextView myRequestFieldOne, @NonNull AppCompatImageButton save,
      @NonNull SeekBar seekBar, @NonNull ImageView startRecord, @NonNull LinearLayout stepOne,
      @NonNull LinearLayout stepTwo, @NonNull TextView timeCount, @NonNull TextView timeFieldTwo,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.btnAddTime = btnAddTime;
    this.btnBeginEx = btnBeginEx;
    this.countTimeSeek = countTimeSeek;
    this.delete = delete;
    this.destroy = destroy;
    this.detailLl = detailLl;
    this.fieldOne = fieldOne;
    this.fieldOneDetail = fieldOneDetail;
    this.fieldThree = fieldThree;
    this.fieldThreeDetaill = fieldThreeDetaill;
    this.konfetti = konfetti;
    this.myRequestFieldOne = myRequestFieldOne;
    this.save = save;
    this.seekBar = seekBar;
    this.startRecord = startRecord;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
    this.timeCount = timeCount;
    this.timeFieldTwo = timeFieldTwo;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFreeWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root gets layout parameters only when a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFreeWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the returned view is the layout's own root and not
    // parent. Parent, when given, is used for layout parameters only.
    View root = inflater.inflate(R.layout.fragment_edit_free_writing, parent, false);
    if (attachToParent) {
      // Adds the root explicitly when requested, keeping bind's input the same root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFreeWritingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: every failed lookup jumps past the return, with id still naming the view
    // that was not found. Only if all twenty-one lookups succeed is an instance built.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both destroy and seekBar
      // are missing, only destroy is reported.
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_add_time;
      TextView btnAddTime = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTime == null) {
        break missingId;
      }

      id = R.id.btn_begin_ex;
      AppCompatButton btnBeginEx = ViewBindings.findChildViewById(rootView, id);
      if (btnBeginEx == null) {
        break missingId;
      }

      id = R.id.count_time_seek;
      TextView countTimeSeek = ViewBindings.findChildViewById(rootView, id);
      if (countTimeSeek == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.destroy;
      TextView destroy = ViewBindings.findChildViewById(rootView, id);
      if (destroy == null) {
        break missingId;
      }

      id = R.id.detail_ll;
      LinearLayout detailLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.field_one;
      TitleEditTextView fieldOne = ViewBindings.findChildViewById(rootView, id);
      if (fieldOne == null) {
        break missingId;
      }

      id = R.id.field_one_detail;
      TextView fieldOneDetail = ViewBindings.findChildViewById(rootView, id);
      if (fieldOneDetail == null) {
        break missingId;
      }

      id = R.id.field_three;
      TitleEditTextView fieldThree = ViewBindings.findChildViewById(rootView, id);
      if (fieldThree == null) {
        break missingId;
      }

      id = R.id.field_three_detaill;
      TextView fieldThreeDetaill = ViewBindings.findChildViewById(rootView, id);
      if (fieldThreeDetaill == null) {
        break missingId;
      }

      id = R.id.konfetti;
      KonfettiView konfetti = ViewBindings.findChildViewById(rootView, id);
      if (konfetti == null) {
        break missingId;
      }

      id = R.id.my_request_field_one;
      TextView myRequestFieldOne = ViewBindings.findChildViewById(rootView, id);
      if (myRequestFieldOne == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.start_record;
      ImageView startRecord = ViewBindings.findChildViewById(rootView, id);
      if (startRecord == null) {
        break missingId;
      }

      id = R.id.step_one;
      LinearLayout stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.step_two;
      LinearLayout stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.time_count;
      TextView timeCount = ViewBindings.findChildViewById(rootView, id);
      if (timeCount == null) {
        break missingId;
      }

      id = R.id.time_field_two;
      TextView timeFieldTwo = ViewBindings.findChildViewById(rootView, id);
      if (timeFieldTwo == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Reached only after all lookups passed. A root that is not a ScrollView fails here with
      // ClassCastException rather than the missing-view error.
      return new FragmentEditFreeWritingBinding((ScrollView) rootView, back, btnAddTime,
          btnBeginEx, countTimeSeek, delete, destroy, detailLl, fieldOne, fieldOneDetail,
          fieldThree, fieldThreeDetaill, konfetti, myRequestFieldOne, save, seekBar, startRecord,
          stepOne, stepTwo, timeCount, timeFieldTwo, topLl);
    }
    // Converts the id into its package:type/entry name. Example: if only time_count is missing,
    // the first eighteen lookups pass, id equals R.id.time_count, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise of bind, since no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
