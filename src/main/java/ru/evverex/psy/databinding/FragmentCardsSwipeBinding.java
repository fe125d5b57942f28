/*
 * Gives typed access to the fragment_cards_swipe layout under a FrameLayout root: back and info
 * image buttons, a CardStackView, an empty-state LinearLayout, a title and a RelativeLayout top
 * bar. inflate builds the view tree and passes it to bind. bind can also take a tree inflated
 * elsewhere, as long as it holds all six ids. The fields are public and final, so callers read the
 * views directly and cannot replace them.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuyakaido.android.cardstackview.CardStackView;

import ru.evverex.psy.R;

public final class FragmentCardsSwipeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final LinearLayout emptyQuestion;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Stores the references as given; construction goes through bind alone.
   */
  private FragmentCardsSwipeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull CardStackView cardStackView,
      @NonNull LinearLayout emptyQuestion, @NonNull AppCompatImageButton info,
      @NonNull TextView title, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.cardStackView = cardStackView;
    this.emptyQuestion = emptyQuestion;
    this.info = info;
    this.title = title;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching is requested. The parent therefore only
    // shapes the root's layout params, and the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.fragment_cards_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsSwipeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // The id variable is overwritten before each lookup, so after a break it holds the first id
    // that was not found. For example, a layout lacking both cardStackView and info reports
    // cardStackView.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardStackView;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.empty_question;
      LinearLayout emptyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (emptyQuestion == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws.
      return new FragmentCardsSwipeBinding((FrameLayout) rootView, back, cardStackView,
          emptyQuestion, info, title, topLl);
    }
    // Turns the numeric id back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
