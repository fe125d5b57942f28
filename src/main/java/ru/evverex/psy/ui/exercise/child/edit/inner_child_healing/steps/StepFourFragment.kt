package ru.evverex.psy.ui.exercise.child.edit.inner_child_healing.steps

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentStepFourBinding

class StepFourFragment :
    BindingFragment<FragmentStepFourBinding>(FragmentStepFourBinding::inflate) {

    private val viewModel by viewModels<StepsChildViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClicks()
    }

    private fun initClicks() {
        // Tied to viewLifecycleOwner, so the callback goes away with the view. System Back shows
        // the confirmation dialog instead of popping at once.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            checkChangeBackStack()
        }

        // Missing arguments become empty strings instead of throwing, so the exercise can still be
        // saved.
        val fieldTwo = requireArguments().getString(FIELD_TWO) ?: ""
        val fieldThree = requireArguments().getString(FIELD_THREE) ?: ""

        binding.apply {
            end.setOnClickListener {
                // The names shift by one: this screen's fieldTwo is stored as fieldOne and
                // fieldThree as fieldTwo. List items are saved as their toString() text.
                viewModel.addExercise(
                    fieldOne = fieldTwo,
                    fieldTwo = fieldThree,
                    list = list.items.map { it.toString() }
                )
                // Leave all steps of the practice
                parentFragmentManager.popBackStack()
                parentFragmentManager.popBackStack()
                parentFragmentManager.popBackStack()
                parentFragmentManager.popBackStack()
            }
            back.setOnClickListener {
                checkChangeBackStack()
            }
        }
    }

    private fun checkChangeBackStack() {
        binding.apply {
            showDialogBase(
                text = getString(R.string.end_practice),
                confirmText = getString(R.string.yes),
                cancelText = getString(R.string.cancel),
                {
                    // Confirming pops two back-stack entries, and cancelling changes nothing.
                    parentFragmentManager.popBackStack()
                    parentFragmentManager.popBackStack()
                },
                {})
        }
    }

    companion object {
        fun newInstance(fieldTwo: String, fieldThree: String): StepFourFragment {
            return StepFourFragment().apply {
                arguments = bundleOf(
                    FIELD_TWO to fieldTwo,
                    FIELD_THREE to fieldThree
                )
            }
        }

        /**
         * newInstance and initClicks both use these keys, so they must stay identical.
         */
        val FIELD_TWO = "fieldTwo"
        val FIELD_THREE = "fieldThree"
    }

}
