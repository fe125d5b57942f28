/*
 * Shows the fourth step of the belief-finding flow: one free-text answer that is read from and
 * written back to a view model shared with the activity, with headings chosen by the
 * TypeFinderBeliefs value stored in the fragment arguments. newInstance packs that value into the
 * arguments, and onViewCreated wires the buttons and then fills the views. The Next button hands
 * the same value on to StepFiveFinderBeliefsFragment.
 */
package ru.evverex.psy.ui.main.person_analysis.finder_beliefs.steps

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels

import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentStepFourFinderBeliefsBinding
import ru.evverex.psy.utils.replaceFragment

class StepFourFinderBeliefsFragment : BindingFragment<FragmentStepFourFinderBeliefsBinding>
    (FragmentStepFourFinderBeliefsBinding::inflate) {

    companion object {
        private const val TYPE_FINDER_KEY = "TYPE_FINDER_KEY"

        /**
         * A null type is accepted and stored as is; initViews then falls into the empty else
         * branch, so the title, info and question texts stay as the layout defines them.
         */
        fun newInstance(typeFinderBeliefs: TypeFinderBeliefs?): StepFourFinderBeliefsFragment {
            return StepFourFinderBeliefsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TYPE_FINDER_KEY, typeFinderBeliefs)
                }
            }
        }
    }

    /**
     * activityViewModels scopes this view model to the hosting activity, so every step fragment
     * shares one instance and the answers outlive each fragment's view.
     */
    private val viewModel: StepsFinderBeliefsViewModel by activityViewModels()
    private var typeFinderBeliefs: TypeFinderBeliefs? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initClicks runs before initViews loads typeFinderBeliefs, but the Next lambda reads the
        // field only when tapped, and by then it holds the loaded value.
        initClicks()
        initViews()
    }

    private fun initViews() {
        typeFinderBeliefs = requireArguments().getParcelable(TYPE_FINDER_KEY)
        // The saved text is restored before the watcher is attached, so this setText is not sent
        // back through updateField; a missing value shows an empty field.
        binding.answerOne.setText(viewModel.fieldsData.value?.fieldFour ?: "")
        binding.answerOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit stores the whole current text as field 4 in the shared view model.
            override fun afterTextChanged(s: Editable?) {
                (viewModel::updateField)(4, s.toString())
            }
        })
        when (typeFinderBeliefs) {

            TypeFinderBeliefs.AUTOMATIC_THOUGHTS -> {
                binding.title.setText(getString(R.string.step_four_text_title_automatic))
                binding.questionInfo.setText(getString(R.string.step_four_automatic_questionInfo))
                binding.questionOneTitle.setText(getString(R.string.step_four_question_title_automatic))
            }

            TypeFinderBeliefs.BACKGROUND_RULES -> {
                binding.title.setText(getString(R.string.step_four_title_bg))
                binding.questionInfo.setText(getString(R.string.step_four_background_questionInfo))
                binding.questionOneTitle.setText(getString(R.string.my_answers_beliefs))
            }

            TypeFinderBeliefs.FANTASY -> {
                binding.title.setText(getString(R.string.step_four_title_fantasy))
                binding.questionInfo.setText(getString(R.string.step_four_fantasy_questionInfo))
                // Only FANTASY replaces the answer hint; the other types keep the hint from the
                // layout.
                binding.answerOne.setHint(getString(R.string.step_four_fantasy_hint))
                binding.questionOneTitle.setText(getString(R.string.step_four_question_title_fantasy))
            }

            TypeFinderBeliefs.I_AM_NOT -> {
                binding.title.setText(getString(R.string.step_four_title_imnot))
                binding.questionInfo.setText(getString(R.string.step_four_imnot_questionInfo))
                binding.questionOneTitle.setText(getString(R.string.my_answers_beliefs))
            }
            else -> {

            }
        }
    }


    private fun initClicks() = with(binding) {
        back.setOnClickListener { parentFragmentManager.popBackStack() }
        // Passes the same type along so step five picks the texts that match it.
        next.setOnClickListener {

            replaceFragment(
                StepFiveFinderBeliefsFragment.newInstance(typeFinderBeliefs),
                addStack = true
            )
        }
    }
}
