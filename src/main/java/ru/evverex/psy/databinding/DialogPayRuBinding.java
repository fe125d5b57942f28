/*
 * Gives typed access to the views of the dialog_pay_ru layout, whose root is a ScrollView. Both
 * inflate methods inflate that layout and then call bind, and callers holding an already inflated
 * root can call bind directly. bind looks up each child view by id, stops at the first one
 * missing, and hands the full set to the private constructor. The result keeps one final reference
 * per view, covering the month, three-month, year and forewer price blocks and their pay views, so
 * callers need no repeated lookups.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

/**
 * Holds only final references fixed at bind time; it never searches the view tree again, so a view
 * swapped into the layout later is not picked up.
 */
public final class DialogPayRuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ScrollView so callers get the concrete root
   * type without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final LinearLayout forewerContainerLL;

  @NonNull
  public final TextView forewerPayBtn;

  @NonNull
  public final TextView forewerPrice;

  @NonNull
  public final TextView forewerPriceInMonth;

  @NonNull
  public final TextView forewerPriceText;

  @NonNull
  public final TextView forewerTime;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout monthContainerLL;

  @NonNull
  public final TextView monthPayBtn;

  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final TextView monthPriceInMonth;

  @NonNull
  public final TextView monthTime;

  @NonNull
  public final LinearLayout priceNormal;

  @NonNull
  public final LinearLayout threeMonthContainerLL;

  @NonNull
  public final TextView threeMonthPayBtn;

  @NonNull
  public final TextView threeMonthPrice;

  @NonNull
  public final TextView threeMonthPriceInMonth;

  @NonNull
  public final TextView threeMonthTime;

  @NonNull
  public final RelativeLayout topLl;

  @NonNull
  public final LinearLayout yearContainerLL;

  @NonNull
  public final TextView yearPayBtn;

  @NonNull
  public final TextView yearPrice;

  @NonNull
  public final TextView yearTime;

  @NonNull
  public final TextView yesrPriceInMonth;

  private DialogPayRuBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageButton back,
      @NonNull LinearLayout forewerContainerLL, @NonNull TextView forewerPayBtn,
      @NonNull TextView forewerPrice, @NonNull TextView forewerPriceInMonth,
      @NonNull TextView forewerPriceText, @NonNull TextView forewerTime, @NonNull TextView info,
      @NonNull LinearLayout monthContainerLL, @NonNull TextView monthPayBtn,
      @NonNull TextView monthPrice, @NonNull TextView monthPriceInMonth,
      @NonNull TextView monthTime, @NonNull LinearLayout priceNormal,
      @NonNull LinearLayout threeMonthContainerLL, @NonNull TextView threeMonthPayBtn,
      @NonNull TextView threeMonthPrice, @NonNull TextView threeMonthPriceInMonth,
      @NonNull TextView threeMonthTime, @NonNull RelativeLayout topLl,
      @NonNull LinearLayout yearContainerLL, @NonNull TextView yearPayBtn,
      @NonNull TextView yearPrice, @NonNull TextView yearTime,
      @NonNull TextView yesrPriceInMonth) {
    this.rootView = rootView;
    this.back = back;
    this.forewerContainerLL = forewerContainerLL;
    this.forewerPayBtn = forewerPayBtn;
    this.forewerPrice = forewerPrice;
    this.forewerPriceInMonth = forewerPriceInMonth;
    this.forewerPriceText = forewerPriceText;
    this.forewerTime = forewerTime;
    this.info = info;
    this.monthContainerLL = monthContainerLL;
    this.monthPayBtn = monthPayBtn;
    this.monthPrice = monthPrice;
    this.monthPriceInMonth = monthPriceInMonth;
    this.monthTime = monthTime;
    this.priceNormal = priceNormal;
    this.threeMonthContainerLL = threeMonthContainerLL;
    this.threeMonthPayBtn = threeMonthPayBtn;
    this.threeMonthPrice = threeMonthPrice;
    this.threeMonthPriceInMonth = threeMonthPriceInMonth;
    this.threeMonthTime = threeMonthTime;
    this.topLl = topLl;
    this.yearContainerLL = yearContainerLL;
    this.yearPayBtn = yearPayBtn;
    this.yearPrice = yearPrice;
    this.yearTime = yearTime;
    this.yesrPriceInMonth = yesrPriceInMonth;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The other fields were all found by searching inside this view, so this is the one view to
    // place in a dialog or container.
    return rootView;
  }

  @NonNull
  public static DialogPayRuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must add getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent still supplies layout
    // parameters, but inflate then returns the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.dialog_pay_ru, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing the exception is thrown
      // after the root has already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Each failed check breaks out of this labelled block with id still holding the id that
    // failed; reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.back;
      // The found view is assigned to the declared type with no check of its own here, so a view
      // with this id but another class fails with ClassCastException, not the missing-view
      // message.
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.forewerContainerLL;
      LinearLayout forewerContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (forewerContainerLL == null) {
        break missingId;
      }

      id = R.id.forewer_pay_btn;
      TextView forewerPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (forewerPayBtn == null) {
        break missingId;
      }

      id = R.id.forewer_price;
      TextView forewerPrice = ViewBindings.findChildViewById(rootView, id);
      if (forewerPrice == null) {
        break missingId;
      }

      id = R.id.forewer_price_in_month;
      TextView forewerPriceInMonth = ViewBindings.findChildViewById(rootView, id);
      if (forewerPriceInMonth == null) {
        break missingId;
      }

      id = R.id.forewer_price_text;
      TextView forewerPriceText = ViewBindings.findChildViewById(rootView, id);
      if (forewerPriceText == null) {
        break missingId;
      }

      id = R.id.forewer_time;
      TextView forewerTime = ViewBindings.findChildViewById(rootView, id);
      if (forewerTime == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.monthContainerLL;
      LinearLayout monthContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (monthContainerLL == null) {
        break missingId;
      }

      id = R.id.month_pay_btn;
      TextView monthPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthPayBtn == null) {
        break missingId;
      }

      id = R.id.month_price;
      TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.month_price_in_month;
      TextView monthPriceInMonth = ViewBindings.findChildViewById(rootView, id);
      if (monthPriceInMonth == null) {
        break missingId;
      }

      id = R.id.month_time;
      TextView monthTime = ViewBindings.findChildViewById(rootView, id);
      if (monthTime == null) {
        break missingId;
      }

      id = R.id.price_normal;
      LinearLayout priceNormal = ViewBindings.findChildViewById(rootView, id);
      if (priceNormal == null) {
        break missingId;
      }

      id = R.id.three_month_ContainerLL;
      LinearLayout threeMonthContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthContainerLL == null) {
        break missingId;
      }

      id = R.id.three_month_pay_btn;
      TextView threeMonthPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthPayBtn == null) {
        break missingId;
      }

      id = R.id.three_month__price;
      TextView threeMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthPrice == null) {
        break missingId;
      }

      id = R.id.three_month_price_in_month;
      TextView threeMonthPriceInMonth = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthPriceInMonth == null) {
        break missingId;
      }

      id = R.id.three_month__time;
      TextView threeMonthTime = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthTime == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.yearContainerLL;
      LinearLayout yearContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (yearContainerLL == null) {
        break missingId;
      }

      id = R.id.year_pay_btn;
      TextView yearPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (yearPayBtn == null) {
        break missingId;
      }

      id = R.id.year_price;
      TextView yearPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearPrice == null) {
        break missingId;
      }

      id = R.id.year_time;
      TextView yearTime = ViewBindings.findChildViewById(rootView, id);
      if (yearTime == null) {
        break missingId;
      }

      id = R.id.yesr_price_in_month;
      TextView yesrPriceInMonth = ViewBindings.findChildViewById(rootView, id);
      if (yesrPriceInMonth == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; binding a root of another class throws
      // ClassCastException here, but only after every lookup has passed.
      return new DialogPayRuBinding((ScrollView) rootView, back, forewerContainerLL,
          forewerPayBtn, forewerPrice, forewerPriceInMonth, forewerPriceText, forewerTime, info,
          monthContainerLL, monthPayBtn, monthPrice, monthPriceInMonth, monthTime, priceNormal,
          threeMonthContainerLL, threeMonthPayBtn, threeMonthPrice, threeMonthPriceInMonth,
          threeMonthTime, topLl, yearContainerLL, yearPayBtn, yearPrice, yearTime,
          yesrPriceInMonth);
    }
    // Reached only through a break, so id is the first id whose lookup returned null. Example: if
    // forewer_price and info are both absent, the checks stop at forewer_price and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches other exception types for a bad
    // layout will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
