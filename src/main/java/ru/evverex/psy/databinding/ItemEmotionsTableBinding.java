/*
 * Binds item_emotions_table: a LinearLayout root holding a nested category_emo_ll LinearLayout,
 * the count_emo and name_emo_category TextViews, an edit ImageView and the emotions_rv
 * RecyclerView. inflate produces the tree and calls bind. bind resolves the five children in that
 * order and stops at the first absent one to throw with its resource name. categoryEmoLl is found
 * by id among the root's children, so it is a separate view from getRoot().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemEmotionsTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryEmoLl;

  @NonNull
  public final TextView countEmo;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final RecyclerView emotionsRv;

  @NonNull
  public final TextView nameEmoCategory;

  private ItemEmotionsTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryEmoLl, @NonNull TextView countEmo, @NonNull ImageView edit,
      @NonNull RecyclerView emotionsRv, @NonNull TextView nameEmoCategory) {
    this.rootView = rootView;
    this.categoryEmoLl = categoryEmoLl;
    this.countEmo = countEmo;
    this.edit = edit;
    this.emotionsRv = emotionsRv;
    this.nameEmoCategory = nameEmoCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmotionsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotionsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved. Attachment is a separate step,
    // requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_emotions_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionsTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.category_emo_ll;
      // The lookup's type comes from this assignment. A view with this id of another class would
      // therefore throw ClassCastException here rather than the missing-view exception.
      LinearLayout categoryEmoLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryEmoLl == null) {
        break missingId;
      }

      id = R.id.count_emo;
      TextView countEmo = ViewBindings.findChildViewById(rootView, id);
      if (countEmo == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emotions_rv;
      RecyclerView emotionsRv = ViewBindings.findChildViewById(rootView, id);
      if (emotionsRv == null) {
        break missingId;
      }

      id = R.id.name_emo_category;
      TextView nameEmoCategory = ViewBindings.findChildViewById(rootView, id);
      if (nameEmoCategory == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemEmotionsTableBinding((LinearLayout) rootView, categoryEmoLl, countEmo, edit,
          emotionsRv, nameEmoCategory);
    }
    // If count_emo and emotions_rv are both missing, the break at count_emo fires first, so only
    // count_emo is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
