/*
 * Gives typed access to the R.layout.fragment_on_boarding_dark_second tree, rooted at a
 * LinearLayout. It binds three required children under the same ids that FragmentOnBoardingBinding
 * uses: dots_indicator, next_button and on_boarding_view_pager. Lookups run only inside the tree
 * handed to bind, so the two classes can share these ids yet bind different layouts. Each inflate
 * overload hands its tree to bind, which throws on the first missing view instead of returning a
 * partial object.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ru.evverex.psy.R;

public final class FragmentOnBoardingDarkSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final ViewPager2 onBoardingViewPager;

  private FragmentOnBoardingDarkSecondBinding(@NonNull LinearLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull AppCompatButton nextButton,
      @NonNull ViewPager2 onBoardingViewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.nextButton = nextButton;
    this.onBoardingViewPager = onBoardingViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingDarkSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingDarkSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own LinearLayout root because attachToRoot is false. attachToParent
    // true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_on_boarding_dark_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingDarkSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order, so if dots_indicator and on_boarding_view_pager are both
      // missing, only dots_indicator appears in the error.
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.on_boarding_view_pager;
      ViewPager2 onBoardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingViewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top view is a LinearLayout.
      return new FragmentOnBoardingDarkSecondBinding((LinearLayout) rootView, dotsIndicator,
          nextButton, onBoardingViewPager);
    }
    // Turns the id left from the failed lookup into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
