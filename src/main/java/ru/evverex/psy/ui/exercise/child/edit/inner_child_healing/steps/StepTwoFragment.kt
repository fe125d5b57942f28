/*
 * Second screen of the exercise: it collects one text field and opens StepThreeFragment with that
 * text as its argument. Back, from the system button or the back view, first asks for confirmation
 * and only then leaves.
 */
package ru.evverex.psy.ui.exercise.child.edit.inner_child_healing.steps

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentStepTwoBinding
import ru.evverex.psy.utils.replaceFragment

class StepTwoFragment :
    BindingFragment<FragmentStepTwoBinding>(FragmentStepTwoBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fieldTwo.apply {
            setTitle(resources.getText(R.string.letter))
            setHint(resources.getText(R.string.writing_true))
        }
        initClicks()
    }

    private fun initClicks() {
        // Registered per view lifecycle, so recreating the view does not pile up callbacks from
        // earlier views.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            checkChangeBackStack()
        }
        binding.apply {
            start.setOnClickListener {
                // The field is read at click time, so its current contents are passed, empty if
                // nothing was typed.
                replaceFragment(
                    StepThreeFragment.newInstance(fieldTwo.text.toString()),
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
                    // Two pops here, while StepThreeFragment, one step later, pops three.
                    parentFragmentManager.popBackStack()
                    parentFragmentManager.popBackStack()
                }, {})
        }
    }
}
