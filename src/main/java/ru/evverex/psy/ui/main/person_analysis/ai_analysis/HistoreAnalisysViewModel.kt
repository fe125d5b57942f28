/*
 * Exposes the non-archived PERSONAL_ANALYSIS exercises from the repository as LiveData. getEx must
 * run before elements is read.
 */
package ru.evverex.psy.ui.main.person_analysis.ai_analysis

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx

class HistoreAnalisysViewModel : ViewModel() {
    /**
     * Stays unassigned until getEx is called.
     */
    lateinit var elements: LiveData<List<Exercise>>
    private val repo = Repository.get()
    fun getEx() {
        elements = repo.getExListByArchive(TypeEx.PERSONAL_ANALYSIS, false)
    }
}
