/*
 * Exposes the exercise list for the list screen by relaying the repository's LiveData through a
 * MediatorLiveData, which always has at most one source attached.
 */
package ru.evverex.psy.ui.exercise.child.edit.inner_child_healing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx

class ListChildViewModel : ViewModel() {
  private val repo = Repository.get()

  private val _exercises = MediatorLiveData<List<Exercise>>()
  val exercises: LiveData<List<Exercise>> = _exercises
  private var exSource: LiveData<*>? = null

  fun getEx(typeEx: TypeEx) {
    // Removing the previous source before adding the new one keeps repeated getEx calls from
    // stacking sources.
    exSource?.let { _exercises.removeSource(it) }
    val source = repo.getExListByArchive(
      typeEx, false
    )
    exSource = source
    _exercises.addSource(
      source
    ) {
      _exercises.value = it
    }
  }
}
