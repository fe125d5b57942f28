/*
 * Holds typed references to the views of the fragment_auth layout: the email and password fields,
 * the sign, Google sign and registration controls, a forgotten-password text, a progress bar and a
 * toolbar row. Either inflate overload creates the tree and passes its root to bind. bind resolves
 * nine child ids in a fixed order and builds the instance only when all are found, otherwise it
 * throws naming the first absent id. getRoot returns the ConstraintLayout root.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView registration;

  @NonNull
  public final AppCompatButton sign;

  @NonNull
  public final FrameLayout signGoogle;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Parameters are positional and match bind's lookup order. email and password are both EditText
   * and registration and forgetPassword are both TextView, so swapping either pair would compile
   * but bind the wrong views.
   */
  private FragmentAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull EditText email,
      @NonNull TextView forgetPassword, @NonNull EditText password, @NonNull ProgressBar progress,
      @NonNull TextView registration, @NonNull AppCompatButton sign,
      @NonNull FrameLayout signGoogle, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.forgetPassword = forgetPassword;
    this.password = password;
    this.progress = progress;
    this.registration = registration;
    this.sign = sign;
    this.signGoogle = signGoogle;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root with the parent's layout params applied.
    // addView then attaches it when asked, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept in id.
    int id;
    // Only the first missing id is reported: with email and sign both absent, the message names
    // email and the lookups after it do not run.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.registration;
      TextView registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      id = R.id.sign;
      AppCompatButton sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.sign_google;
      // The lookup result is assigned to FrameLayout, so the view with this id must be a
      // FrameLayout or subclass, or the assignment throws ClassCastException.
      FrameLayout signGoogle = ViewBindings.findChildViewById(rootView, id);
      if (signGoogle == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentAuthBinding((ConstraintLayout) rootView, back, email, forgetPassword,
          password, progress, registration, sign, signGoogle, topLl);
    }
    // Turns the int id into its package:type/entry resource name, so a missing password view gives
    // a message ending in id/password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
