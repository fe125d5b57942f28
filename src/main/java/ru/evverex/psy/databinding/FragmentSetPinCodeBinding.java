/*
 * Binds the PIN code layout, rooted in a ScrollView, to typed fields for its back button, the
 * PinCodeLayout entry view, a show-password button, a SwitchCompat, the toolbar title and the top
 * bar. inflate builds the tree from R.layout.fragment_set_pin_code and passes it to bind, which
 * can also wrap a tree that already exists. bind checks the six ids in order from back to top_ll
 * and either returns a complete instance or throws naming the first id it could not find.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bitfactory.pincodelayout.PinCodeLayout;

import ru.evverex.psy.R;

public final class FragmentSetPinCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final PinCodeLayout pinCode;

  @NonNull
  public final AppCompatButton showPassword;

  @NonNull
  public final SwitchCompat switchIsPassword;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Private so that bind, after its six null checks, is the only place an instance is made.
   */
  private FragmentSetPinCodeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton back, @NonNull PinCodeLayout pinCode,
      @NonNull AppCompatButton showPassword, @NonNull SwitchCompat switchIsPassword,
      @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.pinCode = pinCode;
    this.showPassword = showPassword;
    this.switchIsPassword = switchIsPassword;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container supplies layout parameters to the ScrollView root, and it is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; attaching, when asked, is done by
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_set_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPinCodeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw that follows it; only the return at
    // its end completes normally.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.pinCode;
      // The lookup matches by id only; a view of another class under R.id.pinCode fails this
      // assignment with ClassCastException rather than the missing-view error.
      PinCodeLayout pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.show_password;
      AppCompatButton showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.switch_is_password;
      SwitchCompat switchIsPassword = ViewBindings.findChildViewById(rootView, id);
      if (switchIsPassword == null) {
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

      // The ScrollView cast runs last, after every child check, so a wrong root type surfaces only
      // when all six views exist.
      return new FragmentSetPinCodeBinding((ScrollView) rootView, back, pinCode, showPassword,
          switchIsPassword, titleToolbar, topLl);
    }
    // The message carries the resource name of whichever id was set just before the failing
    // lookup, such as R.id.switch_is_password if the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
