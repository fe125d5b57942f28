/*
 * Gives typed access to the views of the edit profile layout. Both inflate overloads inflate the
 * layout and pass its top view to bind, and callers that already hold an inflated view call bind
 * directly. bind looks up each of the twelve child views by id and builds the binding only when
 * every lookup succeeds. The root and every child reference are set once in the constructor and
 * never reassigned.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

/**
 * Only bind creates instances, through the private constructor, so every public field refers to a
 * view that was actually found under the root.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as ScrollView instead of plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView changePhotoTitle;

  @NonNull
  public final TextView deleteAcc;

  @NonNull
  public final TextView email;

  @NonNull
  public final AppCompatImageButton logout;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText passwordOld;

  @NonNull
  public final ImageView photoProfile;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final RelativeLayout topLl;

  private FragmentEditProfileBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton back, @NonNull TextView changePassword,
      @NonNull TextView changePhotoTitle, @NonNull TextView deleteAcc, @NonNull TextView email,
      @NonNull AppCompatImageButton logout, @NonNull EditText name, @NonNull EditText passwordOld,
      @NonNull ImageView photoProfile, @NonNull ProgressBar progress, @NonNull AppCompatButton save,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.changePassword = changePassword;
    this.changePhotoTitle = changePhotoTitle;
    this.deleteAcc = deleteAcc;
    this.email = email;
    this.logout = logout;
    this.name = name;
    this.passwordOld = passwordOld;
    this.photoProfile = photoProfile;
    this.progress = progress;
    this.save = save;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned view is
    // the layout's own top view and not the parent. When parent is given, it only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step sets id before searching, so after a break the shared id names exactly the view
      // that failed. For example, if both email and save are missing, email is checked first and
      // is the one reported.
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_password;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.change_photo_title;
      TextView changePhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePhotoTitle == null) {
        break missingId;
      }

      id = R.id.delete_acc;
      TextView deleteAcc = ViewBindings.findChildViewById(rootView, id);
      if (deleteAcc == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.logout;
      AppCompatImageButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password_old;
      EditText passwordOld = ViewBindings.findChildViewById(rootView, id);
      if (passwordOld == null) {
        break missingId;
      }

      id = R.id.photo_profile;
      ImageView photoProfile = ViewBindings.findChildViewById(rootView, id);
      if (photoProfile == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // view passed to bind is not a ScrollView.
      return new FragmentEditProfileBinding((ScrollView) rootView, back, changePassword,
          changePhotoTitle, deleteAcc, email, logout, name, passwordOld, photoProfile, progress,
          save, topLl);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing save button yields a name ending in id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
