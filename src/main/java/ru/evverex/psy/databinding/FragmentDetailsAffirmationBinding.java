/*
 * Binds the affirmation details layout, a LinearLayout root, to its back and premium buttons,
 * share image, toolbar title, top bar and a ViewPager2. The inflate overloads pass the inflated
 * root to bind. bind resolves all six child ids in order and constructs the binding only if each
 * is present; otherwise it throws, naming the id.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentDetailsAffirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the root to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatImageButton premium;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDetailsAffirmationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull AppCompatImageButton premium,
      @NonNull ImageView share, @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.premium = premium;
    this.share = share;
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
  public static FragmentDetailsAffirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout params and is not yet in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsAffirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_details_affirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsAffirmationBinding bind(@NonNull View rootView) {
    // Survives the break so the error path knows which of the six lookups failed.
    int id;
    // Lookups stop at the first null, breaking past the return to the throw, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.premium;
      AppCompatImageButton premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      id = R.id.viewPager;
      // This lookup uses the id viewPager, the one camel-case id here, so the layout must declare
      // exactly that name.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even after every child
      // was found.
      return new FragmentDetailsAffirmationBinding((LinearLayout) rootView, back, premium, share,
          titleToolbar, topLl, viewPager);
    }
    // The message uses the full resource name, such as package:id/viewPager, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
