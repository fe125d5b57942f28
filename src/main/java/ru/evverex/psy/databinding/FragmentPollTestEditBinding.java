/*
 * Binds the fragment_poll_test_edit layout to typed fields. inflate builds the view tree and
 * passes it to bind. bind looks up eight child views by id. It either returns a binding that holds
 * them or throws, naming the first id it could not find.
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

/**
 * Instances come only from bind, so every public field has passed a null check before a caller
 * sees it.
 */
public final class FragmentPollTestEditBinding implements ViewBinding {
  /**
   * This is the view bind receives, cast to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TextView backQuestion;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final TextView nextQuestion;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPollTestEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull TextView backQuestion, @NonNull TextView date,
      @NonNull AppCompatImageButton info, @NonNull TextView nextQuestion,
      @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.backQuestion = backQuestion;
    this.date = date;
    this.info = info;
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

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentPollTestEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollTestEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root's layout
    // params come from it, and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_poll_test_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollTestEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first missing view breaks out of the block, so views
    // after it are never searched. A view of the wrong class under a correct id fails with
    // ClassCastException at the assignment instead of with the missing-view message.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_question;
      TextView backQuestion = ViewBindings.findChildViewById(rootView, id);
      if (backQuestion == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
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

      // The cast runs only after all eight lookups succeed. A root of another type fails here with
      // ClassCastException.
      return new FragmentPollTestEditBinding((LinearLayout) rootView, back, backQuestion, date,
          info, nextQuestion, titleToolbar, topLl, viewPager);
    }
    // id still holds the lookup that failed, so the message reads like "Missing required view with
    // ID: ru.evverex.psy:id/back_question".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
