/*
 * Binds the notebook layout, rooted in a CoordinatorLayout, to typed fields for a floating action
 * button, two image buttons, an empty-list container, two RecyclerViews, the toolbar title and the
 * top bar. inflate builds the tree from R.layout.fragment_smart_note_book and passes it to bind,
 * which can also wrap an existing tree. bind resolves the eight ids in order, from add_btn_main to
 * top_ll, and either returns a complete instance or throws naming the first one it could not find.
 * Here top_ll is bound as a LinearLayout.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.evverex.psy.R;

public final class FragmentSmartNoteBookBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addBtnMain;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatImageButton calendarNotes;

  @NonNull
  public final LinearLayout emptyListNotes;

  @NonNull
  public final RecyclerView notes;

  @NonNull
  public final RecyclerView recyclerDays;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final LinearLayout topLl;

  /**
   * Private so the only instances are those bind builds after all eight lookups return non-null
   * views.
   */
  private FragmentSmartNoteBookBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addBtnMain, @NonNull AppCompatImageButton back,
      @NonNull AppCompatImageButton calendarNotes, @NonNull LinearLayout emptyListNotes,
      @NonNull RecyclerView notes, @NonNull RecyclerView recyclerDays,
      @NonNull TextView titleToolbar, @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.addBtnMain = addBtnMain;
    this.back = back;
    this.calendarNotes = calendarNotes;
    this.emptyListNotes = emptyListNotes;
    this.notes = notes;
    this.recyclerDays = recyclerDays;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartNoteBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container supplies layout parameters to the CoordinatorLayout root,
    // and it is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartNoteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root rather than the parent; attaching,
    // when asked, happens in the addView below.
    View root = inflater.inflate(R.layout.fragment_smart_note_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartNoteBookBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw below; the return at its end is the
    // only normal exit.
    missingId: {
      id = R.id.add_btn_main;
      // The FloatingActionButton type comes from the Material components library; a view of
      // another class under this id fails the assignment with ClassCastException, not the
      // missing-view error.
      FloatingActionButton addBtnMain = ViewBindings.findChildViewById(rootView, id);
      if (addBtnMain == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calendar_notes;
      AppCompatImageButton calendarNotes = ViewBindings.findChildViewById(rootView, id);
      if (calendarNotes == null) {
        break missingId;
      }

      id = R.id.empty_list_notes;
      LinearLayout emptyListNotes = ViewBindings.findChildViewById(rootView, id);
      if (emptyListNotes == null) {
        break missingId;
      }

      id = R.id.notes;
      RecyclerView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.recyclerDays;
      RecyclerView recyclerDays = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDays == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.top_ll;
      // Bound as a LinearLayout in this layout, so a top_ll of another class here fails this
      // assignment with ClassCastException.
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all eight children are found, so a wrong root
      // type shows up only once the child checks pass.
      return new FragmentSmartNoteBookBinding((CoordinatorLayout) rootView, addBtnMain, back,
          calendarNotes, emptyListNotes, notes, recyclerDays, titleToolbar, topLl);
    }
    // For example, if the first five views are found but recyclerDays is not, id holds
    // R.id.recyclerDays and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
