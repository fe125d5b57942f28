/*
 * Runs good-night breathing: 10000 cycles of a 4 s rise to 0.7, a 7 s hold and an 8 s fall, so one
 * cycle lasts 19 s.
 */
package ru.evverex.psy.ui.main.meditation

import kotlinx.coroutines.delay

internal suspend fun ExMeditationFragment.runGoodNightCycle() {
    startMeditation(TypeMeditation.GOOD_NIGHT)
    repeat(10000) {
        val inhaleDuration = 4000
        animateProgressStartEnd(meditationDrawable, inhaleDuration.toLong(), 0F, 0.7F, 0).await()
        delay(7000)
        val exhaleDuration = 8000
        animateProgressStartEnd(meditationDrawable, exhaleDuration.toLong(), 0.7F, 0F, 0).await()
    }
}
