/*
 * Holds typed references to the id-bearing views of the fragment_diary_emotion layout, so callers
 * reach them through fields instead of repeated lookups. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind resolves each required child by id in a
 * fixed order and builds the immutable holder only after all sixteen are found. The first absent
 * id stops the lookups and raises a NullPointerException naming that id's resource. A root that is
 * not a CoordinatorLayout fails the cast after every lookup has passed.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.evverex.psy.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding describes one inflated tree for its whole life.
 */
public final class FragmentDiaryEmotionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addBtnMain;

  @NonNull
  public final AppCompatButton addDiaryEmo;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final ImageView clearSearchButton;

  @NonNull
  public final RecyclerView diaryEmotionsRv;

  @NonNull
  public final LinearLayout emptyListEmotion;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final TextView no;

  @NonNull
  public final LinearLayout notNetwork;

  @NonNull
  public final LinearLayout rateUs;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView searchEmpty;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  @NonNull
  public final TextView yes;

  /**
   * Only stores references. Every lookup and null check has already run in bind, so no argument
   * reaching here is null.
   */
  private FragmentDiaryEmotionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addBtnMain, @NonNull AppCompatButton addDiaryEmo,
      @NonNull AppCompatImageButton back, @NonNull ImageView clearSearchButton,
      @NonNull RecyclerView diaryEmotionsRv, @NonNull LinearLayout emptyListEmotion,
      @NonNull AppCompatImageButton info, @NonNull TextView no, @NonNull LinearLayout notNetwork,
      @NonNull LinearLayout rateUs, @NonNull EditText searchEditText,
      @NonNull TextView searchEmpty, @NonNull TextView share, @NonNull TextView titleToolbar,
      @NonNull RelativeLayout topLl, @NonNull TextView yes) {
    this.rootView = rootView;
    this.addBtnMain = addBtnMain;
    this.addDiaryEmo = addDiaryEmo;
    this.back = back;
    this.clearSearchButton = clearSearchButton;
    this.diaryEmotionsRv = diaryEmotionsRv;
    this.emptyListEmotion = emptyListEmotion;
    this.info = info;
    this.no = no;
    this.notNetwork = notNetwork;
    this.rateUs = rateUs;
    this.searchEditText = searchEditText;
    this.searchEmpty = searchEmpty;
    this.share = share;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent: the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentDiaryEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout attributes resolve against it.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentDiaryEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the View returned is the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_diary_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths run the same id checks as a direct bind call, so a layout without one of
    // the ids fails here too.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as its root is a CoordinatorLayout and each of
   * the sixteen ids appears below it.
   */
  @NonNull
  public static FragmentDiaryEmotionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks run in declaration order, and only the first missing view is reported. For
      // example, with both add_btn_main and yes absent, the message names add_btn_main.
      id = R.id.add_btn_main;
      FloatingActionButton addBtnMain = ViewBindings.findChildViewById(rootView, id);
      if (addBtnMain == null) {
        break missingId;
      }

      id = R.id.add_diary_emo;
      AppCompatButton addDiaryEmo = ViewBindings.findChildViewById(rootView, id);
      if (addDiaryEmo == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clearSearchButton;
      ImageView clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.diary_emotions_rv;
      RecyclerView diaryEmotionsRv = ViewBindings.findChildViewById(rootView, id);
      if (diaryEmotionsRv == null) {
        break missingId;
      }

      id = R.id.empty_list_emotion;
      LinearLayout emptyListEmotion = ViewBindings.findChildViewById(rootView, id);
      if (emptyListEmotion == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.not_network;
      LinearLayout notNetwork = ViewBindings.findChildViewById(rootView, id);
      if (notNetwork == null) {
        break missingId;
      }

      id = R.id.rate_us;
      LinearLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_empty;
      TextView searchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchEmpty == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast sits after all lookups. A root of another class throws ClassCastException, not
      // the missing-view error.
      return new FragmentDiaryEmotionBinding((CoordinatorLayout) rootView, addBtnMain, addDiaryEmo,
          back, clearSearchButton, diaryEmotionsRv, emptyListEmotion, info, no, notNetwork, rateUs,
          searchEditText, searchEmpty, share, titleToolbar, topLl, yes);
    }
    // id still holds the last value assigned, which is the one that failed. getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
