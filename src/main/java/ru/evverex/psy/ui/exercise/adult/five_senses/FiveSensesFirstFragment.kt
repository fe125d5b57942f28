/*
 * A setup screen where the user picks a value from 0 to 10 on a seek bar, with a text label
 * showing the number. The value the listener last reported is kept and handed to
 * FiveSensesFragment when "begin" is tapped. "Back" pops the fragment back stack.
 */
package ru.evverex.psy.ui.exercise.adult.five_senses

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentFiveSensesFirstBinding
import ru.evverex.psy.utils.replaceFragment

class FiveSensesFirstFragment :
    BindingFragment<FragmentFiveSensesFirstBinding>(FragmentFiveSensesFirstBinding::inflate) {

    private var onSeekBarChange : ((progress: Int) -> Unit)? = null
    /**
     * Changes only through the seek bar listener, so 2 is passed on until the bar reports a
     * change.
     */
    private var valueSeekBar = 2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.begin.setOnClickListener {
            replaceFragment(
                FiveSensesFragment.newInstance(valueSeekBar),
                true
            )
        }

        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }


        // Starts from the progress set in the layout, with max 10 and min left at 0.
        setProgressBar(progress = binding.seekBar.progress, max = 10)
    }

    var textSeekBar: CharSequence
        get() = binding.value.text
        set(value) {
            binding.value.text = value
        }

    /**
     * Sets the range and progress first, then registers the listener. Because the listener is
     * added after the progress is set, the label is written once more at the end so it matches the
     * starting progress.
     */
    private fun setProgressBar(
        onChange: ((progress: Int) -> Unit)? = null,
        progress: Int,
        min: Int = 0,
        max: Int = 0
    ) {
        onSeekBarChange = onChange
        binding.seekBar.apply {
            // SeekBar.setMin exists only from API 26 (O), so older devices keep the framework's
            // default minimum.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) this.min = min
            this.max = max
            this.progress = progress
            setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    textSeekBar = progress.toString()
                    onSeekBarChange?.invoke(progress)
                    // Stored after the label and the callback are updated, and read by the "begin"
                    // click handler.
                    valueSeekBar = progress
                }
            })
        }
        textSeekBar = progress.toString()
    }

}
