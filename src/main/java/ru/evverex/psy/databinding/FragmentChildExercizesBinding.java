/*
 * Binds the fragment_child_exercizes layout, whose root is a NestedScrollView, to ten typed views.
 * They are back, edit and info image buttons, a photo, a name, a progress count text with a
 * ProgressBar, a RecyclerView menu, a toolbar title and a RelativeLayout top bar. Callers inflate
 * through either overload or bind an existing tree. In both cases bind resolves the ten ids in a
 * fixed order, throws on the first one missing, and returns a new instance on each call.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentChildExercizesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final ImageView childPhoto;

  @NonNull
  public final TextView countProgress;

  @NonNull
  public final AppCompatImageButton edit;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Assigns the root and the ten views in the same order in which bind looks them up; only bind
   * calls it.
   */
  private FragmentChildExercizesBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton back, @NonNull ImageView childPhoto,
      @NonNull TextView countProgress, @NonNull AppCompatImageButton edit,
      @NonNull AppCompatImageButton info, @NonNull RecyclerView menuRv, @NonNull TextView name,
      @NonNull ProgressBar progress, @NonNull TextView titleToolbar,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.childPhoto = childPhoto;
    this.countProgress = countProgress;
    this.edit = edit;
    this.info = info;
    this.menuRv = menuRv;
    this.name = name;
    this.progress = progress;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returned typed as NestedScrollView rather than View, so callers can use its scrolling
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentChildExercizesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and attachToParent false, so the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildExercizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_child_exercizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildExercizesBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // With ten ordered checks, a layout missing both name and progress reports name, because the
    // block exits at the first null.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.child_photo;
      ImageView childPhoto = ViewBindings.findChildViewById(rootView, id);
      if (childPhoto == null) {
        break missingId;
      }

      id = R.id.count_progress;
      TextView countProgress = ViewBindings.findChildViewById(rootView, id);
      if (countProgress == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.menu_rv;
      RecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
      if (menuRv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // Reached only after all ten lookups succeed; the root must be a NestedScrollView for the
      // cast to work.
      return new FragmentChildExercizesBinding((NestedScrollView) rootView, back, childPhoto,
          countProgress, edit, info, menuRv, name, progress, titleToolbar, topLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, such as ru.evverex.psy:id/menu_rv, makes the message say which view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
