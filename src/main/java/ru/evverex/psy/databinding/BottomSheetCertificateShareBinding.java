/*
 * Holds typed references to the views of the certificate-share bottom sheet layout, so callers
 * reach them through fields instead of repeated ID lookups. Both inflate overloads end in bind,
 * and a caller holding an already inflated root can call bind directly. bind resolves eight child
 * views in a fixed order and builds the object only when every one is found; otherwise it throws,
 * naming the first ID that was absent. All fields are final, so a binding keeps pointing at the
 * same view instances for its whole life.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.evverex.psy.R;

public final class BottomSheetCertificateShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton certShareButton;

  @NonNull
  public final MaterialCardView certShareCaptureRoot;

  @NonNull
  public final AppCompatImageButton certShareClose;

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

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private BottomSheetCertificateShareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton certShareButton, @NonNull MaterialCardView certShareCaptureRoot,
      @NonNull AppCompatImageButton certShareClose, @NonNull TextView giftCertApplied,
      @NonNull ImageView giftCertBg, @NonNull TextView giftCertBrand,
      @NonNull TextView giftCertCode, @NonNull TextView giftCertSubscription) {
    this.rootView = rootView;
    this.certShareButton = certShareButton;
    this.certShareCaptureRoot = certShareCaptureRoot;
    this.certShareClose = certShareClose;
    this.giftCertApplied = giftCertApplied;
    this.giftCertBg = giftCertBg;
    this.giftCertBrand = giftCertBrand;
    this.giftCertCode = giftCertCode;
    this.giftCertSubscription = giftCertSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCertificateShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCertificateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but forces attachToRoot to false, so the parent can still supply the root's
    // layout params while the attach step is done by hand below; inflate then returns the layout
    // root itself, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_certificate_share, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCertificateShareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cert_share_button;
      AppCompatButton certShareButton = ViewBindings.findChildViewById(rootView, id);
      if (certShareButton == null) {
        break missingId;
      }

      id = R.id.cert_share_capture_root;
      MaterialCardView certShareCaptureRoot = ViewBindings.findChildViewById(rootView, id);
      if (certShareCaptureRoot == null) {
        break missingId;
      }

      id = R.id.cert_share_close;
      AppCompatImageButton certShareClose = ViewBindings.findChildViewById(rootView, id);
      if (certShareClose == null) {
        break missingId;
      }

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

      // The cast assumes the top-level element is a LinearLayout; a root of another class passed
      // to bind throws ClassCastException here.
      return new BottomSheetCertificateShareBinding((LinearLayout) rootView, certShareButton,
          certShareCaptureRoot, certShareClose, giftCertApplied, giftCertBg, giftCertBrand,
          giftCertCode, giftCertSubscription);
    }
    // Reached only through a break, so id still holds the lookup that failed: if the button is
    // found but the capture card is not, id is R.id.cert_share_capture_root and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
