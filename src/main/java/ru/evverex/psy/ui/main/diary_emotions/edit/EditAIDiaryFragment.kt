/*
 * Shows an AI support screen for one emotion-diary entry. The user picks one of nine support
 * options, and a prompt is built from the entry's four text fields and emotion names; the reply is
 * then shown and saved back. Arguments written by newInstance are read into the fragment's fields
 * in onCreate, and buildPrompt reads them later. The view model's replyChat drives the UI through
 * Loading, Success and Error. On Success the reply's Markdown-like markup becomes styled text, ten
 * energy units are subtracted in Prefs, and the text is passed to update.
 */
package ru.evverex.psy.ui.main.diary_emotions.edit

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentEditAIDiaryBinding
import ru.evverex.psy.ui.main.diary_emotions.DiaryEmotionFragment
import ru.evverex.psy.ui.main.person_analysis.ai_analysis.RequestState
import ru.evverex.psy.ui.premium.trial.PupaPremiumFragment
import ru.evverex.psy.ui.profile.energy.EnergyFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.fireBaseEvents
import ru.evverex.psy.utils.isProNow
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.utils.showSnackBar

class EditAIDiaryFragment :
    BindingFragment<FragmentEditAIDiaryBinding>(FragmentEditAIDiaryBinding::inflate) {

    private val viewModel: EditAiDiaryViewModel by viewModels()
    /**
     * Filled from ARG_EMOTIONS in onCreate; a duplicate id in the argument array is kept only
     * once.
     */
    private val emotionIds = hashSetOf<Long>()
    private var fieldOne = ""
    private var fieldTwo = ""
    private var fieldThree = ""
    private var fieldFour = ""
    /**
     * Stays -1 when no arguments or no EVENT_ID key was supplied.
     */
    private var eventId = -1L


    /**
     * Lazy because requireContext() throws before the fragment is attached; the first use is in
     * onViewCreated.
     */
    private val prefs by lazy { Prefs(requireContext()) }

    companion object {
        private const val ARG_EMOTIONS = "ARG_EMOTIONS"
        private const val ARG_F1 = "ARG_F1"
        private const val ARG_F2 = "ARG_F2"
        private const val ARG_F3 = "ARG_F3"
        private const val ARG_F4 = "ARG_F4"
        private const val EVENT_ID = "EVENT_ID"

        /**
         * Packs the entry into the arguments bundle so the values survive when the system
         * recreates the fragment through its no-argument constructor.
         */
        fun newInstance(
            eventId: Long,
            emotions: LongArray,
            f1: String,
            f2: String,
            f3: String,
            f4: String,
        ): EditAIDiaryFragment = EditAIDiaryFragment().apply {
            arguments = Bundle().apply {
                putLong(EVENT_ID, eventId)
                putLongArray(ARG_EMOTIONS, emotions)
                putString(ARG_F1, f1)
                putString(ARG_F2, f2)
                putString(ARG_F3, f3)
                putString(ARG_F4, f4)
            }
        }
    }

    /**
     * Each value maps to one button in initClicks, one task string in buildPrompt and one
     * description in getDescription. Adding a value means wiring all three; the exhaustive when
     * expressions will not compile until both strings are mapped.
     */
    enum class SupportOption {
        COMFORT, SOLUTION,
        ADVICE, SELF_HELP, FEELING_ANALYSIS,
        JOURNAL_ANALYSIS, ART_THERAPY, RESET_THINKING, DOFAMIN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments every field keeps its default; getString and getLong return the
        // given default when a key is missing.
        arguments?.let { args ->
            args.getLongArray(ARG_EMOTIONS)?.let { emotionIds.addAll(it.toList()) }
            fieldOne = args.getString(ARG_F1, "")
            fieldTwo = args.getString(ARG_F2, "")
            fieldThree = args.getString(ARG_F3, "")
            fieldFour = args.getString(ARG_F4, "")
            eventId = args.getLong(EVENT_ID, -1L)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeVm()
        initClicks()
        // Shows the stored energy count at start; the Success branch refreshes it after each
        // deduction.
        binding.energyLevel.text = getString(
            R.string.energy_level_text,
            prefs.levelEnergyCount
        )
    }


    private fun observeVm() {
        // The premium banner is visible only when isProNow reports false.
        binding.premium.isVisible = !isProNow(prefs = prefs)

        // Loads the entry for eventId, which is -1 when no argument was given. The observer below
        // is bound to the view lifecycle, so it is removed when the view is destroyed.
        viewModel.getEmoEventById(eventId)
        viewModel.replyChat.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RequestState.Loading -> {
                    binding.progress.isVisible = true
                    binding.textAi.text = getString(R.string.ai_thinking)
                }

                is RequestState.Success -> {
                    binding.progress.isVisible = false
                    // Deducts the same 10 units that showStepTwo requires, so 25 before the
                    // request leaves 15.
                    prefs.levelEnergyCount = prefs.levelEnergyCount - 10
                    binding.energyLevel.text = getString(
                        R.string.energy_level_text,
                        prefs.levelEnergyCount
                    )
                    binding.textAi.text = formatEmotionText(state.data)
                    // Formats the reply a second time and stores its toString(), which keeps the
                    // emojis and bullets but drops the bold and italic styling.
                    viewModel.update(formatEmotionText(state.data).toString())
                }

                is RequestState.Error -> {
                    binding.progress.isVisible = false
                    binding.textAi.text = getString(R.string.ai_error)
                }

                else -> {
                    binding.progress.isVisible = false
                    binding.textAi.text = getString(R.string.ai_error)
                }
            }
        }
    }

    private fun initClicks() {
        binding.premiumTry.setOnClickListener {
            replaceFragment(PupaPremiumFragment(), true)
        }

        binding.energyLevel.setOnClickListener {
            replaceFragment(EnergyFragment(), true)
        }

        binding.chat.setOnClickListener {
            binding.chat.showSnackBar(getString(R.string.next_version))
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            parentFragmentManager.popBackStack()
            // Pops this screen, then opens DiaryEmotionFragment with true and adds it to the back
            // stack.
            replaceFragment(DiaryEmotionFragment.newInstance(true), true)
        }
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
            replaceFragment(DiaryEmotionFragment.newInstance(true), true)
        }

        binding.one.setOnClickListener { showStepTwo(SupportOption.COMFORT) }
        binding.two.setOnClickListener { showStepTwo(SupportOption.SOLUTION) }
        binding.three.setOnClickListener { showStepTwo(SupportOption.ADVICE) }
        binding.four.setOnClickListener { showStepTwo(SupportOption.SELF_HELP) }
        binding.five.setOnClickListener { showStepTwo(SupportOption.FEELING_ANALYSIS) }
        binding.six.setOnClickListener { showStepTwo(SupportOption.JOURNAL_ANALYSIS) }
        binding.seven.setOnClickListener { showStepTwo(SupportOption.ART_THERAPY) }
        binding.eight.setOnClickListener { showStepTwo(SupportOption.RESET_THINKING) }
        binding.nine.setOnClickListener { showStepTwo(SupportOption.DOFAMIN) }
    }

    private fun showStepTwo(option: SupportOption) {
        fireBaseEvents("ai_diary_emotions_request", requireContext())
        // A request goes out only when at least 10 energy remain; with 9 the snackbar appears and
        // step one stays visible. The analytics event above fires even when the request is
        // refused.
        if (prefs.levelEnergyCount < 10) {
            binding.stepOne.showSnackBar(getString(R.string.not_enough_energy))
            return
        }
        binding.stepOne.isVisible = false
        binding.options.text = getDescription(option)
        val prompt = buildPrompt(option = option)
        viewModel.sendMessage(prompt)


        binding.stepTwo.isVisible = true
        // Posted so the scroll runs after layout, once the newly visible stepTwo has a measured
        // top.
        binding.root.post {
            binding.root.smoothScrollTo(0, binding.stepTwo.top)
        }
    }

    private fun buildPrompt(option: SupportOption): String {
        val emotions = viewModel.getEmotionsByIds(emotionIds)
        // Emotion names are joined with the default ", " separator.
        val emoText = emotions.joinToString { it.getName(resources) }
        // Each free-text field is capped at 100 characters, so a 250-character answer contributes
        // only its first 100.
        val basePrompt = getString(
            R.string.prompt_base,
            fieldOne.take(100),
            fieldTwo.take(100),
            fieldThree.take(100),
            fieldFour.take(100),
            emoText
        )
        val task = when (option) {
            SupportOption.COMFORT -> getString(R.string.task_comfort)
            SupportOption.SOLUTION -> getString(R.string.task_solution)
            SupportOption.ADVICE -> getString(R.string.task_advice)
            SupportOption.SELF_HELP -> getString(R.string.task_self_help)
            SupportOption.FEELING_ANALYSIS -> getString(R.string.task_feeling_analysis)
            SupportOption.JOURNAL_ANALYSIS -> getString(R.string.task_journal_analysis)
            SupportOption.ART_THERAPY -> getString(R.string.task_art_therapy)
            SupportOption.RESET_THINKING -> getString(R.string.task_reset_thinking)
            SupportOption.DOFAMIN -> getString(R.string.task_dopamine_boost)
        }
        // trimIndent strips the common leading whitespace, leaving the base prompt, one empty line
        // and then the task.
        return """
            $basePrompt
            
            $task
        """.trimIndent()
    }

    private fun getDescription(option: SupportOption) = when (option) {
        SupportOption.COMFORT -> getString(R.string.support_comfort)
        SupportOption.SOLUTION -> getString(R.string.support_solution)
        SupportOption.ADVICE -> getString(R.string.support_advice)
        SupportOption.SELF_HELP -> getString(R.string.support_self_help)
        SupportOption.FEELING_ANALYSIS -> getString(R.string.support_feeling_analysis)
        SupportOption.JOURNAL_ANALYSIS -> getString(R.string.support_journal_analysis)
        SupportOption.ART_THERAPY -> getString(R.string.support_art_therapy)
        SupportOption.RESET_THINKING -> getString(R.string.support_reset_thinking)
        SupportOption.DOFAMIN -> getString(R.string.support_dopamine_boost)
    }

    /**
     * Heading levels are matched separately: "^#\\s" does not match "## " because the second
     * character is '#', not whitespace. For example, "## Plan" becomes "📌 Plan".
     */
    private fun formatEmotionText(rawText: String): CharSequence {
        var formatted = rawText
            .replace(Regex("(?m)^#\\s"), "🌱 ") // #
            .replace(Regex("(?m)^##\\s"), "📌 ") // ##
            .replace(Regex("(?m)^###\\s"), "💫 ") // ###
            .replace(Regex("(?m)^####\\s"), "🌟 ") // ####

        // Bold runs before italic so that "**x**" is not consumed by the single-asterisk pattern;
        // "**calm**" becomes "<b>calm</b>". The non-greedy groups keep each pair within one line,
        // since '.' does not match a newline.
        formatted = formatted.replace(Regex("\\*\\*(.+?)\\*\\*"), "<b>$1</b>") // **
        formatted = formatted.replace(Regex("\\*(.+?)\\*"), "<i>$1</i>")   // *

        formatted =
            formatted.replace("- ", "• ")  // • - before list
                .replace("\n", "<br>")         // new line
        // Legacy mode turns the <b>, <i> and <br> tags added above into spans and line breaks.
        return HtmlCompat.fromHtml(
            "$formatted",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Informational dialog whose only button just dismisses it.
     */
    private fun showEnergyDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.energy_dialog_title))
            .setMessage(getString(R.string.energy_dialog_message))
            .setPositiveButton(getString(R.string.energy_dialog_ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
