/*
 * Holds typed references to the six views of the export screen layout, whose root is a
 * FrameLayout. The two inflate overloads create that root and pass it to bind, and bind can also
 * wrap a root inflated elsewhere. bind searches for each view by ID in a fixed order and returns a
 * binding only when all are found; the first absent ID is reported by name in a
 * NullPointerException. Because every field is final and set once, the binding mirrors one
 * inflated view tree for its lifetime.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.evverex.psy.R;

public final class FragmentDownloadExelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView dateFromText;

  @NonNull
  public final TextView dateToText;

  @NonNull
  public final MaterialButton exportButton;

  @NonNull
  public final RecyclerView recordTypesRecycler;

  @NonNull
  public final RelativeLayout topLl;

  private FragmentDownloadExelBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull TextView dateFromText,
      @NonNull TextView dateToText, @NonNull MaterialButton exportButton,
      @NonNull RecyclerView recordTypesRecycler, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.dateFromText = dateFromText;
    this.dateToText = dateToText;
    this.exportButton = exportButton;
    this.recordTypesRecycler = recordTypesRecycler;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadExelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root takes the inflater's default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadExelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent; when
    // attachToParent is true the root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_download_exel, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadExelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dateFromText;
      TextView dateFromText = ViewBindings.findChildViewById(rootView, id);
      if (dateFromText == null) {
        break missingId;
      }

      id = R.id.dateToText;
      TextView dateToText = ViewBindings.findChildViewById(rootView, id);
      if (dateToText == null) {
        break missingId;
      }

      id = R.id.exportButton;
      MaterialButton exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.recordTypesRecycler;
      RecyclerView recordTypesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recordTypesRecycler == null) {
        break missingId;
      }

      // The resource name here uses underscores while the field is topLl; the ID constant, not the
      // field name, is what has to match the layout.
      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; another root class throws ClassCastException even
      // after all six children were found.
      return new FragmentDownloadExelBinding((FrameLayout) rootView, back, dateFromText, dateToText,
          exportButton, recordTypesRecycler, topLl);
    }
    // Reached only by a break, so id is the first failed lookup; with back and dateFromText found
    // but dateToText absent, id is R.id.dateToText and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
