/*
 * Holds typed references to the views of the fragment_ref layout, whose root is a LinearLayout.
 * Creating a binding always goes inflate, then bind, then the private constructor. bind looks up
 * twenty-one required views under the root in alphabetical id order and returns a binding only
 * when every one is found. Otherwise it breaks out of its labeled block at the first missing id
 * and throws a NullPointerException carrying that id's resource name. The fields are public, final
 * and set once, so a binding always points at the tree it was built from.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

/**
 * One binding matches one inflated tree; after a new inflate, a new binding is needed, because the
 * fields cannot be repointed.
 */
public final class FragmentRefBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView myReferralCode;

  @NonNull
  public final TextView refBannerPromoOpen;

  @NonNull
  public final LinearLayout refCardsContent;

  @NonNull
  public final LinearLayout refExpertActivePromoContainer;

  @NonNull
  public final TextView refExpertActivePromoTitle;

  @NonNull
  public final TextView refExpertActivePromoValue;

  @NonNull
  public final TextView refExpertEnterAction;

  @NonNull
  public final LinearLayout refExpertEnterRow;

  @NonNull
  public final AppCompatButton refExpertGetDiscountBtn;

  @NonNull
  public final LinearLayout refExpertPartnerInviteCard;

  @NonNull
  public final LinearLayout refFriendCodeCard;

  @NonNull
  public final TextView refFriendCodeEnterAction;

  @NonNull
  public final LinearLayout refFriendCodeRow;

  /**
   * Typed as AppCompatButton, not LinearLayout like the other rows, so ref_referral_discount_row
   * in the layout must be a view bind can return as AppCompatButton.
   */
  @NonNull
  public final AppCompatButton refReferralDiscountRow;

  @NonNull
  public final TextView referredByLabel;

  @NonNull
  public final TextView referrersCount;

  @NonNull
  public final LinearLayout shareReferralCode;

  @NonNull
  public final LinearLayout skeletonRefLoading;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  private FragmentRefBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton back,
      @NonNull TextView myReferralCode, @NonNull TextView refBannerPromoOpen,
      @NonNull LinearLayout refCardsContent,
      @NonNull LinearLayout refExpertActivePromoContainer,
      @NonNull TextView refExpertActivePromoTitle, @NonNull TextView refExpertActivePromoValue,
      @NonNull TextView refExpertEnterAction, @NonNull LinearLayout refExpertEnterRow,
      @NonNull AppCompatButton refExpertGetDiscountBtn,
      @NonNull LinearLayout refExpertPartnerInviteCard, @NonNull LinearLayout refFriendCodeCard,
      @NonNull TextView refFriendCodeEnterAction, @NonNull LinearLayout refFriendCodeRow,
      @NonNull AppCompatButton refReferralDiscountRow, @NonNull TextView referredByLabel,
      @NonNull TextView referrersCount, @NonNull LinearLayout shareReferralCode,
      @NonNull LinearLayout skeletonRefLoading, @NonNull TextView titleToolbar,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.myReferralCode = myReferralCode;
    this.refBannerPromoOpen = refBannerPromoOpen;
    this.refCardsContent = refCardsContent;
    this.refExpertActivePromoContainer = refExpertActivePromoContainer;
    this.refExpertActivePromoTitle = refExpertActivePromoTitle;
    this.refExpertActivePromoValue = refExpertActivePromoValue;
    this.refExpertEnterAction = refExpertEnterAction;
    this.refExpertEnterRow = refExpertEnterRow;
    this.refExpertGetDiscountBtn = refExpertGetDiscountBtn;
    this.refExpertPartnerInviteCard = refExpertPartnerInviteCard;
    this.refFriendCodeCard = refFriendCodeCard;
    this.refFriendCodeEnterAction = refFriendCodeEnterAction;
    this.refFriendCodeRow = refFriendCodeRow;
    this.refReferralDiscountRow = refReferralDiscountRow;
    this.referredByLabel = referredByLabel;
    this.referrersCount = referrersCount;
    this.shareReferralCode = shareReferralCode;
    this.skeletonRefLoading = skeletonRefLoading;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the root under which all public fields were
    // found.
    return rootView;
  }

  @NonNull
  public static FragmentRefBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params for the root, and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make inflate return parent instead of
    // the new root, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.fragment_ref, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing view throws only once the root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRefBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id the error names. With both back and top_ll
      // missing, the block is left at back, the first check, and back is reported.
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.my_referral_code;
      TextView myReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (myReferralCode == null) {
        break missingId;
      }

      id = R.id.ref_banner_promo_open;
      TextView refBannerPromoOpen = ViewBindings.findChildViewById(rootView, id);
      if (refBannerPromoOpen == null) {
        break missingId;
      }

      id = R.id.ref_cards_content;
      LinearLayout refCardsContent = ViewBindings.findChildViewById(rootView, id);
      if (refCardsContent == null) {
        break missingId;
      }

      id = R.id.ref_expert_active_promo_container;
      LinearLayout refExpertActivePromoContainer = ViewBindings.findChildViewById(rootView, id);
      if (refExpertActivePromoContainer == null) {
        break missingId;
      }

      id = R.id.ref_expert_active_promo_title;
      TextView refExpertActivePromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (refExpertActivePromoTitle == null) {
        break missingId;
      }

      id = R.id.ref_expert_active_promo_value;
      TextView refExpertActivePromoValue = ViewBindings.findChildViewById(rootView, id);
      if (refExpertActivePromoValue == null) {
        break missingId;
      }

      id = R.id.ref_expert_enter_action;
      TextView refExpertEnterAction = ViewBindings.findChildViewById(rootView, id);
      if (refExpertEnterAction == null) {
        break missingId;
      }

      id = R.id.ref_expert_enter_row;
      LinearLayout refExpertEnterRow = ViewBindings.findChildViewById(rootView, id);
      if (refExpertEnterRow == null) {
        break missingId;
      }

      id = R.id.ref_expert_get_discount_btn;
      AppCompatButton refExpertGetDiscountBtn = ViewBindings.findChildViewById(rootView, id);
      if (refExpertGetDiscountBtn == null) {
        break missingId;
      }

      id = R.id.ref_expert_partner_invite_card;
      LinearLayout refExpertPartnerInviteCard = ViewBindings.findChildViewById(rootView, id);
      if (refExpertPartnerInviteCard == null) {
        break missingId;
      }

      id = R.id.ref_friend_code_card;
      LinearLayout refFriendCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (refFriendCodeCard == null) {
        break missingId;
      }

      id = R.id.ref_friend_code_enter_action;
      TextView refFriendCodeEnterAction = ViewBindings.findChildViewById(rootView, id);
      if (refFriendCodeEnterAction == null) {
        break missingId;
      }

      id = R.id.ref_friend_code_row;
      LinearLayout refFriendCodeRow = ViewBindings.findChildViewById(rootView, id);
      if (refFriendCodeRow == null) {
        break missingId;
      }

      // Lookups are compared by id, so the ref_ prefixes sort before referred_by_label and
      // referrers_count; ref_referral_discount_row is checked before them.
      id = R.id.ref_referral_discount_row;
      AppCompatButton refReferralDiscountRow = ViewBindings.findChildViewById(rootView, id);
      if (refReferralDiscountRow == null) {
        break missingId;
      }

      id = R.id.referred_by_label;
      TextView referredByLabel = ViewBindings.findChildViewById(rootView, id);
      if (referredByLabel == null) {
        break missingId;
      }

      id = R.id.referrers_count;
      TextView referrersCount = ViewBindings.findChildViewById(rootView, id);
      if (referrersCount == null) {
        break missingId;
      }

      id = R.id.share_referral_code;
      LinearLayout shareReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (shareReferralCode == null) {
        break missingId;
      }

      id = R.id.skeleton_ref_loading;
      LinearLayout skeletonRefLoading = ViewBindings.findChildViewById(rootView, id);
      if (skeletonRefLoading == null) {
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

      // Reached only after all twenty-one lookups succeeded. The cast is the only step left that
      // can fail, with ClassCastException, if the root is not a LinearLayout.
      return new FragmentRefBinding((LinearLayout) rootView, back, myReferralCode,
          refBannerPromoOpen, refCardsContent, refExpertActivePromoContainer,
          refExpertActivePromoTitle, refExpertActivePromoValue, refExpertEnterAction,
          refExpertEnterRow, refExpertGetDiscountBtn, refExpertPartnerInviteCard,
          refFriendCodeCard, refFriendCodeEnterAction, refFriendCodeRow, refReferralDiscountRow,
          referredByLabel, referrersCount, shareReferralCode, skeletonRefLoading, titleToolbar,
          topLl);
    }
    // Reached only by a break, so id is the failed lookup. getResourceName yields its
    // package:type/entry name, for example one ending in id/my_referral_code when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it; a layout variant lacking any of these
    // views fails as soon as bind runs on it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
