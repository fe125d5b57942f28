/*
 * Holds typed references to the five views of the referral success dialog layout, whose root is a
 * MaterialCardView. inflate produces the root and passes it to bind, which finds the two buttons,
 * the animation and the two texts in order. The binding is built only when all five are present;
 * otherwise a NullPointerException reports the first missing ID.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.evverex.psy.R;

public final class DialogRefSuccessBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnRefEnergy;

  @NonNull
  public final MaterialButton btnRefOk;

  @NonNull
  public final LottieAnimationView dialogRefLottie;

  @NonNull
  public final TextView dialogRefMessage;

  @NonNull
  public final TextView dialogRefTitle;

  private DialogRefSuccessBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnRefEnergy, @NonNull MaterialButton btnRefOk,
      @NonNull LottieAnimationView dialogRefLottie, @NonNull TextView dialogRefMessage,
      @NonNull TextView dialogRefTitle) {
    this.rootView = rootView;
    this.btnRefEnergy = btnRefEnergy;
    this.btnRefOk = btnRefOk;
    this.dialogRefLottie = dialogRefLottie;
    this.dialogRefMessage = dialogRefMessage;
    this.dialogRefTitle = dialogRefTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so inflate returns the card
    // itself; the manual attach below then places it in parent.
    View root = inflater.inflate(R.layout.dialog_ref_success, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ref_energy;
      MaterialButton btnRefEnergy = ViewBindings.findChildViewById(rootView, id);
      if (btnRefEnergy == null) {
        break missingId;
      }

      id = R.id.btn_ref_ok;
      MaterialButton btnRefOk = ViewBindings.findChildViewById(rootView, id);
      if (btnRefOk == null) {
        break missingId;
      }

      id = R.id.dialog_ref_lottie;
      LottieAnimationView dialogRefLottie = ViewBindings.findChildViewById(rootView, id);
      if (dialogRefLottie == null) {
        break missingId;
      }

      id = R.id.dialog_ref_message;
      TextView dialogRefMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogRefMessage == null) {
        break missingId;
      }

      id = R.id.dialog_ref_title;
      TextView dialogRefTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRefTitle == null) {
        break missingId;
      }

      // The cast means bind works only on a root that is a MaterialCardView; anything else throws
      // ClassCastException after all lookups have succeeded.
      return new DialogRefSuccessBinding((MaterialCardView) rootView, btnRefEnergy, btnRefOk,
          dialogRefLottie, dialogRefMessage, dialogRefTitle);
    }
    // Only the break paths get here, so id holds the first lookup that came back null; if
    // btn_ref_ok is found but dialog_ref_lottie is not, the message names dialog_ref_lottie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
