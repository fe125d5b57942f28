/*
 * Binds the seven TextViews of the item_custom_premium_row layout, whose root is a LinearLayout,
 * to typed final fields. inflate creates the row and hands its root to bind. bind checks each id
 * in the listed order and builds the binding only if all seven exist. The first absent id is
 * reported by name in a NullPointerException.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemCustomPremiumRowBinding implements ViewBinding {
  /**
   * Row root, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customPremiumBadge;

  @NonNull
  public final TextView customPremiumPay;

  @NonNull
  public final TextView customPremiumPrice;

  @NonNull
  public final TextView customPremiumSecondPrice;

  @NonNull
  public final TextView customPremiumSecondPriceUnderTitle;

  @NonNull
  public final TextView customPremiumText2;

  @NonNull
  public final TextView customPremiumTitle;

  /**
   * Called only from bind after all seven lookups succeed, so none of the stored TextViews is
   * null.
   */
  private ItemCustomPremiumRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customPremiumBadge, @NonNull TextView customPremiumPay,
      @NonNull TextView customPremiumPrice, @NonNull TextView customPremiumSecondPrice,
      @NonNull TextView customPremiumSecondPriceUnderTitle, @NonNull TextView customPremiumText2,
      @NonNull TextView customPremiumTitle) {
    this.rootView = rootView;
    this.customPremiumBadge = customPremiumBadge;
    this.customPremiumPay = customPremiumPay;
    this.customPremiumPrice = customPremiumPrice;
    this.customPremiumSecondPrice = customPremiumSecondPrice;
    this.customPremiumSecondPriceUnderTitle = customPremiumSecondPriceUnderTitle;
    this.customPremiumText2 = customPremiumText2;
    this.customPremiumTitle = customPremiumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row root's layout_* attributes are not turned into layout params, and the
   * row stays detached.
   */
  @NonNull
  public static ItemCustomPremiumRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomPremiumRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the row root, which bind requires. A given
    // parent still supplies layout params, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.item_custom_premium_row, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomPremiumRowBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after a break it is the id reported as missing.
    int id;
    // A null lookup breaks out of this block past the return. If custom_premium_price and
    // custom_premium_title are both missing, the search stops at custom_premium_price, and only
    // that name appears in the message.
    missingId: {
      id = R.id.custom_premium_badge;
      // Yields null when no view inside rootView has this id. A non-TextView under the id throws
      // ClassCastException on this assignment instead.
      TextView customPremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (customPremiumBadge == null) {
        break missingId;
      }

      id = R.id.custom_premium_pay;
      TextView customPremiumPay = ViewBindings.findChildViewById(rootView, id);
      if (customPremiumPay == null) {
        break missingId;
      }

      id = R.id.custom_premium_price;
      TextView customPremiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (customPremiumPrice == null) {
        break missingId;
      }

      id = R.id.custom_premium_second_price;
      TextView customPremiumSecondPrice = ViewBindings.findChildViewById(rootView, id);
      if (customPremiumSecondPrice == null) {
        break missingId;
      }

      id = R.id.custom_premium_second_price_under_title;
      TextView customPremiumSecondPriceUnderTitle = ViewBindings.findChildViewById(rootView, id);
      if (customPremiumSecondPriceUnderTitle == null) {
        break missingId;
      }

      id = R.id.custom_premium_text2;
      TextView customPremiumText2 = ViewBindings.findChildViewById(rootView, id);
      if (customPremiumText2 == null) {
        break missingId;
      }

      id = R.id.custom_premium_title;
      TextView customPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (customPremiumTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only once every child is found. A root of another class
      // therefore fails here with ClassCastException.
      return new ItemCustomPremiumRowBinding((LinearLayout) rootView, customPremiumBadge,
          customPremiumPay, customPremiumPrice, customPremiumSecondPrice,
          customPremiumSecondPriceUnderTitle, customPremiumText2, customPremiumTitle);
    }
    // Converts the id to its "package:type/entry" name, e.g.
    // "ru.evverex.psy:id/custom_premium_pay".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing after the labelled block returns normally, so a failed bind never produces a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
