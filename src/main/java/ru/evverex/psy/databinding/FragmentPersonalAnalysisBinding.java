/*
 * Wraps the fragment_personal_analysis layout, whose root is a NestedScrollView, and exposes
 * fourteen typed child views: buttons, text views, two RecyclerViews, a progress bar, an image and
 * two containers. inflate builds the tree and calls bind. bind resolves each id one at a time in a
 * fixed order and constructs the binding only when every lookup succeeds. If a view is absent,
 * bind throws a NullPointerException that names the first id in that order which failed. The
 * resulting fields are final and refer to the same views for the binding's whole life.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

/**
 * Instances are built only by bind through the private constructor, so every public field refers
 * to a view that was found.
 */
public final class FragmentPersonalAnalysisBinding implements ViewBinding {
  /**
   * The scroll container at the top of the tree, returned by getRoot and usable directly as a
   * fragment's view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton analysisAi;

  @NonNull
  public final LinearLayout cardAnalisys;

  @NonNull
  public final TextView dateTitleToolbar;

  /**
   * Found through the finderBeliefs id, which is spelled in camel case unlike the other ids here,
   * so a rename in the layout has to keep that exact spelling.
   */
  @NonNull
  public final RecyclerView finderBeliefs;

  @NonNull
  public final TextView historyAi;

  @NonNull
  public final TextView historySessions;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final ImageView pickAi;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView testFind;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final RecyclerView tests;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * The arguments arrive in the same order bind looks them up, and each one is stored unchanged.
   */
  private FragmentPersonalAnalysisBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton analysisAi, @NonNull LinearLayout cardAnalisys,
      @NonNull TextView dateTitleToolbar, @NonNull RecyclerView finderBeliefs,
      @NonNull TextView historyAi, @NonNull TextView historySessions,
      @NonNull AppCompatImageButton info, @NonNull ImageView pickAi, @NonNull ProgressBar progress,
      @NonNull TextView progressText, @NonNull TextView testFind, @NonNull TextView testTitle,
      @NonNull RecyclerView tests, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.analysisAi = analysisAi;
    this.cardAnalisys = cardAnalisys;
    this.dateTitleToolbar = dateTitleToolbar;
    this.finderBeliefs = finderBeliefs;
    this.historyAi = historyAi;
    this.historySessions = historySessions;
    this.info = info;
    this.pickAi = pickAi;
    this.progress = progress;
    this.progressText = progressText;
    this.testFind = testFind;
    this.testTitle = testTitle;
    this.tests = tests;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false on purpose, so that attaching happens in one place below.
    View root = inflater.inflate(R.layout.fragment_personal_analysis, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalAnalysisBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Fourteen lookups share one error path: each failed check breaks out with id set to the
    // missing resource.
    missingId: {
      id = R.id.analysis_ai;
      AppCompatButton analysisAi = ViewBindings.findChildViewById(rootView, id);
      if (analysisAi == null) {
        break missingId;
      }

      id = R.id.card_analisys;
      LinearLayout cardAnalisys = ViewBindings.findChildViewById(rootView, id);
      if (cardAnalisys == null) {
        break missingId;
      }

      id = R.id.date_title_toolbar;
      TextView dateTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleToolbar == null) {
        break missingId;
      }

      // For example, if analysis_ai, card_analisys and date_title_toolbar are present but
      // finderBeliefs is absent, the block exits here, and history_ai and the later ids are never
      // looked up.
      id = R.id.finderBeliefs;
      RecyclerView finderBeliefs = ViewBindings.findChildViewById(rootView, id);
      if (finderBeliefs == null) {
        break missingId;
      }

      id = R.id.history_ai;
      TextView historyAi = ViewBindings.findChildViewById(rootView, id);
      if (historyAi == null) {
        break missingId;
      }

      id = R.id.history_sessions;
      TextView historySessions = ViewBindings.findChildViewById(rootView, id);
      if (historySessions == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.pick_ai;
      ImageView pickAi = ViewBindings.findChildViewById(rootView, id);
      if (pickAi == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.test_find;
      TextView testFind = ViewBindings.findChildViewById(rootView, id);
      if (testFind == null) {
        break missingId;
      }

      id = R.id.test_title;
      TextView testTitle = ViewBindings.findChildViewById(rootView, id);
      if (testTitle == null) {
        break missingId;
      }

      id = R.id.tests;
      RecyclerView tests = ViewBindings.findChildViewById(rootView, id);
      if (tests == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return views. The cast requires the root passed to
      // bind to be a NestedScrollView.
      return new FragmentPersonalAnalysisBinding((NestedScrollView) rootView, analysisAi,
          cardAnalisys, dateTitleToolbar, finderBeliefs, historyAi, historySessions, info, pickAi,
          progress, progressText, testFind, testTitle, tests, topLl);
    }
    // Only the first missing id is reported, in package:id/entry form; further missing ids show up
    // one at a time as each is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
