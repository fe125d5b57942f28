package ru.evverex.psy.ui.exercise.child.edit.inner_child_healing.steps

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentStepOneChildBinding
import ru.evverex.psy.utils.replaceFragment

class StepOneChild :
    BindingFragment<FragmentStepOneChildBinding>(FragmentStepOneChildBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClicks()
        // Fades the text from transparent to opaque over 1000 ms each time the view is created.
        ObjectAnimator.ofFloat(binding.text, "alpha", 0.0F, 1.0F).apply {
            duration = 1000
            start()
        }
    }

    private fun initClicks() {
        // Tied to viewLifecycleOwner, so system Back opens the end-practice dialog only while this
        // view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            checkChangeBackStack()
        }

        binding.apply {
            start.setOnClickListener {
                replaceFragment(StepTwoFragment(), true)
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
                    // Confirming pops a single entry, which leaves this first step. Cancelling
                    // keeps the user here.
                    parentFragmentManager.popBackStack()
                },
                {})
        }
    }

}
