/*
 * Gives typed access to the views of the fragment_backup layout: save and restore buttons, info
 * texts including the last backup date, an image, two loading containers and a toolbar row. Either
 * inflate overload builds the tree from the layout and passes its root to bind. bind resolves
 * twelve child ids in order, constructing the binding only when every one exists and otherwise
 * throwing with the first missing id's name. The ScrollView root comes back from getRoot.
 */
package ru.evverex.psy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentBackupBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. Every child field is taken from the tree under this view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoTextRestore;

  @NonNull
  public final TextView infoTextSaved;

  @NonNull
  public final TextView lastDateBackup;

  @NonNull
  public final AppCompatButton restore;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final LinearLayout showRestoreLoading;

  @NonNull
  public final LinearLayout showSavedLoading;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * Arguments are positional and match bind's lookup order. Four TextView, two AppCompatButton and
   * two LinearLayout parameters share types, so a swap among them would compile yet bind the wrong
   * views.
   */
  private FragmentBackupBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageButton back,
      @NonNull ImageView image, @NonNull TextView infoText, @NonNull TextView infoTextRestore,
      @NonNull TextView infoTextSaved, @NonNull TextView lastDateBackup,
      @NonNull AppCompatButton restore, @NonNull AppCompatButton save,
      @NonNull LinearLayout showRestoreLoading, @NonNull LinearLayout showSavedLoading,
      @NonNull TextView titleToolbar, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.image = image;
    this.infoText = infoText;
    this.infoTextRestore = infoTextRestore;
    this.infoTextSaved = infoTextSaved;
    this.lastDateBackup = lastDateBackup;
    this.restore = restore;
    this.save = save;
    this.showRestoreLoading = showRestoreLoading;
    this.showSavedLoading = showSavedLoading;
    this.titleToolbar = titleToolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is built detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, with the parent's layout params
    // when a parent is given. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept in id.
    int id;
    // Ids are tried in the listed order and the block is left at the first absent one. If restore
    // and title_toolbar are both missing, id holds R.id.restore.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.info_text_restore;
      TextView infoTextRestore = ViewBindings.findChildViewById(rootView, id);
      if (infoTextRestore == null) {
        break missingId;
      }

      id = R.id.info_text_saved;
      TextView infoTextSaved = ViewBindings.findChildViewById(rootView, id);
      if (infoTextSaved == null) {
        break missingId;
      }

      id = R.id.last_date_backup;
      TextView lastDateBackup = ViewBindings.findChildViewById(rootView, id);
      if (lastDateBackup == null) {
        break missingId;
      }

      id = R.id.restore;
      AppCompatButton restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.save;
      // save and restore share the AppCompatButton type. Each is bound only by its own id, so the
      // id rather than the type decides which button lands in which field.
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // This id and showSavedLoading are written in camelCase in the layout, unlike the snake_case
      // ids around them. Their R constants must be referenced with that exact spelling.
      id = R.id.showRestoreLoading;
      LinearLayout showRestoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (showRestoreLoading == null) {
        break missingId;
      }

      id = R.id.showSavedLoading;
      LinearLayout showSavedLoading = ViewBindings.findChildViewById(rootView, id);
      if (showSavedLoading == null) {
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

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      return new FragmentBackupBinding((ScrollView) rootView, back, image, infoText,
          infoTextRestore, infoTextSaved, lastDateBackup, restore, save, showRestoreLoading,
          showSavedLoading, titleToolbar, topLl);
    }
    // Converts the int id into its full package:type/entry name for the message, so a missing
    // showSavedLoading gives one ending in id/showSavedLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
