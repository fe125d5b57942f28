/*
 * Gives typed access to eight views of fragment_trial: text views analisysPro, goSitePro,
 * goSitePro1, price and priceBig, the back image button, a DownScaleImageView named image and the
 * tryFree button. Callers either inflate the layout, which ends in bind, or call bind on a root
 * they already hold. Either way the lookup stops at the first absent id.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;
import ru.evverex.psy.utils.custom_view.DownScaleImageView;

/**
 * Binds the views of fragment_trial, whose root must be a LinearLayout. Only bind constructs it,
 * so all fields are non-null.
 */
public final class FragmentTrialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView analisysPro;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView goSitePro;

  @NonNull
  public final TextView goSitePro1;

  @NonNull
  public final DownScaleImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceBig;

  @NonNull
  public final AppCompatButton tryFree;

  private FragmentTrialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analisysPro, @NonNull AppCompatImageButton back,
      @NonNull TextView goSitePro, @NonNull TextView goSitePro1, @NonNull DownScaleImageView image,
      @NonNull TextView price, @NonNull TextView priceBig, @NonNull AppCompatButton tryFree) {
    this.rootView = rootView;
    this.analisysPro = analisysPro;
    this.back = back;
    this.goSitePro = goSitePro;
    this.goSitePro1 = goSitePro1;
    this.image = image;
    this.price = price;
    this.priceBig = priceBig;
    this.tryFree = tryFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent resolves none of the root's layout_ attributes; a caller with a
    // container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves the root's layout parameters here. Attaching with true would make the
    // inflater return the parent, which bind could not cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_trial, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentTrialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order from analisys_pro to try_free; with several views absent, the
      // error names the earliest in that order.
      id = R.id.analisys_pro;
      TextView analisysPro = ViewBindings.findChildViewById(rootView, id);
      if (analisysPro == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.go_site_pro;
      TextView goSitePro = ViewBindings.findChildViewById(rootView, id);
      if (goSitePro == null) {
        break missingId;
      }

      id = R.id.go_site_pro1;
      TextView goSitePro1 = ViewBindings.findChildViewById(rootView, id);
      if (goSitePro1 == null) {
        break missingId;
      }

      // The local's type makes a view with this id that is not a DownScaleImageView fail with
      // ClassCastException.
      id = R.id.image;
      DownScaleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_big;
      TextView priceBig = ViewBindings.findChildViewById(rootView, id);
      if (priceBig == null) {
        break missingId;
      }

      // try_free is the last check; passing it means all eight views were found.
      id = R.id.try_free;
      AppCompatButton tryFree = ViewBindings.findChildViewById(rootView, id);
      if (tryFree == null) {
        break missingId;
      }

      // The root must itself be the LinearLayout of fragment_trial; binding a different root fails
      // the cast.
      return new FragmentTrialBinding((LinearLayout) rootView, analisysPro, back, goSitePro,
          goSitePro1, image, price, priceBig, tryFree);
    }
    // getResourceName returns package:type/entry for the id, giving a readable name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
