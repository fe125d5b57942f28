/*
 * Shows the first step of a belief-finding questionnaire whose wording depends on a
 * TypeFinderBeliefs value passed in the fragment arguments. The type is read when the view is
 * built. Each edit of the answer field is pushed into an activity-scoped
 * StepsFinderBeliefsViewModel as field 1. The next button opens step two with the same type, so
 * later steps share both the type and the collected answers.
 */
package ru.evverex.psy.ui.main.person_analysis.finder_beliefs.steps

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentStepOneFinderBeliefsBinding
import ru.evverex.psy.utils.replaceFragment

class StepOneFinderBeliefsFragment : BindingFragment<FragmentStepOneFinderBeliefsBinding>(FragmentStepOneFinderBeliefsBinding::inflate) {

    /**
     * Scoped to the activity, so step two and later steps read this same instance and the answers
     * stored in it.
     */
    private val viewModel: StepsFinderBeliefsViewModel by activityViewModels()

    /**
     * Stays null until initViews runs, and stays null if the arguments hold nothing under the key;
     * it is then passed on unchanged to step two.
     */
    private var typeFinderBeliefs: TypeFinderBeliefs? = null

    companion object {
        private const val TYPE_FINDER_KEY = "TYPE_FINDER_KEY"
        /**
         * Puts the type in the arguments bundle so that it survives fragment recreation, which a
         * constructor parameter would not.
         */
        fun newInstance(typeFinderBeliefs: TypeFinderBeliefs) = StepOneFinderBeliefsFragment().apply {
            arguments = bundleOf(
                TYPE_FINDER_KEY to typeFinderBeliefs
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity and shared by every step, so answers left from
        // an earlier pass are cleared when step one is first created, not when it is recreated.
        if (savedInstanceState == null) {
            viewModel.resetFields()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks are wired before typeFinderBeliefs is read, which works because the next listener
        // reads the property only when it is tapped.
        initClicks()
        initViews()
    }

    private fun initViews() {
        typeFinderBeliefs = requireArguments().getParcelable(TYPE_FINDER_KEY)

        binding.answerOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Each keystroke overwrites field 1 with the whole current text, so the view model
                // always holds the latest answer without a separate save step.
                viewModel.updateField(1, s.toString())
            }
        })

        when (typeFinderBeliefs) {

            TypeFinderBeliefs.AUTOMATIC_THOUGHTS -> {
                binding.title.text = getString(R.string.step_one_text_title_automatic)
                binding.questionInfo.text = getString(R.string.step_one_automatic_questionInfo)
                binding.questionOneTitle.text = getString(R.string.step_one_question_title_automatic)
            }

            TypeFinderBeliefs.FANTASY -> {
                binding.title.text = getString(R.string.step_one_text_title_fantasy)
                binding.questionInfo.text = getString(R.string.step_one_fantasy_questionInfo)
                // Only the fantasy type replaces the answer hint; the other types keep the hint
                // defined in the layout.
                binding.answerOne.hint = getString(R.string.step_one_answer_hint_fantacy)
                binding.questionOneTitle.text = getString(R.string.my_answers_beliefs)
            }

            TypeFinderBeliefs.I_AM_NOT -> {
                binding.title.text = getString(R.string.step_one_text_title_imnot)
                binding.questionInfo.text = getString(R.string.step_one_imnot_questionInfo)
                binding.questionOneTitle.text = getString(R.string.step_one_question_title_imnot)
            }

            TypeFinderBeliefs.BACKGROUND_RULES -> {
                binding.title.text = getString(R.string.step_one_text_title_bg_rules)
                binding.questionInfo.text = getString(R.string.step_one_background_questionInfo)
                binding.questionOneTitle.text = getString(R.string.step_one_question_title_bg)
            }

            else -> {}
        }
    }

    private fun initClicks() {
        binding.back.setOnClickListener {
            // Returns to the screen that preceded this step on the parent fragment manager's back
            // stack; the view model keeps the answers typed so far.
            parentFragmentManager.popBackStack()
        }

        binding.next.setOnClickListener {
            replaceFragment(StepTwoFinderBeliefsFragment.newInstance(typeFinderBeliefs), true)
        }
    }
}
