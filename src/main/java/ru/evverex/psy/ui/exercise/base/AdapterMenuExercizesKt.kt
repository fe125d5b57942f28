/*
 * Declares an empty class with no properties, methods or constructor parameters.
 */
package ru.evverex.psy.ui.exercise.base

class AdapterMenuExercizesKt {
}
