/*
 * Binds the item_notify layout, a LinearLayout root with four text views and a SwitchCompat, to
 * typed fields. inflate builds the views and hands the root to bind. bind resolves the children by
 * ID in the order description, state, times, title, weeks. It constructs the binding only if all
 * five are present and otherwise throws with the first missing ID's resource name.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * The SwitchCompat found by the ID state; holding it in a final field means listeners and
   * checked state are set on this exact view.
   */
  @NonNull
  public final SwitchCompat state;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weeks;

  /**
   * Private, so the only path to an instance is bind with five found views.
   */
  private ItemNotifyBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull SwitchCompat state, @NonNull TextView times, @NonNull TextView title, @NonNull TextView weeks) {
    this.rootView = rootView;
    this.description = description;
    this.state = state;
    this.times = times;
    this.title = title;
    this.weeks = weeks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is a separate step below that calls
    // addView on the parent, so a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the failed one. For
    // example, if only weeks is missing, four lookups succeed and the message names weeks.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.state;
      SwitchCompat state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weeks;
      TextView weeks = ViewBindings.findChildViewById(rootView, id);
      if (weeks == null) {
        break missingId;
      }

      // Casting assumes the inflated layout's root is a LinearLayout.
      return new ItemNotifyBinding((LinearLayout) rootView, description, state, times, title, weeks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
