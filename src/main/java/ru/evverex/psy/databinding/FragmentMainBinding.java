/*
 * Binds the fragment_main layout, which has eighteen looked-up views under a CoordinatorLayout
 * root. They include three FloatingActionButtons, three LinearLayout cards and three ProgressBars,
 * a TabLayout and a ViewPager2, plus images and text. inflate builds the tree from the layout
 * resource and hands the root to bind. bind resolves each ID in a fixed order and either
 * constructs the binding or throws, naming the first absent view. The binding holds no state
 * beyond these final references, and getRoot exposes the root for display.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ru.evverex.psy.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Private and typed as CoordinatorLayout, the type bind casts the root to; callers get it
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addBtnMain;

  @NonNull
  public final LinearLayout animationPro;

  @NonNull
  public final LinearLayout cardAdult;

  @NonNull
  public final LinearLayout cardChild;

  @NonNull
  public final LinearLayout cardParent;

  @NonNull
  public final FloatingActionButton fabEmoDiary;

  @NonNull
  public final FloatingActionButton fabPollDay;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ProgressBar progressAdult;

  @NonNull
  public final ProgressBar progressChild;

  @NonNull
  public final ProgressBar progressParent;

  /**
   * tabTasks and viewPager are bound as separate fields and this class does not link them;
   * connecting tabs to pages is left to the code that uses the binding.
   */
  @NonNull
  public final TabLayout tabTasks;

  @NonNull
  public final TextView test;

  @NonNull
  public final TextView titlePro;

  /**
   * top_ll is bound here as a LinearLayout, whereas the other bindings in this package bind the
   * same ID as a RelativeLayout, so code reading topLl must use this class's type.
   */
  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that only bind creates instances, after all eighteen views were found; parameter
   * order follows the lookup order.
   */
  private FragmentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addBtnMain, @NonNull LinearLayout animationPro,
      @NonNull LinearLayout cardAdult, @NonNull LinearLayout cardChild,
      @NonNull LinearLayout cardParent, @NonNull FloatingActionButton fabEmoDiary,
      @NonNull FloatingActionButton fabPollDay, @NonNull LinearLayout llBtn,
      @NonNull ImageView logo, @NonNull ImageView photo, @NonNull ProgressBar progressAdult,
      @NonNull ProgressBar progressChild, @NonNull ProgressBar progressParent,
      @NonNull TabLayout tabTasks, @NonNull TextView test, @NonNull TextView titlePro,
      @NonNull LinearLayout topLl, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addBtnMain = addBtnMain;
    this.animationPro = animationPro;
    this.cardAdult = cardAdult;
    this.cardChild = cardChild;
    this.cardParent = cardParent;
    this.fabEmoDiary = fabEmoDiary;
    this.fabPollDay = fabPollDay;
    this.llBtn = llBtn;
    this.logo = logo;
    this.photo = photo;
    this.progressAdult = progressAdult;
    this.progressChild = progressChild;
    this.progressParent = progressParent;
    this.tabTasks = tabTasks;
    this.test = test;
    this.titlePro = titlePro;
    this.topLl = topLl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching afterwards keeps the inflated root as the view given
    // to bind. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup breaks out of the labeled block, id still names
    // that view.
    int id;
    missingId: {
      id = R.id.add_btn_main;
      FloatingActionButton addBtnMain = ViewBindings.findChildViewById(rootView, id);
      if (addBtnMain == null) {
        break missingId;
      }

      id = R.id.animation_pro;
      LinearLayout animationPro = ViewBindings.findChildViewById(rootView, id);
      if (animationPro == null) {
        break missingId;
      }

      id = R.id.card_adult;
      LinearLayout cardAdult = ViewBindings.findChildViewById(rootView, id);
      if (cardAdult == null) {
        break missingId;
      }

      id = R.id.card_child;
      LinearLayout cardChild = ViewBindings.findChildViewById(rootView, id);
      if (cardChild == null) {
        break missingId;
      }

      id = R.id.card_parent;
      LinearLayout cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      // These two IDs are camel case in the R class, unlike the snake case of the others, and the
      // field names equal them as they stand.
      id = R.id.fabEmoDiary;
      FloatingActionButton fabEmoDiary = ViewBindings.findChildViewById(rootView, id);
      if (fabEmoDiary == null) {
        break missingId;
      }

      id = R.id.fabPollDay;
      FloatingActionButton fabPollDay = ViewBindings.findChildViewById(rootView, id);
      if (fabPollDay == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.progress_adult;
      ProgressBar progressAdult = ViewBindings.findChildViewById(rootView, id);
      if (progressAdult == null) {
        break missingId;
      }

      id = R.id.progress_child;
      ProgressBar progressChild = ViewBindings.findChildViewById(rootView, id);
      if (progressChild == null) {
        break missingId;
      }

      id = R.id.progress_parent;
      ProgressBar progressParent = ViewBindings.findChildViewById(rootView, id);
      if (progressParent == null) {
        break missingId;
      }

      id = R.id.tab_tasks;
      TabLayout tabTasks = ViewBindings.findChildViewById(rootView, id);
      if (tabTasks == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.title_pro;
      TextView titlePro = ViewBindings.findChildViewById(rootView, id);
      if (titlePro == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Example: if only view_pager is missing, all seventeen earlier lookups succeed, id ends as
      // R.id.view_pager, and the message names it. No binding is returned even though the other
      // views exist.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all lookups pass; a different root type throws
      // ClassCastException.
      return new FragmentMainBinding((CoordinatorLayout) rootView, addBtnMain, animationPro,
          cardAdult, cardChild, cardParent, fabEmoDiary, fabPollDay, llBtn, logo, photo,
          progressAdult, progressChild, progressParent, tabTasks, test, titlePro, topLl,
          viewPager);
    }
    // Converts the numeric ID into a package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
