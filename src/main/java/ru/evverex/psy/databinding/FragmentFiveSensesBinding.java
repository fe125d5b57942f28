/*
 * Binds the fragment_five_senses layout, keeping its back button, page indicator, next button,
 * toolbar title, top bar and ViewPager2 as final fields beside the LinearLayout root. Both inflate
 * overloads end in bind, which finds the six views by ID in a fixed order and throws on the first
 * one missing, so a returned binding never holds a null view.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ru.evverex.psy.R;

public final class FragmentFiveSensesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  /**
   * The lookup only checks that some view has this ID and then assigns it as a DotsIndicator, so a
   * view of another type under this ID fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFiveSensesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull DotsIndicator dotsIndicator,
      @NonNull TextView nextBtn, @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.dotsIndicator = dotsIndicator;
    this.nextBtn = nextBtn;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiveSensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element are not
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiveSensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root rather than parent; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.fragment_five_senses, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiveSensesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID kept for the error message.
    int id;
    // id is set before each search so that a break leaves it holding the missing view's ID; with
    // back present but dots_indicator absent, the error names dots_indicator and the later views
    // are never searched.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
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

      // Reached only after all six views were found; the cast expects the layout's top element to
      // be a LinearLayout.
      return new FragmentFiveSensesBinding((LinearLayout) rootView, back, dotsIndicator, nextBtn,
          titleToolbar, topLl, viewPager);
    }
    // getResourceName turns the number into a readable package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
