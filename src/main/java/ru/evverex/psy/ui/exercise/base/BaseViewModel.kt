package ru.evverex.psy.ui.exercise.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.Exercise

open class BaseViewModel : ViewModel() {
    protected val repo = Repository.get()
    /**
     * Reading this before getExById throws UninitializedPropertyAccessException.
     */
    lateinit var exercise: LiveData<Exercise>

    fun getExById(id: Long) {
        exercise = repo.getExById(id)
    }

    /**
     * Adds ex as a new entry, or, for id > 0, updates the loaded one keeping its id, date and type.
     */
    fun save(id: Long, ex: Exercise) {
        val old = if (id > 0) exercise.value else null
        if (old != null) repo.updateEx(ex.copy(id = old.id, dateCreate = old.dateCreate, type = old.type))
        else repo.addExercise(ex.copy(dateCreate = System.currentTimeMillis()))
    }

    fun delete(id: Long) {
        repo.deleteEx(id)
    }

    fun updateArchive(
        isArchive: Boolean,
        id: Long,
    ) {
        repo.updateIsArchiveEx(id, isArchive)
    }
}
