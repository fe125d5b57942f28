/*
 * Starts the good-morning meditation, then for up to 10000 cycles raises the progress from 0 to
 * 0.7 and back, then pauses.
 */
package ru.evverex.psy.ui.main.meditation

import kotlinx.coroutines.delay

internal suspend fun ExMeditationFragment.playGoodMorningMeditation() {

    startMeditation(TypeMeditation.GOOD_MORNING)

    repeat(10000) {
        // Awaiting each animation keeps the phases in strict order.
        animateProgressStartEnd(meditationDrawable, 4000, 0f, 0.7f, 0).await()
        animateProgressStartEnd(meditationDrawable, 4000, 0.7f, 0f, 0).await()
        delay(4000)
    }
}
