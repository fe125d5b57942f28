/*
 * Binds the fragment_five_senses_first layout, holding its back button, begin text, SeekBar, two
 * titles, top bar and value text in final fields beside the LinearLayout root. inflate creates the
 * view tree and hands it to bind. bind looks up the seven views by ID in order and either returns
 * a complete binding or throws, naming the first absent view. Instances cannot be built any other
 * way, because the constructor is private.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentFiveSensesFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView begin;

  /**
   * The SeekBar is found by the seek_bar ID, which the last-step layout also uses; bind searches
   * only inside the root it is given, so the two screens never pick up each other's bar.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  @NonNull
  public final TextView value;

  private FragmentFiveSensesFirstBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull TextView begin, @NonNull SeekBar seekBar,
      @NonNull TextView title, @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.back = back;
    this.begin = begin;
    this.seekBar = seekBar;
    this.title = title;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: no parent and no attachment, so the root's layout params from the XML are
   * not applied.
   */
  @NonNull
  public static FragmentFiveSensesFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiveSensesFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root even when parent is given,
    // and bind needs that root as its argument.
    View root = inflater.inflate(R.layout.fragment_five_senses_first, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiveSensesFirstBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID kept for the error message.
    int id;
    // A missing view ends the block early; for example, if only value is absent, the six earlier
    // lookups succeed, id is left as R.id.value, and execution falls through to the throw.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.begin;
      TextView begin = ViewBindings.findChildViewById(rootView, id);
      if (begin == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast expects a LinearLayout
      // root.
      return new FragmentFiveSensesFirstBinding((LinearLayout) rootView, back, begin, seekBar,
          title, titleToolbar, topLl, value);
    }
    // The resource name, of the form package:id/entry, replaces the raw number in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
