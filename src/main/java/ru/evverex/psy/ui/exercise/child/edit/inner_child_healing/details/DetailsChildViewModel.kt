/*
 * Builds an Exercise from the edited texts and list. It copies the id, creation date and type from
 * the loaded exercise, or uses 0, 0 and TypeEx.NOTHING when nothing is loaded. It then passes the
 * result to repo.updateEx.
 */
package ru.evverex.psy.ui.exercise.child.edit.inner_child_healing.details

import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.exercise.base.BaseViewModel

class DetailsChildViewModel : BaseViewModel() {

    fun update(
        fieldTwo: String,
        fieldThree: String,
        listSteps: List<String>
    ) {
        val ex = Exercise(
            id = exercise.value?.id ?: 0,
            dateCreate = exercise.value?.dateCreate ?: 0,
            listString = listSteps,
            fieldTwo = fieldTwo,
            fieldThree = fieldThree,
            type = exercise.value?.type ?: TypeEx.NOTHING,
        )
        repo.updateEx(ex)
    }
}
