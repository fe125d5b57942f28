/*
 * Wraps the view tree inflated from the fragment_sert layout in one object whose nineteen public
 * fields reference its toolbar, scroll area, carousel, gift-code list, overlay texts, progress bar
 * and buttons. A caller gets an instance from either inflate overload or directly from bind on an
 * existing view. bind searches the tree once per ID and fails on the first absent one, so an
 * instance exists only when every view was found. Callers then read the fields instead of
 * repeating findViewById calls.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentSertBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this exact LinearLayout instance, the
   * one passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton sertBack;

  @NonNull
  public final TextView sertCaption;

  @NonNull
  public final RecyclerView sertCarousel;

  @NonNull
  public final TextView sertDetailsLink;

  @NonNull
  public final TextView sertEmpty;

  @NonNull
  public final AppCompatButton sertGetCertificate;

  @NonNull
  public final LinearLayout sertGiftCodesBlock;

  @NonNull
  public final RecyclerView sertGiftCodesList;

  @NonNull
  public final TextView sertGiftCodesTitle;

  @NonNull
  public final ImageView sertHeroImage;

  @NonNull
  public final TextView sertInputTitle;

  @NonNull
  public final LinearLayout sertMainContent;

  @NonNull
  public final TextView sertOverlayBrand;

  @NonNull
  public final TextView sertOverlayCode;

  @NonNull
  public final ProgressBar sertProgress;

  @NonNull
  public final TextView sertPurchasedListHint;

  @NonNull
  public final NestedScrollView sertScroll;

  @NonNull
  public final TextView sertTitle;

  @NonNull
  public final RelativeLayout sertToolbar;

  /**
   * Private, so an instance can only come from bind or the inflate overloads that end in it; the
   * argument order must match the call at the end of bind, because nine parameters are TextViews
   * and two each are RecyclerViews and LinearLayouts, so swapping two of the same type would still
   * compile and bind the wrong views.
   */
  private FragmentSertBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton sertBack, @NonNull TextView sertCaption,
      @NonNull RecyclerView sertCarousel, @NonNull TextView sertDetailsLink,
      @NonNull TextView sertEmpty, @NonNull AppCompatButton sertGetCertificate,
      @NonNull LinearLayout sertGiftCodesBlock, @NonNull RecyclerView sertGiftCodesList,
      @NonNull TextView sertGiftCodesTitle, @NonNull ImageView sertHeroImage,
      @NonNull TextView sertInputTitle, @NonNull LinearLayout sertMainContent,
      @NonNull TextView sertOverlayBrand, @NonNull TextView sertOverlayCode,
      @NonNull ProgressBar sertProgress, @NonNull TextView sertPurchasedListHint,
      @NonNull NestedScrollView sertScroll, @NonNull TextView sertTitle,
      @NonNull RelativeLayout sertToolbar) {
    this.rootView = rootView;
    this.sertBack = sertBack;
    this.sertCaption = sertCaption;
    this.sertCarousel = sertCarousel;
    this.sertDetailsLink = sertDetailsLink;
    this.sertEmpty = sertEmpty;
    this.sertGetCertificate = sertGetCertificate;
    this.sertGiftCodesBlock = sertGiftCodesBlock;
    this.sertGiftCodesList = sertGiftCodesList;
    this.sertGiftCodesTitle = sertGiftCodesTitle;
    this.sertHeroImage = sertHeroImage;
    this.sertInputTitle = sertInputTitle;
    this.sertMainContent = sertMainContent;
    this.sertOverlayBrand = sertOverlayBrand;
    this.sertOverlayCode = sertOverlayCode;
    this.sertProgress = sertProgress;
    this.sertPurchasedListHint = sertPurchasedListHint;
    this.sertScroll = sertScroll;
    this.sertTitle = sertTitle;
    this.sertToolbar = sertToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root takes no layout parameters from a container and
    // is not attached to one; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so that the inflater returns the layout's own root, which
    // bind casts and searches. When attachToParent is true, addView attaches the root afterwards,
    // with the same end result.
    View root = inflater.inflate(R.layout.fragment_sert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block collects the success path: any failed lookup breaks out with id still
    // holding the ID it was searching for. For example, if only sert_scroll is missing, seventeen
    // lookups succeed, the eighteenth breaks, and the exception names sert_scroll.
    missingId: {
      // Lookups run in alphabetical order of the ID names, so when several views are missing, only
      // the alphabetically first is reported and a fixed layout may then fail on the next one.
      id = R.id.sert_back;
      // findChildViewById returns null when no view under rootView carries this ID, and each null
      // check below relies on that.
      AppCompatImageButton sertBack = ViewBindings.findChildViewById(rootView, id);
      if (sertBack == null) {
        break missingId;
      }

      id = R.id.sert_caption;
      TextView sertCaption = ViewBindings.findChildViewById(rootView, id);
      if (sertCaption == null) {
        break missingId;
      }

      id = R.id.sert_carousel;
      RecyclerView sertCarousel = ViewBindings.findChildViewById(rootView, id);
      if (sertCarousel == null) {
        break missingId;
      }

      id = R.id.sert_details_link;
      TextView sertDetailsLink = ViewBindings.findChildViewById(rootView, id);
      if (sertDetailsLink == null) {
        break missingId;
      }

      id = R.id.sert_empty;
      TextView sertEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sertEmpty == null) {
        break missingId;
      }

      id = R.id.sert_get_certificate;
      AppCompatButton sertGetCertificate = ViewBindings.findChildViewById(rootView, id);
      if (sertGetCertificate == null) {
        break missingId;
      }

      id = R.id.sert_gift_codes_block;
      LinearLayout sertGiftCodesBlock = ViewBindings.findChildViewById(rootView, id);
      if (sertGiftCodesBlock == null) {
        break missingId;
      }

      id = R.id.sert_gift_codes_list;
      RecyclerView sertGiftCodesList = ViewBindings.findChildViewById(rootView, id);
      if (sertGiftCodesList == null) {
        break missingId;
      }

      id = R.id.sert_gift_codes_title;
      TextView sertGiftCodesTitle = ViewBindings.findChildViewById(rootView, id);
      if (sertGiftCodesTitle == null) {
        break missingId;
      }

      id = R.id.sert_hero_image;
      ImageView sertHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (sertHeroImage == null) {
        break missingId;
      }

      id = R.id.sert_input_title;
      TextView sertInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (sertInputTitle == null) {
        break missingId;
      }

      id = R.id.sert_main_content;
      LinearLayout sertMainContent = ViewBindings.findChildViewById(rootView, id);
      if (sertMainContent == null) {
        break missingId;
      }

      id = R.id.sert_overlay_brand;
      TextView sertOverlayBrand = ViewBindings.findChildViewById(rootView, id);
      if (sertOverlayBrand == null) {
        break missingId;
      }

      id = R.id.sert_overlay_code;
      TextView sertOverlayCode = ViewBindings.findChildViewById(rootView, id);
      if (sertOverlayCode == null) {
        break missingId;
      }

      id = R.id.sert_progress;
      ProgressBar sertProgress = ViewBindings.findChildViewById(rootView, id);
      if (sertProgress == null) {
        break missingId;
      }

      id = R.id.sert_purchased_list_hint;
      TextView sertPurchasedListHint = ViewBindings.findChildViewById(rootView, id);
      if (sertPurchasedListHint == null) {
        break missingId;
      }

      id = R.id.sert_scroll;
      NestedScrollView sertScroll = ViewBindings.findChildViewById(rootView, id);
      if (sertScroll == null) {
        break missingId;
      }

      id = R.id.sert_title;
      TextView sertTitle = ViewBindings.findChildViewById(rootView, id);
      if (sertTitle == null) {
        break missingId;
      }

      id = R.id.sert_toolbar;
      RelativeLayout sertToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sertToolbar == null) {
        break missingId;
      }

      // The cast requires the fragment_sert root to be a LinearLayout; a layout change to another
      // root type makes bind throw ClassCastException here.
      return new FragmentSertBinding((LinearLayout) rootView, sertBack, sertCaption, sertCarousel,
          sertDetailsLink, sertEmpty, sertGetCertificate, sertGiftCodesBlock, sertGiftCodesList,
          sertGiftCodesTitle, sertHeroImage, sertInputTitle, sertMainContent, sertOverlayBrand,
          sertOverlayCode, sertProgress, sertPurchasedListHint, sertScroll, sertTitle, sertToolbar);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/name form so the message is readable, and it throws Resources.NotFoundException
    // if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
