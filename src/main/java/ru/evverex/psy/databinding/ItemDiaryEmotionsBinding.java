/*
 * Binds an item_diary_emotions row: a LinearLayout root with a NonTouchableRecyclerView and four
 * TextViews (field_one, field_two, field_three, time). inflate creates the tree and delegates to
 * bind. bind resolves the children in a fixed order and builds the binding only if every one is
 * present; otherwise it throws with the first missing resource name. containerLl is the root
 * itself rather than a looked-up child.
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
import ru.evverex.psy.ui.main.diary_emotions.adapter.NonTouchableRecyclerView;

public final class ItemDiaryEmotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(), exposed under a second name.
   */
  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final NonTouchableRecyclerView emotionsRecyclerView;

  @NonNull
  public final TextView fieldOne;

  @NonNull
  public final TextView fieldThree;

  @NonNull
  public final TextView fieldTwo;

  @NonNull
  public final TextView time;

  private ItemDiaryEmotionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLl,
      @NonNull NonTouchableRecyclerView emotionsRecyclerView, @NonNull TextView fieldOne,
      @NonNull TextView fieldThree, @NonNull TextView fieldTwo, @NonNull TextView time) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.emotionsRecyclerView = emotionsRecyclerView;
    this.fieldOne = fieldOne;
    this.fieldThree = fieldThree;
    this.fieldTwo = fieldTwo;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryEmotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryEmotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and the inflater never attaches the view.
    // attachToParent true adds it manually, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diary_emotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryEmotionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast first, so a root of another type throws ClassCastException before any
      // lookup. No missing-view error can come from this step, which is why id is not set before
      // it.
      LinearLayout containerLl = (LinearLayout) rootView;

      id = R.id.emotions_recycler_view;
      // The lookup's return type is inferred from this assignment. A view with this id that is not
      // a NonTouchableRecyclerView would therefore fail with ClassCastException rather than the
      // missing-view exception.
      NonTouchableRecyclerView emotionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emotionsRecyclerView == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemDiaryEmotionsBinding((LinearLayout) rootView, containerLl,
          emotionsRecyclerView, fieldOne, fieldThree, fieldTwo, time);
    }
    // Fields are checked in the order one, three, two, time. So if field_two and time are both
    // absent, field_two is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
