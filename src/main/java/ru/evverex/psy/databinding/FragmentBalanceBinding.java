/*
 * Holds typed references to the views of the fragment_balance layout: a LinearLayout root, back
 * and edit image buttons, a next-question text, a toolbar title, a RelativeLayout top bar and a
 * ViewPager2. Both inflate overloads build the view tree and end in bind, and bind can also take a
 * tree inflated elsewhere. bind resolves all six ids before the private constructor runs, so an
 * instance never holds a null field.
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

import ru.evverex.psy.R;

public final class FragmentBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatImageButton edit;

  @NonNull
  public final TextView nextQuestion;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to get an instance; it stores the root and the six looked-up
   * views unchanged.
   */
  private FragmentBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull AppCompatImageButton edit,
      @NonNull TextView nextQuestion, @NonNull TextView titleToolbar,
      @NonNull RelativeLayout topLl, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.edit = edit;
    this.nextQuestion = nextQuestion;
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
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params for the
    // root, and attaching happens next if requested. A true attachToParent needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups run in field order, so if both edit and view_pager are absent the block stops at
    // edit and only that name is reported.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.next_question;
      TextView nextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestion == null) {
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

      // The cast assumes the layout's root is a LinearLayout; a root of another type fails here
      // with a ClassCastException.
      return new FragmentBalanceBinding((LinearLayout) rootView, back, edit, nextQuestion,
          titleToolbar, topLl, viewPager);
    }
    // getResourceName gives the full form, such as ru.evverex.psy:id/edit, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
