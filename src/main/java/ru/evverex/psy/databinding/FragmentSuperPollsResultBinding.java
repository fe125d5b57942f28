/*
 * Binds the views of the fragment_super_polls_result layout to typed final fields. inflate creates
 * the layout and passes its root to bind. bind looks up twenty-two child ids in a fixed order and
 * constructs the binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first absent id. The icon, percent and progress views appear as
 * six numbered fields each, every one found by its own id. Code that needs one of them by position
 * must therefore pick the matching field itself.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentSuperPollsResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  /**
   * percent1 to percent6 are distinct TextViews, each bound in bind by the R.id of the same name.
   */
  @NonNull
  public final TextView percent1;

  @NonNull
  public final TextView percent2;

  @NonNull
  public final TextView percent3;

  @NonNull
  public final TextView percent4;

  @NonNull
  public final TextView percent5;

  @NonNull
  public final TextView percent6;

  @NonNull
  public final TextView percentRange;

  /**
   * Typed as plain View, so whatever view class the layout places under progress1 to progress6 is
   * accepted.
   */
  @NonNull
  public final View progress1;

  @NonNull
  public final View progress2;

  @NonNull
  public final View progress3;

  @NonNull
  public final View progress4;

  @NonNull
  public final View progress5;

  @NonNull
  public final View progress6;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind once every child has been found, so each stored reference is non-null.
   */
  private FragmentSuperPollsResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton button, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ImageView icon6, @NonNull TextView percent1, @NonNull TextView percent2,
      @NonNull TextView percent3, @NonNull TextView percent4, @NonNull TextView percent5,
      @NonNull TextView percent6, @NonNull TextView percentRange, @NonNull View progress1,
      @NonNull View progress2, @NonNull View progress3, @NonNull View progress4,
      @NonNull View progress5, @NonNull View progress6, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.percent1 = percent1;
    this.percent2 = percent2;
    this.percent3 = percent3;
    this.percent4 = percent4;
    this.percent5 = percent5;
    this.percent6 = percent6;
    this.percentRange = percentRange;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.progress6 = progress6;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: no layout params come from a container, and the view is not
   * attached.
   */
  @NonNull
  public static FragmentSuperPollsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperPollsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. The parent, when
    // present, still supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_super_polls_result, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperPollsResultBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so after a break it identifies the missing view for the
    // message.
    int id;
    // Each null result breaks out of this block past the return. If icon4 and title were both
    // missing, the search would stop at icon4 and report only that id.
    missingId: {
      id = R.id.button;
      // A view of a different class under this id would throw ClassCastException on this
      // assignment rather than yield null.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.percent1;
      TextView percent1 = ViewBindings.findChildViewById(rootView, id);
      if (percent1 == null) {
        break missingId;
      }

      id = R.id.percent2;
      TextView percent2 = ViewBindings.findChildViewById(rootView, id);
      if (percent2 == null) {
        break missingId;
      }

      id = R.id.percent3;
      TextView percent3 = ViewBindings.findChildViewById(rootView, id);
      if (percent3 == null) {
        break missingId;
      }

      id = R.id.percent4;
      TextView percent4 = ViewBindings.findChildViewById(rootView, id);
      if (percent4 == null) {
        break missingId;
      }

      id = R.id.percent5;
      TextView percent5 = ViewBindings.findChildViewById(rootView, id);
      if (percent5 == null) {
        break missingId;
      }

      id = R.id.percent6;
      TextView percent6 = ViewBindings.findChildViewById(rootView, id);
      if (percent6 == null) {
        break missingId;
      }

      id = R.id.percentRange;
      TextView percentRange = ViewBindings.findChildViewById(rootView, id);
      if (percentRange == null) {
        break missingId;
      }

      id = R.id.progress1;
      View progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      View progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      View progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress4;
      View progress4 = ViewBindings.findChildViewById(rootView, id);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.progress5;
      View progress5 = ViewBindings.findChildViewById(rootView, id);
      if (progress5 == null) {
        break missingId;
      }

      id = R.id.progress6;
      View progress6 = ViewBindings.findChildViewById(rootView, id);
      if (progress6 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The unchecked cast of rootView happens only after all lookups succeed. A root that is not
      // a FrameLayout therefore fails here with ClassCastException.
      return new FragmentSuperPollsResultBinding((FrameLayout) rootView, button, icon1, icon2,
          icon3, icon4, icon5, icon6, percent1, percent2, percent3, percent4, percent5, percent6,
          percentRange, progress1, progress2, progress3, progress4, progress5, progress6, subtitle,
          title);
    }
    // Turns the numeric id into its package:type/entry resource name, for example
    // "ru.evverex.psy:id/percentRange", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
