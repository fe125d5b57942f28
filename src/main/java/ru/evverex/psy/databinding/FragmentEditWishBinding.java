/*
 * Binds the fragment_edit_wish layout, whose LinearLayout root holds three image buttons, three
 * TextViews, a CheckBox, a TitleEditTextView, an EditTextRecyclerView and a RelativeLayout. Both
 * inflate overloads create the hierarchy and pass it to bind, which resolves ten children by id
 * one after another. Only when every lookup succeeds is the private constructor called, so every
 * public field is non-null. The first id that cannot be found ends binding with a
 * NullPointerException carrying that id's resource name.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;
import ru.evverex.psy.ui.exercise.base.view_components.EditTextRecyclerView;
import ru.evverex.psy.ui.exercise.base.view_components.TitleEditTextView;

public final class FragmentEditWishBinding implements ViewBinding {
  /**
   * Outermost view of the layout, handed out by getRoot for the caller to display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextRecyclerView addItem;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final TitleEditTextView fieldOne;

  @NonNull
  public final CheckBox isDone;

  @NonNull
  public final AppCompatImageButton save;

  @NonNull
  public final TextView titleDone;

  @NonNull
  public final TextView titleQuestion;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Reached only from bind after all ten lookups succeeded, so each stored view is known to exist.
   */
  private FragmentEditWishBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextRecyclerView addItem, @NonNull AppCompatImageButton back,
      @NonNull TextView date, @NonNull AppCompatImageButton delete,
      @NonNull TitleEditTextView fieldOne, @NonNull CheckBox isDone,
      @NonNull AppCompatImageButton save, @NonNull TextView titleDone,
      @NonNull TextView titleQuestion, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.back = back;
    this.date = date;
    this.delete = delete;
    this.fieldOne = fieldOne;
    this.isDone = isDone;
    this.save = save;
    this.titleDone = titleDone;
    this.titleQuestion = titleQuestion;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves; it forwards a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the root; attachToRoot
    // stays false because addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditWishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to the view being searched, for example
    // R.id.isDone when the CheckBox is absent, and the message then names that resource.
    missingId: {
      id = R.id.add_item;
      EditTextRecyclerView addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.field_one;
      TitleEditTextView fieldOne = ViewBindings.findChildViewById(rootView, id);
      if (fieldOne == null) {
        break missingId;
      }

      id = R.id.isDone;
      CheckBox isDone = ViewBindings.findChildViewById(rootView, id);
      if (isDone == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title_done;
      TextView titleDone = ViewBindings.findChildViewById(rootView, id);
      if (titleDone == null) {
        break missingId;
      }

      id = R.id.title_question;
      TextView titleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestion == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The given root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentEditWishBinding((LinearLayout) rootView, addItem, back, date, delete,
          fieldOne, isDone, save, titleDone, titleQuestion, topLl);
    }
    // Runs only after a break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
