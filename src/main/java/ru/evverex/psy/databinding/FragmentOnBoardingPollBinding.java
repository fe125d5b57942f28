/*
 * Gives typed access to the R.layout.fragment_on_boarding_poll tree, which has a LinearLayout
 * root. It holds two AppCompatButtons, a ConstraintLayout and a ViewPager2. Both inflate overloads
 * pass the new tree to bind. bind resolves each view in turn and throws, naming the first one it
 * cannot find, so a finished instance always has all four references set.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.evverex.psy.R;

public final class FragmentOnBoardingPollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * finishButton and nextButton are looked up by the camelCase ids R.id.finishButton and
   * R.id.nextButton, not the snake_case next_button used in the other onboarding layouts. The
   * layout's ids must keep this exact spelling.
   */
  @NonNull
  public final AppCompatButton finishButton;

  /**
   * Bound to R.id.first_ll and typed ConstraintLayout; a view of any other type under that id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout firstLl;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Looked up under R.id.view_pager, not the on_boarding_view_pager id used by the other
   * onboarding bindings.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentOnBoardingPollBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton finishButton, @NonNull ConstraintLayout firstLl,
      @NonNull AppCompatButton nextButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.firstLl = firstLl;
    this.nextButton = nextButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is added to parent afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingPollBinding bind(@NonNull View rootView) {
    int id;
    // A failed null check exits with id unchanged; for example, a missing first_ll reports
    // R.id.first_ll even if later views are also absent.
    missingId: {
      id = R.id.finishButton;
      AppCompatButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.first_ll;
      ConstraintLayout firstLl = ViewBindings.findChildViewById(rootView, id);
      if (firstLl == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException unless the tree's top view is a LinearLayout.
      return new FragmentOnBoardingPollBinding((LinearLayout) rootView, finishButton, firstLl,
          nextButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
