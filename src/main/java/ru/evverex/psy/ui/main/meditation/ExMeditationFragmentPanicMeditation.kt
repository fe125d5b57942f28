/*
 * Starts the panic meditation, then awaits repeated 18 s cycles: meditationDrawable animates from
 * 0 to 0.7 over 4 s, a 6 s pause follows, then it animates back to 0 over 8 s.
 */
package ru.evverex.psy.ui.main.meditation

import kotlinx.coroutines.delay

suspend fun ExMeditationFragment.runPanicMeditation() {
    startMeditation(TypeMeditation.Panic)

    repeat(10000) {
        animateProgressStartEnd(meditationDrawable,  4000L, 0f, 0.7f, 0).await()

        delay(6000L)

        animateProgressStartEnd(meditationDrawable,  8000L, 0.7f, 0f, 0).await()
    }
}
