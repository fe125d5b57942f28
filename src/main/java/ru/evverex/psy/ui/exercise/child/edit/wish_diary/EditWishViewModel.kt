/*
 * Turns wish-diary form input into Exercise records and passes them to the repository from the
 * base view model, either as a new entry or as a replacement for the exercise already loaded
 * there. The update path copies its identity fields from that loaded exercise, so the exercise
 * must be loaded before update is called.
 */
package ru.evverex.psy.ui.exercise.child.edit.wish_diary

import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.exercise.base.BaseViewModel

class EditWishViewModel : BaseViewModel() {

    /**
     * Stamps the creation time now; the chosen completion date is stored in date.
     */
    fun add(fieldOne: String, dateDone: Long, listSteps: List<String>) {
        repo.addExercise(
            Exercise(
                dateCreate = System.currentTimeMillis(),
                fieldOne = fieldOne,
                type = TypeEx.WISH_DIARY,
                date = dateDone,
                listString = listSteps
            )
        )
    }

    fun update(fieldOne: String, dateDone: Long, listSteps: List<String>, isDone: Boolean) {
        // If no exercise is loaded, id and dateCreate fall back to 0 and type to TypeEx.NOTHING;
        // isDone is stored in isArchive.
        repo.updateEx(
            Exercise(
                id = exercise.value?.id ?: 0,
                dateCreate = exercise.value?.dateCreate ?: 0,
                fieldOne = fieldOne,
                type = exercise.value?.type ?: TypeEx.NOTHING,
                date = dateDone,
                listString = listSteps,
                isArchive = isDone,
            )
        )
    }

}
