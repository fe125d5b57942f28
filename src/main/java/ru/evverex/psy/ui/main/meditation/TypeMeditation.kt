/*
 * Names the ten meditations that ExMeditationFragment can be opened with.
 */
package ru.evverex.psy.ui.main.meditation

enum class TypeMeditation {
    ANTI_STRESS,
    GOOD_MORNING,
    GOOD_NIGHT,
    RECTANGLE,
    RELAXED,
    MINDFULNESS,
    Fear,
    Anger,
    Panic,
    Calmness
}
