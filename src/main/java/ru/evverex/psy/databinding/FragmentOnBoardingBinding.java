/*
 * Gives typed access to the R.layout.fragment_on_boarding tree, whose root must be a LinearLayout.
 * It holds three required children: a DotsIndicator, an AppCompatButton and a ViewPager2. Both
 * inflate overloads end in bind, which checks the views in order and throws, naming the first
 * missing id, so every instance that is built has all its references set.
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

public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * The pager and dotsIndicator are separate references; nothing in this class links the indicator
   * to the pager, so the caller must set that up.
   */
  @NonNull
  public final ViewPager2 onBoardingViewPager;

  private FragmentOnBoardingBinding(@NonNull LinearLayout rootView,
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
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attaching is left to the addView below so that root
    // stays the layout's own LinearLayout, which bind casts; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // After a failed lookup the block is left with id still set to the failing id; for example, it
    // is R.id.next_button when only the button is absent.
    missingId: {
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

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentOnBoardingBinding((LinearLayout) rootView, dotsIndicator, nextButton,
          onBoardingViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
