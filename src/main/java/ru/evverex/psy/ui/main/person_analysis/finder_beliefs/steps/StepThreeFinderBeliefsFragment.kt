/*
 * Third step of a belief-finding flow: it shows one answer field and sets its headings by the
 * belief type passed in the fragment arguments. The answer text is read from and written to a view
 * model scoped to the activity, so it stays put while the user moves between steps. Back pops the
 * back stack and Next opens the fourth step with the same type.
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
import ru.evverex.psy.databinding.FragmentStepThreeFinderBeliefsBinding
import ru.evverex.psy.utils.replaceFragment

class StepThreeFinderBeliefsFragment :
    BindingFragment<FragmentStepThreeFinderBeliefsBinding>(
        FragmentStepThreeFinderBeliefsBinding::inflate
    ) {

    companion object {
        private const val TYPE_FINDER_KEY = "TYPE_FINDER_KEY"
        /**
         * The type is stored under one key and read back with getParcelable, so it has to be
         * Parcelable; null is accepted and stored as is.
         */
        fun newInstance(typeFinderBeliefs: TypeFinderBeliefs?) =
            StepThreeFinderBeliefsFragment().apply {
                arguments = bundleOf(
                    TYPE_FINDER_KEY to typeFinderBeliefs
                )
            }
    }

    private var typeFinderBeliefs: TypeFinderBeliefs? = null

    private val viewModel: StepsFinderBeliefsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initClicks runs before initViews sets typeFinderBeliefs, but the Next listener reads the
        // field only when tapped, by which time it is set.
        initClicks()
        initViews()
    }

    private fun initViews() {

        typeFinderBeliefs = requireArguments().getParcelable(TYPE_FINDER_KEY)


        // The saved text is restored before the watcher is added, so this setText does not echo
        // the value back through updateField.
        binding.answerOne.setText(viewModel.fieldsData.value?.fieldThree ?: "")

        binding.answerOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Index 3 pairs with fieldThree read above, and each edit stores the whole current
                // text.
                viewModel.updateField(3, s.toString())
            }
        })

        when (typeFinderBeliefs) {
            TypeFinderBeliefs.AUTOMATIC_THOUGHTS -> {
                binding.title.text = getString(R.string.step_three_text_title_automatic_1)
                binding.questionInfo.text = getString(R.string.step_three_automatic_questionInfo)
                binding.questionOneTitle.text =
                    getString(R.string.step_three_question_title_automatic)
            }
            TypeFinderBeliefs.FANTASY -> {
                binding.title.text = getString(R.string.step_three_text_title_automatic)
                binding.questionInfo.text = getString(R.string.step_three_fantasy_questionInfo)
                binding.questionOneTitle.text = getString(R.string.step_three_question_title_fantasy)
            }
            TypeFinderBeliefs.I_AM_NOT -> {
                binding.title.text = getString(R.string.step_three_title_imnot)
                binding.questionInfo.text = getString(R.string.step_three_imnot_questionInfo)
                // I_AM_NOT and BACKGROUND_RULES share this question title and differ only in title
                // and info text.
                binding.questionOneTitle.text = getString(R.string.my_answers_beliefs)
            }
            TypeFinderBeliefs.BACKGROUND_RULES -> {
                binding.title.text = getString(R.string.step_three_title_bg)
                binding.questionInfo.text = getString(R.string.step_three_background_questionInfo)
                binding.questionOneTitle.text = getString(R.string.my_answers_beliefs)
            }
            // With no type, the layout's own texts stay shown.
            null -> {}
        }
    }

    private fun initClicks() {
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.next.setOnClickListener {
            replaceFragment(
                StepFourFinderBeliefsFragment.newInstance(typeFinderBeliefs),
                true
            )
        }
    }
}
