/*
 * Inflates the fragment_pupa_premium layout under a FrameLayout root and binds twenty-four child
 * views to public final fields. These include buttons, text views, a ProgressBar and a VideoView.
 * Both inflate overloads end in bind, which resolves the ids one by one in a fixed order. When all
 * resolve, bind passes the views to the private constructor. Otherwise it throws a
 * NullPointerException naming the first id that is absent. The returned object owns no state
 * beyond these references, so each call to inflate or bind yields a separate set of views.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentPupaPremiumBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView analisysPro;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final LinearLayout containerMonth;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView goSitePro;

  @NonNull
  public final LinearLayout googleVersion;

  @NonNull
  public final TextView infoPay;

  @NonNull
  public final TextView month;

  /**
   * payRu is an AppCompatButton, while payRuBtns below is a LinearLayout; bind looks them up under
   * the separate ids pay_ru and pay_ru_btns.
   */
  @NonNull
  public final AppCompatButton payRu;

  @NonNull
  public final LinearLayout payRuBtns;

  @NonNull
  public final TextView premium;

  @NonNull
  public final TextView priceDiscount;

  @NonNull
  public final TextView priceMonth;

  @NonNull
  public final TextView priceYear;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout ruStoreVersion;

  @NonNull
  public final TextView titleToolbar;

  /**
   * Unlike the top_ll fields in the other bindings in this package, which are RelativeLayout, this
   * one is a FrameLayout, so code shared across screens cannot assume one type for topLl.
   */
  @NonNull
  public final FrameLayout topLl;

  @NonNull
  public final AppCompatButton tryFree;

  /**
   * Bound from the id videoView, which is written in camelCase like yearSubscribeContainer, unlike
   * the snake_case ids used for the other lookups.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TextView yearSubscribe;

  @NonNull
  public final LinearLayout yearSubscribeContainer;

  /**
   * Private and called only from bind once all twenty-four lookups have succeeded, so every field
   * is non-null from the moment the object exists.
   */
  private FragmentPupaPremiumBinding(@NonNull FrameLayout rootView, @NonNull TextView analisysPro,
      @NonNull AppCompatImageButton back, @NonNull LinearLayout close,
      @NonNull LinearLayout containerMonth, @NonNull TextView discount,
      @NonNull TextView goSitePro, @NonNull LinearLayout googleVersion, @NonNull TextView infoPay,
      @NonNull TextView month, @NonNull AppCompatButton payRu, @NonNull LinearLayout payRuBtns,
      @NonNull TextView premium, @NonNull TextView priceDiscount, @NonNull TextView priceMonth,
      @NonNull TextView priceYear, @NonNull ProgressBar progress, @NonNull TextView progressText,
      @NonNull LinearLayout ruStoreVersion, @NonNull TextView titleToolbar,
      @NonNull FrameLayout topLl, @NonNull AppCompatButton tryFree, @NonNull VideoView videoView,
      @NonNull TextView yearSubscribe, @NonNull LinearLayout yearSubscribeContainer) {
    this.rootView = rootView;
    this.analisysPro = analisysPro;
    this.back = back;
    this.close = close;
    this.containerMonth = containerMonth;
    this.discount = discount;
    this.goSitePro = goSitePro;
    this.googleVersion = googleVersion;
    this.infoPay = infoPay;
    this.month = month;
    this.payRu = payRu;
    this.payRuBtns = payRuBtns;
    this.premium = premium;
    this.priceDiscount = priceDiscount;
    this.priceMonth = priceMonth;
    this.priceYear = priceYear;
    this.progress = progress;
    this.progressText = progressText;
    this.ruStoreVersion = ruStoreVersion;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
    this.tryFree = tryFree;
    this.videoView = videoView;
    this.yearSubscribe = yearSubscribe;
    this.yearSubscribeContainer = yearSubscribeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPupaPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPupaPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a parent, if any, supplies layout params only, and attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.fragment_pupa_premium, parent, false);
    // A true flag with a null parent calls addView on null and throws, so true needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the root is already in the parent when the child lookups
    // run.
    return bind(root);
  }

  @NonNull
  public static FragmentPupaPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks here, skipping the constructor call; id is left holding the id that
    // failed.
    missingId: {
      id = R.id.analisys_pro;
      // The lookup's type comes from the declared variable, so a view of another class under
      // analisys_pro throws ClassCastException here and never reaches the missing-id message.
      TextView analisysPro = ViewBindings.findChildViewById(rootView, id);
      if (analisysPro == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container_month;
      LinearLayout containerMonth = ViewBindings.findChildViewById(rootView, id);
      if (containerMonth == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.go_site_pro;
      TextView goSitePro = ViewBindings.findChildViewById(rootView, id);
      if (goSitePro == null) {
        break missingId;
      }

      id = R.id.google_version;
      LinearLayout googleVersion = ViewBindings.findChildViewById(rootView, id);
      if (googleVersion == null) {
        break missingId;
      }

      id = R.id.info_pay;
      TextView infoPay = ViewBindings.findChildViewById(rootView, id);
      if (infoPay == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.pay_ru;
      AppCompatButton payRu = ViewBindings.findChildViewById(rootView, id);
      if (payRu == null) {
        break missingId;
      }

      id = R.id.pay_ru_btns;
      LinearLayout payRuBtns = ViewBindings.findChildViewById(rootView, id);
      if (payRuBtns == null) {
        break missingId;
      }

      id = R.id.premium;
      TextView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.price_discount;
      TextView priceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscount == null) {
        break missingId;
      }

      id = R.id.price_month;
      TextView priceMonth = ViewBindings.findChildViewById(rootView, id);
      if (priceMonth == null) {
        break missingId;
      }

      id = R.id.price_year;
      TextView priceYear = ViewBindings.findChildViewById(rootView, id);
      if (priceYear == null) {
        break missingId;
      }

      // Looks up progress as a ProgressBar, the same id and type as the progress field in the
      // programs binding, but resolved here against this layout's root.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.ru_store_version;
      LinearLayout ruStoreVersion = ViewBindings.findChildViewById(rootView, id);
      if (ruStoreVersion == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.try_free;
      AppCompatButton tryFree = ViewBindings.findChildViewById(rootView, id);
      if (tryFree == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The last three lookups run only after the earlier twenty-one succeed, so the error reports
      // the first missing id in order.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.year_subscribe;
      TextView yearSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (yearSubscribe == null) {
        break missingId;
      }

      id = R.id.yearSubscribeContainer;
      LinearLayout yearSubscribeContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearSubscribeContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here
      // after all children were already found.
      return new FragmentPupaPremiumBinding((FrameLayout) rootView, analisysPro, back, close,
          containerMonth, discount, goSitePro, googleVersion, infoPay, month, payRu, payRuBtns,
          premium, priceDiscount, priceMonth, priceYear, progress, progressText, ruStoreVersion,
          titleToolbar, topLl, tryFree, videoView, yearSubscribe, yearSubscribeContainer);
    }
    // getResourceName yields a name such as one ending in id/premium, so a layout missing premium
    // produces a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
