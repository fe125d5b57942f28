/*
 * Holds typed references to the nine views of the custom premiums bottom sheet layout. Callers get
 * an instance either by inflating the layout through one of the two inflate overloads, both of
 * which hand the new root to bind, or by calling bind on a root they already have. bind looks up
 * each view in a fixed order and returns a binding only when every lookup succeeds. The first
 * missing ID stops the sequence and becomes the subject of a NullPointerException, so a
 * half-filled binding can never be returned.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.evverex.psy.R;

public final class BottomSheetCustomPremiumsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton customPremiumBack;

  @NonNull
  public final TextView customPremiumEmpty;

  @NonNull
  public final ProgressBar customPremiumProgress;

  @NonNull
  public final RecyclerView customPremiumRecycler;

  @NonNull
  public final TextView customPremiumSheetSubtitle;

  @NonNull
  public final TextView customPremiumSheetTitle;

  @NonNull
  public final LinearLayout customPremiumSkeleton;

  @NonNull
  public final LottieAnimationView customPremiumTitleLottie;

  @NonNull
  public final RelativeLayout customPremiumTopLl;

  /**
   * Private, so the only way to construct one is through bind, after all nine lookups have
   * returned non-null views.
   */
  private BottomSheetCustomPremiumsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton customPremiumBack, @NonNull TextView customPremiumEmpty,
      @NonNull ProgressBar customPremiumProgress, @NonNull RecyclerView customPremiumRecycler,
      @NonNull TextView customPremiumSheetSubtitle, @NonNull TextView customPremiumSheetTitle,
      @NonNull LinearLayout customPremiumSkeleton,
      @NonNull LottieAnimationView customPremiumTitleLottie,
      @NonNull RelativeLayout customPremiumTopLl) {
    this.rootView = rootView;
    this.customPremiumBack = customPremiumBack;
    this.customPremiumEmpty = customPremiumEmpty;
    this.customPremiumProgress = customPremiumProgress;
    this.customPremiumRecycler = customPremiumRecycler;
    this.customPremiumSheetSubtitle = customPremiumSheetSubtitle;
    this.customPremiumSheetTitle = customPremiumSheetTitle;
    this.customPremiumSkeleton = customPremiumSkeleton;
    this.customPremiumTitleLottie = customPremiumTitleLottie;
    this.customPremiumTopLl = customPremiumTopLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCustomPremiumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root's layout params
    // are then left to the inflater's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCustomPremiumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching is requested, so the returned view is
    // the layout root and not the parent; the parent argument still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.bottom_sheet_custom_premiums, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation; this dereferences parent, so attachToParent true with a
      // null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCustomPremiumsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup jumps past the return to the error path below, with id
    // left at the ID that could not be found.
    missingId: {
      id = R.id.custom_premium_back;
      AppCompatImageButton customPremiumBack = ViewBindings.findChildViewById(rootView, id);
      if (customPremiumBack == null) {
        break missingId;
      }

      id = R.id.custom_premium_empty;
      TextView customPremiumEmpty = ViewBindings.findChildViewById(rootView, id);
      if (customPremiumEmpty == null) {
        break missingId;
      }

      id = R.id.custom_premium_progress;
      ProgressBar customPremiumProgress = ViewBindings.findChildViewById(rootView, id);
      if (customPremiumProgress == null) {
        break missingId;
      }

      id = R.id.custom_premium_recycler;
      RecyclerView customPremiumRecycler = ViewBindings.findChildViewById(rootView, id);
      if (customPremiumRecycler == null) {
        break missingId;
      }

      id = R.id.custom_premium_sheet_subtitle;
      TextView customPremiumSheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (customPremiumSheetSubtitle == null) {
        break missingId;
      }

      id = R.id.custom_premium_sheet_title;
      TextView customPremiumSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (customPremiumSheetTitle == null) {
        break missingId;
      }

      id = R.id.custom_premium_skeleton;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this ID but of another class throws ClassCastException instead of taking the
      // break.
      LinearLayout customPremiumSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (customPremiumSkeleton == null) {
        break missingId;
      }

      id = R.id.custom_premium_title_lottie;
      LottieAnimationView customPremiumTitleLottie = ViewBindings.findChildViewById(rootView, id);
      if (customPremiumTitleLottie == null) {
        break missingId;
      }

      id = R.id.custom_premium_top_ll;
      RelativeLayout customPremiumTopLl = ViewBindings.findChildViewById(rootView, id);
      if (customPremiumTopLl == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout; bind on a root of
      // any other class fails here even when all nine children exist.
      return new BottomSheetCustomPremiumsBinding((LinearLayout) rootView, customPremiumBack,
          customPremiumEmpty, customPremiumProgress, customPremiumRecycler,
          customPremiumSheetSubtitle, customPremiumSheetTitle, customPremiumSkeleton,
          customPremiumTitleLottie, customPremiumTopLl);
    }
    // Turns the numeric ID into its full resource name, so the message shows a readable entry such
    // as the custom_premium_recycler name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
