/*
 * Gives typed access to the seven id-bearing views of the fragment_discount layout, whose root is
 * a LinearLayout. Inflation always ends in bind, which looks the views up by id in a fixed order
 * and builds the holder only when all are present. The first missing id raises a
 * NullPointerException carrying its resource name.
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
 * Built only by bind; fields are final, so the references never change after construction.
 */
public final class FragmentDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  /**
   * A project view class. A view of any other class under this id throws ClassCastException at its
   * lookup line in bind.
   */
  @NonNull
  public final DownScaleImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceBig;

  @NonNull
  public final AppCompatButton site;

  @NonNull
  public final TextView timer;

  @NonNull
  public final AppCompatButton tryFree;

  private FragmentDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull DownScaleImageView image, @NonNull TextView price,
      @NonNull TextView priceBig, @NonNull AppCompatButton site, @NonNull TextView timer,
      @NonNull AppCompatButton tryFree) {
    this.rootView = rootView;
    this.back = back;
    this.image = image;
    this.price = price;
    this.priceBig = priceBig;
    this.site = site;
    this.timer = timer;
    this.tryFree = tryFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach, so the result is the layout's own LinearLayout. Any attaching is
   * a separate addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If both back and image are missing, only back is reported, because it is checked first.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.site;
      AppCompatButton site = ViewBindings.findChildViewById(rootView, id);
      if (site == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.try_free;
      AppCompatButton tryFree = ViewBindings.findChildViewById(rootView, id);
      if (tryFree == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and then fails this cast.
      return new FragmentDiscountBinding((LinearLayout) rootView, back, image, price, priceBig,
          site, timer, tryFree);
    }
    // Converts the failing numeric id into its resource name so the exception text can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
