/*
 * Gives typed access to the nine child views of the fragment_test_ex layout, including a
 * ViewPager2 and two AppCompatButtons, under a ScrollView root. Either inflate overload builds the
 * tree and passes its root to bind. bind looks up each view by id, stops at the first one missing
 * and throws a NullPointerException naming it, and otherwise builds the binding through the
 * private constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import ru.evverex.psy.R;

public final class FragmentTestExBinding implements ViewBinding {
  /**
   * Layout root exposed only through getRoot, typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView dateTitleToolbar;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatButton prewButton;

  @NonNull
  public final LinearLayout questions;

  @NonNull
  public final TextView result;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * A ViewPager2 found by id like any other view; this binding sets no adapter or page state on
   * it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after all nine lookups have succeeded, so each stored reference is
   * non-null.
   */
  private FragmentTestExBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageButton back,
      @NonNull TextView dateTitleToolbar, @NonNull AppCompatImageButton info,
      @NonNull AppCompatButton nextButton, @NonNull AppCompatButton prewButton,
      @NonNull LinearLayout questions, @NonNull TextView result, @NonNull RelativeLayout topLl,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.dateTitleToolbar = dateTitleToolbar;
    this.info = info;
    this.nextButton = nextButton;
    this.prewButton = prewButton;
    this.questions = questions;
    this.result = result;
    this.topLl = topLl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the view uses no container's layout params.
   */
  @NonNull
  public static FragmentTestExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentTestExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ScrollView root rather than parent, which
    // bind then casts.
    View root = inflater.inflate(R.layout.fragment_test_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestExBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the view that was not
    // found; for instance, a missing viewPager is reported only after the other eight views have
    // been found.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date_title_toolbar;
      TextView dateTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleToolbar == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The ids nextButton, prewButton and viewPager are camel case in R.id, while snake-case ids
      // such as date_title_toolbar map to camel-case fields, so both spellings appear side by
      // side.
      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prewButton;
      AppCompatButton prewButton = ViewBindings.findChildViewById(rootView, id);
      if (prewButton == null) {
        break missingId;
      }

      id = R.id.questions;
      LinearLayout questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new FragmentTestExBinding((ScrollView) rootView, back, dateTitleToolbar, info,
          nextButton, prewButton, questions, result, topLl, viewPager);
    }
    // Turns the failing numeric id into its resource name for the message;
    // Resources.NotFoundException is thrown instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
