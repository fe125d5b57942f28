/*
 * Countdown states published by the service timer: idle, seconds left, finished.
 */
package ru.evverex.psy.ui.main.meditation.audio_meditations

sealed interface TimerState {
    object NotRunning : TimerState
    data class Running(val seconds: Int) : TimerState
    object Finish : TimerState
}
