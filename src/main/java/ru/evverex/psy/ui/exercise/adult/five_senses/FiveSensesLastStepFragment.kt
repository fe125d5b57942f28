/*
 * The final step of the exercise. It shows the starting value from the arguments as "beginning
 * intensity : N" and offers a 0–10 seek bar with a live label. "End" unwinds three back-stack
 * entries. The breathing and emotion-diary buttons unwind two entries and then open the
 * anti-stress meditation or the diary editor. Unlike the first screen, the seek bar value is not
 * stored.
 */
package ru.evverex.psy.ui.exercise.adult.five_senses

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentFiveSensessLastStepBinding
import ru.evverex.psy.ui.main.diary_emotions.edit.EditDiaryEmoFragment
import ru.evverex.psy.ui.main.meditation.ExMeditationFragment
import ru.evverex.psy.ui.main.meditation.TypeMeditation
import ru.evverex.psy.utils.replaceFragment

class FiveSensesLastStepFragment :
    BindingFragment<FragmentFiveSensessLastStepBinding>(FragmentFiveSensessLastStepBinding::inflate) {

    private var onSeekBarChange: ((progress: Int) -> Unit)? = null

    companion object {
        fun newInstance(value: Int) = FiveSensesLastStepFragment().apply {
            arguments = Bundle().apply {
                putInt("value", value)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val value = requireArguments().getInt("value")
        // value is the number the first screen passed through FiveSensesFragment.
        binding.titleWas.text = getString(R.string.begining_intensity) + " : ${value}"
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Three queued pops remove this screen and the two entries beneath it.
        binding.end.setOnClickListener {
            parentFragmentManager.popBackStack()
            parentFragmentManager.popBackStack()
            parentFragmentManager.popBackStack()
        }


        // Two entries are popped before the meditation screen is added, so back from it skips this
        // exercise.
        binding.exBreath.setOnClickListener {
            parentFragmentManager.popBackStack()
            parentFragmentManager.popBackStack()
            replaceFragment(
                ExMeditationFragment.newInstance(TypeMeditation.ANTI_STRESS),
                true
            )
        }

        binding.exDiaryEmotions.setOnClickListener {
            parentFragmentManager.popBackStack()
            parentFragmentManager.popBackStack()
            replaceFragment(
                EditDiaryEmoFragment.newInstance(0L),
                true
            )
        }



        // Same setup as the first screen: progress comes from the layout, max is 10, and min is 0.
        setProgressBar(progress = binding.seekBar.progress, max = 10)
    }

    var textSeekBar: CharSequence
        get() = binding.value.text
        set(value) {
            binding.value.text = value
        }

    /**
     * Assigns the range and progress before registering the listener, then sets the label directly
     * so it matches the starting progress.
     */
    private fun setProgressBar(
        onChange: ((progress: Int) -> Unit)? = null,
        progress: Int,
        min: Int = 0,
        max: Int = 0
    ) {
        onSeekBarChange = onChange
        binding.seekBar.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) this.min = min
            this.max = max
            this.progress = progress
            // Only updates the label and the optional callback. The chosen progress is not kept
            // anywhere else.
            setOnSeekBarChangeListener(object : SimpleSeekBarListenerLast() {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    textSeekBar = progress.toString()
                    onSeekBarChange?.invoke(progress)
                }
            })
        }
        textSeekBar = progress.toString()
    }

}
