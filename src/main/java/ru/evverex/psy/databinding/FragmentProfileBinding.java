/*
 * Binds the fragment_profile layout, whose root is a NestedScrollView, to 48 typed public view
 * fields. inflate creates the tree from the layout and hands it to bind. bind resolves each view
 * by id in a fixed order and stops at the first id that has no matching descendant. When every
 * lookup succeeds, the views go to the private constructor in that same order and are stored in
 * final fields. Callers then use getRoot for the whole tree and the fields for individual views,
 * none of which can be null.
 */
package ru.evverex.psy.databinding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.evverex.psy.R;
import ru.evverex.psy.ui.main.diary_emotions.adapter.NonTouchableRecyclerView;

/**
 * Only bind can build an instance, so a binding never exists with a view missing. Code that reads
 * these fields needs no null checks as long as the binding came from bind or inflate.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * This is the same view bind was given, cast to NestedScrollView. The top element of
   * fragment_profile must therefore be a NestedScrollView or a subclass of it, or bind fails after
   * its lookups.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar adult;

  @NonNull
  public final TextView adultTitle;

  @NonNull
  public final LottieAnimationView animationPro;

  @NonNull
  public final TextView backup;

  @NonNull
  public final RecyclerView banners;

  @NonNull
  public final ProgressBar child;

  @NonNull
  public final TextView childTitle;

  @NonNull
  public final TextView countProcentAdult;

  @NonNull
  public final TextView countProcentChild;

  @NonNull
  public final TextView countProcentParent;

  @NonNull
  public final SwitchCompat darkTheme;

  @NonNull
  public final TextView dateEmotions;

  @NonNull
  public final TextView dateEx;

  @NonNull
  public final TextView datePoll;

  /**
   * Declared as a plain View, so any view class placed under divider_pro in the layout satisfies
   * the lookup. Code using this field gets only the View methods.
   */
  @NonNull
  public final View dividerPro;

  @NonNull
  public final AppCompatImageButton edit;

  @NonNull
  public final TextView emailUser;

  @NonNull
  public final RecyclerView emotions;

  @NonNull
  public final TextView emptyPoll;

  @NonNull
  public final SwitchCompat landscape;

  @NonNull
  public final TextView lang;

  @NonNull
  public final TextView mail;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView myActivePro;

  @NonNull
  public final TextView myPro;

  @NonNull
  public final TextView nameUser;

  @NonNull
  public final TextView notify;

  /**
   * This field is a ProgressBar found under R.id.parent. It is unrelated to the ViewGroup parent
   * argument of inflate, which is a container the new tree may be attached to.
   */
  @NonNull
  public final ProgressBar parent;

  @NonNull
  public final TextView parentTitle;

  @NonNull
  public final ImageView photoProfile;

  @NonNull
  public final TextView pinCode;

  /**
   * Typed with the project's NonTouchableRecyclerView, not the library RecyclerView. The element
   * under R.id.polls must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NonTouchableRecyclerView polls;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final AppCompatButton premiumTry;

  @NonNull
  public final TextView proVersion;

  @NonNull
  public final TextView promocode;

  @NonNull
  public final TextView psyProject;

  @NonNull
  public final TextView psyTelegram;

  @NonNull
  public final SwitchCompat pushSettings;

  @NonNull
  public final LinearLayout referal;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView showAllsBanners;

  @NonNull
  public final TextView site;

  /**
   * Both skeleton fields hold the same class and are told apart only by their ids,
   * R.id.skeletonLayout and R.id.skeletonPhoto. Unlike the other ids here, these are spelled in
   * camelCase. If either id is renamed in the layout, bind stops compiling until the reference is
   * changed to match.
   */
  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  @NonNull
  public final SkeletonRelativeLayout skeletonPhoto;

  @NonNull
  public final TextView textPro;

  @NonNull
  public final RelativeLayout topLl;

  @NonNull
  public final TextView widgets;

  /**
   * Parameters follow the same order as the fields and as the argument list in bind. Many of them
   * share a type, such as 33 TextViews. Swapping two in either place still compiles but silently
   * stores each view in the other's field.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView, @NonNull ProgressBar adult,
      @NonNull TextView adultTitle, @NonNull LottieAnimationView animationPro,
      @NonNull TextView backup, @NonNull RecyclerView banners, @NonNull ProgressBar child,
      @NonNull TextView childTitle, @NonNull TextView countProcentAdult,
      @NonNull TextView countProcentChild, @NonNull TextView countProcentParent,
      @NonNull SwitchCompat darkTheme, @NonNull TextView dateEmotions, @NonNull TextView dateEx,
      @NonNull TextView datePoll, @NonNull View dividerPro, @NonNull AppCompatImageButton edit,
      @NonNull TextView emailUser, @NonNull RecyclerView emotions, @NonNull TextView emptyPoll,
      @NonNull SwitchCompat landscape, @NonNull TextView lang, @NonNull TextView mail,
      @NonNull TextView mark, @NonNull TextView myActivePro, @NonNull TextView myPro,
      @NonNull TextView nameUser, @NonNull TextView notify, @NonNull ProgressBar parent,
      @NonNull TextView parentTitle, @NonNull ImageView photoProfile, @NonNull TextView pinCode,
      @NonNull NonTouchableRecyclerView polls, @NonNull LinearLayout premium,
      @NonNull AppCompatButton premiumTry, @NonNull TextView proVersion,
      @NonNull TextView promocode, @NonNull TextView psyProject, @NonNull TextView psyTelegram,
      @NonNull SwitchCompat pushSettings, @NonNull LinearLayout referal, @NonNull TextView share,
      @NonNull TextView showAllsBanners, @NonNull TextView site,
      @NonNull SkeletonRelativeLayout skeletonLayout,
      @NonNull SkeletonRelativeLayout skeletonPhoto, @NonNull TextView textPro,
      @NonNull RelativeLayout topLl, @NonNull TextView widgets) {
    this.rootView = rootView;
    this.adult = adult;
    this.adultTitle = adultTitle;
    this.animationPro = animationPro;
    this.backup = backup;
    this.banners = banners;
    this.child = child;
    this.childTitle = childTitle;
    this.countProcentAdult = countProcentAdult;
    this.countProcentChild = countProcentChild;
    this.countProcentParent = countProcentParent;
    this.darkTheme = darkTheme;
    this.dateEmotions = dateEmotions;
    this.dateEx = dateEx;
    this.datePoll = datePoll;
    this.dividerPro = dividerPro;
    this.edit = edit;
    this.emailUser = emailUser;
    this.emotions = emotions;
    this.emptyPoll = emptyPoll;
    this.landscape = landscape;
    this.lang = lang;
    this.mail = mail;
    this.mark = mark;
    this.myActivePro = myActivePro;
    this.myPro = myPro;
    this.nameUser = nameUser;
    this.notify = notify;
    this.parent = parent;
    this.parentTitle = parentTitle;
    this.photoProfile = photoProfile;
    this.pinCode = pinCode;
    this.polls = polls;
    this.premium = premium;
    this.premiumTry = premiumTry;
    this.proVersion = proVersion;
    this.promocode = promocode;
    this.psyProject = psyProject;
    this.psyTelegram = psyTelegram;
    this.pushSettings = pushSettings;
    this.referal = referal;
    this.share = share;
    this.showAllsBanners = showAllsBanners;
    this.site = site;
    this.skeletonLayout = skeletonLayout;
    this.skeletonPhoto = skeletonPhoto;
    this.textPro = textPro;
    this.topLl = topLl;
    this.widgets = widgets;
  }

  /**
   * Returns the NestedScrollView that bind was given, the top of the tree. Every other field
   * refers to a view somewhere below it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container. The root gets no layout params from a parent and is not attached,
   * so the caller must add it to a hierarchy or return it as a fragment's view.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is still
    // passed so the root receives layout params generated by that container. Attaching is left to
    // the explicit addView call, so bind sees the new root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs. With attachToParent false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // There are 48 lookups, done strictly in field order. The first one that returns null breaks
    // out of the labeled block, and every view after it is left unsearched. For example, if only
    // R.id.widgets were absent, all 47 earlier lookups would run and the thrown message would name
    // widgets.
    missingId: {
      id = R.id.adult;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // type at this assignment. If a view exists under the right id but has a different class,
      // the failure is a ClassCastException, not the missing-view message.
      ProgressBar adult = ViewBindings.findChildViewById(rootView, id);
      if (adult == null) {
        break missingId;
      }

      id = R.id.adult_title;
      TextView adultTitle = ViewBindings.findChildViewById(rootView, id);
      if (adultTitle == null) {
        break missingId;
      }

      id = R.id.animation_pro;
      LottieAnimationView animationPro = ViewBindings.findChildViewById(rootView, id);
      if (animationPro == null) {
        break missingId;
      }

      id = R.id.backup;
      TextView backup = ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      id = R.id.banners;
      RecyclerView banners = ViewBindings.findChildViewById(rootView, id);
      if (banners == null) {
        break missingId;
      }

      id = R.id.child;
      ProgressBar child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.child_title;
      TextView childTitle = ViewBindings.findChildViewById(rootView, id);
      if (childTitle == null) {
        break missingId;
      }

      id = R.id.count_procent_adult;
      TextView countProcentAdult = ViewBindings.findChildViewById(rootView, id);
      if (countProcentAdult == null) {
        break missingId;
      }

      id = R.id.count_procent_child;
      TextView countProcentChild = ViewBindings.findChildViewById(rootView, id);
      if (countProcentChild == null) {
        break missingId;
      }

      id = R.id.count_procent_parent;
      TextView countProcentParent = ViewBindings.findChildViewById(rootView, id);
      if (countProcentParent == null) {
        break missingId;
      }

      id = R.id.dark_theme;
      SwitchCompat darkTheme = ViewBindings.findChildViewById(rootView, id);
      if (darkTheme == null) {
        break missingId;
      }

      id = R.id.date_emotions;
      TextView dateEmotions = ViewBindings.findChildViewById(rootView, id);
      if (dateEmotions == null) {
        break missingId;
      }

      id = R.id.date_ex;
      TextView dateEx = ViewBindings.findChildViewById(rootView, id);
      if (dateEx == null) {
        break missingId;
      }

      id = R.id.date_poll;
      TextView datePoll = ViewBindings.findChildViewById(rootView, id);
      if (datePoll == null) {
        break missingId;
      }

      id = R.id.divider_pro;
      // Any view class passes this lookup because the target type is plain View. Only a missing
      // divider_pro id makes it break.
      View dividerPro = ViewBindings.findChildViewById(rootView, id);
      if (dividerPro == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.email_user;
      TextView emailUser = ViewBindings.findChildViewById(rootView, id);
      if (emailUser == null) {
        break missingId;
      }

      id = R.id.emotions;
      RecyclerView emotions = ViewBindings.findChildViewById(rootView, id);
      if (emotions == null) {
        break missingId;
      }

      id = R.id.empty_poll;
      TextView emptyPoll = ViewBindings.findChildViewById(rootView, id);
      if (emptyPoll == null) {
        break missingId;
      }

      id = R.id.landscape;
      SwitchCompat landscape = ViewBindings.findChildViewById(rootView, id);
      if (landscape == null) {
        break missingId;
      }

      id = R.id.lang;
      TextView lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.mail;
      TextView mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.my_active_pro;
      TextView myActivePro = ViewBindings.findChildViewById(rootView, id);
      if (myActivePro == null) {
        break missingId;
      }

      id = R.id.my_pro;
      TextView myPro = ViewBindings.findChildViewById(rootView, id);
      if (myPro == null) {
        break missingId;
      }

      id = R.id.name_user;
      TextView nameUser = ViewBindings.findChildViewById(rootView, id);
      if (nameUser == null) {
        break missingId;
      }

      id = R.id.notify;
      TextView notify = ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }

      // A ProgressBar local that shares its name with the container argument of inflate. The two
      // never meet, because bind is a separate static method.
      id = R.id.parent;
      ProgressBar parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parent_title;
      TextView parentTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentTitle == null) {
        break missingId;
      }

      id = R.id.photo_profile;
      ImageView photoProfile = ViewBindings.findChildViewById(rootView, id);
      if (photoProfile == null) {
        break missingId;
      }

      id = R.id.pin_code;
      TextView pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.polls;
      // The layout's element under R.id.polls must be a NonTouchableRecyclerView. A plain
      // RecyclerView there is found but then fails the cast with ClassCastException.
      NonTouchableRecyclerView polls = ViewBindings.findChildViewById(rootView, id);
      if (polls == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premium_try;
      AppCompatButton premiumTry = ViewBindings.findChildViewById(rootView, id);
      if (premiumTry == null) {
        break missingId;
      }

      id = R.id.pro_version;
      TextView proVersion = ViewBindings.findChildViewById(rootView, id);
      if (proVersion == null) {
        break missingId;
      }

      id = R.id.promocode;
      TextView promocode = ViewBindings.findChildViewById(rootView, id);
      if (promocode == null) {
        break missingId;
      }

      id = R.id.psy_project;
      TextView psyProject = ViewBindings.findChildViewById(rootView, id);
      if (psyProject == null) {
        break missingId;
      }

      id = R.id.psy_telegram;
      TextView psyTelegram = ViewBindings.findChildViewById(rootView, id);
      if (psyTelegram == null) {
        break missingId;
      }

      id = R.id.push_settings;
      SwitchCompat pushSettings = ViewBindings.findChildViewById(rootView, id);
      if (pushSettings == null) {
        break missingId;
      }

      id = R.id.referal;
      LinearLayout referal = ViewBindings.findChildViewById(rootView, id);
      if (referal == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.show_alls_banners;
      TextView showAllsBanners = ViewBindings.findChildViewById(rootView, id);
      if (showAllsBanners == null) {
        break missingId;
      }

      id = R.id.site;
      TextView site = ViewBindings.findChildViewById(rootView, id);
      if (site == null) {
        break missingId;
      }

      // The camelCase id must match the layout exactly. A snake_case spelling like the other ids
      // would not refer to the same R field.
      id = R.id.skeletonLayout;
      SkeletonRelativeLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.skeletonPhoto;
      SkeletonRelativeLayout skeletonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (skeletonPhoto == null) {
        break missingId;
      }

      id = R.id.text_pro;
      TextView textPro = ViewBindings.findChildViewById(rootView, id);
      if (textPro == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.widgets;
      TextView widgets = ViewBindings.findChildViewById(rootView, id);
      if (widgets == null) {
        break missingId;
      }

      // Reached only when all 48 views were found, so every constructor argument is non-null. The
      // cast to NestedScrollView happens last, so a root of another type fails here with
      // ClassCastException after all lookups have succeeded.
      return new FragmentProfileBinding((NestedScrollView) rootView, adult, adultTitle,
          animationPro, backup, banners, child, childTitle, countProcentAdult, countProcentChild,
          countProcentParent, darkTheme, dateEmotions, dateEx, datePoll, dividerPro, edit,
          emailUser, emotions, emptyPoll, landscape, lang, mail, mark, myActivePro, myPro, nameUser,
          notify, parent, parentTitle, photoProfile, pinCode, polls, premium, premiumTry, proVersion,
          promocode, psyProject, psyTelegram, pushSettings, referal, share, showAllsBanners, site,
          skeletonLayout, skeletonPhoto, textPro, topLl, widgets);
    }
    // id holds the failed lookup, so the message reads like "Missing required view with ID:
    // ru.evverex.psy:id/widgets".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown only for a lookup that returned null. The type mismatches noted
    // above surface as ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
