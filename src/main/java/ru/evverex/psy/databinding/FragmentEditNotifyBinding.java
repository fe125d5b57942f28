/*
 * Gives typed access to the nine child views of the fragment_edit_notify layout, whose root is a
 * ScrollView. Inflating goes through the inflate overloads, which end in bind. bind looks up each
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it builds an instance whose final fields stay as set.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;
import ru.evverex.psy.ui.exercise.base.view_components.TitleEditTextView;

public final class FragmentEditNotifyBinding implements ViewBinding {
  /**
   * Typed as ScrollView to match the cast in bind, and returned as is by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final RecyclerView daysWeek;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final TitleEditTextView description;

  @NonNull
  public final AppCompatImageButton save;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TitleEditTextView title;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Private, so bind is the only caller, and all arguments have already passed their null checks.
   */
  private FragmentEditNotifyBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton back, @NonNull RecyclerView daysWeek,
      @NonNull AppCompatImageButton delete, @NonNull TitleEditTextView description,
      @NonNull AppCompatImageButton save, @NonNull TimePicker timePicker,
      @NonNull TitleEditTextView title, @NonNull TextView titleToolbar,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.daysWeek = daysWeek;
    this.delete = delete;
    this.description = description;
    this.save = save;
    this.timePicker = timePicker;
    this.title = title;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout parameters from a container until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below instead of by the inflater, so the value here is
    // always the layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_edit_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNotifyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the view being searched
    // for. The return runs only when all nine views are found.
    missingId: {
      // The order is fixed, and only the first missing view in it is reported.
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.days_week;
      RecyclerView daysWeek = ViewBindings.findChildViewById(rootView, id);
      if (daysWeek == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.description;
      TitleEditTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.title;
      TitleEditTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The cast is reached only after all lookups succeeded. A root of another type throws
      // ClassCastException here.
      return new FragmentEditNotifyBinding((ScrollView) rootView, back, daysWeek, delete,
          description, save, timePicker, title, titleToolbar, topLl);
    }
    // Example: if time_picker is missing, the five lookups from back through save pass, id equals
    // R.id.time_picker, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
