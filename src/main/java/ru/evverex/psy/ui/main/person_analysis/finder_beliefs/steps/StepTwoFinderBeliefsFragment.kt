/*
 * Shows the second step of the beliefs-finder flow. The type passed in the arguments picks which
 * title, explanation and question strings fill the layout. The single answer box is bound to field
 * two of a view model shared with the activity, and every edit is written back, so the answer
 * survives moving between steps. Next opens step three with the same type.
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
import ru.evverex.psy.databinding.FragmentStepTwoFinderBeliefsBinding
import ru.evverex.psy.utils.replaceFragment

class StepTwoFinderBeliefsFragment :
    BindingFragment<FragmentStepTwoFinderBeliefsBinding>(FragmentStepTwoFinderBeliefsBinding::inflate) {
    /**
     * Read from the arguments in initViews; null when the bundle held null, which leaves the
     * layout's own texts in place.
     */
    private var typeFinderBeliefs: TypeFinderBeliefs? = null
    /**
     * Scoped to the activity, so every step fragment in the flow reads and writes the same
     * answers.
     */
    private val viewModel: StepsFinderBeliefsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks can be wired first because the Next listener reads typeFinderBeliefs only when
        // tapped, after initViews has set it.
        initClicks()
        initViews()
    }

    private fun initViews() {
        typeFinderBeliefs = requireArguments().getParcelable(TYPE_FINDER_KEY)

        // Filled before the watcher is attached, so restoring the saved answer does not echo back
        // into updateField.
        binding.answerOne.setText(viewModel.fieldsData.value?.fieldTwo ?: "")

        binding.answerOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                val data = p0.toString()
                // Step 2 maps to fieldTwo in the view model; each keystroke replaces the whole
                // data object.
                viewModel.updateField(2, data)
            }
        })

        when (typeFinderBeliefs) {
            TypeFinderBeliefs.AUTOMATIC_THOUGHTS -> {
                binding.title.setText(getString(R.string.step_two_text_title_automatic))
                binding.questionInfo.setText(getString(R.string.step_two_automatic_questionInfo))
                binding.questionOneTitle.setText(getString(R.string.step_two_question_title_automatic))
            }

            TypeFinderBeliefs.BACKGROUND_RULES -> {
                binding.title.setText(getString(R.string.step_two_title_bg))
                binding.questionInfo.setText(getString(R.string.step_two_background_questionInfo))
                binding.questionOneTitle.setText(getString(R.string.step_two_question_title_bg))
            }

            TypeFinderBeliefs.FANTASY -> {
                binding.title.setText(getString(R.string.step_two_title_fantasy))
                binding.questionInfo.setText(getString(R.string.step_two_fantasy_questionInfo))
                // Only this type swaps the input hint; the others keep the hint from the layout.
                binding.answerOne.setHint(getString(R.string.step_two_hint_fantasy))
                binding.questionOneTitle.setText(getString(R.string.my_answers_beliefs))
            }

            TypeFinderBeliefs.I_AM_NOT -> {
                binding.title.setText(getString(R.string.step_two_title_imnot))
                binding.questionInfo.setText(getString(R.string.step_two_imnot_questionInfo))
                binding.questionOneTitle.setText(getString(R.string.step_two_question_title_imnot))
            }

            null -> {}
        }
    }

    private fun initClicks() {
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.next.setOnClickListener {
            // Passes the same type forward so step three can choose its matching texts.
            replaceFragment(
                StepThreeFinderBeliefsFragment.newInstance(
                    typeFinderBeliefs
                ), true
            )
        }
    }

    companion object {
        private const val TYPE_FINDER_KEY = "TYPE_FINDER_KEY"
        fun newInstance(typeFinderBeliefs: TypeFinderBeliefs?): StepTwoFinderBeliefsFragment {
            return StepTwoFinderBeliefsFragment().apply {
                // A null type is stored as null and comes back as null in initViews, hitting the
                // empty branch.
                arguments = bundleOf(
                    TYPE_FINDER_KEY to typeFinderBeliefs
                )
            }
        }
    }
}
