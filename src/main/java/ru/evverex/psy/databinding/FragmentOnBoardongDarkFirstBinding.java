/*
 * Gives typed access to the R.layout.fragment_on_boardong_dark_first tree, whose root must be a
 * RelativeLayout. It holds three required children: an AppCompatButton, a RecyclerView and a
 * TextView. Either inflate overload builds the tree and passes it to bind, and bind builds an
 * instance only after finding all three views, throwing on the first one it cannot find.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentOnBoardongDarkFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton next;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView; that is left to
   * the caller or the layout.
   */
  @NonNull
  public final RecyclerView recyclerOnBoardingDark;

  @NonNull
  public final TextView titleOnBoardingDark;

  private FragmentOnBoardongDarkFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton next, @NonNull RecyclerView recyclerOnBoardingDark,
      @NonNull TextView titleOnBoardingDark) {
    this.rootView = rootView;
    this.next = next;
    this.recyclerOnBoardingDark = recyclerOnBoardingDark;
    this.titleOnBoardingDark = titleOnBoardingDark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardongDarkFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardongDarkFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the RelativeLayout from the layout; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_on_boardong_dark_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardongDarkFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error only: with next and title_on_boarding_dark both missing, the
      // message names next.
      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.recycler_on_boarding_dark;
      RecyclerView recyclerOnBoardingDark = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOnBoardingDark == null) {
        break missingId;
      }

      id = R.id.title_on_boarding_dark;
      TextView titleOnBoardingDark = ViewBindings.findChildViewById(rootView, id);
      if (titleOnBoardingDark == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top view is a RelativeLayout.
      return new FragmentOnBoardongDarkFirstBinding((RelativeLayout) rootView, next,
          recyclerOnBoardingDark, titleOnBoardingDark);
    }
    // The id left by the failed lookup is turned into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
