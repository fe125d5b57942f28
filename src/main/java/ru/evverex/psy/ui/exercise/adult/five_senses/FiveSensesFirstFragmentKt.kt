/*
 * A private SeekBar extension that registers a SimpleSeekBarListener and passes each
 * onProgressChanged progress value on to the given lambda.
 */
@file:JvmName("FiveSensesFirstFragmentKt")

package ru.evverex.psy.ui.exercise.adult.five_senses

import android.widget.SeekBar

private fun SeekBar.onProgressChange(onChange: ((progress: Int) -> Unit)) {
    setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            onChange(progress)
        }
    })
}
