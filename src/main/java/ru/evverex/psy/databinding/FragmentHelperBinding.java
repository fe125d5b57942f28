/*
 * Binds the fragment_helper layout, exposing a Lottie animation, two RecyclerViews, a RadarView, a
 * premium LinearLayout with its AppCompatButton, and three TextViews as final fields next to the
 * LinearLayout root. inflate produces the view tree, and bind resolves all nine views by ID in a
 * fixed order. If one is not found, bind throws with the resource name of the first missing view.
 * A binding therefore exists only when the whole set is present in one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.evverex.psy.R;
import ru.evverex.psy.utils.custom_view.RadarView;

public final class FragmentHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationPro;

  @NonNull
  public final RecyclerView exersizeRv;

  @NonNull
  public final TextView goCardMentalHealth;

  @NonNull
  public final RecyclerView myTargetRv;

  /**
   * premium is looked up like the other views and is a different view from rootView, although both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final AppCompatButton premiumTry;

  /**
   * RadarView is the app's own view class; bind assigns whatever view carries the radar ID to this
   * type, so a view of a different type there fails with a ClassCastException.
   */
  @NonNull
  public final RadarView radar;

  @NonNull
  public final TextView textPro;

  @NonNull
  public final TextView titleTarget;

  /**
   * Takes the views in the order bind found them and makes no argument checks.
   */
  private FragmentHelperBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationPro, @NonNull RecyclerView exersizeRv,
      @NonNull TextView goCardMentalHealth, @NonNull RecyclerView myTargetRv,
      @NonNull LinearLayout premium, @NonNull AppCompatButton premiumTry,
      @NonNull RadarView radar, @NonNull TextView textPro, @NonNull TextView titleTarget) {
    this.rootView = rootView;
    this.animationPro = animationPro;
    this.exersizeRv = exersizeRv;
    this.goCardMentalHealth = goCardMentalHealth;
    this.myTargetRv = myTargetRv;
    this.premium = premium;
    this.premiumTry = premiumTry;
    this.radar = radar;
    this.textPro = textPro;
    this.titleTarget = titleTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the layout_ attributes of the XML root are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.fragment_helper, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelperBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID kept for the error message.
    int id;
    // Lookups run from animation_pro to title_target; a break at any step leaves id at that step's
    // ID, so a layout lacking both radar and text_pro reports only radar.
    missingId: {
      id = R.id.animation_pro;
      LottieAnimationView animationPro = ViewBindings.findChildViewById(rootView, id);
      if (animationPro == null) {
        break missingId;
      }

      id = R.id.exersize_rv;
      RecyclerView exersizeRv = ViewBindings.findChildViewById(rootView, id);
      if (exersizeRv == null) {
        break missingId;
      }

      id = R.id.go_card_mental_health;
      TextView goCardMentalHealth = ViewBindings.findChildViewById(rootView, id);
      if (goCardMentalHealth == null) {
        break missingId;
      }

      id = R.id.my_target_rv;
      RecyclerView myTargetRv = ViewBindings.findChildViewById(rootView, id);
      if (myTargetRv == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premium_try;
      AppCompatButton premiumTry = ViewBindings.findChildViewById(rootView, id);
      if (premiumTry == null) {
        break missingId;
      }

      id = R.id.radar;
      RadarView radar = ViewBindings.findChildViewById(rootView, id);
      if (radar == null) {
        break missingId;
      }

      id = R.id.text_pro;
      TextView textPro = ViewBindings.findChildViewById(rootView, id);
      if (textPro == null) {
        break missingId;
      }

      id = R.id.title_target;
      TextView titleTarget = ViewBindings.findChildViewById(rootView, id);
      if (titleTarget == null) {
        break missingId;
      }

      // All nine views were found; the cast assumes the layout's top element is a LinearLayout.
      return new FragmentHelperBinding((LinearLayout) rootView, animationPro, exersizeRv,
          goCardMentalHealth, myTargetRv, premium, premiumTry, radar, textPro, titleTarget);
    }
    // getResourceName gives the package:id/entry form of the ID for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
