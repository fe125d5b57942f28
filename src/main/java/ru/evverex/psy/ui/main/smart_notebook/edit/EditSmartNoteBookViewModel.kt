/*
 * Builds Exercise records from eight text fields, a list of steps and a date, then hands them to
 * the repo inherited from BaseViewModel. add always stores a new record of type SMART_NOTES.
 * update rebuilds the currently loaded exercise, keeping its id and type.
 */
package ru.evverex.psy.ui.main.smart_notebook.edit

import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.exercise.base.BaseViewModel

class EditSmartNoteBookViewModel(): BaseViewModel() {

    /**
     * The single date fills both dateCreate and date.
     */
    fun add(fieldOne: String, fieldTwo: String, fieldThree: String, fieldFor: String, fieldFife: String, fieldSix: String, fieldSeven: String, fieldEight: String,  listSteps: MutableList<String>, date: Long){
        val exCreate = Exercise(
            dateCreate = date,
            date = date,
            listString = listSteps,
            fieldOne = fieldOne,
            fieldTwo = fieldTwo,
            fieldThree = fieldThree,
            fieldFor = fieldFor,
            fieldFife = fieldFife,
            type = TypeEx.SMART_NOTES,
            fieldSix = fieldSix,
            fieldSeven = fieldSeven,
            fieldEight = fieldEight
        )
        repo.addExercise(exCreate)
    }

    /**
     * Parameter order differs from add, with listSteps second. With no exercise loaded, id falls
     * back to 0 and type to NOTHING, and dateCreate is overwritten by the new date.
     */
    fun update(fieldOne: String, listSteps: MutableList<String>, fieldTwo: String, fieldThree: String, fieldFor: String, fieldFife: String, fieldSix: String, fieldSeven: String, fieldEight: String, date: Long){

        val ex = Exercise(
            id = exercise.value?.id ?: 0,
            dateCreate = date,
            date = date,
            listString = listSteps,
            fieldOne = fieldOne,
            fieldTwo = fieldTwo,
            fieldThree = fieldThree,
            fieldFor = fieldFor,
            fieldFife = fieldFife,
            type = exercise.value?.type ?: TypeEx.NOTHING,
            fieldSix = fieldSix,
            fieldSeven = fieldSeven,
            fieldEight = fieldEight
        )
        repo.updateEx(ex)
    }
}
