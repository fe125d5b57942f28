/*
 * Binds the home screen layout, a tree rooted at a ScrollView, to typed fields so calling code
 * reaches its buttons, texts, images, progress bars and lists without its own id lookups. Either
 * inflate overload builds the tree from R.layout.fragment_home and passes it to bind. bind looks
 * up the required ids one by one in a fixed alphabetical order, stops at the first one it cannot
 * find and throws. Otherwise it hands every found view to the private constructor, so no field is
 * ever null afterwards. A layout edit that drops, renames or retypes any listed id makes bind fail
 * at runtime.
 */
package ru.evverex.psy.databinding;

import aglibs.loading.skeleton.layout.SkeletonFrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evverex.psy.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field here, final and assigned once in the constructor, so it keeps pointing
   * at the view from the tree given to bind even if that view is later removed from the hierarchy.
   */
  @NonNull
  public final AppCompatButton addDiaryEmo;

  @NonNull
  public final AppCompatButton addEvening;

  @NonNull
  public final AppCompatButton addMorning;

  @NonNull
  public final AppCompatButton addNotes;

  @NonNull
  public final TextView affirmation;

  @NonNull
  public final TextView analisys;

  @NonNull
  public final LinearLayout animationPro;

  /**
   * This class sets no adapter on audioMeditationsRv or on the other RecyclerView fields; the
   * lists show no rows until calling code attaches one.
   */
  @NonNull
  public final RecyclerView audioMeditationsRv;

  @NonNull
  public final LinearLayout cardAdult;

  @NonNull
  public final LinearLayout cardChild;

  @NonNull
  public final FrameLayout cardLlAff;

  @NonNull
  public final LinearLayout cardParent;

  @NonNull
  public final AppCompatButton cardsFamily;

  @NonNull
  public final AppCompatButton cardsFavorite;

  @NonNull
  public final AppCompatButton cardsFriends;

  @NonNull
  public final TextView cardsGameTitle;

  @NonNull
  public final AppCompatButton cardsRelationships;

  @NonNull
  public final AppCompatButton cardsSelfReflection;

  @NonNull
  public final LinearLayout containerActiveCourse;

  @NonNull
  public final FrameLayout containerCardsGame;

  @NonNull
  public final ImageView detailsAffirmation;

  @NonNull
  public final RecyclerView emotions;

  @NonNull
  public final AppCompatButton goCourse;

  @NonNull
  public final ImageView imageAffirmation;

  @NonNull
  public final RecyclerView meditationsRv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameCourse;

  @NonNull
  public final AppCompatButton pollDayToday;

  /**
   * The three progress bars keep whatever values the layout gives them; nothing in this class
   * changes them.
   */
  @NonNull
  public final ProgressBar progressAdult;

  @NonNull
  public final ProgressBar progressChild;

  @NonNull
  public final TextView progressDaysCourse;

  @NonNull
  public final ProgressBar progressParent;

  @NonNull
  public final ImageView shareAffirmation;

  @NonNull
  public final SkeletonFrameLayout skeletonAffirmation;

  @NonNull
  public final TextView titleActiveCourse;

  @NonNull
  public final TextView titleAffirmation;

  @NonNull
  public final TextView titleAnalize;

  @NonNull
  public final TextView titleAudioMeditation;

  @NonNull
  public final TextView titleDiaryEmo;

  @NonNull
  public final TextView titleMeditation;

  @NonNull
  public final TextView titlePollDay;

  @NonNull
  public final TextView titlePro;

  @NonNull
  public final TextView titleSmartNoteBook;

  @NonNull
  public final TextView titleUpdate;

  @NonNull
  public final RecyclerView transactionRv;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null views
   * found under the root. The argument order must match the call in bind exactly: many neighbours
   * share a type, so a swap would still compile and silently wire the wrong view to a field.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton addDiaryEmo,
      @NonNull AppCompatButton addEvening, @NonNull AppCompatButton addMorning,
      @NonNull AppCompatButton addNotes, @NonNull TextView affirmation, @NonNull TextView analisys,
      @NonNull LinearLayout animationPro, @NonNull RecyclerView audioMeditationsRv,
      @NonNull LinearLayout cardAdult, @NonNull LinearLayout cardChild,
      @NonNull FrameLayout cardLlAff, @NonNull LinearLayout cardParent,
      @NonNull AppCompatButton cardsFamily, @NonNull AppCompatButton cardsFavorite,
      @NonNull AppCompatButton cardsFriends, @NonNull TextView cardsGameTitle,
      @NonNull AppCompatButton cardsRelationships, @NonNull AppCompatButton cardsSelfReflection,
      @NonNull LinearLayout containerActiveCourse, @NonNull FrameLayout containerCardsGame,
      @NonNull ImageView detailsAffirmation, @NonNull RecyclerView emotions,
      @NonNull AppCompatButton goCourse, @NonNull ImageView imageAffirmation,
      @NonNull RecyclerView meditationsRv, @NonNull TextView name,
      @NonNull TextView nameCourse, @NonNull AppCompatButton pollDayToday,
      @NonNull ProgressBar progressAdult, @NonNull ProgressBar progressChild,
      @NonNull TextView progressDaysCourse, @NonNull ProgressBar progressParent,
      @NonNull ImageView shareAffirmation, @NonNull SkeletonFrameLayout skeletonAffirmation,
      @NonNull TextView titleActiveCourse, @NonNull TextView titleAffirmation,
      @NonNull TextView titleAnalize, @NonNull TextView titleAudioMeditation,
      @NonNull TextView titleDiaryEmo, @NonNull TextView titleMeditation,
      @NonNull TextView titlePollDay, @NonNull TextView titlePro,
      @NonNull TextView titleSmartNoteBook, @NonNull TextView titleUpdate,
      @NonNull RecyclerView transactionRv) {
    this.rootView = rootView;
    this.addDiaryEmo = addDiaryEmo;
    this.addEvening = addEvening;
    this.addMorning = addMorning;
    this.addNotes = addNotes;
    this.affirmation = affirmation;
    this.analisys = analisys;
    this.animationPro = animationPro;
    this.audioMeditationsRv = audioMeditationsRv;
    this.cardAdult = cardAdult;
    this.cardChild = cardChild;
    this.cardLlAff = cardLlAff;
    this.cardParent = cardParent;
    this.cardsFamily = cardsFamily;
    this.cardsFavorite = cardsFavorite;
    this.cardsFriends = cardsFriends;
    this.cardsGameTitle = cardsGameTitle;
    this.cardsRelationships = cardsRelationships;
    this.cardsSelfReflection = cardsSelfReflection;
    this.containerActiveCourse = containerActiveCourse;
    this.containerCardsGame = containerCardsGame;
    this.detailsAffirmation = detailsAffirmation;
    this.emotions = emotions;
    this.goCourse = goCourse;
    this.imageAffirmation = imageAffirmation;
    this.meditationsRv = meditationsRv;
    this.name = name;
    this.nameCourse = nameCourse;
    this.pollDayToday = pollDayToday;
    this.progressAdult = progressAdult;
    this.progressChild = progressChild;
    this.progressDaysCourse = progressDaysCourse;
    this.progressParent = progressParent;
    this.shareAffirmation = shareAffirmation;
    this.skeletonAffirmation = skeletonAffirmation;
    this.titleActiveCourse = titleActiveCourse;
    this.titleAffirmation = titleAffirmation;
    this.titleAnalize = titleAnalize;
    this.titleAudioMeditation = titleAudioMeditation;
    this.titleDiaryEmo = titleDiaryEmo;
    this.titleMeditation = titleMeditation;
    this.titlePollDay = titlePollDay;
    this.titlePro = titlePro;
    this.titleSmartNoteBook = titleSmartNoteBook;
    this.titleUpdate = titleUpdate;
    this.transactionRv = transactionRv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, not a copy, so changes made through it
    // affect the bound screen.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root's XML layout attributes have no container
    // to form LayoutParams, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply LayoutParams without attaching, so the inflater returns the
    // layout's own ScrollView rather than parent; with true it would return parent and the cast in
    // bind would fail.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names, so when several views are missing
      // the error reports the earliest, for example add_diary_emo ahead of title_update.
      id = R.id.add_diary_emo;
      // findChildViewById returns a generic type, so the cast to AppCompatButton happens on
      // assignment. A view with this id of another class raises ClassCastException here, not the
      // missing-view error.
      AppCompatButton addDiaryEmo = ViewBindings.findChildViewById(rootView, id);
      if (addDiaryEmo == null) {
        break missingId;
      }

      id = R.id.add_evening;
      AppCompatButton addEvening = ViewBindings.findChildViewById(rootView, id);
      if (addEvening == null) {
        break missingId;
      }

      id = R.id.add_morning;
      AppCompatButton addMorning = ViewBindings.findChildViewById(rootView, id);
      if (addMorning == null) {
        break missingId;
      }

      id = R.id.add_notes;
      AppCompatButton addNotes = ViewBindings.findChildViewById(rootView, id);
      if (addNotes == null) {
        break missingId;
      }

      // A TextView lookup also accepts any TextView subclass, so a layout that puts a Button under
      // this id still binds.
      id = R.id.affirmation;
      TextView affirmation = ViewBindings.findChildViewById(rootView, id);
      if (affirmation == null) {
        break missingId;
      }

      id = R.id.analisys;
      TextView analisys = ViewBindings.findChildViewById(rootView, id);
      if (analisys == null) {
        break missingId;
      }

      id = R.id.animation_pro;
      LinearLayout animationPro = ViewBindings.findChildViewById(rootView, id);
      if (animationPro == null) {
        break missingId;
      }

      id = R.id.audio_meditations_rv;
      RecyclerView audioMeditationsRv = ViewBindings.findChildViewById(rootView, id);
      if (audioMeditationsRv == null) {
        break missingId;
      }

      id = R.id.card_adult;
      LinearLayout cardAdult = ViewBindings.findChildViewById(rootView, id);
      if (cardAdult == null) {
        break missingId;
      }

      id = R.id.card_child;
      LinearLayout cardChild = ViewBindings.findChildViewById(rootView, id);
      if (cardChild == null) {
        break missingId;
      }

      // Declared as FrameLayout, so any FrameLayout subclass in the layout passes; switching the
      // tag to a container outside that family fails the cast.
      id = R.id.card_ll_aff;
      FrameLayout cardLlAff = ViewBindings.findChildViewById(rootView, id);
      if (cardLlAff == null) {
        break missingId;
      }

      id = R.id.card_parent;
      LinearLayout cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.cards_family;
      AppCompatButton cardsFamily = ViewBindings.findChildViewById(rootView, id);
      if (cardsFamily == null) {
        break missingId;
      }

      id = R.id.cards_favorite;
      AppCompatButton cardsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cardsFavorite == null) {
        break missingId;
      }

      id = R.id.cards_friends;
      AppCompatButton cardsFriends = ViewBindings.findChildViewById(rootView, id);
      if (cardsFriends == null) {
        break missingId;
      }

      id = R.id.cards_game_title;
      TextView cardsGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardsGameTitle == null) {
        break missingId;
      }

      id = R.id.cards_relationships;
      AppCompatButton cardsRelationships = ViewBindings.findChildViewById(rootView, id);
      if (cardsRelationships == null) {
        break missingId;
      }

      id = R.id.cards_self_reflection;
      AppCompatButton cardsSelfReflection = ViewBindings.findChildViewById(rootView, id);
      if (cardsSelfReflection == null) {
        break missingId;
      }

      id = R.id.container_active_course;
      LinearLayout containerActiveCourse = ViewBindings.findChildViewById(rootView, id);
      if (containerActiveCourse == null) {
        break missingId;
      }

      // Same FrameLayout rule as cardLlAff; the two are checked separately, and either one missing
      // aborts the bind.
      id = R.id.container_cards_game;
      FrameLayout containerCardsGame = ViewBindings.findChildViewById(rootView, id);
      if (containerCardsGame == null) {
        break missingId;
      }

      id = R.id.details_affirmation;
      ImageView detailsAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (detailsAffirmation == null) {
        break missingId;
      }

      id = R.id.emotions;
      RecyclerView emotions = ViewBindings.findChildViewById(rootView, id);
      if (emotions == null) {
        break missingId;
      }

      id = R.id.go_course;
      AppCompatButton goCourse = ViewBindings.findChildViewById(rootView, id);
      if (goCourse == null) {
        break missingId;
      }

      id = R.id.image_affirmation;
      ImageView imageAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (imageAffirmation == null) {
        break missingId;
      }

      id = R.id.meditations_rv;
      RecyclerView meditationsRv = ViewBindings.findChildViewById(rootView, id);
      if (meditationsRv == null) {
        break missingId;
      }

      // A short id that other layouts may also declare; the search stays under rootView, so only a
      // view inside this tree can match.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_course;
      TextView nameCourse = ViewBindings.findChildViewById(rootView, id);
      if (nameCourse == null) {
        break missingId;
      }

      id = R.id.poll_day_today;
      AppCompatButton pollDayToday = ViewBindings.findChildViewById(rootView, id);
      if (pollDayToday == null) {
        break missingId;
      }

      // Each progress bar is required on its own; a missing one aborts the whole bind instead of
      // leaving a partial binding.
      id = R.id.progress_adult;
      ProgressBar progressAdult = ViewBindings.findChildViewById(rootView, id);
      if (progressAdult == null) {
        break missingId;
      }

      id = R.id.progress_child;
      ProgressBar progressChild = ViewBindings.findChildViewById(rootView, id);
      if (progressChild == null) {
        break missingId;
      }

      id = R.id.progress_days_course;
      TextView progressDaysCourse = ViewBindings.findChildViewById(rootView, id);
      if (progressDaysCourse == null) {
        break missingId;
      }

      id = R.id.progress_parent;
      ProgressBar progressParent = ViewBindings.findChildViewById(rootView, id);
      if (progressParent == null) {
        break missingId;
      }

      id = R.id.share_affirmation;
      ImageView shareAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (shareAffirmation == null) {
        break missingId;
      }

      // SkeletonFrameLayout comes from the aglibs library and is handled like any platform view:
      // the layout must declare this class, or a subclass, for the id, or the assignment throws
      // ClassCastException.
      id = R.id.skeleton_affirmation;
      SkeletonFrameLayout skeletonAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (skeletonAffirmation == null) {
        break missingId;
      }

      id = R.id.title_active_course;
      TextView titleActiveCourse = ViewBindings.findChildViewById(rootView, id);
      if (titleActiveCourse == null) {
        break missingId;
      }

      id = R.id.title_affirmation;
      TextView titleAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (titleAffirmation == null) {
        break missingId;
      }

      id = R.id.title_analize;
      TextView titleAnalize = ViewBindings.findChildViewById(rootView, id);
      if (titleAnalize == null) {
        break missingId;
      }

      id = R.id.title_audio_meditation;
      TextView titleAudioMeditation = ViewBindings.findChildViewById(rootView, id);
      if (titleAudioMeditation == null) {
        break missingId;
      }

      id = R.id.title_diary_emo;
      TextView titleDiaryEmo = ViewBindings.findChildViewById(rootView, id);
      if (titleDiaryEmo == null) {
        break missingId;
      }

      id = R.id.title_meditation;
      TextView titleMeditation = ViewBindings.findChildViewById(rootView, id);
      if (titleMeditation == null) {
        break missingId;
      }

      id = R.id.title_poll_day;
      TextView titlePollDay = ViewBindings.findChildViewById(rootView, id);
      if (titlePollDay == null) {
        break missingId;
      }

      id = R.id.title_pro;
      TextView titlePro = ViewBindings.findChildViewById(rootView, id);
      if (titlePro == null) {
        break missingId;
      }

      id = R.id.title_smart_note_book;
      TextView titleSmartNoteBook = ViewBindings.findChildViewById(rootView, id);
      if (titleSmartNoteBook == null) {
        break missingId;
      }

      id = R.id.title_update;
      TextView titleUpdate = ViewBindings.findChildViewById(rootView, id);
      if (titleUpdate == null) {
        break missingId;
      }

      // Last lookup in the chain; getting past it means every earlier view was found and the
      // return below runs.
      id = R.id.transaction_rv;
      RecyclerView transactionRv = ViewBindings.findChildViewById(rootView, id);
      if (transactionRv == null) {
        break missingId;
      }

      // The cast assumes bind received a ScrollView; any other root type throws
      // ClassCastException. Arguments follow the constructor's parameter order one for one.
      return new FragmentHomeBinding((ScrollView) rootView, addDiaryEmo, addEvening, addMorning,
          addNotes, affirmation, analisys, animationPro, audioMeditationsRv, cardAdult, cardChild,
          cardLlAff, cardParent, cardsFamily, cardsFavorite, cardsFriends, cardsGameTitle,
          cardsRelationships, cardsSelfReflection, containerActiveCourse, containerCardsGame,
          detailsAffirmation, emotions, goCourse, imageAffirmation, meditationsRv, name,
          nameCourse, pollDayToday, progressAdult, progressChild, progressDaysCourse,
          progressParent, shareAffirmation, skeletonAffirmation, titleActiveCourse,
          titleAffirmation, titleAnalize, titleAudioMeditation, titleDiaryEmo, titleMeditation,
          titlePollDay, titlePro, titleSmartNoteBook, titleUpdate, transactionRv);
    }
    // Reached only through a break, with id holding the first id not found. getResourceName turns
    // it back into a package:type/entry name, so a missing progress_child yields a message ending
    // in id/progress_child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
