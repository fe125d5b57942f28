/*
 * Binds the fragment_super_on_bording_step_first layout, a ConstraintLayout with a close image, a
 * start button, an icon and two texts, to typed fields. Either inflate overload inflates the
 * layout unattached, optionally adds it to parent, and passes the root to bind. bind checks the
 * five IDs in a fixed order. It returns a binding only when all five were found and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentSuperOnBordingStepFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final TextView title;

  /**
   * Argument order must match the call in bind: closeButton and mainIcon are both ImageViews and
   * description and title are both TextViews, so a swap would compile and silently bind the wrong
   * views.
   */
  private FragmentSuperOnBordingStepFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView description, @NonNull ImageView mainIcon,
      @NonNull AppCompatButton startButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.mainIcon = mainIcon;
    this.startButton = startButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperOnBordingStepFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperOnBordingStepFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that the layout root, not the parent, reaches bind; when
    // attachToParent is true, addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.fragment_super_on_bording_step_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperOnBordingStepFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is closeButton, description, mainIcon, startButton, title, and id always holds
    // the ID being searched. For example, if mainIcon and title are both missing, the break
    // happens at mainIcon, and only that ID appears in the message.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.mainIcon;
      ImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.startButton;
      AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type getRoot
      // returns; any other root throws ClassCastException.
      return new FragmentSuperOnBordingStepFirstBinding((ConstraintLayout) rootView, closeButton,
          description, mainIcon, startButton, title);
    }
    // Reached only through a break from the block; the resource name gives the readable
    // package:type/name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
