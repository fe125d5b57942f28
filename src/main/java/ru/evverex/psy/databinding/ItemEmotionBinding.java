/*
 * Binds item_emotion: a LinearLayout root containing one CheckedTextView. bind looks up only that
 * child. containerEmotionLl is the root cast to LinearLayout, so it and getRoot() refer to the
 * same view. A missing CheckedTextView makes bind throw a NullPointerException naming its resource
 * id.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class ItemEmotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checkedTextView;

  @NonNull
  public final LinearLayout containerEmotionLl;

  private ItemEmotionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checkedTextView, @NonNull LinearLayout containerEmotionLl) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
    this.containerEmotionLl = containerEmotionLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but the view is left unattached. Attaching is manual
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkedTextView;
      CheckedTextView checkedTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself. It comes after the CheckedTextView
      // check, so a root of the wrong type fails only once the child has been found.
      LinearLayout containerEmotionLl = (LinearLayout) rootView;

      return new ItemEmotionBinding((LinearLayout) rootView, checkedTextView, containerEmotionLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
