/*
 * Builds the personal-analysis screen: an AI-analysis card gated by the emotion-diary count,
 * premium status and a 48-hour cooldown, a two-column grid of tests, and a list of belief-finder
 * sessions. onViewCreated fills the views from Prefs, then builds both adapters, then wires the
 * click listeners. Every navigation goes through replaceFragment with true as its second argument.
 * The bottom navigation is shown in onStart and hidden in onStop, so it is visible only while this
 * fragment is started. The Prefs values are read once per view creation, so changes made elsewhere
 * show up only when the view is rebuilt.
 */
package ru.evverex.psy.ui.main.person_analysis

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.evverex.psy.AppActivity
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentPersonalAnalysisBinding
import ru.evverex.psy.ui.exercise.base.instructions.ExInstructionsFragment
import ru.evverex.psy.ui.main.person_analysis.ai_analysis.AiAnalysisFragment
import ru.evverex.psy.ui.main.person_analysis.ai_analysis.HistoryAnalisysAiFragment
import ru.evverex.psy.ui.main.person_analysis.finder_beliefs.AdapterSessionsFinderBeliefs
import ru.evverex.psy.ui.main.person_analysis.finder_beliefs.HistorySessionsFragment
import ru.evverex.psy.ui.main.person_analysis.finder_beliefs.SessionsFinderBeliefs
import ru.evverex.psy.ui.main.person_analysis.finder_beliefs.steps.StepOneFinderBeliefsFragment
import ru.evverex.psy.ui.main.person_analysis.finder_beliefs.steps.TypeFinderBeliefs
import ru.evverex.psy.ui.main.person_analysis.tests_analysis.TestExFragment
import ru.evverex.psy.ui.main.person_analysis.tests_analysis.TestsListAdapter
import ru.evverex.psy.ui.main.person_analysis.tests_analysis.TypeTest
import ru.evverex.psy.ui.main.person_analysis.tests_analysis.transactional.TestFragment
import ru.evverex.psy.ui.premium.trial.PupaPremiumFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.isProNow
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.utils.showSnackBar

class PersonalAnalysisFragment :
    BindingFragment<FragmentPersonalAnalysisBinding>(FragmentPersonalAnalysisBinding::inflate) {

    /**
     * Scoped to this fragment by the viewModels delegate; only its tests list is read here, as the
     * data for the test grid.
     */
    private val viewModel: PersonalAnalysisViewModel by viewModels()

    /**
     * Lazy, so requireContext runs on first use, inside initViews, when the fragment is already
     * attached; reading it before attachment would throw.
     */
    private val prefs: Prefs by lazy {
        Prefs(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppActivity).updateNavigation(this)

        initViews()
        setupTestList()
        setupFinderBeliefs()

        initClicks()

    }

    private fun initViews() {

        // The card is shown only when the stored isAiAnalisys flag is true; the pulse animation
        // below runs either way.
        binding.cardAnalisys.isVisible = prefs.isAiAnalisys
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.pulse_animation_low)
        binding.pickAi.startAnimation(animation)

        // The bar takes the raw entry count, so its fill depends on the max set in the layout.
        binding.progress.progress = prefs.emotionDiaryCounts

        // Fifteen diary entries is the threshold; at 15 or more the text switches to the ready
        // string.
        if (prefs.emotionDiaryCounts >= 15) {
            binding.progressText.text = getString(R.string.ready)
        } else {
            // Shows the current count over 15, for example 7 entries gives 7/15.
            binding.progressText.text = "Осталось ${prefs.emotionDiaryCounts}/15"
        }


        // The threshold also hides the AI button, so its click handler only runs once 15 entries
        // exist.
        binding.analysisAi.isVisible = prefs.emotionDiaryCounts >= 15


    }

    private fun initClicks() {
        with(binding) {

            historySessions.setOnClickListener {
                replaceFragment(HistorySessionsFragment(), true)
            }

            analysisAi.setOnClickListener {


                // Users without pro always go to the premium screen and never reach the cooldown
                // check.
                if (isProNow(prefs)) {
                    // A new AI analysis is allowed only 48 hours after the previous one
                    if (System.currentTimeMillis() < prefs.lastDateAiPersonal + 172800000) {

                        // 172800000 ms is 48 × 60 × 60 × 1000, so a run on the 10th at 09:00 gives
                        // 12.xx as the next date; only the day is shown, not the hour.
                        val date = prefs.lastDateAiPersonal
                        val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                        val nextTryDate = formatter.format(Date(date + 172800000))

                        analysisAi.showSnackBar(getString(R.string.next_generation, nextTryDate))

                        // Returning here leaves the user on this screen with only the snackbar.
                        return@setOnClickListener
                    }


                    // Opens a new analysis with -1L as its argument; the history list is a
                    // separate screen under historyAi.
                    replaceFragment(
                        AiAnalysisFragment.newInstance(-1L),
                        true
                    )
                } else {
                    replaceFragment(PupaPremiumFragment(), true)
                }


            }

            historyAi.setOnClickListener {
                replaceFragment(HistoryAnalisysAiFragment(), true)
            }

        }
    }

    private fun setupFinderBeliefs() {
        // The first lambda handles a tap on a session, the second a tap on its info control.
        val adapter = AdapterSessionsFinderBeliefs(
            sessionsFinderBeliefs(prefs),
            { session ->
                if (session.isPremium && !isProNow(prefs)) {
                    replaceFragment(PupaPremiumFragment(), true)
                } else {
                    // Sessions that pass the check open step one with their type, which decides
                    // the flow there.
                    replaceFragment(
                        StepOneFinderBeliefsFragment.newInstance(session.type),
                        true
                    )
                }
            },
            { session ->
                when (session.type) {
                    // Each instruction screen gets four text resources in the order one, three,
                    // two, for, plus the info title; the same order repeats for every type.
                    TypeFinderBeliefs.AUTOMATIC_THOUGHTS -> {
                        replaceFragment(
                            ExInstructionsFragment.newInstance(
                                R.string.ex_info_find_belief_automatic_one,
                                R.string.ex_info_find_belief_automatic_three,
                                R.string.ex_info_find_belief_automatic_two,
                                R.string.ex_info_find_belief_automatic_for,
                                R.string.info
                            ),
                            true
                        )
                    }

                    TypeFinderBeliefs.BACKGROUND_RULES -> {
                        replaceFragment(
                            ExInstructionsFragment.newInstance(
                                R.string.ex_info_find_belief_bg_one,
                                R.string.ex_info_find_belief_bg_three,
                                R.string.ex_info_find_belief_bg_two,
                                R.string.ex_info_find_belief_bg_for,
                                R.string.info
                            ),
                            true
                        )
                    }

                    TypeFinderBeliefs.FANTASY -> {
                        replaceFragment(
                            ExInstructionsFragment.newInstance(
                                R.string.ex_info_find_belief_fantasy_one,
                                R.string.ex_info_find_belief_fantasy_three,
                                R.string.ex_info_find_belief_fantasy_two,
                                R.string.ex_info_find_belief_fantasy_for,
                                R.string.info
                            ),
                            true
                        )
                    }

                    TypeFinderBeliefs.I_AM_NOT -> {
                        replaceFragment(
                            ExInstructionsFragment.newInstance(
                                R.string.ex_info_find_belief_imnot_one,
                                R.string.ex_info_find_belief_imnot_three,
                                R.string.ex_info_find_belief_imnot_two,
                                R.string.ex_info_find_belief_imnot_for,
                                R.string.info
                            ),
                            true
                        )
                    }

                    else -> {}
                }
            }
        )
        // A vertical LinearLayoutManager stacks the four sessions in the order
        // sessionsFinderBeliefs returns them.
        binding.finderBeliefs.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    private fun setupTestList() {
        // Tests are routed by numeric id; ids other than 1 to 4 fall through the when and the tap
        // does nothing.
        val adapter = TestsListAdapter(viewModel.tests) { test ->
            when (test.id) {
                1 -> replaceFragment(
                    TestExFragment.newInstance(
                        TypeTest.Depression, false
                    ),
                    true
                )

                2 -> replaceFragment(TestExFragment.newInstance(TypeTest.Scanner, false), true)
                // Id 3 opens a different fragment class, passing false and an empty float array
                // rather than a TypeTest.
                3 -> replaceFragment(TestFragment.newInstance(false, floatArrayOf()), true)
                4 -> replaceFragment(TestExFragment.newInstance(TypeTest.Relate_Myself, false), true)
            }
        }
        binding.tests.apply {
            this.adapter = adapter
            // Two columns, so the four tests fill two rows.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
    }

    override fun onStart() {
        // Pairs with onStop, so the bottom navigation is visible only while this fragment is
        // started.
        super.onStart()
        (activity as AppActivity).setBottomNavigationVisible(true)
    }

    override fun onResume() {
        // Passes a newly created instance rather than this one, while onViewCreated passes this.
        super.onResume()
        (activity as AppActivity).updateNavigation(PersonalAnalysisFragment())

    }

    override fun onStop() {
        super.onStop()
        (activity as AppActivity).setBottomNavigationVisible(false)

    }

    /**
     * The first session is always free; the other three are marked premium only when isProNow is
     * false at the time the list is built.
     */
    private fun sessionsFinderBeliefs(pref: Prefs): List<SessionsFinderBeliefs> {
        return listOf(
            SessionsFinderBeliefs(
                1,
                getString(R.string.automatic_touch),
                getString(R.string.automatic_sub_title),
                R.drawable.brain_pic,
                false,
                TypeFinderBeliefs.AUTOMATIC_THOUGHTS
            ),
            SessionsFinderBeliefs(
                2,
                getString(R.string.backg_belief),
                getString(R.string.bg_subtitle),
                R.drawable.pick_belief_2,
                !isProNow(pref),
                TypeFinderBeliefs.BACKGROUND_RULES
            ),
            SessionsFinderBeliefs(
                3,
                getString(R.string.fantasy),
                getString(R.string.fantasy_subtitle),
                R.drawable.pick_belief_3,
                !isProNow(pref),
                TypeFinderBeliefs.FANTASY
            ),
            SessionsFinderBeliefs(
                4,
                getString(R.string.imnot),
                getString(R.string.imnot_subtitle),
                R.drawable.pick_belief_4,
                !isProNow(pref),
                TypeFinderBeliefs.I_AM_NOT
            )
        )
    }

}
