/*
 * Binds five views of dialog_fragment_lang: text views btnEn and btnRu, an image button close, and
 * radio buttons isDoneEn and isDoneRu. inflate builds the layout without attaching it, adds it to
 * parent only when asked, and hands the root to bind. bind looks the views up in declaration order
 * and either builds the binding or throws with the resource name of the first missing id.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class DialogFragmentLangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEn;

  @NonNull
  public final TextView btnRu;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final RadioButton isDoneEn;

  @NonNull
  public final RadioButton isDoneRu;

  private DialogFragmentLangBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEn, @NonNull TextView btnRu, @NonNull AppCompatImageButton close, @NonNull RadioButton isDoneEn, @NonNull RadioButton isDoneRu) {
    this.rootView = rootView;
    this.btnEn = btnEn;
    this.btnRu = btnRu;
    this.close = close;
    this.isDoneEn = isDoneEn;
    this.isDoneRu = isDoneRu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLangBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are ignored; pass a parent to
    // inflate(inflater, parent, false) when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLangBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so after break it names the view that was absent.
    missingId: {
      id = R.id.btn_en;
      TextView btnEn = ViewBindings.findChildViewById(rootView, id);
      if (btnEn == null) {
        break missingId;
      }

      id = R.id.btn_ru;
      TextView btnRu = ViewBindings.findChildViewById(rootView, id);
      if (btnRu == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.is_done_en;
      RadioButton isDoneEn = ViewBindings.findChildViewById(rootView, id);
      if (isDoneEn == null) {
        break missingId;
      }

      id = R.id.is_done_ru;
      RadioButton isDoneRu = ViewBindings.findChildViewById(rootView, id);
      if (isDoneRu == null) {
        break missingId;
      }

      // All five views are non-null by this point, which is what lets the fields carry @NonNull.
      return new DialogFragmentLangBinding((LinearLayout) rootView, btnEn, btnRu, close, isDoneEn, isDoneRu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException here rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
