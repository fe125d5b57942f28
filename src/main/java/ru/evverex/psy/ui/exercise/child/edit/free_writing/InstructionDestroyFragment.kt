/*
 * Shows the instruction screen that comes before a free-writing text is destroyed, and passes the
 * text it received under "TEXT" on to EndangeredTextFragment when destroy is tapped.
 */
package ru.evverex.psy.ui.exercise.child.edit.free_writing

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentInstructionDestroyBinding
import ru.evverex.psy.utils.replaceFragment

/**
 * Инструкция перед уничтожением текста фрирайтинга.
 */
class InstructionDestroyFragment :
    BindingFragment<FragmentInstructionDestroyBinding>(FragmentInstructionDestroyBinding::inflate) {

    companion object {
        fun newInstance(text: String) = InstructionDestroyFragment().apply { arguments = bundleOf("TEXT" to text) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            titleToolbar.setText(R.string.free_writing)
            text.setText(R.string.destroy_instruction)
            info.visibility = View.GONE
            back.setOnClickListener { parentFragmentManager.popBackStack() }
            destroy.setOnClickListener {
                // orEmpty turns a missing argument into an empty string, so the next screen
                // receives empty text rather than null.
                replaceFragment(EndangeredTextFragment.newInstance(requireArguments().getString("TEXT").orEmpty()), true)
            }
        }
    }
}
