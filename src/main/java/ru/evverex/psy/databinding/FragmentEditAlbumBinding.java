/*
 * Binds the eight id-bearing views of the fragment_edit_album layout to typed fields under a
 * LinearLayout root. The inflate overloads build the tree and delegate to bind, so every path runs
 * the same checks. bind looks up each view in a fixed order and constructs the holder only when
 * none is missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;
import ru.evverex.psy.ui.exercise.base.view_components.TitleEditTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and a returned binding
 * always has all eight views set.
 */
public final class FragmentEditAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView photo;

  @NonNull
  public final ImageView photoView;

  /**
   * questionOne and questionTwo share the project type TitleEditTextView. A view of another class
   * under either id fails its lookup with ClassCastException.
   */
  @NonNull
  public final TitleEditTextView questionOne;

  @NonNull
  public final TitleEditTextView questionTwo;

  @NonNull
  public final AppCompatImageButton save;

  @NonNull
  public final RelativeLayout topLl;

  private FragmentEditAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull TextView date, @NonNull TextView photo,
      @NonNull ImageView photoView, @NonNull TitleEditTextView questionOne,
      @NonNull TitleEditTextView questionTwo, @NonNull AppCompatImageButton save,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.date = date;
    this.photo = photo;
    this.photoView = photoView;
    this.questionOne = questionOne;
    this.questionTwo = questionTwo;
    this.save = save;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind expects. Attachment,
    // when requested, happens afterwards on a parent that must not be null.
    View root = inflater.inflate(R.layout.fragment_edit_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAlbumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each found view is held in a local until the constructor call, so a failure midway leaves no
    // partly filled binding.
    missingId: {
      // R.id values are shared across the app's layouts, so this same back id is also resolved by
      // the other bindings, each against its own tree.
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.question_one;
      TitleEditTextView questionOne = ViewBindings.findChildViewById(rootView, id);
      if (questionOne == null) {
        break missingId;
      }

      id = R.id.question_two;
      TitleEditTextView questionTwo = ViewBindings.findChildViewById(rootView, id);
      if (questionTwo == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed, so a wrong root type shows
      // up as ClassCastException.
      return new FragmentEditAlbumBinding((LinearLayout) rootView, back, date, photo, photoView,
          questionOne, questionTwo, save, topLl);
    }
    // The failing id is still in id. getResourceName renders it in package:type/entry form for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
