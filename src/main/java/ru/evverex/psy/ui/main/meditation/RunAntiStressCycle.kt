/*
 * Runs anti-stress breathing: 10000 cycles, each animating meditationDrawable's progress from 0 to
 * 0.7 over 4 s, then back to 0.
 */
package ru.evverex.psy.ui.main.meditation

internal suspend fun ExMeditationFragment.runAntiStressCycle() {
    startMeditation(TypeMeditation.ANTI_STRESS)
    repeat(10000) {
        val inhaleDuration = 4000
        animateProgressStartEnd(meditationDrawable, inhaleDuration.toLong(), 0F, 0.7F, 0).await()

        // Выдох
        val exhaleDuration = 4000
        animateProgressStartEnd(meditationDrawable, exhaleDuration.toLong(), 0.7F, 0F, 0).await()
    }
}
