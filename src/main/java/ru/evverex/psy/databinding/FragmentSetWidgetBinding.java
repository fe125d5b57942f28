/*
 * Binds the widget-selection layout, rooted in a LinearLayout, to typed fields for two image
 * buttons, the toolbar title, the top bar and a RecyclerView. inflate builds the tree from
 * R.layout.fragment_set_widget and passes it to bind, which can also wrap an existing tree. bind
 * resolves the five ids in order and returns an instance only when each one is found, otherwise it
 * throws with the first missing id's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentSetWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  @NonNull
  public final RecyclerView widgetsRv;

  /**
   * Reached only from bind once all five lookups are non-null, so each stored field is a real
   * view.
   */
  private FragmentSetWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull AppCompatImageButton info,
      @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl,
      @NonNull RecyclerView widgetsRv) {
    this.rootView = rootView;
    this.back = back;
    this.info = info;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
    this.widgetsRv = widgetsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; a non-null parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_set_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetWidgetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    // A null from any lookup breaks out to the throw after this block; the return at its end is
    // the only normal exit.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      // For example, with back present but info absent, id is R.id.info when this break runs, so
      // the error names info rather than back.
      if (info == null) {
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

      id = R.id.widgets_rv;
      RecyclerView widgetsRv = ViewBindings.findChildViewById(rootView, id);
      if (widgetsRv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five child views are found; a different root
      // type throws ClassCastException here.
      return new FragmentSetWidgetBinding((LinearLayout) rootView, back, info, titleToolbar, topLl,
          widgetsRv);
    }
    // Converts the numeric id held at the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
