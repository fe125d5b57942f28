/*
 * Binds the tab_ref_sert_item layout: a frame root around one label text view. inflate produces
 * the layout and calls bind, which finds the label or throws naming its id.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class TabRefSertItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tabRefSertLabel;

  private TabRefSertItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tabRefSertLabel) {
    this.rootView = rootView;
    this.tabRefSertLabel = tabRefSertLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRefSertItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabRefSertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params. Adding to it happens below only
    // when attachToParent is true, and then needs parent non-null.
    View root = inflater.inflate(R.layout.tab_ref_sert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRefSertItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tab_ref_sert_label;
      TextView tabRefSertLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabRefSertLabel == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, else ClassCastException.
      return new TabRefSertItemBinding((FrameLayout) rootView, tabRefSertLabel);
    }
    // Only one id is checked, so a failure here always names tab_ref_sert_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
