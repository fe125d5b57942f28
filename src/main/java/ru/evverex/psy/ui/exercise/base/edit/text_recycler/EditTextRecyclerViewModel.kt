/*
 * Holds the exercise being edited and turns edit-screen input into repository calls that update,
 * add or delete an exercise. getExById must run before update, because update reads the lateinit
 * exercise LiveData and throws if it was never assigned.
 */
package ru.evverex.psy.ui.exercise.base.edit.text_recycler

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx

class EditTextRecyclerViewModel:ViewModel() {

    private val repo = Repository.get()

    lateinit var exercise:LiveData<Exercise>

    fun getExById(id:Long){
        exercise = repo.getExById(id)
    }

    /**
     * Builds the saved record from the loaded value. If that value has not arrived yet, id and
     * dateCreate fall back to 0 and type falls back to NOTHING.
     */
    fun update(fieldOne:String, list:List<String>){
        repo.updateEx(
            Exercise(
                id = exercise.value?.id ?: 0L,
                dateCreate = exercise.value?.dateCreate ?: 0L,
                listString = list,
                fieldOne = fieldOne,
                type = exercise.value?.type ?: TypeEx.NOTHING
            )
        )
    }

    fun add(fieldOne:String, list:List<String>, typeEx:TypeEx){
        repo.addExercise(
            Exercise(
                dateCreate = System.currentTimeMillis(),
                listString = list,
                fieldOne = fieldOne,
                type = typeEx
            )
        )
    }

    fun delete(id:Long){
        repo.deleteEx(id)
    }
}
