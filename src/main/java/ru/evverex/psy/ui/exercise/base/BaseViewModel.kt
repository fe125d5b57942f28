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
