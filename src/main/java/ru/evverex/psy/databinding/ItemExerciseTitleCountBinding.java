/*
 * Holds typed references to the views of the item_exercise_title_count layout, so callers can fill
 * them in without repeated lookups. Either inflate method builds the layout and passes the new
 * root to bind. bind finds each required child by id and creates the holder through the private
 * constructor; it can also be called on a view inflated elsewhere. The root LinearLayout is stored
 * twice, as rootView and as containerItem, so both fields point to the same view. All fields are
 * final and set once, so a holder stays tied to the one view tree it was built from.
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

public final class ItemExerciseTitleCountBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as containerItem.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout containerItem;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateCreate;

  @NonNull
  public final TextView fieldFor;

  @NonNull
  public final TextView fieldList;

  @NonNull
  public final TextView fieldOne;

  @NonNull
  public final TextView fieldThree;

  @NonNull
  public final TextView fieldTwo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleTwo;

  private ItemExerciseTitleCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItem, @NonNull TextView date, @NonNull TextView dateCreate,
      @NonNull TextView fieldFor, @NonNull TextView fieldList, @NonNull TextView fieldOne,
      @NonNull TextView fieldThree, @NonNull TextView fieldTwo, @NonNull ImageView image,
      @NonNull TextView titleOne, @NonNull TextView titleThree, @NonNull TextView titleTwo) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.date = date;
    this.dateCreate = dateCreate;
    this.fieldFor = fieldFor;
    this.fieldList = fieldList;
    this.fieldOne = fieldOne;
    this.fieldThree = fieldThree;
    this.fieldTwo = fieldTwo;
    this.image = image;
    this.titleOne = titleOne;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseTitleCountBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the view gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseTitleCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to the next step, so attachToParent is the single switch for it. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_exercise_title_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseTitleCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the absent view. Lookups run in the order the fields are passed to the constructor.
    // If both date_create and image were missing, only date_create would be reported.
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout, before any child lookup runs.
      LinearLayout containerItem = (LinearLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_create;
      TextView dateCreate = ViewBindings.findChildViewById(rootView, id);
      if (dateCreate == null) {
        break missingId;
      }

      id = R.id.field_for;
      TextView fieldFor = ViewBindings.findChildViewById(rootView, id);
      if (fieldFor == null) {
        break missingId;
      }

      id = R.id.field_list;
      TextView fieldList = ViewBindings.findChildViewById(rootView, id);
      if (fieldList == null) {
        break missingId;
      }

      id = R.id.field_one;
      TextView fieldOne = ViewBindings.findChildViewById(rootView, id);
      if (fieldOne == null) {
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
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

      return new ItemExerciseTitleCountBinding((LinearLayout) rootView, containerItem, date,
          dateCreate, fieldFor, fieldList, fieldOne, fieldThree, fieldTwo, image, titleOne,
          titleThree, titleTwo);
    }
    // Turns the numeric id into its resource name for the message; a missing title_two gives a
    // name ending in id/title_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
