/*
 * Inflates the fragment_promocode layout, whose root is a LinearLayout, and exposes seven of its
 * child views as public final fields, including the EditText inputPromocode. inflate always goes
 * through bind. bind builds the object only when every id resolves; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentPromocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  /**
   * A field rather than an accessor: bind fills it from the get_promocode id as a LinearLayout.
   */
  @NonNull
  public final LinearLayout getPromocode;

  /**
   * The only EditText here; if a view of another class sits under input_promocode, bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final EditText inputPromocode;

  @NonNull
  public final AppCompatButton savePromocode;

  @NonNull
  public final TextView titlePromocode;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Only bind calls this, and only after each of the seven lookups returned a view.
   */
  private FragmentPromocodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull LinearLayout getPromocode,
      @NonNull EditText inputPromocode, @NonNull AppCompatButton savePromocode,
      @NonNull TextView titlePromocode, @NonNull TextView titleToolbar,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.getPromocode = getPromocode;
    this.inputPromocode = inputPromocode;
    this.savePromocode = savePromocode;
    this.titlePromocode = titlePromocode;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only lends layout params, and the addView
    // below attaches when requested.
    View root = inflater.inflate(R.layout.fragment_promocode, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromocodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Breaking out of this block jumps past the return to the error lines, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.get_promocode;
      LinearLayout getPromocode = ViewBindings.findChildViewById(rootView, id);
      if (getPromocode == null) {
        break missingId;
      }

      id = R.id.input_promocode;
      EditText inputPromocode = ViewBindings.findChildViewById(rootView, id);
      if (inputPromocode == null) {
        break missingId;
      }

      id = R.id.save_promocode;
      AppCompatButton savePromocode = ViewBindings.findChildViewById(rootView, id);
      if (savePromocode == null) {
        break missingId;
      }

      id = R.id.title_promocode;
      TextView titlePromocode = ViewBindings.findChildViewById(rootView, id);
      if (titlePromocode == null) {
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

      // The cast requires the layout root to be a LinearLayout; a different root throws
      // ClassCastException even when all seven children exist.
      return new FragmentPromocodeBinding((LinearLayout) rootView, back, getPromocode, inputPromocode,
          savePromocode, titlePromocode, titleToolbar, topLl);
    }
    // Converts the failing id to its package:type/entry name for the message. For example, if back
    // is missing, it is reported first, because back is checked before the other six.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
