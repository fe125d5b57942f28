/*
 * Turns the R.layout.fragment_my_pro view tree into an object that holds typed, non-null
 * references to nineteen child views plus a ScrollView root. There are two ways in: either inflate
 * overload creates the tree and passes it to bind, or a caller passes an existing tree to bind
 * directly. bind looks up each child by id in a fixed order and calls the private constructor only
 * after every lookup succeeds, so no instance is ever partly filled. If a view is absent or the
 * root has the wrong type, bind throws instead of returning. The references are final; getRoot
 * hands back the top view for display.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentMyProBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as the concrete ScrollView
   * type rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound to R.id.auto_payment and separate from the SwitchCompat autopayment below, whose name
   * differs only in letter case. SwitchCompat is itself a TextView subclass, so calls such as
   * setText compile on either field; mixing the two up still compiles.
   */
  @NonNull
  public final TextView autoPayment;

  @NonNull
  public final SwitchCompat autopayment;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView dateNextPay;

  @NonNull
  public final TextView infoAboutAutoPayment;

  @NonNull
  public final TextView infoSite;

  @NonNull
  public final TextView period;

  /**
   * progress (R.id.progress) and progressAutopaymant (R.id.progress_autopaymant) are two separate
   * ProgressBars; nothing here links their visibility or state.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressAutopaymant;

  @NonNull
  public final TextView rules;

  @NonNull
  public final TextView site;

  @NonNull
  public final AppCompatButton support;

  @NonNull
  public final TextView titleAutoPayment;

  @NonNull
  public final TextView titleDateNextPay;

  @NonNull
  public final TextView titlePeriod;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  @NonNull
  public final TextView typePro;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null; the views are stored as given.
   */
  private FragmentMyProBinding(@NonNull ScrollView rootView, @NonNull TextView autoPayment,
      @NonNull SwitchCompat autopayment, @NonNull AppCompatImageButton back,
      @NonNull LinearLayout content, @NonNull TextView dateNextPay,
      @NonNull TextView infoAboutAutoPayment, @NonNull TextView infoSite, @NonNull TextView period,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressAutopaymant,
      @NonNull TextView rules, @NonNull TextView site, @NonNull AppCompatButton support,
      @NonNull TextView titleAutoPayment, @NonNull TextView titleDateNextPay,
      @NonNull TextView titlePeriod, @NonNull TextView titleToolbar,
      @NonNull RelativeLayout topLl, @NonNull TextView typePro) {
    this.rootView = rootView;
    this.autoPayment = autoPayment;
    this.autopayment = autopayment;
    this.back = back;
    this.content = content;
    this.dateNextPay = dateNextPay;
    this.infoAboutAutoPayment = infoAboutAutoPayment;
    this.infoSite = infoSite;
    this.period = period;
    this.progress = progress;
    this.progressAutopaymant = progressAutopaymant;
    this.rules = rules;
    this.site = site;
    this.support = support;
    this.titleAutoPayment = titleAutoPayment;
    this.titleDateNextPay = titleDateNextPay;
    this.titlePeriod = titlePeriod;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
    this.typePro = typePro;
  }

  /**
   * Returns the same ScrollView that was passed to bind; this view, not a child, is the one to add
   * to a container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout_* attributes on the root
   * are not resolved against any container, and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static FragmentMyProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params for the root; attachToRoot
    // false makes the call return the layout's own root rather than parent, which bind needs. If
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_my_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMyProBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for use in the error message.
    int id;
    // The labeled block gives every lookup the same exit: each failed null check breaks out to the
    // throw below and skips the constructor.
    missingId: {
      id = R.id.auto_payment;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when no child matches. The result is cast to the declared type on assignment, so a
      // view of another type with this id throws ClassCastException.
      TextView autoPayment = ViewBindings.findChildViewById(rootView, id);
      if (autoPayment == null) {
        break missingId;
      }

      // Only the first missing view in this order is reported. For example, if both
      // R.id.autopayment and R.id.type_pro are absent, the message names autopayment.
      id = R.id.autopayment;
      SwitchCompat autopayment = ViewBindings.findChildViewById(rootView, id);
      if (autopayment == null) {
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

      id = R.id.date_next_pay;
      TextView dateNextPay = ViewBindings.findChildViewById(rootView, id);
      if (dateNextPay == null) {
        break missingId;
      }

      id = R.id.info_about_auto_payment;
      TextView infoAboutAutoPayment = ViewBindings.findChildViewById(rootView, id);
      if (infoAboutAutoPayment == null) {
        break missingId;
      }

      id = R.id.info_site;
      TextView infoSite = ViewBindings.findChildViewById(rootView, id);
      if (infoSite == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_autopaymant;
      ProgressBar progressAutopaymant = ViewBindings.findChildViewById(rootView, id);
      if (progressAutopaymant == null) {
        break missingId;
      }

      id = R.id.rules;
      TextView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.site;
      TextView site = ViewBindings.findChildViewById(rootView, id);
      if (site == null) {
        break missingId;
      }

      id = R.id.support;
      AppCompatButton support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.title_auto_payment;
      TextView titleAutoPayment = ViewBindings.findChildViewById(rootView, id);
      if (titleAutoPayment == null) {
        break missingId;
      }

      id = R.id.title_date_next_pay;
      TextView titleDateNextPay = ViewBindings.findChildViewById(rootView, id);
      if (titleDateNextPay == null) {
        break missingId;
      }

      id = R.id.title_period;
      TextView titlePeriod = ViewBindings.findChildViewById(rootView, id);
      if (titlePeriod == null) {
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

      id = R.id.type_pro;
      TextView typePro = ViewBindings.findChildViewById(rootView, id);
      if (typePro == null) {
        break missingId;
      }

      // Requires the tree's top view to be a ScrollView; any other root type throws
      // ClassCastException here, even after all lookups have passed.
      return new FragmentMyProBinding((ScrollView) rootView, autoPayment, autopayment, back, content,
          dateNextPay, infoAboutAutoPayment, infoSite, period, progress, progressAutopaymant,
          rules, site, support, titleAutoPayment, titleDateNextPay, titlePeriod, titleToolbar,
          topLl, typePro);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in :id/back
    // when back was the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and of both inflate overloads
    // never get an instance with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
