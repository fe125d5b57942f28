/*
 * A private SeekBar extension that registers a SimpleSeekBarListenerLast and forwards each
 * onProgressChanged progress value to the given lambda.
 */
@file:JvmName("FiveSensesLastStepFragmentKt")

package ru.evverex.psy.ui.exercise.adult.five_senses

import android.widget.SeekBar

private fun SeekBar.onProgressChange(onChange: ((progress: Int) -> Unit)) {
    setOnSeekBarChangeListener(object : SimpleSeekBarListenerLast() {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            onChange(progress)
        }
    })
}
