/*
 * Binds the widget_breath layout: a linear root with a text view named all, four linear containers
 * and four image views. bind looks up the nine children by id in a fixed order and throws, naming
 * the first one absent. The inflate overloads create the layout and pass its root through bind. A
 * returned instance holds each found view in a final field and does nothing else.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

/**
 * The private constructor is reached only from bind, so all nine public fields are non-null on any
 * returned instance.
 */
public final class WidgetBreathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  /**
   * Containers are typed LinearLayout and buttons ImageView; the lookups below expect exactly
   * those types for each id.
   */
  @NonNull
  public final LinearLayout antistressContainer;

  @NonNull
  public final ImageView btnAntistress;

  @NonNull
  public final ImageView btnFocus;

  @NonNull
  public final ImageView btnMorning;

  @NonNull
  public final ImageView btnSleep;

  @NonNull
  public final LinearLayout concentrationContainer;

  @NonNull
  public final LinearLayout morningContainer;

  @NonNull
  public final LinearLayout sleepContainer;

  private WidgetBreathBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull LinearLayout antistressContainer, @NonNull ImageView btnAntistress,
      @NonNull ImageView btnFocus, @NonNull ImageView btnMorning, @NonNull ImageView btnSleep,
      @NonNull LinearLayout concentrationContainer, @NonNull LinearLayout morningContainer,
      @NonNull LinearLayout sleepContainer) {
    this.rootView = rootView;
    this.all = all;
    this.antistressContainer = antistressContainer;
    this.btnAntistress = btnAntistress;
    this.btnFocus = btnFocus;
    this.btnMorning = btnMorning;
    this.btnSleep = btnSleep;
    this.concentrationContainer = concentrationContainer;
    this.morningContainer = morningContainer;
    this.sleepContainer = sleepContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBreathBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and the root's layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBreathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_breath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBreathBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order here sets which id is reported. If btn_focus and sleep_container are both
      // absent, the break happens at btn_focus and its name is reported. The five lookups after it
      // never run.
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.antistress_container;
      // A view under this id that is not a LinearLayout makes the assignment throw
      // ClassCastException instead.
      LinearLayout antistressContainer = ViewBindings.findChildViewById(rootView, id);
      if (antistressContainer == null) {
        break missingId;
      }

      id = R.id.btn_antistress;
      ImageView btnAntistress = ViewBindings.findChildViewById(rootView, id);
      if (btnAntistress == null) {
        break missingId;
      }

      id = R.id.btn_focus;
      ImageView btnFocus = ViewBindings.findChildViewById(rootView, id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.btn_morning;
      ImageView btnMorning = ViewBindings.findChildViewById(rootView, id);
      if (btnMorning == null) {
        break missingId;
      }

      id = R.id.btn_sleep;
      ImageView btnSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnSleep == null) {
        break missingId;
      }

      id = R.id.concentration_container;
      LinearLayout concentrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (concentrationContainer == null) {
        break missingId;
      }

      id = R.id.morning_container;
      LinearLayout morningContainer = ViewBindings.findChildViewById(rootView, id);
      if (morningContainer == null) {
        break missingId;
      }

      id = R.id.sleep_container;
      LinearLayout sleepContainer = ViewBindings.findChildViewById(rootView, id);
      if (sleepContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new WidgetBreathBinding((LinearLayout) rootView, all, antistressContainer,
          btnAntistress, btnFocus, btnMorning, btnSleep, concentrationContainer, morningContainer,
          sleepContainer);
    }
    // Here id is that of the failed lookup; getResourceName expands it into the full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
