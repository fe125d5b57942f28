/*
 * Binds the fragment_super_on_bording_hello layout, a ConstraintLayout holding a next button, a
 * RecyclerView and a title text, to typed fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the three IDs in the order next, recyclerOnBoardingDark,
 * titleOnBoardingDark. It builds the binding only if all three exist and otherwise throws, naming
 * the first ID it could not find.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentSuperOnBordingHelloBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final RecyclerView recyclerOnBoardingDark;

  @NonNull
  public final TextView titleOnBoardingDark;

  /**
   * Only bind calls this constructor, and only after all three lookups succeeded, so none of the
   * fields it sets can be null.
   */
  private FragmentSuperOnBordingHelloBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton next, @NonNull RecyclerView recyclerOnBoardingDark,
      @NonNull TextView titleOnBoardingDark) {
    this.rootView = rootView;
    this.next = next;
    this.recyclerOnBoardingDark = recyclerOnBoardingDark;
    this.titleOnBoardingDark = titleOnBoardingDark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperOnBordingHelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperOnBordingHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own root; attachToParent
    // then decides separately whether addView places it into parent.
    View root = inflater.inflate(R.layout.fragment_super_on_bording_hello, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperOnBordingHelloBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the ID that failed; for example, if the button and list exist but
    // titleOnBoardingDark does not, the third check breaks and the message names
    // titleOnBoardingDark.
    missingId: {
      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.recyclerOnBoardingDark;
      RecyclerView recyclerOnBoardingDark = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOnBoardingDark == null) {
        break missingId;
      }

      id = R.id.titleOnBoardingDark;
      TextView titleOnBoardingDark = ViewBindings.findChildViewById(rootView, id);
      if (titleOnBoardingDark == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout, since getRoot promises that
      // type; another root type throws ClassCastException.
      return new FragmentSuperOnBordingHelloBinding((ConstraintLayout) rootView, next,
          recyclerOnBoardingDark, titleOnBoardingDark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
