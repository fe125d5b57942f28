/*
 * Plays out the destruction of a free-writing text. The text from the "TEXT" argument is placed
 * inside EndangeredTextFrameLayout. That layout's ENDANGERED_TEXT_PROGRESS property is then
 * animated from 0 to 1 over 4 seconds, after a half-second delay. The closing buttons and the
 * text_destroyed message stay hidden until the animation ends.
 */
package ru.evverex.psy.ui.exercise.child.edit.free_writing

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.core.animation.doOnEnd
import androidx.core.os.bundleOf
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentEndangeredTextBinding
import ru.evverex.psy.utils.custom_view.EndangeredTextFrameLayout

/**
 * Текст фрирайтинга строка за строкой рассыпается и исчезает.
 */
class EndangeredTextFragment :
    BindingFragment<FragmentEndangeredTextBinding>(FragmentEndangeredTextBinding::inflate) {

    companion object {
        fun newInstance(text: String) = EndangeredTextFragment().apply { arguments = bundleOf("TEXT" to text) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            textEndangered.text = requireArguments().getString("TEXT")
            buttonsAndTextEnd.visibility = View.GONE
            textEnd.setText(R.string.text_destroyed)
            textEnd.visibility = View.GONE
            lotti.visibility = View.GONE
            back.setOnClickListener { parentFragmentManager.popBackStack() }
            ObjectAnimator.ofFloat(endangeredTextFrameLayout, EndangeredTextFrameLayout.ENDANGERED_TEXT_PROGRESS, 0f, 1f).apply {
                duration = 4000
                startDelay = 500
                doOnEnd {
                    // Uses the nullable _viewBinding with safe calls, so the end callback does
                    // nothing when no binding is present.
                    _viewBinding?.buttonsAndTextEnd?.visibility = View.VISIBLE
                    _viewBinding?.textEnd?.visibility = View.VISIBLE
                }
            }.start()
        }
    }
}
