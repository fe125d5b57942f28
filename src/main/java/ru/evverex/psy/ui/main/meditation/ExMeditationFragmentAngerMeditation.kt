/*
 * Starts the anger meditation, then awaits repeated cycles that animate meditationDrawable from 0
 * to 0.7 over 5 s and back over 8 s.
 */
package ru.evverex.psy.ui.main.meditation

suspend fun ExMeditationFragment.runAngerMeditation() {
    startMeditation(TypeMeditation.Anger)

    repeat(10000) {
        animateProgressStartEnd(meditationDrawable,  5000L, 0f, 0.7f, 0).await()

        animateProgressStartEnd(meditationDrawable,  8000L, 0.7f, 0f, 0).await()
    }
}
