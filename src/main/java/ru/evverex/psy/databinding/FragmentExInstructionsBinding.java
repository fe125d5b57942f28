/*
 * Binds the fragment_ex_instructions layout, a ScrollView root with seventeen child views: twelve
 * TextViews, three LinearLayout containers, a back button and a RelativeLayout bar. Either inflate
 * overload creates the tree from the layout resource, optionally adds it to a parent, and
 * delegates to bind. bind resolves each child by id in a fixed order and passes all of them to the
 * private constructor only when every lookup returns a view. On the first missing id it stops and
 * throws a NullPointerException whose message holds that id's resource name, so callers never see
 * a partly filled binding.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentExInstructionsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; bind casts it to ScrollView before storing it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView iconIntervalTv;

  @NonNull
  public final TextView iconResultTv;

  @NonNull
  public final TextView iconRulesTv;

  @NonNull
  public final LinearLayout intervalContainer;

  @NonNull
  public final TextView intervalTv;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final LinearLayout rulesContainer;

  @NonNull
  public final TextView rulesTv;

  @NonNull
  public final TextView titleAbout;

  @NonNull
  public final TextView titleInterval;

  @NonNull
  public final TextView titleResult;

  @NonNull
  public final TextView titleRules;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * The argument order matches the order of the lookups in bind; the constructor only stores the
   * references.
   */
  private FragmentExInstructionsBinding(@NonNull ScrollView rootView, @NonNull TextView aboutTv,
      @NonNull AppCompatImageButton back, @NonNull TextView iconIntervalTv,
      @NonNull TextView iconResultTv, @NonNull TextView iconRulesTv,
      @NonNull LinearLayout intervalContainer, @NonNull TextView intervalTv,
      @NonNull LinearLayout resultContainer, @NonNull TextView resultTv,
      @NonNull LinearLayout rulesContainer, @NonNull TextView rulesTv,
      @NonNull TextView titleAbout, @NonNull TextView titleInterval, @NonNull TextView titleResult,
      @NonNull TextView titleRules, @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.back = back;
    this.iconIntervalTv = iconIntervalTv;
    this.iconResultTv = iconResultTv;
    this.iconRulesTv = iconRulesTv;
    this.intervalContainer = intervalContainer;
    this.intervalTv = intervalTv;
    this.resultContainer = resultContainer;
    this.resultTv = resultTv;
    this.rulesContainer = rulesContainer;
    this.rulesTv = rulesTv;
    this.titleAbout = titleAbout;
    this.titleInterval = titleInterval;
    this.titleResult = titleResult;
    this.titleRules = titleRules;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  /**
   * Returns the outermost view of the bound layout, the one to attach or display.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params generated by
    // parent, and the manual addView that follows attaches it only on request. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ex_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExInstructionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out of the labelled block with id still set to the view being
    // searched. With seventeen lookups, a layout lacking rules_tv and title_toolbar reports only
    // R.id.rules_tv, because it comes first.
    missingId: {
      id = R.id.about_tv;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when no view carries the id or when rootView is not a ViewGroup.
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.icon_interval_tv;
      TextView iconIntervalTv = ViewBindings.findChildViewById(rootView, id);
      if (iconIntervalTv == null) {
        break missingId;
      }

      id = R.id.icon_result_tv;
      TextView iconResultTv = ViewBindings.findChildViewById(rootView, id);
      if (iconResultTv == null) {
        break missingId;
      }

      id = R.id.icon_rules_tv;
      TextView iconRulesTv = ViewBindings.findChildViewById(rootView, id);
      if (iconRulesTv == null) {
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

      id = R.id.result_container;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.rules_container;
      LinearLayout rulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulesContainer == null) {
        break missingId;
      }

      id = R.id.rules_tv;
      TextView rulesTv = ViewBindings.findChildViewById(rootView, id);
      if (rulesTv == null) {
        break missingId;
      }

      id = R.id.title_about;
      TextView titleAbout = ViewBindings.findChildViewById(rootView, id);
      if (titleAbout == null) {
        break missingId;
      }

      id = R.id.title_interval;
      TextView titleInterval = ViewBindings.findChildViewById(rootView, id);
      if (titleInterval == null) {
        break missingId;
      }

      id = R.id.title_result;
      TextView titleResult = ViewBindings.findChildViewById(rootView, id);
      if (titleResult == null) {
        break missingId;
      }

      id = R.id.title_rules;
      TextView titleRules = ViewBindings.findChildViewById(rootView, id);
      if (titleRules == null) {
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

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new FragmentExInstructionsBinding((ScrollView) rootView, aboutTv, back, iconIntervalTv,
          iconResultTv, iconRulesTv, intervalContainer, intervalTv, resultContainer, resultTv,
          rulesContainer, rulesTv, titleAbout, titleInterval, titleResult, titleRules, titleToolbar,
          topLl);
    }
    // The numeric id is converted to its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
