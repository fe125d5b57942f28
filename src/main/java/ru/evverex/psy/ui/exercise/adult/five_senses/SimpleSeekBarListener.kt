package ru.evverex.psy.ui.exercise.adult.five_senses

import android.widget.SeekBar

/**
 * Слушатель SeekBar, в котором нужно переопределить только onProgressChanged.
 */
abstract class SimpleSeekBarListener : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
}

abstract class SimpleSeekBarListenerLast : SimpleSeekBarListener()
