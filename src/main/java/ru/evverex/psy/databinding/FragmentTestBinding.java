/*
 * Binds the twenty-one child views of the fragment_test layout, whose root is a LinearLayout, to
 * typed final fields. Callers inflate through either inflate overload, or pass an existing tree to
 * bind. bind checks every id in the order the fields are declared and throws a
 * NullPointerException naming the first view it cannot find. The private constructor only stores
 * the views that bind has already checked, so every field is non-null for the life of the
 * instance.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentTestBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a LinearLayout rather than a ScrollView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar adult;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final ProgressBar child;

  @NonNull
  public final TextView countProcentAdult;

  @NonNull
  public final TextView countProcentChild;

  @NonNull
  public final TextView countProcentParent;

  @NonNull
  public final AppCompatImageView egoImage;

  @NonNull
  public final LinearLayout emptyResult;

  @NonNull
  public final AppCompatButton goEx;

  @NonNull
  public final AppCompatImageButton info;

  /**
   * Shares its name with the ViewGroup argument of inflate; they never collide, because inflate is
   * static and sees only its argument, while in bind the local of this name is the ProgressBar.
   */
  @NonNull
  public final ProgressBar parent;

  @NonNull
  public final LinearLayout resultLl;

  @NonNull
  public final TextView saveProgress;

  @NonNull
  public final TextView testBegin;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textResultMax;

  @NonNull
  public final TextView textResultMaxTitle;

  @NonNull
  public final TextView textResultMin;

  @NonNull
  public final TextView textResultMinTitle;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * bind calls this only after each of the twenty-one lookups has returned a view, so no argument
   * here is null.
   */
  private FragmentTestBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar adult,
      @NonNull AppCompatImageButton back, @NonNull ProgressBar child,
      @NonNull TextView countProcentAdult, @NonNull TextView countProcentChild,
      @NonNull TextView countProcentParent, @NonNull AppCompatImageView egoImage,
      @NonNull LinearLayout emptyResult, @NonNull AppCompatButton goEx,
      @NonNull AppCompatImageButton info, @NonNull ProgressBar parent,
      @NonNull LinearLayout resultLl, @NonNull TextView saveProgress, @NonNull TextView testBegin,
      @NonNull TextView textResult, @NonNull TextView textResultMax,
      @NonNull TextView textResultMaxTitle, @NonNull TextView textResultMin,
      @NonNull TextView textResultMinTitle, @NonNull TextView titleToolbar,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.adult = adult;
    this.back = back;
    this.child = child;
    this.countProcentAdult = countProcentAdult;
    this.countProcentChild = countProcentChild;
    this.countProcentParent = countProcentParent;
    this.egoImage = egoImage;
    this.emptyResult = emptyResult;
    this.goEx = goEx;
    this.info = info;
    this.parent = parent;
    this.resultLl = resultLl;
    this.saveProgress = saveProgress;
    this.testBegin = testBegin;
    this.textResult = textResult;
    this.textResultMax = textResultMax;
    this.textResultMaxTitle = textResultMaxTitle;
    this.textResultMin = textResultMin;
    this.textResultMinTitle = textResultMinTitle;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the view has no container and is not attached.
   */
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * In this method, parent is the ViewGroup argument, not the ProgressBar field; it must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root itself; bind
    // needs that root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    // Attaching after inflation gives the same tree as attaching during inflation, but it leaves
    // root as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout inflated from fragment_test; each id is searched among its
   * descendants.
   */
  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block.
    int id;
    // Because id is reassigned before each lookup, a break leaves it at the view that was missing;
    // for example, if adult, back and child are found but count_procent_adult is not, the message
    // names count_procent_adult.
    missingId: {
      id = R.id.adult;
      ProgressBar adult = ViewBindings.findChildViewById(rootView, id);
      if (adult == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.child;
      ProgressBar child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.count_procent_adult;
      TextView countProcentAdult = ViewBindings.findChildViewById(rootView, id);
      if (countProcentAdult == null) {
        break missingId;
      }

      id = R.id.count_procent_child;
      TextView countProcentChild = ViewBindings.findChildViewById(rootView, id);
      if (countProcentChild == null) {
        break missingId;
      }

      id = R.id.count_procent_parent;
      TextView countProcentParent = ViewBindings.findChildViewById(rootView, id);
      if (countProcentParent == null) {
        break missingId;
      }

      id = R.id.ego_image;
      AppCompatImageView egoImage = ViewBindings.findChildViewById(rootView, id);
      if (egoImage == null) {
        break missingId;
      }

      id = R.id.empty_result;
      LinearLayout emptyResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyResult == null) {
        break missingId;
      }

      id = R.id.go_ex;
      AppCompatButton goEx = ViewBindings.findChildViewById(rootView, id);
      if (goEx == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // This local ProgressBar is looked up under R.id.parent and passed to the constructor's
      // parent argument, which becomes the field.
      id = R.id.parent;
      ProgressBar parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.result_ll;
      LinearLayout resultLl = ViewBindings.findChildViewById(rootView, id);
      if (resultLl == null) {
        break missingId;
      }

      id = R.id.save_progress;
      TextView saveProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveProgress == null) {
        break missingId;
      }

      id = R.id.test_begin;
      TextView testBegin = ViewBindings.findChildViewById(rootView, id);
      if (testBegin == null) {
        break missingId;
      }

      id = R.id.text_result;
      TextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.text_result_max;
      TextView textResultMax = ViewBindings.findChildViewById(rootView, id);
      if (textResultMax == null) {
        break missingId;
      }

      id = R.id.text_result_max_title;
      TextView textResultMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textResultMaxTitle == null) {
        break missingId;
      }

      id = R.id.text_result_min;
      TextView textResultMin = ViewBindings.findChildViewById(rootView, id);
      if (textResultMin == null) {
        break missingId;
      }

      id = R.id.text_result_min_title;
      TextView textResultMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (textResultMinTitle == null) {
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

      // Runs only after all twenty-one views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentTestBinding((LinearLayout) rootView, adult, back, child, countProcentAdult,
          countProcentChild, countProcentParent, egoImage, emptyResult, goEx, info, parent,
          resultLl, saveProgress, testBegin, textResult, textResultMax, textResultMaxTitle,
          textResultMin, textResultMinTitle, titleToolbar, topLl);
    }
    // getResourceName gives the readable name of the failing id for the message and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
