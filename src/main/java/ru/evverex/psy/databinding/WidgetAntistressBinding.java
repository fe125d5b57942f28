/*
 * Binds the widget_antistress layout: a linear root with eight text views in four pairs, each pair
 * named alike with and without a _1 suffix, plus a linear container and one more text view. bind
 * looks up all ten by id in a fixed order and throws with the name of the first one absent. Either
 * inflate overload creates the layout and routes through bind, so the same checks apply both ways.
 * The result only exposes the found views as final fields.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

/**
 * All ten fields are final and filled only by bind through the private constructor, so none can be
 * null on a returned instance.
 */
public final class WidgetAntistressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, as is its _1 counterpart; only proMessageContainer below is a layout.
   */
  @NonNull
  public final TextView breathingContainer;

  @NonNull
  public final TextView breathingContainer1;

  @NonNull
  public final TextView diaryContainerAntistress;

  @NonNull
  public final TextView diaryContainerAntistress1;

  @NonNull
  public final TextView emergencyContainer;

  @NonNull
  public final TextView emergencyContainer1;

  @NonNull
  public final TextView fiveSensesContainer;

  @NonNull
  public final TextView fiveSensesContainer1;

  /**
   * The only layout-typed child among the fields; its lookup expects a LinearLayout at
   * pro_message_container.
   */
  @NonNull
  public final LinearLayout proMessageContainer;

  @NonNull
  public final TextView proMessageText;

  private WidgetAntistressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView breathingContainer, @NonNull TextView breathingContainer1,
      @NonNull TextView diaryContainerAntistress, @NonNull TextView diaryContainerAntistress1,
      @NonNull TextView emergencyContainer, @NonNull TextView emergencyContainer1,
      @NonNull TextView fiveSensesContainer, @NonNull TextView fiveSensesContainer1,
      @NonNull LinearLayout proMessageContainer, @NonNull TextView proMessageText) {
    this.rootView = rootView;
    this.breathingContainer = breathingContainer;
    this.breathingContainer1 = breathingContainer1;
    this.diaryContainerAntistress = diaryContainerAntistress;
    this.diaryContainerAntistress1 = diaryContainerAntistress1;
    this.emergencyContainer = emergencyContainer;
    this.emergencyContainer1 = emergencyContainer1;
    this.fiveSensesContainer = fiveSensesContainer;
    this.fiveSensesContainer1 = fiveSensesContainer1;
    this.proMessageContainer = proMessageContainer;
    this.proMessageText = proMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAntistressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's layout_ attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAntistressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The root is added below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_antistress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAntistressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go in field order, so the first absent id wins. With both emergency_container_1
      // and pro_message_text absent, id holds emergency_container_1 at the break and the last four
      // lookups are skipped.
      id = R.id.breathing_container;
      // If the view under this id is not a TextView, the assignment throws ClassCastException
      // rather than reaching the missing-view error.
      TextView breathingContainer = ViewBindings.findChildViewById(rootView, id);
      if (breathingContainer == null) {
        break missingId;
      }

      id = R.id.breathing_container_1;
      TextView breathingContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (breathingContainer1 == null) {
        break missingId;
      }

      id = R.id.diary_container_antistress;
      TextView diaryContainerAntistress = ViewBindings.findChildViewById(rootView, id);
      if (diaryContainerAntistress == null) {
        break missingId;
      }

      id = R.id.diary_container_antistress_1;
      TextView diaryContainerAntistress1 = ViewBindings.findChildViewById(rootView, id);
      if (diaryContainerAntistress1 == null) {
        break missingId;
      }

      id = R.id.emergency_container;
      TextView emergencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContainer == null) {
        break missingId;
      }

      id = R.id.emergency_container_1;
      TextView emergencyContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContainer1 == null) {
        break missingId;
      }

      id = R.id.five_senses_container;
      TextView fiveSensesContainer = ViewBindings.findChildViewById(rootView, id);
      if (fiveSensesContainer == null) {
        break missingId;
      }

      id = R.id.five_senses_container_1;
      TextView fiveSensesContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (fiveSensesContainer1 == null) {
        break missingId;
      }

      id = R.id.pro_message_container;
      LinearLayout proMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (proMessageContainer == null) {
        break missingId;
      }

      id = R.id.pro_message_text;
      TextView proMessageText = ViewBindings.findChildViewById(rootView, id);
      if (proMessageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new WidgetAntistressBinding((LinearLayout) rootView, breathingContainer,
          breathingContainer1, diaryContainerAntistress, diaryContainerAntistress1,
          emergencyContainer, emergencyContainer1, fiveSensesContainer, fiveSensesContainer1,
          proMessageContainer, proMessageText);
    }
    // Reached only after a break; getResourceName turns the stored id into the full name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
