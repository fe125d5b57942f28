/*
 * Starts the relaxed meditation; each cycle rises to 0.7, holds for 4000, then falls and goes
 * straight into the next rise.
 */
package ru.evverex.psy.ui.main.meditation

import kotlinx.coroutines.delay

internal suspend fun ExMeditationFragment.playRelaxedMeditation() {

    startMeditation(TypeMeditation.RELAXED)

    repeat(10000) {
        animateProgressStartEnd(meditationDrawable, 4000, 0f, 0.7f, 0).await()
        delay(4000)
        animateProgressStartEnd(meditationDrawable, 4000, 0.7f, 0f, 0).await()
    }
}
