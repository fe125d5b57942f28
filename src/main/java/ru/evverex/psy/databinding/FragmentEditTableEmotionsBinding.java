/*
 * Gives typed access to the thirteen child views of the emotion table editing layout, whose root
 * is a ScrollView. inflate produces the layout's top view and passes it to bind. bind finds each
 * view by id, one of them being the app's own EmotionsRecyclerViewComponent, and builds the
 * binding only after all are found. Otherwise it throws naming the first missing id.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;
import ru.evverex.psy.ui.exercise.base.view_components.EmotionsRecyclerViewComponent;

/**
 * The private constructor is called only from bind, so each public field holds a view that was
 * found.
 */
public final class FragmentEditTableEmotionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This field's type is the app's own component class. If the view with this id has another type,
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EmotionsRecyclerViewComponent addItem;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final EditText category;

  @NonNull
  public final FrameLayout changeEmotionsIc;

  @NonNull
  public final FrameLayout colorChange;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final TextView emotion;

  /**
   * Unlike the save control in the other bindings, this one is an AppCompatImageButton, so it has
   * no button text to set.
   */
  @NonNull
  public final AppCompatImageButton save;

  @NonNull
  public final TextView titleCategory;

  @NonNull
  public final TextView titleColor;

  @NonNull
  public final TextView titleEmo;

  @NonNull
  public final TextView titleEmotions;

  @NonNull
  public final RelativeLayout topLl;

  private FragmentEditTableEmotionsBinding(@NonNull ScrollView rootView,
      @NonNull EmotionsRecyclerViewComponent addItem, @NonNull AppCompatImageButton back,
      @NonNull EditText category, @NonNull FrameLayout changeEmotionsIc,
      @NonNull FrameLayout colorChange, @NonNull AppCompatImageButton delete,
      @NonNull TextView emotion, @NonNull AppCompatImageButton save,
      @NonNull TextView titleCategory, @NonNull TextView titleColor, @NonNull TextView titleEmo,
      @NonNull TextView titleEmotions, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.back = back;
    this.category = category;
    this.changeEmotionsIc = changeEmotionsIc;
    this.colorChange = colorChange;
    this.delete = delete;
    this.emotion = emotion;
    this.save = save;
    this.titleCategory = titleCategory;
    this.titleColor = titleColor;
    this.titleEmo = titleEmo;
    this.titleEmotions = titleEmotions;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTableEmotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attachment, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTableEmotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's top view, which bind casts to
    // ScrollView. parent, if present, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_edit_table_emotions, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTableEmotionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is updated before each search, so a break leaves id holding the lookup that failed. If
      // add_item and category were both missing, add_item would be reported because it is checked
      // first.
      id = R.id.add_item;
      EmotionsRecyclerViewComponent addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.category;
      EditText category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.change_emotions_ic;
      FrameLayout changeEmotionsIc = ViewBindings.findChildViewById(rootView, id);
      if (changeEmotionsIc == null) {
        break missingId;
      }

      id = R.id.color_change;
      FrameLayout colorChange = ViewBindings.findChildViewById(rootView, id);
      if (colorChange == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.emotion;
      TextView emotion = ViewBindings.findChildViewById(rootView, id);
      if (emotion == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title_category;
      TextView titleCategory = ViewBindings.findChildViewById(rootView, id);
      if (titleCategory == null) {
        break missingId;
      }

      id = R.id.title_color;
      TextView titleColor = ViewBindings.findChildViewById(rootView, id);
      if (titleColor == null) {
        break missingId;
      }

      id = R.id.title_emo;
      TextView titleEmo = ViewBindings.findChildViewById(rootView, id);
      if (titleEmo == null) {
        break missingId;
      }

      id = R.id.title_emotions;
      TextView titleEmotions = ViewBindings.findChildViewById(rootView, id);
      if (titleEmotions == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Reached only when all thirteen views exist. The cast throws ClassCastException if the view
      // given to bind is not a ScrollView.
      return new FragmentEditTableEmotionsBinding((ScrollView) rootView, addItem, back, category,
          changeEmotionsIc, colorChange, delete, emotion, save, titleCategory, titleColor, titleEmo,
          titleEmotions, topLl);
    }
    // Turns the failing numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
