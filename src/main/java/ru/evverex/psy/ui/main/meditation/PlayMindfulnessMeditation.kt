/*
 * Starts the mindfulness meditation; each cycle raises the progress over 4000, then lowers it over
 * 8000, with no pause.
 */
package ru.evverex.psy.ui.main.meditation

internal suspend fun ExMeditationFragment.playMindfulnessMeditation() {

    startMeditation(TypeMeditation.MINDFULNESS)

    repeat(10000) {
        animateProgressStartEnd(meditationDrawable, 4000, 0f, 0.7f, 0).await()
        animateProgressStartEnd(meditationDrawable, 8000, 0.7f, 0f, 0).await()
    }
}
