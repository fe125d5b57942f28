/*
 * Wraps the fragment_edit_a_i_diary layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Both inflate overloads end in bind. bind resolves every required
 * view under the root in a fixed order and only then calls the private constructor, so a returned
 * binding never holds a null field. If any id is absent, bind throws a NullPointerException naming
 * the first one it could not find. The layout's root must be a ScrollView, because bind casts it
 * to that class.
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
 * Every field is final, so a binding stays tied to the one view tree it was built from; a freshly
 * inflated layout needs a new binding.
 */
public final class FragmentEditAIDiaryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed as ScrollView because bind casts the
   * root to that class before storing it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LottieAnimationView animationPro;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView chat;

  @NonNull
  public final AppCompatImageButton edit;

  /**
   * The TextViews one through nine are each bound to the id of the same name and checked on their
   * own, so a layout missing any single one of them makes bind fail.
   */
  @NonNull
  public final TextView eight;

  @NonNull
  public final TextView energyLevel;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView nine;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView options;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final AppCompatButton premiumTry;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  @NonNull
  public final LinearLayout stepOne;

  @NonNull
  public final LinearLayout stepTwo;

  @NonNull
  public final TextView textAi;

  @NonNull
  public final TextView textPro;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  @NonNull
  public final TextView two;

  private FragmentEditAIDiaryBinding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView animationPro, @NonNull AppCompatImageButton back,
      @NonNull TextView chat, @NonNull AppCompatImageButton edit, @NonNull TextView eight,
      @NonNull TextView energyLevel, @NonNull TextView five, @NonNull TextView four,
      @NonNull TextView nine, @NonNull TextView one, @NonNull TextView options,
      @NonNull LinearLayout premium, @NonNull AppCompatButton premiumTry,
      @NonNull LottieAnimationView progress, @NonNull TextView seven, @NonNull TextView six,
      @NonNull LinearLayout stepOne, @NonNull LinearLayout stepTwo, @NonNull TextView textAi,
      @NonNull TextView textPro, @NonNull TextView three, @NonNull TextView titleToolbar,
      @NonNull RelativeLayout topLl, @NonNull TextView two) {
    this.rootView = rootView;
    this.animationPro = animationPro;
    this.back = back;
    this.chat = chat;
    this.edit = edit;
    this.eight = eight;
    this.energyLevel = energyLevel;
    this.five = five;
    this.four = four;
    this.nine = nine;
    this.one = one;
    this.options = options;
    this.premium = premium;
    this.premiumTry = premiumTry;
    this.progress = progress;
    this.seven = seven;
    this.six = six;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
    this.textAi = textAi;
    this.textPro = textPro;
    this.three = three;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
    this.two = two;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call, the root of the tree that all public fields point
    // into.
    return rootView;
  }

  @NonNull
  public static FragmentEditAIDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params from a parent, so the root's
    // layout_ attributes are not applied. The caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAIDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because with true LayoutInflater.inflate returns the parent
    // instead of the new root, and bind would then cast and search the wrong view. The parent is
    // still used to build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_edit_a_i_diary, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws a
    // NullPointerException before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so when an id is missing the exception comes after the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree the caller inflated itself. rootView must be this layout's ScrollView
   * root, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentEditAIDiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id, and this order decides which id the error reports
      // when several are missing. For example, if both chat and two are absent, the break happens
      // at chat and the message names chat.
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

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.eight;
      TextView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.energy_level;
      TextView energyLevel = ViewBindings.findChildViewById(rootView, id);
      if (energyLevel == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.nine;
      TextView nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.options;
      TextView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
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

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seven;
      TextView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      TextView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.step_one;
      LinearLayout stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.step_two;
      LinearLayout stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.text_ai;
      TextView textAi = ViewBindings.findChildViewById(rootView, id);
      if (textAi == null) {
        break missingId;
      }

      id = R.id.text_pro;
      TextView textPro = ViewBindings.findChildViewById(rootView, id);
      if (textPro == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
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

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. None of the earlier steps checks the
      // root's class, so a root that is not a ScrollView fails only here.
      return new FragmentEditAIDiaryBinding((ScrollView) rootView, animationPro, back, chat, edit,
          eight, energyLevel, five, four, nine, one, options, premium, premiumTry, progress, seven,
          six, stepOne, stepTwo, textAi, textPro, three, titleToolbar, topLl, two);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into a package:type/entry string, for example one ending in id/chat when chat is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so nothing in the signature warns callers; a layout lacking one
    // of these views fails when bind first runs on it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
