/*
 * Wraps the fragment_player_min layout, whose root is a LinearLayout, and holds a back button, a
 * NumberPicker, a save button and a top container. The inflate overloads create the tree and pass
 * it to bind. bind finds back, number_picker, save and top_ll in that order before constructing
 * the binding. The first id that cannot be found ends the search and is named in a
 * NullPointerException.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

/**
 * The only constructor is private and reached through bind, so all four view fields are non-null
 * once the object exists.
 */
public final class FragmentPlayerMinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Stores the root and the four views exactly as bind found them.
   */
  private FragmentPlayerMinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull NumberPicker numberPicker,
      @NonNull AppCompatButton save, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.numberPicker = numberPicker;
    this.save = save;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerMinBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the optional addView below is the only place the
    // root joins a parent.
    View root = inflater.inflate(R.layout.fragment_player_min, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerMinBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each check breaks out of this block with id set to the view that was not found, so one throw
    // statement covers all four lookups.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // If back was found but number_picker is absent, the block exits here, and save and top_ll
      // are never checked.
      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other type fails this cast.
      return new FragmentPlayerMinBinding((LinearLayout) rootView, back, numberPicker, save,
          topLl);
    }
    // The resource name gives the missing view in package:id/entry form, for example ending in
    // id/number_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
