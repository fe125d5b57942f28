/*
 * Binds the fragment_details_child layout to a typed holder of its views. Either inflate overload
 * turns the layout into a view tree and passes it to bind. bind looks up eight required children
 * by id, in a fixed order, and then either builds the holder or throws naming the first id it
 * could not find. Each view sits in a public final field that the private constructor sets once,
 * and getRoot returns the ScrollView at the top of the tree.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;
import ru.evverex.psy.ui.exercise.base.view_components.EditTextRecyclerView;
import ru.evverex.psy.ui.exercise.base.view_components.TitleEditTextView;

public final class FragmentDetailsChildBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ScrollView rather
   * than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final TitleEditTextView fieldThree;

  @NonNull
  public final TitleEditTextView fieldTwo;

  @NonNull
  public final EditTextRecyclerView list;

  @NonNull
  public final AppCompatImageButton save;

  @NonNull
  public final TextView titleEmotions;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field really
   * holds a view as its NonNull mark says.
   */
  private FragmentDetailsChildBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton back, @NonNull AppCompatImageButton delete,
      @NonNull TitleEditTextView fieldThree, @NonNull TitleEditTextView fieldTwo,
      @NonNull EditTextRecyclerView list, @NonNull AppCompatImageButton save,
      @NonNull TextView titleEmotions, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.delete = delete;
    this.fieldThree = fieldThree;
    this.fieldTwo = fieldTwo;
    this.list = list;
    this.save = save;
    this.titleEmotions = titleEmotions;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters; attaching
    // is done by hand below, and a true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_details_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsChildBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, so a view carrying the root's own id
      // would not satisfy any of these lookups.
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.field_three;
      TitleEditTextView fieldThree = ViewBindings.findChildViewById(rootView, id);
      if (fieldThree == null) {
        break missingId;
      }

      id = R.id.field_two;
      TitleEditTextView fieldTwo = ViewBindings.findChildViewById(rootView, id);
      if (fieldTwo == null) {
        break missingId;
      }

      id = R.id.list;
      EditTextRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title_emotions;
      TextView titleEmotions = ViewBindings.findChildViewById(rootView, id);
      if (titleEmotions == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ScrollView; any other root fails here
      // with a ClassCastException even when all eight children were found.
      return new FragmentDetailsChildBinding((ScrollView) rootView, back, delete, fieldThree,
          fieldTwo, list, save, titleEmotions, topLl);
    }
    // Example: if back is found but delete is not, id still holds R.id.delete when the block is
    // left, so the message ends with the full resource name of delete; the six views after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
