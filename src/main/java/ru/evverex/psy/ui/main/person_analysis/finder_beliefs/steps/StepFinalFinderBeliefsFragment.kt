/*
 * Shows the closing step of a beliefs-finding flow, where the user names the session in one text
 * field. The step type arrives as a parcelable fragment argument and picks the explanatory text
 * shown. The answer is kept in an activity-scoped view model, so it is shared with the other step
 * screens. Next records an entry with the type name and current time, clears the stored fields and
 * unwinds the step screens from the back stack.
 */
package ru.evverex.psy.ui.main.person_analysis.finder_beliefs.steps

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentStepFinalFinderBeliefsBinding

class StepFinalFinderBeliefsFragment :
    BindingFragment<FragmentStepFinalFinderBeliefsBinding>(FragmentStepFinalFinderBeliefsBinding::inflate) {

    companion object {
        /**
         * newInstance and initViews must use this same key, or the type reads back as null.
         */
        private const val TYPE_FINDER_KEY = "TYPE_FINDER_KEY"

        /**
         * A null type is allowed; the screen then keeps the layout's default texts.
         */
        fun newInstance(typeFinderBeliefs: TypeFinderBeliefs?): StepFinalFinderBeliefsFragment =
            StepFinalFinderBeliefsFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(TYPE_FINDER_KEY, typeFinderBeliefs)
                }
            }
    }

    /**
     * Stays null until initViews reads the arguments; the Next click reads it later.
     */
    private var typeFinderBeliefs: TypeFinderBeliefs? = null

    /**
     * Scoped to the activity, so the earlier step fragments see the same instance and its fields.
     */
    private val viewModel: StepsFinderBeliefsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClicks()
        initViews()
    }

    private fun initViews() {
        typeFinderBeliefs = requireArguments().getParcelable(TYPE_FINDER_KEY)
        // The stored text is set before the watcher is attached, so restoring it does not call
        // updateField again.
        binding.answerOne.setText(viewModel.fieldsData.value?.fieldSix ?: "")
        binding.answerOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Each edit, including clearing the field, stores the full current text.
            override fun afterTextChanged(p0: Editable?) {
                viewModel.updateField(6, p0.toString())
            }
        }
        )

        // Only questionInfo differs between types; a null type falls to the empty else branch.
        when (typeFinderBeliefs) {
            TypeFinderBeliefs.AUTOMATIC_THOUGHTS -> {
                binding.title.setText(getString(R.string.end_sessions))
                binding.questionInfo.setText(getString(R.string.step_final_automatic_questionInfo))
                binding.answerOne.hint = getString(R.string.my_beliefs_carier)
                binding.questionOneTitle.setText(getString(R.string.name_session))
            }

            TypeFinderBeliefs.BACKGROUND_RULES -> {
                binding.title.setText(getString(R.string.end_sessions))
                binding.questionInfo.setText(getString(R.string.step_final_background_questionInfo))
                binding.answerOne.hint = getString(R.string.my_beliefs_carier)
                binding.questionOneTitle.setText(getString(R.string.name_session))
            }

            TypeFinderBeliefs.FANTASY -> {
                binding.title.setText(getString(R.string.end_sessions))
                binding.questionInfo.setText(getString(R.string.step_final_fantasy_questionInfo))
                binding.answerOne.hint = getString(R.string.my_beliefs_carier)
                binding.questionOneTitle.setText(getString(R.string.name_session))
            }

            TypeFinderBeliefs.I_AM_NOT -> {
                binding.title.setText(getString(R.string.end_sessions))
                binding.questionInfo.setText(getString(R.string.step_final_imnot_questionInfo))
                binding.answerOne.hint = getString(R.string.my_beliefs_carier)
                binding.questionOneTitle.setText(getString(R.string.name_session))
            }

            else -> {

            }
        }
    }

    private fun initClicks() {
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.next.setOnClickListener {
            // A null type is saved with an empty name.
            viewModel.add(typeFinderBeliefs?.name ?: "", System.currentTimeMillis())
            viewModel.resetFields()
            // popBackStack is asynchronous and each call queues one pop, so these six calls remove
            // six back-stack entries in turn.
            parentFragmentManager.popBackStack()
            parentFragmentManager.popBackStack()
            parentFragmentManager.popBackStack()
            parentFragmentManager.popBackStack()
            parentFragmentManager.popBackStack()
            parentFragmentManager.popBackStack()
        }
    }
}
