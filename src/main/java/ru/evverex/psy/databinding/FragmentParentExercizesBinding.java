/*
 * Gives typed access to the R.layout.fragment_parent_exercizes tree, whose root must be a
 * NestedScrollView. It holds ten required children: three image buttons, a RecyclerView, an
 * ImageView, a ProgressBar, text views and a RelativeLayout. Both inflate overloads pass the tree
 * to bind, which looks up each child in a fixed order. bind calls the private constructor only if
 * every lookup succeeds, and otherwise throws, naming the first missing id. Several ids here
 * (back, progress, title_toolbar, top_ll) also appear in FragmentMyProBinding; each class searches
 * only its own tree, so the same ids do not clash.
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

public final class FragmentParentExercizesBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the concrete NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * back, edit and info are three separate AppCompatImageButtons with their own ids; click
   * handling for them is not set here.
   */
  @NonNull
  public final AppCompatImageButton back;

  /**
   * countProgress (TextView) and progress (ProgressBar) are separate views; nothing here keeps the
   * text and the bar in step.
   */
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

  /**
   * Bound to R.id.parent_photo as a plain ImageView; no image is loaded into it here.
   */
  @NonNull
  public final ImageView parentPhoto;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Reached only from bind, after every lookup has returned non-null; the views are stored as
   * given.
   */
  private FragmentParentExercizesBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton back, @NonNull TextView countProgress,
      @NonNull AppCompatImageButton edit, @NonNull AppCompatImageButton info,
      @NonNull RecyclerView menuRv, @NonNull TextView name, @NonNull ImageView parentPhoto,
      @NonNull ProgressBar progress, @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.countProgress = countProgress;
    this.edit = edit;
    this.info = info;
    this.menuRv = menuRv;
    this.name = name;
    this.parentPhoto = parentPhoto;
    this.progress = progress;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentExercizesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root's layout_* attributes are not applied until
    // the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentExercizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own NestedScrollView rather than
    // parent. Adding it to parent is done separately below, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parent_exercizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentExercizesBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out with id still set to the failing lookup; for example, a missing
    // menu_rv reports R.id.menu_rv, and none of the later views are checked.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.parent_photo;
      ImageView parentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (parentPhoto == null) {
        break missingId;
      }

      // Uses the same R.id.progress as FragmentMyProBinding, but the search stays inside this
      // tree.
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

      // Throws ClassCastException unless the tree's top view is a NestedScrollView; all ten child
      // checks have already passed by this point.
      return new FragmentParentExercizesBinding((NestedScrollView) rootView, back, countProgress,
          edit, info, menuRv, name, parentPhoto, progress, titleToolbar, topLl);
    }
    // getResourceName gives the package:id/name form of the failed id. A NullPointerException
    // carries it, so callers never receive a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
