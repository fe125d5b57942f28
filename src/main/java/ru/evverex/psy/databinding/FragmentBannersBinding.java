/*
 * Binds the fragment_banners layout to typed fields under a FrameLayout root: a back image button,
 * an AppCompatButton, an image, two text views and a FrameLayout top bar. Both inflate overloads
 * inflate the layout and then call bind. bind finds each view by id and checks it, and only then
 * builds the instance through the private constructor.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentBannersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topLl;

  /**
   * Only reachable from bind, so every field it fills has already been null-checked.
   */
  private FragmentBannersBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull AppCompatButton btn, @NonNull ImageView image,
      @NonNull TextView text, @NonNull TextView title, @NonNull FrameLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.image = image;
    this.text = text;
    this.title = title;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // from the parent without adding it to the parent. The addView below attaches the root only
    // when asked, and it would throw with a null parent.
    View root = inflater.inflate(R.layout.fragment_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannersBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Each found view lives in a local that is in scope only inside this block, which is why the
    // constructor call sits at the block's end.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to FrameLayout.
      return new FragmentBannersBinding((FrameLayout) rootView, back, btn, image, text, title,
          topLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose text ends with the resource name,
    // such as ru.evverex.psy:id/btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
