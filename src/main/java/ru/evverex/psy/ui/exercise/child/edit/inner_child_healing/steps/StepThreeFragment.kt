/*
 * Third screen of a step-by-step exercise: it takes the step-two text from its arguments, collects
 * the step-three text and passes both to StepFourFragment. The system back button and the back
 * view both open the same confirmation dialog, and confirming it unwinds the back stack.
 */
package ru.evverex.psy.ui.exercise.child.edit.inner_child_healing.steps

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentStepThreeBinding
import ru.evverex.psy.utils.replaceFragment

class StepThreeFragment :
    BindingFragment<FragmentStepThreeBinding>(FragmentStepThreeBinding::inflate) {

    companion object {
        /**
         * Bundle key that newInstance writes and initClicks reads back for the step-two text.
         */
        val FIELD_TWO = "fieldTwo"
        fun newInstance(fieldTwo: String): StepThreeFragment {
            return StepThreeFragment().apply {
                arguments = Bundle().apply {
                    putString(FIELD_TWO, fieldTwo)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fieldThree.apply {
            setTitle(resources.getText(R.string.letter))
            setHint(resources.getText(R.string.writing_true))
        }
        initClicks()
    }

    private fun initClicks() {
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // only intercepts back while the screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            checkChangeBackStack()
        }
        val text = requireArguments().getString(FIELD_TWO)

        binding.apply {
            start.setOnClickListener {
                // If the argument is absent, getString returns null and toString() passes the text
                // "null" on.
                replaceFragment(
                    StepFourFragment.newInstance(
                        text.toString(),
                        fieldThree.text.toString()
                    ),
                    true
                )
            }
            back.setOnClickListener {
                checkChangeBackStack()
            }
        }
    }

    private fun checkChangeBackStack() {
        binding.apply {
            showDialogBase(getString(R.string.end_practice),
                getString(R.string.yes),
                getString(R.string.cancel), {
                    // Three pops here against two in StepTwoFragment, which is one step earlier;
                    // the cancel action does nothing.
                    parentFragmentManager.popBackStack()
                    parentFragmentManager.popBackStack()
                    parentFragmentManager.popBackStack()
                }, {})
        }
    }
}
