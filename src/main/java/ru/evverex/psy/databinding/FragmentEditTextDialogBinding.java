/*
 * Gives typed access to the six child views of a text-editing dialog layout whose root is a
 * LinearLayout. inflate hands the layout's top view to bind. bind finds each view by id and builds
 * the binding only when all six are present, and otherwise throws naming the first missing id.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

/**
 * Instances come only from bind, so none of the fields below is null.
 */
public final class FragmentEditTextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final AppCompatButton negativeButton;

  /**
   * Though named as a button, this is typed as TextView, so only TextView members are available on
   * it.
   */
  @NonNull
  public final TextView photoButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final TextView textNormal;

  @NonNull
  public final TextView title;

  private FragmentEditTextDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputText, @NonNull AppCompatButton negativeButton,
      @NonNull TextView photoButton, @NonNull AppCompatButton positiveButton,
      @NonNull TextView textNormal, @NonNull TextView title) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.negativeButton = negativeButton;
    this.photoButton = photoButton;
    this.positiveButton = positiveButton;
    this.textNormal = textNormal;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the dialog layout's own top view
    // that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_edit_text_dialog, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTextDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before each search lets the code after the block report exactly which lookup
      // came back null.
      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.negative_button;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.photo_button;
      TextView photoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.text_normal;
      TextView textNormal = ViewBindings.findChildViewById(rootView, id);
      if (textNormal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new FragmentEditTextDialogBinding((LinearLayout) rootView, inputText, negativeButton,
          photoButton, positiveButton, textNormal, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
