/*
 * Keeps the answers of the beliefs-finder steps in one immutable FinderBeliefsData inside
 * LiveData, replacing it with a copy on each edit. At the end, add turns those answers into an
 * Exercise and saves it through the repository from BaseViewModel.
 */
package ru.evverex.psy.ui.main.person_analysis.finder_beliefs.steps

import androidx.lifecycle.MutableLiveData
import androidx.media3.common.util.Log
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.exercise.base.BaseViewModel

class StepsFinderBeliefsViewModel : BaseViewModel() {
    // Define a LiveData object to store the fields
    val fieldsData = MutableLiveData<FinderBeliefsData>(FinderBeliefsData())

    // Method to update a specific field
    fun updateField(step: Int, value: String) {
        Log.d("ViewModelStep", "Before Update: $fieldsData")
        Log.d("ViewModelStep", "Step $step updated with: '$value'")
        // Falls back to a blank object if the LiveData holds null; a step outside 1 to 8 changes
        // no field but still reassigns the value, which notifies observers.
        var current = fieldsData.value ?: FinderBeliefsData()
        when (step) {
            1 -> current = current.copy(fieldOne = value)
            2 -> current = current.copy(fieldTwo = value)
            3 -> current = current.copy(fieldThree = value)
            4 -> current = current.copy(fieldFour = value)
            5 -> current = current.copy(fieldFive = value)
            6 -> current = current.copy(fieldSix = value)
            7 -> current = current.copy(fieldSeven = value)
            8 -> current = current.copy(fieldEight = value)
        }
        // Setting value must happen on the main thread; the text watchers call this from UI
        // callbacks.
        fieldsData.value = current
        Log.d("ViewModelStep", "After Update: $fieldsData")
    }

    // Method to reset the fields
    fun resetFields() {
        fieldsData.value = FinderBeliefsData()
    }

    fun add(fieldEight: String, date: Long) {
        // The last answer comes from the argument rather than the stored fieldEight, and the same
        // timestamp fills both dateCreate and date.
        val current = fieldsData.value ?: FinderBeliefsData()
        val ex = Exercise(
            type = TypeEx.FINDER_BELIEFS,
            dateCreate = date,
            date = date,
            fieldOne = current.fieldOne,
            fieldTwo = current.fieldTwo,
            fieldThree = current.fieldThree,
            fieldFor = current.fieldFour,
            fieldFife = current.fieldFive,
            fieldSix = current.fieldSix,
            fieldSeven = current.fieldSeven,
            fieldEight = fieldEight
        )
        repo.addExercise(ex)
    }
}
