/*
 * Binds the fragment_endangered_text layout, a ConstraintLayout root with a back button, a
 * LinearLayout, an EndangeredTextFrameLayout, a LottieAnimationView, two TextViews and a
 * RelativeLayout. Inflation and binding follow one path: inflate creates the tree, optionally adds
 * it to a parent, and always ends in bind. bind checks seven ids in sequence and builds the
 * instance only if none is missing; otherwise it throws a NullPointerException naming the missing
 * view's resource.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.evverex.psy.R;
import ru.evverex.psy.utils.custom_view.EndangeredTextFrameLayout;

public final class FragmentEndangeredTextBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final LinearLayout buttonsAndTextEnd;

  @NonNull
  public final EndangeredTextFrameLayout endangeredTextFrameLayout;

  @NonNull
  public final LottieAnimationView lotti;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textEndangered;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Private; instances come only from bind, which guarantees all seven references are non-null.
   */
  private FragmentEndangeredTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull LinearLayout buttonsAndTextEnd,
      @NonNull EndangeredTextFrameLayout endangeredTextFrameLayout,
      @NonNull LottieAnimationView lotti, @NonNull TextView textEnd,
      @NonNull TextView textEndangered, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.buttonsAndTextEnd = buttonsAndTextEnd;
    this.endangeredTextFrameLayout = endangeredTextFrameLayout;
    this.lotti = lotti;
    this.textEnd = textEnd;
    this.textEndangered = textEndangered;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEndangeredTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEndangeredTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root without the inflater attaching it. Attaching
    // happens separately so that bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_endangered_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEndangeredTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both lotti and text_end were missing, id would hold R.id.lotti when the block is left,
    // because lookups stop at the first failure.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttons_and_text_end;
      LinearLayout buttonsAndTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (buttonsAndTextEnd == null) {
        break missingId;
      }

      id = R.id.endangeredTextFrameLayout;
      EndangeredTextFrameLayout endangeredTextFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (endangeredTextFrameLayout == null) {
        break missingId;
      }

      id = R.id.lotti;
      LottieAnimationView lotti = ViewBindings.findChildViewById(rootView, id);
      if (lotti == null) {
        break missingId;
      }

      id = R.id.text_end;
      TextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.text_endangered;
      TextView textEndangered = ViewBindings.findChildViewById(rootView, id);
      if (textEndangered == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root passed to bind is a ConstraintLayout.
      return new FragmentEndangeredTextBinding((ConstraintLayout) rootView, back, buttonsAndTextEnd,
          endangeredTextFrameLayout, lotti, textEnd, textEndangered, topLl);
    }
    // Builds the error text from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
