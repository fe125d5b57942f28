/*
 * Runs calmness breathing: 10000 cycles, each animating meditationDrawable's progress from 0 to
 * 0.7 over 5 s and back over 5 s, so one cycle lasts 10 s.
 */
package ru.evverex.psy.ui.main.meditation

internal suspend fun ExMeditationFragment.runCalmnessCycle() {
    startMeditation(TypeMeditation.Calmness)
    // Цикл для повторения фаз вдоха и выдоха
    repeat(10000) {
        // Вдох
        val inhaleDuration = 5000
        animateProgressStartEnd(meditationDrawable, inhaleDuration.toLong(), 0F, 0.7F, 0).await()

        // Выдох
        val exhaleDuration = 5000
        animateProgressStartEnd(meditationDrawable, exhaleDuration.toLong(), 0.7F, 0F, 0).await()
    }
}
