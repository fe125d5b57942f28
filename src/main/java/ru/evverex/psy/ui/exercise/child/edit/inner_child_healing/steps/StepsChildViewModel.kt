/*
 * Builds and saves exercise records through the repository. addExercise copies the exercise held
 * in exercises, or a blank one, adding the step texts and a fresh timestamp. updateExercise stores
 * the held value unchanged.
 */
package ru.evverex.psy.ui.exercise.child.edit.inner_child_healing.steps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx

class StepsChildViewModel : ViewModel() {

    val exercises = MutableLiveData<Exercise>()
    private val repo = Repository.get()

    fun addExercise(
        fieldTwo: String,
        fieldThree: String,
        list: List<CharSequence>
    ) {
        // The fallback's NOTHING type never reaches the repository, because the copy below always
        // sets INNER_CHILD_HEALING.
        val exercise =
            exercises.value ?: Exercise(type = TypeEx.NOTHING)
        val entry = exercise.copy(
            dateCreate = System.currentTimeMillis(),
            listString = list.map { it.toString() },
            fieldTwo = fieldTwo,
            fieldThree = fieldThree,
            type = TypeEx.INNER_CHILD_HEALING
        )
        repo.addExercise(entry)
    }

    fun updateExercise() {
        // Does nothing while exercises holds no value.
        exercises.value?.let {
            repo.updateEx(it)
        }
    }
}
