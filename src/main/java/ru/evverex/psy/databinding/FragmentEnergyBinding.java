/*
 * Gives typed, non-null access to the views of the fragment_energy layout. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up twelve required views under the
 * root, one by one, and stops at the first missing id, reporting it in a NullPointerException.
 * Only when all are found does it build the binding around the root, which must be a ScrollView.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.evverex.psy.R;

/**
 * Several ids here, such as back, edit, premium and top_ll, are also used by other layouts. bind
 * searches only under its own root, so matching ids in another screen's tree are never picked up.
 */
public final class FragmentEnergyBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast to ScrollView in bind; a layout whose root is another class
   * cannot produce this binding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LottieAnimationView animationPro;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatImageButton edit;

  @NonNull
  public final TextView energyLevel;

  @NonNull
  public final TextView iconIntervalTv;

  @NonNull
  public final LinearLayout intervalContainer;

  @NonNull
  public final TextView intervalTv;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final AppCompatButton premiumTry;

  @NonNull
  public final TextView textPro;

  @NonNull
  public final TextView titleInterval;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Only bind calls this, and only after all twelve views were found, so every field is set to a
   * real view.
   */
  private FragmentEnergyBinding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView animationPro, @NonNull AppCompatImageButton back,
      @NonNull AppCompatImageButton edit, @NonNull TextView energyLevel,
      @NonNull TextView iconIntervalTv, @NonNull LinearLayout intervalContainer,
      @NonNull TextView intervalTv, @NonNull LinearLayout premium,
      @NonNull AppCompatButton premiumTry, @NonNull TextView textPro,
      @NonNull TextView titleInterval, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.animationPro = animationPro;
    this.back = back;
    this.edit = edit;
    this.energyLevel = energyLevel;
    this.iconIntervalTv = iconIntervalTv;
    this.intervalContainer = intervalContainer;
    this.intervalTv = intervalTv;
    this.premium = premium;
    this.premiumTry = premiumTry;
    this.textPro = textPro;
    this.titleInterval = titleInterval;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Always the same ScrollView given at construction.
    return rootView;
  }

  @NonNull
  public static FragmentEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes get no parent to
    // resolve against, and the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_energy, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so a missing view makes this throw with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run in alphabetical id order. With both edit and top_ll missing, the first break
      // happens at edit, and that id is the one reported.
      id = R.id.animation_pro;
      LottieAnimationView animationPro = ViewBindings.findChildViewById(rootView, id);
      if (animationPro == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.energy_level;
      TextView energyLevel = ViewBindings.findChildViewById(rootView, id);
      if (energyLevel == null) {
        break missingId;
      }

      id = R.id.icon_interval_tv;
      TextView iconIntervalTv = ViewBindings.findChildViewById(rootView, id);
      if (iconIntervalTv == null) {
        break missingId;
      }

      id = R.id.interval_container;
      LinearLayout intervalContainer = ViewBindings.findChildViewById(rootView, id);
      if (intervalContainer == null) {
        break missingId;
      }

      id = R.id.interval_tv;
      TextView intervalTv = ViewBindings.findChildViewById(rootView, id);
      if (intervalTv == null) {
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

      id = R.id.text_pro;
      TextView textPro = ViewBindings.findChildViewById(rootView, id);
      if (textPro == null) {
        break missingId;
      }

      id = R.id.title_interval;
      TextView titleInterval = ViewBindings.findChildViewById(rootView, id);
      if (titleInterval == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // All twelve views are non-null at this point. Only the cast can still fail, with
      // ClassCastException, if the root is not a ScrollView.
      return new FragmentEnergyBinding((ScrollView) rootView, animationPro, back, edit, energyLevel,
          iconIntervalTv, intervalContainer, intervalTv, premium, premiumTry, textPro, titleInterval,
          topLl);
    }
    // id holds the lookup that broke out of the block. getResourceName gives its
    // package:type/entry name, for example one ending in id/interval_tv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception makes a layout that lacks a required view fail when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
