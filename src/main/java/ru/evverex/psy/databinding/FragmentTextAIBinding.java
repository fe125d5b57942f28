/*
 * Binds the five child views of the fragment_text_a_i layout, whose root is a ScrollView, to typed
 * fields. inflate creates the layout, and bind checks the ids back, edit, options, text_ai and
 * top_ll in that order. bind throws a NullPointerException naming the first missing id.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentTextAIBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatImageButton edit;

  @NonNull
  public final TextView options;

  @NonNull
  public final TextView textAi;

  @NonNull
  public final RelativeLayout topLl;

  private FragmentTextAIBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageButton back,
      @NonNull AppCompatImageButton edit, @NonNull TextView options, @NonNull TextView textAi,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.edit = edit;
    this.options = options;
    this.textAi = textAi;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextAIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextAIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and passed to bind.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_text_a_i, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextAIBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.options;
      TextView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.text_ai;
      TextView textAi = ViewBindings.findChildViewById(rootView, id);
      if (textAi == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all five children are found. A root of another
      // class throws ClassCastException at this point.
      return new FragmentTextAIBinding((ScrollView) rootView, back, edit, options, textAi, topLl);
    }
    // Resolves the last tried id to its full resource name, so the message reads, for example,
    // "Missing required view with ID: ru.evverex.psy:id/options".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
