/*
 * Builds the home screen, which shows a greeting, an affirmation, audio meditations, the active
 * course, the daily poll, smart notes, emotions, meditations and articles, and routes every tap to
 * another fragment. Data arrives through HomeViewModel LiveData that onViewCreated starts and
 * observes, while Prefs holds the session token, language and premium flags that decide which
 * sections appear and which content is locked. Requests that need the server run only when the
 * session token is non-empty. Adapters must be built before the observers that fill them, so the
 * order of the init calls in onViewCreated matters. The companion banner element is shared by the
 * audio list and the banner screen.
 */
package ru.evverex.psy.ui.main

import android.content.Intent
import android.graphics.Outline
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.messaging.FirebaseMessaging
import com.brarerex.optimind.ui.home.cards.CardsSwipeFragment
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import ru.evverex.psy.AppActivity
import ru.evverex.psy.AppApplication
import ru.evverex.psy.R
import ru.evverex.psy.app
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentHomeBinding
import ru.evverex.psy.models.ContentMantras
import ru.evverex.psy.models.ContentMeditations
import ru.evverex.psy.models.ContentReprogram
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.remote.models.response.content.ElementContent
import ru.evverex.psy.ui.exercise.adult.AdultExercizesFragment
import ru.evverex.psy.ui.exercise.base.ExerciseFragment
import ru.evverex.psy.ui.exercise.base.edit.EditExerciseFragment
import ru.evverex.psy.ui.exercise.base.edit.poll_test.EditPollTestFragment
import ru.evverex.psy.ui.exercise.base.instructions.ExInstructionsFragment
import ru.evverex.psy.ui.exercise.child.ChildExercizesFragment
import ru.evverex.psy.ui.exercise.parent.ParentExercizesFragment
import ru.evverex.psy.ui.main.adapters.AdapterEmotionsHome
import ru.evverex.psy.ui.main.affirmations.AffirmationsFragment
import ru.evverex.psy.ui.main.affirmations.ShareImageFragment
import ru.evverex.psy.ui.main.affirmations.details_affirmation.DetailsAffirmationFragment
import ru.evverex.psy.ui.main.diary_emotions.DiaryEmotionFragment
import ru.evverex.psy.ui.main.diary_emotions.edit.EditDiaryEmoFragment
import ru.evverex.psy.ui.main.meditation.MeditationFragment
import ru.evverex.psy.ui.main.meditation.adapters.AdapterHorizontalMeditation
import ru.evverex.psy.ui.main.meditation.audio_meditations.AdapterAudioMeditation
import ru.evverex.psy.ui.main.meditation.audio_meditations.PlayerFragment
import ru.evverex.psy.ui.main.my_day.DayPollFragment
import ru.evverex.psy.ui.main.person_analysis.PersonalAnalysisFragment
import ru.evverex.psy.ui.main.person_analysis.tests_analysis.transactional.AdapterArticles
import ru.evverex.psy.ui.main.person_analysis.tests_analysis.transactional.TestFragment
import ru.evverex.psy.ui.main.smart_notebook.SmartNoteBookFragment
import ru.evverex.psy.ui.main.smart_notebook.edit.EditSmartNootBookFragment
import ru.evverex.psy.ui.main.smart_notebook.edit.TypeNotes
import ru.evverex.psy.ui.premium.discount.DiscountFragment
import ru.evverex.psy.ui.premium.trial.PupaPremiumFragment
import ru.evverex.psy.ui.premium.trial.TrialFragment
import ru.evverex.psy.ui.profile.banners.BannersFragment
import ru.evverex.psy.ui.programs.course.CourseFragment
import ru.evverex.psy.utils.fireBaseEvents
import ru.evverex.psy.utils.isOnlineNetwork
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.dialogs.EditTextDialog
import ru.evverex.psy.utils.prefs.TokenSharedPrefs
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.utils.setImage
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType

/**
 * Home screen fragment; the view binding comes from BindingFragment, and every section is wired in
 * onViewCreated.
 */
class HomeFragment : BindingFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    /**
     * Fragment-scoped ViewModel, so it outlives a view rebuilt from the back stack and may already
     * hold values when the observers attach.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Assigned at the start of onViewCreated; every init method reads it, so none of them may run
     * before that assignment.
     */
    private lateinit var pref: Prefs

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first read in
     * initClicks, for the discount timestamp.
     */
    private val prefsFCM: TokenSharedPrefs by lazy {
        TokenSharedPrefs(
            requireContext()
        )
    }

    /**
     * Id of the poll created today, or 0 when none is found; the polls observer writes it and the
     * pollDayToday click passes it to the poll editor.
     */
    private var pollId = 0L

    /**
     * Filled by the active-course observer; until that result arrives, goCourse passes an empty id
     * to CourseFragment.
     */
    private var activeCourseId: String = ""

    /**
     * Created in initViews; observe() calls setItems on it, so initViews must run first.
     */
    private lateinit var adapterAudoiMeditations: AdapterAudioMeditation
    private lateinit var adapterEmotions: AdapterEmotionsHome
    private lateinit var adapterMeditation: AdapterHorizontalMeditation
    private lateinit var adapterArticlesTransaction: AdapterArticles

    /**
     * Order matters: pref is set before any init reads it, and initViews builds the audio adapter
     * before observe() attaches an observer that may fire at once with a cached ViewModel value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppActivity).updateNavigation(this)

        fireBaseEvents("", requireContext())

        // Prefs is rebuilt with every new view, so flags written by other screens are read fresh.
        pref = Prefs(requireContext())

        // initClicks also decides the pro-banner title from the stored discount timestamp, so it
        // runs before checkPremium sets the banner's visibility.
        initClicks()
        checkPremium()
        sendInfo()
        initViews()
        observe()
        initAdaptersWithLocalDate()
        getAndChecksPolls()
        checkUpdateApp()
        initNotes()
    }

    /**
     * Starts the server loads and attaches observers for the sections that need a session token,
     * then observes the shared exercise progress whether a token exists or not.
     */
    private fun observe() {

        // Without a session token no request is sent, and the else branch hides the affirmation
        // card and the audio title.
        if (pref.session_token.isNotEmpty()) {
            viewModel.getAiAnalisys(pref.session_token)
            // Audio meditations are requested only when the app language is exactly "ru"; any
            // other value, an empty one included, hides that section.
            if (pref.langApp == "ru") {
                viewModel.getAudioMeditations(pref.session_token)
                viewModel.elementsContent.observe(viewLifecycleOwner) {
                    // A null or empty result hides both the list and its title, which overrides
                    // the visibility set just after this observer is attached.
                    if (it.isNullOrEmpty()) {
                        binding.audioMeditationsRv.isVisible = false
                        binding.titleAudioMeditation.isVisible = false
                    } else {
                        binding.audioMeditationsRv.isVisible = true
                        binding.titleAudioMeditation.isVisible = true
                        // The list shown is the loaded items followed by one extra entry, a copy
                        // of elementBanner with a new title and no image, so a non-empty result
                        // always ends with the banner item.
                        adapterAudoiMeditations.setItems(
                            it + elementBanner.copy(
                                title = "Больше нейромедитаций в Optimind \uD83E\uDDD8\uD83C\uDFFB\u200D\u2640\uFE0F",
                                image = null
                            )
                        )
                    }
                }
                // Shown at once while the request is in flight; the observer above hides the
                // section again if the result turns out empty.
                binding.titleAudioMeditation.isVisible = true
                binding.audioMeditationsRv.isVisible = true
            } else {
                // The section stays hidden for non-ru languages because no observer is attached in
                // that case.
                binding.titleAudioMeditation.isVisible = false
                binding.audioMeditationsRv.isVisible = false
            }
            // The user request takes the token wrapped in SessionToken; the observer below reads
            // only the first component of the emitted value.
            viewModel.getUser(SessionToken(pref.session_token))
            viewModel.user.observe(viewLifecycleOwner) {
                it?.first?.let {
                    // True only when the "psy" entry exists, has a non-blank subscriptionDuration
                    // and has status "active". For example, a duration of "" with status "active"
                    // gives false, and a missing "psy" key also gives false.
                    pref.isPremiumSite =
                        it.typePremium["psy"]?.subscriptionDuration?.isNotBlank() == true &&
                                it.typePremium["psy"]?.status == "active"
                    // The greeting is built from the localized hello string, a comma, the user's
                    // name and "!".
                    binding.name.text = getString(R.string.hello) + ", " + it.name + "!"
                }
            }
            // A null course hides the container; this fragment only ever sets hasActiveCourse to
            // true, never back to false.
            viewModel.activeCourse.observe(viewLifecycleOwner) {
                if (it != null) {
                    pref.hasActiveCourse = true
                    binding.containerActiveCourse.visibility = View.VISIBLE
                    binding.nameCourse.text = it.active_course.title

                    // Saved for the goCourse click, which opens this course.
                    activeCourseId = it.active_course.active_course_id

                    // The completed-day count covers days whose tasks are all done; a day with no
                    // tasks counts as done, because all() on an empty list is true. For example,
                    // days [[done, done], [done, open]] with period 10 give 1 and 10. If days is
                    // null, null is formatted instead of a count.
                    binding.progressDaysCourse.text =
                        getString(
                            R.string.completed_days,
                            it.active_course.days?.count { it.tasks.all { it.is_done } },
                            it.active_course.period
                        )

                    // A null days list makes this false through the == true check, but an empty
                    // list gives true, because flatMap yields nothing and all() on nothing is
                    // true.
                    val allTaskComplete = it.active_course.days?.flatMap { it.tasks }
                        ?.all { task -> task.is_done } == true

                    // The title's emoji prefix comes from one of two fixed code points, chosen by
                    // whether every task is finished.
                    if (allTaskComplete) {
                        binding.titleActiveCourse.text =
                            String(Character.toChars(129395)) + " " + getString(R.string.completed_corse)
                    } else {
                        binding.titleActiveCourse.text =
                            String(Character.toChars(128171)) + " " + getString(R.string.active_course_title)
                    }

                } else
                    binding.containerActiveCourse.visibility = View.GONE
            }
            // Affirmations are requested only while the device is online; offline, a disconnection
            // message is shown instead and no observer is attached.
            if (requireContext().isOnlineNetwork()) {
                // When langApp is empty, the device locale's language code is sent instead.
                viewModel.getAffirmations(
                    pref.session_token,
                    pref.langApp.ifEmpty { Locale.getDefault().language })
                // Both branches reveal the card and hide the skeleton, so the placeholder
                // disappears whether or not content arrived.
                viewModel.content.observe(viewLifecycleOwner) {
                    if (!it.isNullOrEmpty()) {
                        binding.cardLlAff.isVisible = true
                        binding.skeletonAffirmation.isVisible = false
                        // The list is known to be non-empty here, so first() on the shuffle is
                        // safe. If texts is null or empty, affirmation is null, and both click
                        // handlers below do nothing.
                        val affirmation = it.shuffled().first().texts?.shuffled()?.firstOrNull()
                        binding.affirmation.text = affirmation?.text
                        binding.imageAffirmation.setImage(it.shuffled().first().image)
                        // Each emission replaces the listeners, so the share and detail taps
                        // always use the affirmation picked last.
                        binding.shareAffirmation.setOnClickListener {
                            affirmation?.let {
                                replaceFragment(
                                    ShareImageFragment.newInstance(affirmation),
                                    true
                                )
                            }
                        }

                        binding.cardLlAff.setOnClickListener {
                            affirmation?.let {
                                replaceFragment(
                                    DetailsAffirmationFragment.newInstance(
                                        affirmation,
                                        null
                                    ),
                                    true
                                )
                            }
                        }
                    } else {
                        // An empty or null response still shows the card, with the null_resp text
                        // in place of an affirmation.
                        binding.cardLlAff.isVisible = true
                        binding.skeletonAffirmation.isVisible = false
                        binding.affirmation.text = getString(R.string.null_resp)
                    }
                }
            } else {
                // Offline state: a fixed message, an empty image, a hidden share button, and the
                // skeleton swapped for the card.
                binding.affirmation.text = getString(R.string.disconect)
                binding.imageAffirmation.setImage("")
                binding.shareAffirmation.isVisible = false
                binding.cardLlAff.isVisible = true
                binding.skeletonAffirmation.isVisible = false
                binding.titleAudioMeditation.isVisible = false

            }
            // Copies each emitted flag into pref.isAiAnalisys; the value comes from the
            // getAiAnalisys request started at the top of this block.
            viewModel.isAiAnalisys.observe(viewLifecycleOwner) {
                pref.isAiAnalisys = it
            }
        } else {
            // Without a token the affirmation card, its skeleton and title, and the audio title
            // are all hidden.
            binding.cardLlAff.isVisible = false
            binding.skeletonAffirmation.isVisible = false
            binding.titleAffirmation.isVisible = false
            binding.titleAudioMeditation.isVisible = false
        }

        // Exercise progress comes from the application-wide userData LiveData, not the ViewModel,
        // and is observed even without a token; null emissions leave the bars unchanged.
        app.userData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.progressAdult.progress = it.progressAdult
                binding.progressChild.progress = it.progressChild
                binding.progressParent.progress = it.progressParent
            }
        }

    }

    /**
     * With a token, sends device details to the server once the push token is known, and starts
     * the active-course load that observe() renders.
     */
    private fun sendInfo() {
        if (pref.session_token.isNotEmpty()) {
            // The push token arrives asynchronously; if the task fails, only the success listener
            // exists, so updateUserInfo is never called.
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                Log.d("push", "FCM token received")
                // Sends the device language, the time zone id, the session token, the push token
                // and a fixed version string.
                viewModel.updateUserInfo(
                    Locale.getDefault().language,
                    ZoneId.systemDefault().id,
                    pref.session_token,
                    it,
                    "2.67"
                )
            }
            // Its result reaches the activeCourse observer set in observe(); LiveData hands the
            // latest value to an observer attached later, so this call and that observer can run
            // in either order.
            viewModel.getActiveCourse(pref.session_token, pref)
        }
    }

    /**
     * Loads polls and marks pollDayToday with a check icon when one was created today by local
     * time.
     */
    private fun getAndChecksPolls() {
        viewModel.getListPolls()
        viewModel.polls.observe(viewLifecycleOwner) {
            // dateCreate is epoch milliseconds converted in the device zone. For example, 23:30
            // UTC the day before, seen in a UTC+3 zone, is 02:30 local today and matches. find
            // returns the first match only.
            val poll = it.find {
                LocalDateTime.ofInstant(Instant.ofEpochMilli(it.dateCreate), ZoneId.systemDefault())
                    .toLocalDate() == LocalDate.now()
            }
            // When no poll matches, pollId goes back to 0 and the icon is cleared, so a stale
            // value never survives a reload.
            pollId = poll?.id ?: 0L
            if (poll != null)
                binding.pollDayToday.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_check_box_violet,
                    0,
                    0,
                    0
                )
            else
                binding.pollDayToday.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )

        }
    }

    /**
     * Shows the pro animation only when none of the four premium sources is present, then clears
     * an expired promocode and offers the premium screen.
     */
    private fun checkPremium() {
        val billingClient =
            (requireActivity().application as AppApplication).clientWrapper
        billingClient.subscriptions
        // Nesting order: site premium, then promo, then billing, then promocode; any one of them
        // hides the banner. The site flag read here is the value stored by an earlier user load,
        // because the fresh one is written later by the user observer.
        if (!pref.isPremiumSite)
            if (!pref.isPremiumPromo)
                if (!pref.isPremiumBilling)
                    if (pref.promocode == null) {
                        binding.animationPro.visibility = View.VISIBLE
                        // Reached only for users with no premium source; the password flag is
                        // reset to false here.
                        pref.password = false
                    } else binding.animationPro.visibility = View.GONE
                else binding.animationPro.visibility = View.GONE
            else binding.animationPro.visibility = View.GONE
        else binding.animationPro.visibility = View.GONE
        // The promocode is a date that stays valid through seven days after it. For example, a
        // code dated the 1st gives the 8th; isBefore(today) becomes true on the 9th, when the code
        // is cleared and the dialog appears. A null promocode skips this block.
        if (pref.promocode?.plusDays(7)?.isBefore(LocalDate.now()) == true) {
            pref.promocode = null
            // The offer dialog appears only once per expiry, because promocode is nulled just
            // above before it is shown.
            val dialog = EditTextDialog(requireContext())
            dialog.setTitle(getString(R.string.promocode_duration_))
            dialog.setPositiveButton(getString(R.string.yes)) {
                // Yes opens the premium screen and then closes the dialog.
                replaceFragment(PupaPremiumFragment(), true)
                dialog.dismiss()
            }
            dialog.setNegativeButton(getString(R.string.cancel)) {
            }
            dialog.show()
        }
    }

    /**
     * Sets up one-time tutorial state, language-dependent visibility, rounded clipping of the
     * affirmation card and the audio meditation list.
     */
    private fun initViews() {

        // The flag is saved right after the tutorial starts, so leaving midway still counts as
        // seen.
        if (!pref.isShowUseCase) {
            showTutorial()
            pref.isShowUseCase = true
        }
        // The card-game section is shown only for the "ru" language, just like the audio
        // meditations.
        if (pref.langApp == "ru") {
            binding.containerCardsGame.isVisible = true
            binding.cardsGameTitle.isVisible = true
        } else {
            binding.containerCardsGame.isVisible = false
            binding.cardsGameTitle.isVisible = false
        }

        // The outline is recomputed from the view's current size, with a 16-pixel corner radius.
        binding.cardLlAff.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, 16f)
            }
        }
        // Without clipToOutline the outline would only shape the shadow, and children such as the
        // image would still draw past the rounded corners.
        binding.cardLlAff.clipToOutline = true

        // The first callback receives a tapped meditation item and opens the player; the second
        // ignores its argument and always opens the banner screen with the unmodified
        // elementBanner.
        adapterAudoiMeditations = AdapterAudioMeditation(
            {
                replaceFragment(PlayerFragment.newInstance(it), true)
            },
            {
                replaceFragment(BannersFragment.newInstance(elementBanner), true)
            }
        )

        // A horizontal list; its items are filled later by the elementsContent observer in
        // observe().
        binding.audioMeditationsRv.apply {
            adapter = adapterAudoiMeditations
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Wires the static navigation taps, resets an expired discount timestamp and picks the
     * pro-banner title and target screen.
     */
    private fun initClicks() {
        with(binding) {

            analisys.setOnClickListener {
                replaceFragment(PersonalAnalysisFragment(), true)
            }

            titleSmartNoteBook.setOnClickListener {
                replaceFragment(SmartNoteBookFragment(), true)
            }

            // The five card taps differ only in the category key passed to CardsSwipeFragment.
            cardsFamily.setOnClickListener {
                replaceFragment(
                    CardsSwipeFragment.newInstance("CARDS_FAMILY"),
                    true
                )
            }

            cardsRelationships.setOnClickListener {
                replaceFragment(
                    CardsSwipeFragment.newInstance("CARDS_RELATIONSHIPS"),
                    true
                )
            }

            cardsFriends.setOnClickListener {
                replaceFragment(
                    CardsSwipeFragment.newInstance("CARDS_FRIENDS"),
                    true
                )
            }

            cardsSelfReflection.setOnClickListener {
                replaceFragment(
                    CardsSwipeFragment.newInstance("CARDS_SELF_REFLECTIONS"),
                    true
                )
            }

            cardsFavorite.setOnClickListener {
                replaceFragment(
                    CardsSwipeFragment.newInstance("CARDS_FAVORITE"),
                    true
                )
            }

            titleAffirmation.setOnClickListener {
                replaceFragment(
                    AffirmationsFragment(), true
                )
            }

            // Opens the app's store page through ACTION_VIEW, leaving the choice of handler to the
            // system.
            titleUpdate.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=ru.evverex.psy")
                    )
                )
            }

            containerActiveCourse.setOnClickListener {
            }

            // Uses activeCourseId as it stands at tap time, which is empty if the course has not
            // loaded yet.
            goCourse.setOnClickListener {
                replaceFragment(
                    CourseFragment.newInstance(activeCourseId, true), true
                )
            }
            // Logs the stored discount timestamp before it is checked.
            Log.d("HomeFragment", "pref.durationDiscount = ${prefsFCM.durationDiscount}")
            // the discount offer expires two hours after it was granted
            if (System.currentTimeMillis() - prefsFCM.durationDiscount > DiscountFragment.TIME_DISCOUNT)
                // Once reset to 0, the difference equals the current epoch time, so the value
                // stays 0 on later checks.
                prefsFCM.durationDiscount = 0


            // The gift title appears only while a discount is running and the build is not a
            // RuStore one; under RuStore the discount is cleared at once.
            if (prefsFCM.durationDiscount > 0) {
                if (!pref.isRuStore)
                    binding.titlePro.text = getString(R.string.get_your_gift)
                else {
                    prefsFCM.durationDiscount = 0
                    binding.titlePro.text = getString(R.string.pro_better)
                }
            } else {
                prefsFCM.durationDiscount = 0
                binding.titlePro.text = getString(R.string.pro_better)
            }
            // Tap routing, in priority order: RuStore builds go to PupaPremiumFragment, an active
            // discount goes to DiscountFragment, and everything else goes to TrialFragment. The
            // title is set again to match each route.
            binding.animationPro.setOnClickListener {
                fireBaseEvents("", requireContext())
                if (pref.isRuStore) {
                    replaceFragment(
                        PupaPremiumFragment(), true
                    )
                    binding.titlePro.text = getString(R.string.pro_better)

                } else if (prefsFCM.durationDiscount > 0) {
                    replaceFragment(
                        DiscountFragment(), true
                    )
                    binding.titlePro.text = getString(R.string.get_your_gift)

                } else {
                    replaceFragment(
                        TrialFragment(), true
                    )
                    binding.titlePro.text = getString(R.string.pro_better)
                }
            }


            // Passes today's poll id, or 0 when none was found.
            pollDayToday.setOnClickListener {
                fireBaseEvents("creating_day_poll", requireContext())

                replaceFragment(
                    EditPollTestFragment.newInstance(pollId, false, true),
                    true
                )
            }

            addDiaryEmo.setOnClickListener {
                fireBaseEvents("\u0441reate_diary_emotions", requireContext())
                // Opens the emotion editor with 0 and no category, the form used for a new entry.
                replaceFragment(EditDiaryEmoFragment.newInstance(0, null, true), true)
            }

            titlePollDay.setOnClickListener {
                replaceFragment(DayPollFragment(), true)
            }

            titleDiaryEmo.setOnClickListener {
                replaceFragment(DiaryEmotionFragment.newInstance(false), true)
            }

            titleMeditation.setOnClickListener {
                replaceFragment(MeditationFragment(), true)
            }

            cardChild.setOnClickListener {
                replaceFragment(ChildExercizesFragment(), true)
            }

            cardAdult.setOnClickListener {
                replaceFragment(AdultExercizesFragment(), true)
            }

            cardParent.setOnClickListener {
                replaceFragment(ParentExercizesFragment(), true)
            }
        }
    }

    /**
     * Loads smart notes, keeps the morning and evening check icons in step with today's notes, and
     * opens the editor for today's note or a new one.
     */
    private fun initNotes() {
        viewModel.getEx(TypeEx.SMART_NOTES)
        // The observer ignores the emitted list and asks the ViewModel for today's notes by type,
        // so getTodayNoteByType must read the same data this LiveData reflects.
        viewModel.notes.observe(viewLifecycleOwner) {
            val haveMorning = viewModel.getTodayNoteByType(TypeNotes.MORNING_NOTES) != null
            val haveEvening = viewModel.getTodayNoteByType(TypeNotes.EVENING_NOTES) != null
            if (haveMorning)
                binding.addMorning.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_check_box_violet,
                    0,
                    0,
                    0
                )
            else
                binding.addMorning.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

            if (haveEvening)
                binding.addEvening.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_check_box_violet,
                    0,
                    0,
                    0
                )
            else
                binding.addEvening.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        with(binding) {
            // The lookup runs again at tap time, so the editor opens today's note if one exists,
            // or id 0 otherwise.
            addMorning.setOnClickListener {
                val morning = viewModel.getTodayNoteByType(TypeNotes.MORNING_NOTES)

                if (morning != null) {
                    replaceFragment(
                        EditSmartNootBookFragment.newInstance(morning.id, TypeNotes.MORNING_NOTES, true),
                        true
                    )
                } else
                    replaceFragment(
                        EditSmartNootBookFragment.newInstance(0, TypeNotes.MORNING_NOTES, true),
                        true
                    )

            }
            addEvening.setOnClickListener {
                val evening = viewModel.getTodayNoteByType(TypeNotes.EVENING_NOTES)

                if (evening != null) {
                    replaceFragment(
                        EditSmartNootBookFragment.newInstance(evening.id, TypeNotes.EVENING_NOTES, true),
                        true
                    )
                } else
                    replaceFragment(
                        EditSmartNootBookFragment.newInstance(0, TypeNotes.EVENING_NOTES, true),
                        true
                    )
            }
            // Free-form notes always open with id 0; no existing note is looked up.
            addNotes.setOnClickListener {
                replaceFragment(
                    EditSmartNootBookFragment.newInstance(0, TypeNotes.JUST_NOTES, true),
                    true
                )
            }
        }
    }

    /**
     * Builds the emotion, meditation and article lists; the meditation content depends on the
     * premium flags and the language read once here.
     */
    private fun initAdaptersWithLocalDate() {
        // A tapped emotion opens the diary editor with 0 and that item's id.
        adapterEmotions = AdapterEmotionsHome {
            replaceFragment(
                EditDiaryEmoFragment.newInstance(
                    0,
                    it.id,
                    true
                ), true
            )
        }
        binding.emotions.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = adapterEmotions
        }
        // Only the default categories are shown; the filter runs again on every emission.
        viewModel.categoryEmotionsLocal.observe(viewLifecycleOwner) {
            adapterEmotions.items =
                it.filter {
                    it.categoryEmotionsLocal.isDefault()
                }
        }

        // The same four sources as checkPremium, computed once and captured by the click lambda,
        // so a change in premium status appears only after the view is rebuilt.
        val premium =
            pref.isPremiumSite || pref.isPremiumPromo || pref.isPremiumBilling || pref.promocode != null

        adapterMeditation = AdapterHorizontalMeditation(
            premium
        )
        {
            // The ids "1", "2" and "3" each open ExerciseFragment with image, title, content list
            // and id arguments; any other id does nothing.
            when (it) {
                "1" -> replaceFragment(
                    ExerciseFragment().apply {
                        this.arguments = Bundle().apply {
                            putInt(
                                EditExerciseFragment.IMAGE,
                                R.drawable.image_play
                            )
                            putInt(
                                EditExerciseFragment.TITLE,
                                R.string.mantras_title
                            )
                            // Premium passes the TEXT_MANTRA members of both mantras; otherwise it
                            // passes MantraEM itself and a copy of MantraFA with layout_type = 1.
                            if (premium)
                                putParcelableArrayList(
                                    EditExerciseFragment.CONTENT,
                                    arrayListOf(
                                        ContentMantras.MantraEM.TEXT_MANTRA,
                                        ContentMantras.MantraFA.TEXT_MANTRA
                                    )
                                )
                            else
                                putParcelableArrayList(
                                    EditExerciseFragment.CONTENT,
                                    arrayListOf(
                                        ContentMantras.MantraEM,
                                        ContentMantras.MantraFA.copy(layout_type = 1)
                                    )
                                )
                            putString(
                                EditExerciseFragment.ID,
                                "1"
                            )
                        }
                    }, true
                )

                "2" -> replaceFragment(
                    ExerciseFragment().apply {
                        this.arguments = Bundle().apply {
                            putInt(
                                EditExerciseFragment.IMAGE,
                                R.drawable.bakcground_meditation
                            )
                            putInt(
                                EditExerciseFragment.TITLE,
                                R.string.meditations
                            )
                            // The "ru" lists start with one extra Meditations entry; the
                            // non-premium lists copy each entry with layout_type = 1, while
                            // premium lists use them as is.
                            putParcelableArrayList(
                                EditExerciseFragment.CONTENT,
                                if (premium)
                                    if (pref.langApp == "ru")
                                        arrayListOf(
                                            ContentMeditations.Meditations("??????????????"),
                                            ContentMeditations.EnergyMedit,
                                            ContentMeditations.CalseMedit,
                                            ContentMeditations.FearMedit,
                                            ContentMeditations.ProtectMedit,
                                            ContentMeditations.WorksMedit,
                                            ContentMeditations.LookMedit,
                                            ContentMeditations.ConfidantMedit,
                                            ContentMeditations.IncomeMedit,
                                        )
                                    else
                                        arrayListOf(
                                            ContentMeditations.EnergyMedit,
                                            ContentMeditations.CalseMedit,
                                            ContentMeditations.FearMedit,
                                            ContentMeditations.ProtectMedit,
                                            ContentMeditations.WorksMedit,
                                            ContentMeditations.LookMedit,
                                            ContentMeditations.ConfidantMedit,
                                            ContentMeditations.IncomeMedit,
                                        )
                                else
                                    if (pref.langApp == "ru")
                                        arrayListOf(
                                            ContentMeditations.Meditations("??????????????"),
                                            ContentMeditations.EnergyMedit.copy(layout_type = 1),
                                            ContentMeditations.CalseMedit.copy(layout_type = 1),
                                            ContentMeditations.FearMedit.copy(layout_type = 1),
                                            ContentMeditations.ProtectMedit.copy(layout_type = 1),
                                            ContentMeditations.WorksMedit.copy(layout_type = 1),
                                            ContentMeditations.LookMedit.copy(layout_type = 1),
                                            ContentMeditations.ConfidantMedit.copy(layout_type = 1),
                                            ContentMeditations.IncomeMedit.copy(layout_type = 1),
                                        )
                                    else
                                        arrayListOf(
                                            ContentMeditations.EnergyMedit.copy(layout_type = 1),
                                            ContentMeditations.CalseMedit.copy(layout_type = 1),
                                            ContentMeditations.FearMedit.copy(layout_type = 1),
                                            ContentMeditations.ProtectMedit.copy(layout_type = 1),
                                            ContentMeditations.WorksMedit.copy(layout_type = 1),
                                            ContentMeditations.LookMedit.copy(layout_type = 1),
                                            ContentMeditations.ConfidantMedit.copy(layout_type = 1),
                                            ContentMeditations.IncomeMedit.copy(layout_type = 1),
                                        )
                            )
                            putString(
                                EditExerciseFragment.ID,
                                "2"
                            )
                        }
                    }, true
                )

                "3" -> replaceFragment(
                    ExerciseFragment().apply {
                        this.arguments = Bundle().apply {
                            putInt(
                                EditExerciseFragment.IMAGE,
                                R.drawable.image_base
                            )
                            putInt(
                                EditExerciseFragment.TITLE,
                                R.string.reprogramming_title
                            )
                            // For either language the same seven reprogramming entries are passed;
                            // only premium status changes them, with non-premium copies set to
                            // layout_type = 1.
                            putParcelableArrayList(
                                EditExerciseFragment.CONTENT,
                                if (premium) if (pref.langApp == "ru") arrayListOf(
                                    ContentReprogram.InnerSatisfactionRepr,
                                    ContentReprogram.WorthRepr,
                                    ContentReprogram.CompleteReprogr,
                                    ContentReprogram.ProtectReprogr,
                                    ContentReprogram.MoneyRepr,
                                    ContentReprogram.XXIRepr,
                                    ContentReprogram.LoveRepr
                                ) else arrayListOf(
                                    ContentReprogram.InnerSatisfactionRepr,
                                    ContentReprogram.WorthRepr,
                                    ContentReprogram.CompleteReprogr,
                                    ContentReprogram.ProtectReprogr,
                                    ContentReprogram.MoneyRepr,
                                    ContentReprogram.XXIRepr,
                                    ContentReprogram.LoveRepr
                                ) else if (pref.langApp == "ru") arrayListOf(
                                    ContentReprogram.InnerSatisfactionRepr.copy(layout_type = 1),
                                    ContentReprogram.WorthRepr.copy(layout_type = 1),
                                    ContentReprogram.CompleteReprogr.copy(layout_type = 1),
                                    ContentReprogram.ProtectReprogr.copy(layout_type = 1),
                                    ContentReprogram.MoneyRepr.copy(layout_type = 1),
                                    ContentReprogram.XXIRepr.copy(layout_type = 1),
                                    ContentReprogram.LoveRepr.copy(layout_type = 1)
                                ) else arrayListOf(
                                    ContentReprogram.InnerSatisfactionRepr.copy(layout_type = 1),
                                    ContentReprogram.WorthRepr.copy(layout_type = 1),
                                    ContentReprogram.CompleteReprogr.copy(layout_type = 1),
                                    ContentReprogram.ProtectReprogr.copy(layout_type = 1),
                                    ContentReprogram.MoneyRepr.copy(layout_type = 1),
                                    ContentReprogram.XXIRepr.copy(layout_type = 1),
                                    ContentReprogram.LoveRepr.copy(layout_type = 1)
                                )
                            )
                            putString(
                                EditExerciseFragment.ID,
                                "3"
                            )
                        }
                    }, true
                )
            }
        }
        binding.meditationsRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = adapterMeditation
        }
        // The three entries come from MeditationFragment.meditations(); their ids are the ones
        // matched in the click handler above.
        adapterMeditation.setItems(
            MeditationFragment.meditations()
        )

        // The first callback opens the test only for id "1", with false and an empty float array;
        // the second maps ids "2" to "5" to fixed title and text resources, and other ids are
        // ignored.
        adapterArticlesTransaction = AdapterArticles(
            {
                if (it == "1") replaceFragment(TestFragment.newInstance(false, floatArrayOf()), true)
            },
            {
                when (it) {
                    "2" -> replaceFragment(
                        ExInstructionsFragment.newInstance(
                            titleId = R.string.article_1_transactionaanalis,
                            textId = R.string.article,
                        ),
                        true
                    )

                    "3" -> replaceFragment(
                        ExInstructionsFragment.newInstance(
                            titleId = R.string.article_2_parent_and_child,
                            textId = R.string.article,
                        ),
                        true
                    )

                    "4" -> replaceFragment(
                        ExInstructionsFragment.newInstance(
                            titleId = R.string.about_app,
                            textId = R.string.for_user,
                        ),
                        true
                    )

                    "5" -> replaceFragment(
                        ExInstructionsFragment.newInstance(
                            titleId = R.string.article_5_text,
                            textId = R.string.article_title_5,
                        ),
                        true
                    )
                }
            }
        )
        binding.transactionRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = adapterArticlesTransaction
        }
        // Article items come from TestFragment.listArticles; their ids must match those handled in
        // the two callbacks.
        adapterArticlesTransaction.setItems(TestFragment.listArticles(requireContext()))
    }

    /**
     * The bottom navigation is visible while this fragment is started, and onStop hides it again.
     */
    override fun onStart() {
        super.onStart()
        (activity as AppActivity).setBottomNavigationVisible(true)
    }

    override fun onStop() {
        super.onStop()
        (activity as AppActivity).setBottomNavigationVisible(false)
    }

    /**
     * Notifies the activity's navigation with a HomeFragment on every resume, in addition to the
     * call in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppActivity).updateNavigation(HomeFragment())
    }

    // Показать пользователю тьюториал о работе с приложением
    private fun showTutorial() {
        // Two guides run in sequence: the second, on the child-exercise card, starts only from the
        // first guide's dismissal callback.
        val title1 = getString(R.string.tutorial_title_1)
        val text1 = getString(R.string.tutorial_text_1)
        val animationPro = binding.animationPro
        showCaseView(title1, text1, animationPro) {
            val title2 = getString(R.string.tutorial_title_2)
            val text2 = getString(R.string.tutorial_text_2)
            val cardChild = binding.cardChild
            showCaseView(title2, text2, cardChild) {
            }
        }

    }

    // Функция отображения  тьюториала
    // title - заголовок
    // text - тект тьюториала
    // view - к какому элементу отобразить
    // listener - функция выполнения при нажатии на тьюториал
    fun showCaseView(title: String, text: String, view: View, listener: (Boolean) -> Unit) {
        // Shows a guide arrow on the target view; it is dismissed by tapping the guide itself, and
        // listener then always receives true.
        GuideView.Builder(requireContext())
            .setTitle(title)
            .setContentText(text)
            .setPointerType(PointerType.arrow)
            .setTargetView(view)
            .setGravity(Gravity.center)
            .setContentTextSize(12)
            .setTitleTextSize(14)
            .setContentTypeFace(Typeface.DEFAULT)
            .setTitleTypeFace(Typeface.DEFAULT_BOLD)
            .setDismissType(DismissType.selfView)
            .setGuideListener {
                listener(true)
            }
            .build()
            .show()
    }

    // Создаем short dialog
    private fun showDialog(
        msg: String,
        textPositiveBtn: String,
        textNegativeBtn: String,
        clickPositive: () -> Unit,
        clickNegative: () -> Unit
    ) {
        // A plain message dialog; AlertDialog closes itself after a button press and then runs the
        // matching callback.
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setMessage(msg)
        builder.setPositiveButton(textPositiveBtn) { dialog, which ->
            clickPositive()
        }
        builder.setNegativeButton(textNegativeBtn) { dialog, which ->
            clickNegative()
        }

        val dialog = builder.create()
        dialog.show()
    }

    private fun checkUpdateApp() {
    }

    companion object {

        /**
         * A shared banner element, positional constructor arguments included; observe() shows a
         * copy with a new title and no image in the audio list, and the banner callback opens
         * BannersFragment with this original.
         */
        val elementBanner = ElementContent(
            "Мы создали инструмент, который станет отличным дополнением к нашему приложению по самотерапии. Этот инструмент основан на развитии позитивного мышления, визуализации и программировании сознания. \n\nЗдесь ты найдешь: \n\n🧠 Более 60 нейромедитаций разработаны для работы с различными аспектами жизни: быстрая стабилизация эмоций, самопознание, перепрограммирование убеждений и преодоление страхов, используя научные принципы воздействия на нейроны мозга.\n\n🎧 Более 100 музыкальных композиций, созданные для релаксации, повышения концентрации и улучшения сна. Эти звуки и мелодии идеально подходят для улучшения настроения и общего самочувствия.\n\n🔮 Метафорические карты предложат новый взгляд на различные ситуации в жизни, раскрывая глубокие инсайты и способствуя лучшему самопознанию.\n\n🌙 Истории для сна, которые помогут погрузиться в мир спокойствия и расслабления, обеспечивая качественный и глубокий сон.\n\n🔄 Практика \"Баланса жизни\" с заданиями на каждый день поможет проработать каждую сферу жизни, обрести гармонию и сбалансированность.\n\n🧠 Дневник самопрограммирования позволит программировать свою реальность. С его помощью ты сможешь влиять на свое подсознание и изменять окружающую тебя реальность.\n\n🙌 Наш Дневник состояний поможет лучше понимать свои чувства и эмоциональные реакции, фиксируя события и реакции на них. Это является ключом к самопознанию и управлению своим внутренним миром.\n\n🌠 Карта желаний - это мощный инструмент визуализации целей и мечтаний. Она поможет четко представить свои желания и настроиться на их достижение.\n",


            "Нейромедитации и практики",
            "https://admin.app-content.example/images/content_images/content_image_b93555eb291cdd2e2c12e32808578c3082535dcd25ff757d4550d8040daf439f.png",
            null,
            "Попробовать сейчас!",
            "default_id",
            null,
            null,
            null,
            "https://play.google.com/store/apps/details?id=com.example.optimind.meditation.sleep.calm"
        )
    }
}


private const val ACTIVE_STATUS_SUBS = "active"
private const val NAME_APP = "psy"
