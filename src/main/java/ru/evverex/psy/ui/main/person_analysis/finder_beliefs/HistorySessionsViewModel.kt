/*
 * Holds the exercise list for the history screen and fetches it from the shared repository when
 * asked.
 */
package ru.evverex.psy.ui.main.person_analysis.finder_beliefs

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx

class HistorySessionsViewModel : ViewModel() {
    private val repo = Repository.get()
    lateinit var elements: LiveData<List<Exercise>>
    fun getEx(){
        // Each call replaces elements, so observers attached earlier stay on the old LiveData.
        elements = repo.getExListByArchive(TypeEx.FINDER_BELIEFS, false)
    }
}
