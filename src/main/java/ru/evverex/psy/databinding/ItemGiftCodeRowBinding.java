/*
 * Binds the item_gift_code_row layout: a card root holding four text views and one background
 * image. Either inflate overload builds the layout and hands its root to bind. bind looks each
 * child up by id and throws on the first one that is absent. The returned object then only exposes
 * those views as final fields.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.evverex.psy.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null by
 * then.
 */
public final class ItemGiftCodeRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView giftCertApplied;

  @NonNull
  public final ImageView giftCertBg;

  @NonNull
  public final TextView giftCertBrand;

  @NonNull
  public final TextView giftCertCode;

  @NonNull
  public final TextView giftCertSubscription;

  private ItemGiftCodeRowBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView giftCertApplied, @NonNull ImageView giftCertBg,
      @NonNull TextView giftCertBrand, @NonNull TextView giftCertCode,
      @NonNull TextView giftCertSubscription) {
    this.rootView = rootView;
    this.giftCertApplied = giftCertApplied;
    this.giftCertBg = giftCertBg;
    this.giftCertBrand = giftCertBrand;
    this.giftCertCode = giftCertCode;
    this.giftCertSubscription = giftCertSubscription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCodeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCodeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built against it. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_code_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCodeRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order. If gift_cert_brand is absent, id still holds its value at the
      // break, the message names it, and the last two lookups never run.
      id = R.id.gift_cert_applied;
      TextView giftCertApplied = ViewBindings.findChildViewById(rootView, id);
      if (giftCertApplied == null) {
        break missingId;
      }

      id = R.id.gift_cert_bg;
      ImageView giftCertBg = ViewBindings.findChildViewById(rootView, id);
      if (giftCertBg == null) {
        break missingId;
      }

      id = R.id.gift_cert_brand;
      TextView giftCertBrand = ViewBindings.findChildViewById(rootView, id);
      if (giftCertBrand == null) {
        break missingId;
      }

      id = R.id.gift_cert_code;
      TextView giftCertCode = ViewBindings.findChildViewById(rootView, id);
      if (giftCertCode == null) {
        break missingId;
      }

      id = R.id.gift_cert_subscription;
      TextView giftCertSubscription = ViewBindings.findChildViewById(rootView, id);
      if (giftCertSubscription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; another root type throws
      // ClassCastException here.
      return new ItemGiftCodeRowBinding((MaterialCardView) rootView, giftCertApplied, giftCertBg,
          giftCertBrand, giftCertCode, giftCertSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
