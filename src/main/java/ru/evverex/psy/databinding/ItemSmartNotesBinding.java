/*
 * Holds typed references to the fifteen TextViews of the item_smart_notes layout, all under a
 * LinearLayout root: a creation date, a type label, seven field views and six title views. inflate
 * builds the tree and delegates to bind, which resolves each view by id. bind constructs the
 * holder only if every view is found; otherwise it throws with the name of the first missing id.
 * The fields are final, so a holder stays tied to the tree it was bound to.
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

public final class ItemSmartNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateCreate;

  @NonNull
  public final TextView fieldFife;

  @NonNull
  public final TextView fieldFor;

  @NonNull
  public final TextView fieldOne;

  /**
   * The field views run from one to seven, but the title views stop at six; no titleSeven is
   * bound.
   */
  @NonNull
  public final TextView fieldSeven;

  @NonNull
  public final TextView fieldSix;

  @NonNull
  public final TextView fieldThree;

  @NonNull
  public final TextView fieldTwo;

  @NonNull
  public final TextView titleFife;

  @NonNull
  public final TextView titleFor;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleSix;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView type;

  /**
   * Parameters follow the alphabetical order of the id names, the same order in which bind looks
   * them up. All fifteen share the type TextView, so swapping two arguments would still compile
   * but put text into the wrong view.
   */
  private ItemSmartNotesBinding(@NonNull LinearLayout rootView, @NonNull TextView dateCreate, @NonNull TextView fieldFife, @NonNull TextView fieldFor, @NonNull TextView fieldOne, @NonNull TextView fieldSeven, @NonNull TextView fieldSix, @NonNull TextView fieldThree, @NonNull TextView fieldTwo, @NonNull TextView titleFife, @NonNull TextView titleFor, @NonNull TextView titleOne, @NonNull TextView titleSix, @NonNull TextView titleThree, @NonNull TextView titleTwo, @NonNull TextView type) {
    this.rootView = rootView;
    this.dateCreate = dateCreate;
    this.fieldFife = fieldFife;
    this.fieldFor = fieldFor;
    this.fieldOne = fieldOne;
    this.fieldSeven = fieldSeven;
    this.fieldSix = fieldSix;
    this.fieldThree = fieldThree;
    this.fieldTwo = fieldTwo;
    this.titleFife = titleFife;
    this.titleFor = titleFor;
    this.titleOne = titleOne;
    this.titleSix = titleSix;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root's layout_width and layout_height from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attachToRoot stays
    // false. When attachToParent is true the view is added by hand next, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_smart_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartNotesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so a break leaves id at the view that failed and skips
    // every lookup after it. For example, with field_one missing, date_create, field_fife and
    // field_for are found and the exception names field_one.
    missingId: {
      id = R.id.date_create;
      TextView dateCreate = ViewBindings.findChildViewById(rootView, id);
      if (dateCreate == null) {
        break missingId;
      }

      id = R.id.field_fife;
      TextView fieldFife = ViewBindings.findChildViewById(rootView, id);
      if (fieldFife == null) {
        break missingId;
      }

      id = R.id.field_for;
      TextView fieldFor = ViewBindings.findChildViewById(rootView, id);
      if (fieldFor == null) {
        break missingId;
      }

      id = R.id.field_one;
      TextView fieldOne = ViewBindings.findChildViewById(rootView, id);
      if (fieldOne == null) {
        break missingId;
      }

      id = R.id.field_seven;
      TextView fieldSeven = ViewBindings.findChildViewById(rootView, id);
      if (fieldSeven == null) {
        break missingId;
      }

      id = R.id.field_six;
      TextView fieldSix = ViewBindings.findChildViewById(rootView, id);
      if (fieldSix == null) {
        break missingId;
      }

      id = R.id.field_three;
      TextView fieldThree = ViewBindings.findChildViewById(rootView, id);
      if (fieldThree == null) {
        break missingId;
      }

      id = R.id.field_two;
      TextView fieldTwo = ViewBindings.findChildViewById(rootView, id);
      if (fieldTwo == null) {
        break missingId;
      }

      id = R.id.title_fife;
      TextView titleFife = ViewBindings.findChildViewById(rootView, id);
      if (titleFife == null) {
        break missingId;
      }

      id = R.id.title_for;
      TextView titleFor = ViewBindings.findChildViewById(rootView, id);
      if (titleFor == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_six;
      TextView titleSix = ViewBindings.findChildViewById(rootView, id);
      if (titleSix == null) {
        break missingId;
      }

      id = R.id.title_three;
      TextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.title_two;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemSmartNotesBinding((LinearLayout) rootView, dateCreate, fieldFife, fieldFor, fieldOne, fieldSeven, fieldSix, fieldThree, fieldTwo, titleFife, titleFor, titleOne, titleSix, titleThree, titleTwo, type);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
