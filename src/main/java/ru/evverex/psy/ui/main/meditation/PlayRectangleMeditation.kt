/*
 * Starts the rectangle meditation; each cycle has four equal 4000 phases: rise to 0.7, hold, fall
 * to 0, hold.
 */
package ru.evverex.psy.ui.main.meditation

import kotlinx.coroutines.delay

internal suspend fun ExMeditationFragment.playRectangleMeditation() {

    startMeditation(TypeMeditation.RECTANGLE)

    repeat(10000) {
        animateProgressStartEnd(meditationDrawable, 4000, 0f, 0.7f, 0).await()
        delay(4000)
        animateProgressStartEnd(meditationDrawable, 4000, 0.7f, 0f, 0).await()
        delay(4000)
    }
}
