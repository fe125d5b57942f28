/*
 * Drives the home screen: it sets the premium-promo banner from stored flags, refreshes user info,
 * finds today's poll, wires navigation clicks and runs a one-time chained tutorial. The `Prefs`
 * instance and `pollId` are the shared state. `pref` is assigned in `onViewCreated` before
 * `getAndChecksPolls` and `observe` read it. `pollId` is filled asynchronously by the polls
 * observer and read later by the poll button and the "check" result listener. Until the list
 * arrives, `pollId` is 0. The start/stop callbacks show the host activity's bottom navigation only
 * while the fragment is started.
 */
package ru.evverex.psy.ui.main

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.fragment.app.setFragmentResultListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessaging
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import ru.evverex.psy.AppActivity
import ru.evverex.psy.AppApplication
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentMainBinding
import ru.evverex.psy.app
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.ui.exercise.adult.AdultExercizesFragment
import ru.evverex.psy.ui.exercise.base.edit.poll_test.EditPollTestFragment
import ru.evverex.psy.ui.exercise.child.ChildExercizesFragment
import ru.evverex.psy.ui.exercise.parent.ParentExercizesFragment
import ru.evverex.psy.ui.main.diary_emotions.edit.EditDiaryEmoFragment
import ru.evverex.psy.ui.main.meditation.ExMeditationFragment
import ru.evverex.psy.ui.main.meditation.TypeMeditation
import ru.evverex.psy.ui.main.person_analysis.tests_analysis.transactional.TestFragment
import ru.evverex.psy.ui.profile.ProfileFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.ViewAnimated
import ru.evverex.psy.utils.dialogs.EditTextDialog
import ru.evverex.psy.utils.dialogs.MenuDialog
import ru.evverex.psy.utils.fireBaseEvents
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.utils.setRoundImage
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType

class MainFragment : BindingFragment<FragmentMainBinding>(FragmentMainBinding::inflate) {

    private var isRotateFab = false
    private lateinit var pref: Prefs
    private val viewModel: MainViewModel by viewModels()
    /**
     * Id of the poll created today in local time, or 0 when none matches or the list has not
     * loaded yet; passed unchanged to `EditPollTestFragment.newInstance`.
     */
    private var pollId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in `onCreate` so the listener exists before any "check" result arrives.
        // `getBoolean` yields false for a missing key, so any bundle without `diary_emo` set to
        // true opens the poll editor with the current `pollId`.
        setFragmentResultListener("check") { _, bundle: Bundle ->
            if (bundle.getBoolean("diary_emo")) replaceFragment(
                EditDiaryEmoFragment.newInstance(0), true
            )
            else replaceFragment(EditPollTestFragment.newInstance(pollId, false), true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fireBaseEvents("", requireContext())
        val app = requireActivity().application as AppApplication
        app.clientWrapper.subscriptions
        pref = Prefs(requireContext())
        // The banner shows only when all three premium flags are false and no promo code is
        // stored; in that case the stored password flag is also cleared.
        if (!pref.isPremiumSite && !pref.isPremiumPromo && !pref.isPremiumBilling && pref.promocode == null) {
            binding.animationPro.visibility = View.VISIBLE
            pref.password = false
        } else binding.animationPro.visibility = View.GONE

        // Runs only with a stored session token; the messaging token is fetched only to be logged.
        if (pref.session_token.isNotEmpty()) {
            val task: Task<String> = FirebaseMessaging.getInstance().token
            task.addOnSuccessListener { token ->
                Log.d("push", token.toString())
            }
            // The language code and zone id of the device, for example "ru" and "Europe/Moscow",
            // are sent with the token.
            val lang = Locale.getDefault().language
            val timezone = ZoneId.systemDefault().id
            viewModel.updateUserInfo(lang, timezone, pref.session_token)

        }

        // Reset an expired promo code and notify the user
        pref.promocode?.let {
            // A code stays valid through day 14 after its stored date: a code dated day 1 is kept
            // on day 15 and cleared from day 16 on, because only a date strictly before today
            // counts as expired.
            if (it.plusDays(14).isBefore(LocalDate.now())) {
                pref.promocode = null
                EditTextDialog(requireContext()).also { dialog ->
                    dialog.setTitle(getString(R.string.promocode_duration_))
                    dialog.setPositiveButton(getString(R.string.yes)) {
                        dialog.dismiss()
                    }
                    dialog.setNegativeButton(getString(R.string.cancel)) {

                    }
                }.show()
            }
        }


        // These observers and click handlers read `pref`, so they must run after it is assigned
        // above.
        getAndChecksPolls()
        isRotateFab = false
        initClicks()
        observe()
        // The flag is saved as soon as the first guide appears, not after the last one, so leaving
        // midway still counts as shown.
        if (!pref.isShowUseCase) {
            showTutorial()
            pref.isShowUseCase = true
        }
        binding.viewPager.adapter = ViewPager(childFragmentManager, lifecycle)
        // Position 0 is the emotion diary tab; every other position gets the daily poll title.
        TabLayoutMediator(binding.tabTasks, binding.viewPager) { tab, i: Int ->
            if (i == 0) tab.text = getString(R.string.diary_emo) else tab.text =
                getString(R.string.poll_day_ex)
        }.attach()
    }

    /**
     * Paired with `onStop`, so the bottom navigation is visible exactly while this fragment is
     * started.
     */
    override fun onStart() {
        super.onStart()
        (activity as AppActivity).setBottomNavigationVisible(true)
    }

    override fun onResume() {
        super.onResume()
        (activity as AppActivity).updateNavigation(MainFragment())
    }


    override fun onStop() {
        super.onStop()
        (activity as AppActivity).setBottomNavigationVisible(false)
    }

    /**
     * `user` emits a pair whose first element is the user. A missing "psy" entry gives a null
     * duration, and `isNullOrBlank` on null is true. Such a user therefore stores `isPremiumSite`
     * as false, and a null photo is passed as an empty string.
     */
    private fun observe() {
        if (pref.session_token.isNotEmpty()) {
            viewModel.getUser(SessionToken(pref.session_token))
            viewModel.user.observe(viewLifecycleOwner) {
                it?.let {
                    it.first?.let { user ->
                        pref.isPremiumSite = !user.typePremium["psy"]?.subscriptionDuration.isNullOrBlank()
                        binding.photo.setRoundImage(user.photo ?: "")
                    }

                }
            }
        }


        // Progress bars follow the shared application user data, independent of the session token
        // check above.
        app.userData.observe(viewLifecycleOwner) { user ->
            user?.let {

                binding.progressAdult.setProgress(user.progressAdult)
                binding.progressChild.setProgress(user.progressChild)
                binding.progressParent.setProgress(user.progressParent)

            }
        }
    }


    /**
     * Each emission overwrites `pollId` with the first poll whose creation millis, converted with
     * the system zone, fall on today's local date. A poll created at 23:30 yesterday therefore
     * does not match, and 0 is stored.
     */
    private fun getAndChecksPolls() {
        viewModel.getListPolls()
        viewModel.polls.observe(viewLifecycleOwner) {
            pollId = it.find { poll ->
                LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(poll.dateCreate),
                    ZoneId.systemDefault()
                ).toLocalDate() == LocalDate.now()

            }?.id ?: 0
        }
    }


    /**
     * Handlers read `pollId` at click time, so a tap before the polls load opens the editor with
     * 0.
     */
    private fun initClicks() {

        ViewAnimated.init(binding.fabEmoDiary)
        ViewAnimated.init(binding.fabPollDay)

        binding.cardChild.setOnClickListener { replaceFragment(ChildExercizesFragment(), true) }
        binding.cardAdult.setOnClickListener { replaceFragment(AdultExercizesFragment(), true) }
        binding.cardParent.setOnClickListener { replaceFragment(ParentExercizesFragment(), true) }
        binding.photo.setOnClickListener { replaceFragment(ProfileFragment(), true) }
        binding.addBtnMain.setOnClickListener { MenuDialog().show(parentFragmentManager, null) }

        binding.fabEmoDiary.setOnClickListener {
            fireBaseEvents("\u0441reate_diary_emotions", requireContext())
            replaceFragment(EditDiaryEmoFragment.newInstance(0), true)
        }
        binding.fabPollDay.setOnClickListener {
            fireBaseEvents("creating_day_poll", requireContext())
            // Uses whatever `pollId` the polls observer last stored.
            replaceFragment(EditPollTestFragment.newInstance(pollId, false), true)
        }
        binding.test.setOnClickListener {
            replaceFragment(
                TestFragment.newInstance(false, floatArrayOf()), true
            )
        }
        binding.logo.setOnClickListener {
            replaceFragment(
                ExMeditationFragment.newInstance(
                    TypeMeditation.ANTI_STRESS
                ), true
            )
        }

    }

    /**
     * Builds one arrow guide centered on `view`, dismissed by tapping it. The guide listener then
     * calls `listener` with true, which lets callers start the next step from the callback.
     */
    fun showCaseView(
        title: String, text: String, view: View, listener: (status: Boolean) -> Unit
    ) {

        GuideView.Builder(requireContext()).setTitle(title).setContentText(text)
            .setPointerType(PointerType.arrow).setTargetView(view).setGravity(Gravity.center)
            .setContentTextSize(12).setTitleTextSize(14)
            .setContentTypeFace(Typeface.DEFAULT).setTitleTypeFace(Typeface.DEFAULT_BOLD)
            .setDismissType(DismissType.selfView).setGuideListener {
                listener.invoke(true)
            }.build().show()
    }

    /**
     * Seven steps nest inside each other's callbacks, so each guide appears only after the
     * previous one is dismissed. The logo is targeted first and last, and the final callback does
     * nothing.
     */
    private fun showTutorial() {
        showCaseView(
            getString(R.string.tutorial_title_1), getString(R.string.tutorial_text_1), binding.logo
        ) {
            showCaseView(
                getString(R.string.tutorial_title_2),
                getString(R.string.tutorial_text_2),
                binding.cardChild
            ) {
                showCaseView(
                    getString(R.string.tutorial_title_3),
                    getString(R.string.tutorial_text_3),
                    binding.cardAdult
                ) {
                    showCaseView(
                        getString(R.string.tutorial_title_4),
                        getString(R.string.tutorial_text_4),
                        binding.cardParent
                    ) {
                        showCaseView(
                            getString(R.string.go_tests),
                            getString(R.string.tutorial_text_5),
                            binding.test
                        ) {
                            showCaseView(
                                getString(R.string.tutorial_title_6),
                                getString(R.string.tutorial_text_6),
                                binding.addBtnMain
                            ) {
                                showCaseView(
                                    getString(R.string.tutorial_title_7),
                                    getString(R.string.tutorial_text_7),
                                    binding.logo
                                ) {

                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
