/*
 * Gives typed access to the views of the fragment_ai_analysis layout, whose root is a FrameLayout
 * holding the analysis and error text, save, share and delete controls, and a loading container.
 * Inflation and binding share one path: the layout is inflated, then bind looks up each id in
 * order and throws on the first missing one. The result is a set of final references read directly
 * by callers.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

/**
 * The top_ll id is a LinearLayout in this layout but a RelativeLayout in the other bindings, so
 * code shared across screens cannot treat topLl as one type.
 */
public final class FragmentAiAnalysisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView analysis;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final TextView error;

  /**
   * save and share are AppCompatButton, while back and delete are image buttons; the lookup checks
   * that each id matches its declared class.
   */
  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final LinearLayout showSavedLoading;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final LinearLayout topLl;

  /**
   * Private; bind is its only caller, and only after every lookup succeeded.
   */
  private FragmentAiAnalysisBinding(@NonNull FrameLayout rootView, @NonNull TextView analysis,
      @NonNull AppCompatImageButton back, @NonNull AppCompatImageButton delete,
      @NonNull TextView error, @NonNull AppCompatButton save, @NonNull AppCompatButton share,
      @NonNull LinearLayout showSavedLoading, @NonNull TextView titleToolbar,
      @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.analysis = analysis;
    this.back = back;
    this.delete = delete;
    this.error = error;
    this.save = save;
    this.share = share;
    this.showSavedLoading = showSavedLoading;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout all the other fields were found inside.
    return rootView;
  }

  @NonNull
  public static FragmentAiAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; a given parent still sets
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_ai_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still naming the view that was not found.
    missingId: {
      id = R.id.analysis;
      TextView analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.showSavedLoading;
      LinearLayout showSavedLoading = ViewBindings.findChildViewById(rootView, id);
      if (showSavedLoading == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; binding another root class throws ClassCastException at
      // this point.
      return new FragmentAiAnalysisBinding((FrameLayout) rootView, analysis, back, delete, error,
          save, share, showSavedLoading, titleToolbar, topLl);
    }
    // Example: if error and share are both missing, only error is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
