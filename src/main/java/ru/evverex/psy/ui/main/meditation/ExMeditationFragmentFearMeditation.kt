/*
 * Starts the fear meditation, then awaits repeated cycles that animate meditationDrawable from 0
 * to 0.7 over 4 s and back over 7 s.
 */
package ru.evverex.psy.ui.main.meditation

suspend fun ExMeditationFragment.runFearMeditation() {
    startMeditation(TypeMeditation.Fear)

    repeat(10000) {
        animateProgressStartEnd(meditationDrawable,  4000L, 0f, 0.7f, 0).await()

        animateProgressStartEnd(meditationDrawable,  7000L, 0.7f, 0f, 0).await()
    }
}
