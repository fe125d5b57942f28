/*
 * Holds typed references to the thirteen named child views of the registration layout and to its
 * ConstraintLayout root, so callers can reach them without their own lookups. An instance comes
 * either from inflate, which builds the tree from R.layout.fragment_registration and hands it to
 * bind, or from calling bind on a tree that already exists. bind resolves every required id in a
 * fixed order and either returns a fully populated binding or throws. Because the constructor is
 * private and only bind calls it after its null checks, no instance holds a null field, and all
 * fields are final.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import com.airbnb.lottie.LottieAnimationView;

import ru.evverex.psy.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout firstLl;

  @NonNull
  public final AppCompatButton iHaveAcc;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatButton resitr;

  @NonNull
  public final LinearLayout secondLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLl;

  @NonNull
  public final TextView wrongRegistration;

  /**
   * Private, so the only way to build an instance is through bind after every lookup has been
   * checked; arguments are stored as given.
   */
  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull AppCompatImageButton back,
      @NonNull EditText email, @NonNull LinearLayout firstLl, @NonNull AppCompatButton iHaveAcc,
      @NonNull EditText name, @NonNull EditText password, @NonNull ProgressBar progress,
      @NonNull AppCompatButton resitr, @NonNull LinearLayout secondLl, @NonNull TextView title,
      @NonNull RelativeLayout topLl, @NonNull TextView wrongRegistration) {
    this.rootView = rootView;
    this.animation = animation;
    this.back = back;
    this.email = email;
    this.firstLl = firstLl;
    this.iHaveAcc = iHaveAcc;
    this.name = name;
    this.password = password;
    this.progress = progress;
    this.resitr = resitr;
    this.secondLl = secondLl;
    this.title = title;
    this.topLl = topLl;
    this.wrongRegistration = wrongRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout parameters for the root, and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because inflating with true would
    // return the parent rather than the layout root that bind needs; a non-null parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child before bind checks it, so a failing bind
      // still leaves it attached.
      parent.addView(root);
    }
    // The same checks run here as for a tree inflated elsewhere, so a layout lacking any required
    // id fails at this call.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    // The labelled block gives every failed lookup one exit: each null breaks out to the throw
    // after the block, and only the return at its end leaves the method normally.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      // For example, if the tree has animation and back but no email, the first two lookups
      // succeed, id is then R.id.email, this check breaks out, and the error names the email
      // resource.
      if (email == null) {
        break missingId;
      }

      id = R.id.first_ll;
      LinearLayout firstLl = ViewBindings.findChildViewById(rootView, id);
      if (firstLl == null) {
        break missingId;
      }

      id = R.id.i_have_acc;
      AppCompatButton iHaveAcc = ViewBindings.findChildViewById(rootView, id);
      if (iHaveAcc == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.resitr;
      AppCompatButton resitr = ViewBindings.findChildViewById(rootView, id);
      if (resitr == null) {
        break missingId;
      }

      id = R.id.second_ll;
      LinearLayout secondLl = ViewBindings.findChildViewById(rootView, id);
      if (secondLl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.wrong_registration;
      TextView wrongRegistration = ViewBindings.findChildViewById(rootView, id);
      if (wrongRegistration == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView, animation, back, email,
          firstLl, iHaveAcc, name, password, progress, resitr, secondLl, title, topLl,
          wrongRegistration);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // the resources do not know would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on failure, so the caller gets this exception with the resource name
    // instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
