/*
 * Binds the fragment_table_emotions layout, whose root is a LinearLayout and not a scroll view, to
 * six typed fields, including a RecyclerView and two AppCompatButtons. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves add, back, count_checked,
 * emo_table_rv, title_toolbar and top_ll in that order, then builds the binding or throws for the
 * first id it cannot find.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentTableEmotionsBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout, which matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton add;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatButton countChecked;

  @NonNull
  public final RecyclerView emoTableRv;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Private, so each instance is built by bind after all six lookups succeed.
   */
  private FragmentTableEmotionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton add, @NonNull AppCompatImageButton back,
      @NonNull AppCompatButton countChecked, @NonNull RecyclerView emoTableRv,
      @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.countChecked = countChecked;
    this.emoTableRv = emoTableRv;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableEmotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableEmotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is handled separately below.
    View root = inflater.inflate(R.layout.fragment_table_emotions, parent, false);
    // When the flag is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableEmotionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of checks decides which id is reported: if add and emo_table_rv are both missing,
    // the message names add.
    missingId: {
      id = R.id.add;
      AppCompatButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.count_checked;
      // count_checked must be an AppCompatButton, or a subclass of it, for this assignment to
      // succeed; any other widget type throws ClassCastException.
      AppCompatButton countChecked = ViewBindings.findChildViewById(rootView, id);
      if (countChecked == null) {
        break missingId;
      }

      id = R.id.emo_table_rv;
      // Only the presence of the RecyclerView is checked here; no adapter or layout manager is
      // set.
      RecyclerView emoTableRv = ViewBindings.findChildViewById(rootView, id);
      if (emoTableRv == null) {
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

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentTableEmotionsBinding((LinearLayout) rootView, add, back, countChecked,
          emoTableRv, titleToolbar, topLl);
    }
    // The missing id is reported by its resource name and not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
