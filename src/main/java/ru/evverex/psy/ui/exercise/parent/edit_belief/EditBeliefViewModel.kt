/*
 * Builds belief-work Exercise records from eight text fields and a list of steps, then saves them
 * through the repository inherited from the base view model. add creates a new WORK_WITH_BELIEFS
 * record stamped with the current time. update rewrites the exercise already loaded in the base
 * view model.
 */
package ru.evverex.psy.ui.exercise.parent.edit_belief

import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.exercise.base.BaseViewModel

class EditBeliefViewModel : BaseViewModel() {

    /**
     * listSteps is the second parameter, between fieldOne and fieldTwo, so positional callers must
     * follow this order rather than the argument order used for Exercise below.
     */
    fun add(
        fieldOne: String,
        listSteps: List<String>,
        fieldTwo: String,
        fieldThree: String,
        fieldFor: String,
        fieldFife: String,
        fieldSix: String,
        fieldSeven: String,
        fieldEight: String,
    ) {
        repo.addExercise(
            Exercise(
                dateCreate = System.currentTimeMillis(),
                fieldOne = fieldOne,
                fieldTwo = fieldTwo,
                fieldThree = fieldThree,
                fieldFor = fieldFor,
                fieldFife = fieldFife,
                fieldSix = fieldSix,
                fieldSeven = fieldSeven,
                fieldEight = fieldEight,
                type = TypeEx.WORK_WITH_BELIEFS,
                listString = listSteps
            )
        )
    }

    fun update(
        fieldOne: String,
        listSteps: List<String>,
        fieldTwo: String,
        fieldThree: String,
        fieldFor: String,
        fieldFife: String,
        fieldSix: String,
        fieldSeven: String,
        fieldEight: String
    ) {
        // id, dateCreate and type come from the loaded exercise. If none is loaded, they fall back
        // to 0, 0 and TypeEx.NOTHING.
        repo.updateEx(
            Exercise(
                id = exercise.value?.id ?: 0,
                dateCreate = exercise.value?.dateCreate ?: 0,
                fieldOne = fieldOne,
                fieldTwo = fieldTwo,
                fieldThree = fieldThree,
                fieldFor = fieldFor,
                fieldFife = fieldFife,
                fieldSix = fieldSix,
                fieldSeven = fieldSeven,
                fieldEight = fieldEight,
                type = exercise.value?.type ?: TypeEx.NOTHING,
                listString = listSteps
            )
        )
    }
}
