/*
 * Gives typed access to the seven child views of the fragment_team_psy layout, whose root is a
 * ScrollView. Both inflate overloads create the tree and hand its root to bind. bind resolves each
 * view by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so only a complete set ever reaches the private constructor.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentTeamPsyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final ImageView photoPsy;

  @NonNull
  public final ImageView photoPsyTwo;

  @NonNull
  public final TextView siteOne;

  @NonNull
  public final TextView siteTwoTwo;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Called only from bind once every view is known to be non-null; it stores them without further
   * checks.
   */
  private FragmentTeamPsyBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton back, @NonNull ImageView photoPsy,
      @NonNull ImageView photoPsyTwo, @NonNull TextView siteOne, @NonNull TextView siteTwoTwo,
      @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.photoPsy = photoPsy;
    this.photoPsyTwo = photoPsyTwo;
    this.siteOne = siteOne;
    this.siteTwoTwo = siteTwoTwo;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view is created without a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentTeamPsyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamPsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than parent;
    // otherwise bind would cast parent to ScrollView and search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_team_psy, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamPsyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block.
    int id;
    // A break leaves id at the id that just failed; if photo_psy_two is missing, the exception
    // reports photo_psy_two even though back and photo_psy were found.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.photo_psy;
      ImageView photoPsy = ViewBindings.findChildViewById(rootView, id);
      if (photoPsy == null) {
        break missingId;
      }

      id = R.id.photo_psy_two;
      ImageView photoPsyTwo = ViewBindings.findChildViewById(rootView, id);
      if (photoPsyTwo == null) {
        break missingId;
      }

      id = R.id.site_one;
      TextView siteOne = ViewBindings.findChildViewById(rootView, id);
      if (siteOne == null) {
        break missingId;
      }

      id = R.id.site_two_two;
      TextView siteTwoTwo = ViewBindings.findChildViewById(rootView, id);
      if (siteTwoTwo == null) {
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

      // The cast succeeds only when the layout root is a ScrollView, which matches the return type
      // of getRoot.
      return new FragmentTeamPsyBinding((ScrollView) rootView, back, photoPsy, photoPsyTwo, siteOne,
          siteTwoTwo, titleToolbar, topLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
