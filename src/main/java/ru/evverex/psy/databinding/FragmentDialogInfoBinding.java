/*
 * Binds the fragment_dialog_info layout to a holder of two LinearLayout entries, a close ImageView
 * and a header RelativeLayout. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each child by id in order, throws naming the first absent one, and otherwise stores
 * them in final fields set once by the private constructor. getRoot returns the LinearLayout root.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentDialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both btn fields are LinearLayout containers rather than Button views, so click listeners go on
   * the layouts themselves.
   */
  @NonNull
  public final LinearLayout btnDiaryEmotions;

  @NonNull
  public final LinearLayout btnPollDay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout filterEventTopRl;

  /**
   * Reached only from bind after all four lookups return non-null.
   */
  private FragmentDialogInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDiaryEmotions, @NonNull LinearLayout btnPollDay,
      @NonNull ImageView close, @NonNull RelativeLayout filterEventTopRl) {
    this.rootView = rootView;
    this.btnDiaryEmotions = btnDiaryEmotions;
    this.btnPollDay = btnPollDay;
    this.close = close;
    this.filterEventTopRl = filterEventTopRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root itself is never matched by any
      // of these ids.
      id = R.id.btn_diary_emotions;
      LinearLayout btnDiaryEmotions = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaryEmotions == null) {
        break missingId;
      }

      id = R.id.btn_poll_day;
      LinearLayout btnPollDay = ViewBindings.findChildViewById(rootView, id);
      if (btnPollDay == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.filter_event_top_rl;
      RelativeLayout filterEventTopRl = ViewBindings.findChildViewById(rootView, id);
      if (filterEventTopRl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new FragmentDialogInfoBinding((LinearLayout) rootView, btnDiaryEmotions, btnPollDay,
          close, filterEventTopRl);
    }
    // Example: if btn_diary_emotions is found but btn_poll_day is not, the message names
    // btn_poll_day and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
