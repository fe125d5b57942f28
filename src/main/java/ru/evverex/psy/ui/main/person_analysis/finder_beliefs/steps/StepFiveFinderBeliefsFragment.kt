/*
 * Shows step five of a beliefs-finding flow, whose texts depend on a TypeFinderBeliefs value
 * passed in through the fragment arguments. The answer field is pre-filled from, and writes every
 * edit back to, a view model scoped to the activity. Back pops this step off the stack, and next
 * opens the final step with the same type.
 */
package ru.evverex.psy.ui.main.person_analysis.finder_beliefs.steps

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentStepFiveFinderBeliefsBinding
import ru.evverex.psy.utils.replaceFragment

class StepFiveFinderBeliefsFragment :
    BindingFragment<FragmentStepFiveFinderBeliefsBinding>(FragmentStepFiveFinderBeliefsBinding::inflate) {

    /**
     * Being scoped to the activity, this view model is shared with any other fragment in the same
     * activity, so the typed answer outlives this fragment.
     */
    private val viewModel: StepsFinderBeliefsViewModel by activityViewModels()
    /**
     * Set from the arguments in initViews; it stays null when newInstance got null, and then the
     * layout's own texts are kept.
     */
    private var typeFinderBeliefs: TypeFinderBeliefs? = null

    companion object {
        private const val TYPE_FINDER_KEY = "TYPE_FINDER_KEY"

        /**
         * The type is put in the arguments Bundle rather than a field, so it is still there when
         * the system recreates the fragment.
         */
        fun newInstance(typeFinderBeliefs: TypeFinderBeliefs?) = StepFiveFinderBeliefsFragment().apply {
            val args = Bundle()
            args.putParcelable(TYPE_FINDER_KEY, typeFinderBeliefs)
            arguments = args
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initClicks runs before typeFinderBeliefs is read, but the next listener only reads it
        // when tapped, by which time initViews has set it.
        initClicks()
        initViews()
    }

    private fun initViews() {
        typeFinderBeliefs = requireArguments().getParcelable(TYPE_FINDER_KEY)
        // The saved text is set before the watcher is added, so pre-filling does not call
        // updateField.
        binding.answerOne.setText(viewModel.fieldsData.value?.fieldFive ?: "")
        binding.answerOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each change sends the whole current text, not just the edited part.
                viewModel.updateField(5, s.toString())
            }

        })
        // Only FANTASY also replaces the answer hint.
        when (typeFinderBeliefs) {
            TypeFinderBeliefs.AUTOMATIC_THOUGHTS -> {
                binding.title.text = getString(R.string.step_five_text_title_automatic)
                binding.questionInfo.text = getString(R.string.step_five_automatic_questionInfo)
                binding.questionOneTitle.text =
                    getString(R.string.step_five_question_title_automatic)
            }
            TypeFinderBeliefs.BACKGROUND_RULES -> {
                binding.title.text = getString(R.string.step_five_title_bg)
                binding.questionInfo.text = getString(R.string.step_five_background_questionInfo)
                binding.questionOneTitle.text = getString(R.string.my_answer)
            }
            TypeFinderBeliefs.FANTASY -> {
                binding.title.text = getString(R.string.step_five_title_fantasy)
                binding.questionInfo.text = getString(R.string.step_five_fantasy_questionInfo)
                binding.answerOne.hint = getString(R.string.step_five_hint_fantasy)
                binding.questionOneTitle.text = getString(R.string.step_five_question_title_fantasy)
            }
            TypeFinderBeliefs.I_AM_NOT -> {
                binding.title.text = getString(R.string.step_five_text_title_imnot)
                binding.questionInfo.text = getString(R.string.step_five_imnot_questionInfo)
                binding.questionOneTitle.text = getString(R.string.my_answers_beliefs)
            }
            null -> {
            }
        }
    }

    private fun initClicks() {
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.next.setOnClickListener {
            // The type is passed forward unchanged to the final step.
            replaceFragment(StepFinalFinderBeliefsFragment.newInstance(typeFinderBeliefs), true)
        }
    }
}
