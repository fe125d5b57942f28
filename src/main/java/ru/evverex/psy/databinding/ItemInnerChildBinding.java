/*
 * Holds final references to the views of the item_inner_child layout: a LinearLayout root plus ten
 * child views. Either inflate method builds the view tree and passes its root to bind. bind casts
 * the root into containerItem, looks up the other children one by one, and calls the private
 * constructor only when all of them are found. As a result, rootView and containerItem refer to
 * the same LinearLayout. The fields match those of ItemExerciseTitleCountBinding, except that one
 * view, list, takes the place of fieldList and fieldOne.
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

public final class ItemInnerChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, reached through a cast rather than a lookup.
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
  public final TextView fieldThree;

  @NonNull
  public final TextView fieldTwo;

  @NonNull
  public final ImageView image;

  /**
   * Typed as TextView despite its name. The view with id list in the layout must be a TextView, or
   * the assignment in bind fails.
   */
  @NonNull
  public final TextView list;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleTwo;

  private ItemInnerChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItem, @NonNull TextView date, @NonNull TextView dateCreate,
      @NonNull TextView fieldFor, @NonNull TextView fieldThree, @NonNull TextView fieldTwo,
      @NonNull ImageView image, @NonNull TextView list, @NonNull TextView titleOne,
      @NonNull TextView titleThree, @NonNull TextView titleTwo) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.date = date;
    this.dateCreate = dateCreate;
    this.fieldFor = fieldFor;
    this.fieldThree = fieldThree;
    this.fieldTwo = fieldTwo;
    this.image = image;
    this.list = list;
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
  public static ItemInnerChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInnerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes the layout params, and when
    // attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.item_inner_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On any break, id holds the id of the first missing view in lookup order: date, date_create,
    // field_for, field_three, field_two, image, list, title_one, title_three, title_two.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup is
      // tried.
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

      id = R.id.list;
      TextView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      return new ItemInnerChildBinding((LinearLayout) rootView, containerItem, date, dateCreate,
          fieldFor, fieldThree, fieldTwo, image, list, titleOne, titleThree, titleTwo);
    }
    // getResourceName maps the int id back to its name, so the message shows something like
    // id/list instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
