/*
 * Shows text passed in through newInstance in a text field, with a back button that pops this
 * fragment off the parent's back stack.
 */
package ru.evverex.psy.ui.main.diary_emotions.edit

import android.os.Bundle
import android.view.View
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentTextAIBinding

class TextAIFragment: BindingFragment<FragmentTextAIBinding>(FragmentTextAIBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textAi.setText(requireArguments().getString(TEXT_AI))

        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

    }

    companion object {
        private const val TEXT_AI = "text_ai"
        /**
         * Arguments survive fragment recreation, so the text is read back in onViewCreated instead
         * of being kept in a field.
         */
        fun newInstance(text: String) = TextAIFragment().apply {
            arguments = Bundle().apply {
                putString(TEXT_AI, text)
            }
        }
    }
}
