/*
 * Binds the fragment_inner_child_healing layout to typed view references. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up fifteen child views by
 * ID in a fixed order and passes them, with the root, to the private constructor. The instance
 * holds only these final references and no other state. getRoot returns the FrameLayout that the
 * caller displays as the fragment's view.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentInnerChildHealingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is set once in the constructor from a lookup that succeeded, so none is
   * null once an instance exists; each matches the layout ID in snake case, such as
   * icon_interval_tv for iconIntervalTv.
   */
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
   * Private so that instances come only from bind, which has already found every argument before
   * this runs.
   */
  private FragmentInnerChildHealingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull TextView iconIntervalTv,
      @NonNull TextView iconResultTv, @NonNull TextView iconRulesTv,
      @NonNull LinearLayout intervalContainer, @NonNull TextView intervalTv,
      @NonNull LinearLayout resultContainer, @NonNull TextView resultTv,
      @NonNull LinearLayout rulesContainer, @NonNull TextView rulesTv,
      @NonNull TextView titleInterval, @NonNull TextView titleResult, @NonNull TextView titleRules,
      @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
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
    this.titleInterval = titleInterval;
    this.titleResult = titleResult;
    this.titleRules = titleRules;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInnerChildHealingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout parameters from
    // the XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInnerChildHealingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches separately, so the inflater returns the layout's
    // own root rather than the parent, while the parent still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.fragment_inner_child_healing, parent, false);
    // With attachToParent true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInnerChildHealingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a lookup fails and control breaks out of the
    // labeled block, id still names the missing view.
    int id;
    missingId: {
      id = R.id.back;
      // The result type is inferred from this declaration, so a view with this ID but another
      // class throws ClassCastException instead of yielding null.
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        // The first missing view ends the search; later IDs are not checked, so each failure
        // reports only one view.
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

      // The FrameLayout cast runs only after all fifteen lookups succeed, and throws
      // ClassCastException if the layout's root is another type.
      return new FragmentInnerChildHealingBinding((FrameLayout) rootView, back, iconIntervalTv,
          iconResultTv, iconRulesTv, intervalContainer, intervalTv, resultContainer, resultTv,
          rulesContainer, rulesTv, titleInterval, titleResult, titleRules, titleToolbar, topLl);
    }
    // Example: if title_rules is absent, the first twelve lookups pass, id holds R.id.title_rules,
    // and getResourceName yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported as a NullPointerException carrying that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
