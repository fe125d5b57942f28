/*
 * Inflates the fragment_progress_balance layout under a LinearLayout root and binds eight of its
 * child views to public final fields. inflate feeds the new root to bind. bind checks the ids in
 * the order back, image, name_target, save_target, step_one_progress, step_two_target, targets,
 * top_ll, and throws a NullPointerException naming the first one absent.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentProgressBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameTarget;

  @NonNull
  public final AppCompatButton saveTarget;

  /**
   * stepOneProgress and stepTwoTarget are both LinearLayout, so if their ids were swapped in the
   * layout bind would still succeed but give each field the other's view.
   */
  @NonNull
  public final LinearLayout stepOneProgress;

  @NonNull
  public final LinearLayout stepTwoTarget;

  @NonNull
  public final TextView targets;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Reached only from bind after all eight lookups succeed, so none of the fields is ever null.
   */
  private FragmentProgressBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull ImageView image, @NonNull TextView nameTarget,
      @NonNull AppCompatButton saveTarget, @NonNull LinearLayout stepOneProgress,
      @NonNull LinearLayout stepTwoTarget, @NonNull TextView targets,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.image = image;
    this.nameTarget = nameTarget;
    this.saveTarget = saveTarget;
    this.stepOneProgress = stepOneProgress;
    this.stepTwoTarget = stepTwoTarget;
    this.targets = targets;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params, and the
    // addView below attaches the root.
    View root = inflater.inflate(R.layout.fragment_progress_balance, parent, false);
    if (attachToParent) {
      // Throws on a null parent, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the return below.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById searches the views below rootView and not rootView itself, so the root
      // can never satisfy one of these ids.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_target;
      TextView nameTarget = ViewBindings.findChildViewById(rootView, id);
      if (nameTarget == null) {
        break missingId;
      }

      id = R.id.save_target;
      AppCompatButton saveTarget = ViewBindings.findChildViewById(rootView, id);
      if (saveTarget == null) {
        break missingId;
      }

      id = R.id.step_one_progress;
      LinearLayout stepOneProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepOneProgress == null) {
        break missingId;
      }

      id = R.id.step_two_target;
      LinearLayout stepTwoTarget = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoTarget == null) {
        break missingId;
      }

      id = R.id.targets;
      TextView targets = ViewBindings.findChildViewById(rootView, id);
      if (targets == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that type for the layout root; any other root throws
      // ClassCastException here.
      return new FragmentProgressBalanceBinding((LinearLayout) rootView, back, image, nameTarget,
          saveTarget, stepOneProgress, stepTwoTarget, targets, topLl);
    }
    // Turns the failing int id into its resource name so the message names the view. For example,
    // it ends in id/image when image is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
