/*
 * Binds the share-image layout, rooted in a LinearLayout, to typed fields for the back button, a
 * background view, a FrameLayout container, the image, a share button, a text view and the top
 * bar. inflate builds the tree from R.layout.fragment_share_image and passes it to bind, which can
 * also wrap an existing tree. bind looks up the seven ids in order and returns a complete instance
 * or throws, naming the first id that was not found.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentShareImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  /**
   * Typed as plain View, so a view of any class under R.id.bg_for_image satisfies the lookup; only
   * its presence is required.
   */
  @NonNull
  public final View bgForImage;

  @NonNull
  public final FrameLayout containerFl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatButton shareButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Private so that bind, after its seven null checks, is the only caller.
   */
  private FragmentShareImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull View bgForImage,
      @NonNull FrameLayout containerFl, @NonNull ImageView image,
      @NonNull AppCompatButton shareButton, @NonNull TextView text,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.bgForImage = bgForImage;
    this.containerFl = containerFl;
    this.image = image;
    this.shareButton = shareButton;
    this.text = text;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent, if given, only
    // supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.fragment_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareImageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    // Each null lookup leaves this block through its break and lands on the throw; reaching the
    // return means every field is set.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_for_image;
      View bgForImage = ViewBindings.findChildViewById(rootView, id);
      if (bgForImage == null) {
        break missingId;
      }

      id = R.id.container_fl;
      FrameLayout containerFl = ViewBindings.findChildViewById(rootView, id);
      if (containerFl == null) {
        break missingId;
      }

      id = R.id.image;
      // The lookup matches by id alone, so a view of another class under R.id.image fails this
      // assignment with ClassCastException instead of the missing-view error.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found; another root
      // type fails here.
      return new FragmentShareImageBinding((LinearLayout) rootView, back, bgForImage, containerFl,
          image, shareButton, text, topLl);
    }
    // For example, if every view up to the image is present but shareButton is not, id holds
    // R.id.shareButton and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
