/*
 * Binds the fragment_ex_list layout, a CoordinatorLayout root holding a FloatingActionButton, two
 * image buttons, a TabLayout, a ViewPager2, a TextView and a RelativeLayout. inflate creates this
 * tree, adds it to the parent only when asked, and calls bind. bind looks up the seven children by
 * id in order and creates the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ru.evverex.psy.R;

public final class FragmentExListBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that bind received, exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addBtnMain;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this constructor, after confirming that none of the seven views is null.
   */
  private FragmentExListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addBtnMain, @NonNull AppCompatImageButton back,
      @NonNull AppCompatImageButton info, @NonNull TabLayout tab, @NonNull TextView titleToolbar,
      @NonNull RelativeLayout topLl, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addBtnMain = addBtnMain;
    this.back = back;
    this.info = info;
    this.tab = tab;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params for the root while the inflater is told not to attach it,
    // and the addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ex_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tab is missing, the block is left with id equal to R.id.tab, and the later lookups of
    // title_toolbar, top_ll and view_pager never run.
    missingId: {
      id = R.id.add_btn_main;
      FloatingActionButton addBtnMain = ViewBindings.findChildViewById(rootView, id);
      if (addBtnMain == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root passed to bind must be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      return new FragmentExListBinding((CoordinatorLayout) rootView, addBtnMain, back, info, tab,
          titleToolbar, topLl, viewPager);
    }
    // Reports only the single id recorded at the break point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
