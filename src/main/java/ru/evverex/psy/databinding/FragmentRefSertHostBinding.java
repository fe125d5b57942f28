/*
 * Wraps the view tree inflated from the fragment_ref_sert_host layout and gives typed access to
 * its back button, toolbar, pager and tabs. Both inflate overloads end in bind. bind looks up each
 * child by ID, and only bind calls the private constructor, after every lookup has succeeded, so
 * the public fields are never null. getRoot returns the same LinearLayout that bind was given.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.evverex.psy.R;

public final class FragmentRefSertHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton refSertHostBack;

  @NonNull
  public final RelativeLayout refSertHostToolbar;

  @NonNull
  public final ViewPager2 refSertPager;

  @NonNull
  public final TabLayout refSertTabs;

  private FragmentRefSertHostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton refSertHostBack,
      @NonNull RelativeLayout refSertHostToolbar, @NonNull ViewPager2 refSertPager,
      @NonNull TabLayout refSertTabs) {
    this.rootView = rootView;
    this.refSertHostBack = refSertHostBack;
    this.refSertHostToolbar = refSertHostToolbar;
    this.refSertPager = refSertPager;
    this.refSertTabs = refSertTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefSertHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefSertHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false so that it returns the layout's own root rather
    // than the parent, which is what bind needs; when attaching is requested, addView does it
    // afterwards instead.
    View root = inflater.inflate(R.layout.fragment_ref_sert_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefSertHostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view; for example, if ref_sert_pager is absent, the back button and toolbar are
    // found, the break happens at the pager, and the message names ref_sert_pager.
    missingId: {
      id = R.id.ref_sert_host_back;
      AppCompatImageButton refSertHostBack = ViewBindings.findChildViewById(rootView, id);
      if (refSertHostBack == null) {
        break missingId;
      }

      id = R.id.ref_sert_host_toolbar;
      RelativeLayout refSertHostToolbar = ViewBindings.findChildViewById(rootView, id);
      if (refSertHostToolbar == null) {
        break missingId;
      }

      id = R.id.ref_sert_pager;
      ViewPager2 refSertPager = ViewBindings.findChildViewById(rootView, id);
      if (refSertPager == null) {
        break missingId;
      }

      id = R.id.ref_sert_tabs;
      TabLayout refSertTabs = ViewBindings.findChildViewById(rootView, id);
      if (refSertTabs == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentRefSertHostBinding((LinearLayout) rootView, refSertHostBack,
          refSertHostToolbar, refSertPager, refSertTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
