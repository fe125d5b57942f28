/*
 * Binds the fragment_dialog_calendar layout to a holder of its CalendarView, close ImageView,
 * header RelativeLayout and save AppCompatButton. Either inflate overload builds the view tree and
 * passes it to bind. bind finds the four children by id, stops at the first one missing, and
 * otherwise wraps them, with the LinearLayout root, in the private constructor's final fields.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentDialogCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout filterEventTopRl;

  @NonNull
  public final AppCompatButton save;

  private FragmentDialogCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView close,
      @NonNull RelativeLayout filterEventTopRl, @NonNull AppCompatButton save) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.close = close;
    this.filterEventTopRl = filterEventTopRl;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so a true flag requires a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCalendarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This id is written in camel case unlike the others, so the resource name in any error
      // reads calendarView.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.filter_event_top_rl;
      RelativeLayout filterEventTopRl = ViewBindings.findChildViewById(rootView, id);
      if (filterEventTopRl == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new FragmentDialogCalendarBinding((LinearLayout) rootView, calendarView, close,
          filterEventTopRl, save);
    }
    // Example: a layout lacking both close and save reports close, because its lookup comes first
    // and save is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
