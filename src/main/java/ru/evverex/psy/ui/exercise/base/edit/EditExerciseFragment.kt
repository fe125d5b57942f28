package ru.evverex.psy.ui.exercise.base.edit

/**
 * Ключи аргументов экрана текстов упражнения (ExerciseFragment).
 */
object EditExerciseFragment {
    const val IMAGE = "IMAGE"
    const val TITLE = "TITLE"
    const val CONTENT = "CONTENT"
    const val ID = "ID"
}
