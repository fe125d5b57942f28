/*
 * Keeps emotion categories for a table screen from two sources: a LiveData from the local
 * repository and a remote fetch stored in a private MutableLiveData. categoryEmotionsLocal is
 * lateinit, so getCategoryEmotions must run before anything reads it.
 */
package ru.evverex.psy.ui.main.diary_emotions.table_emotions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.emotions.CategoryWithEmotions
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.remote.models.response.emotions.CategoryEmotionsCustom

class TableEmotionsViewModel : BaseRemoteViewModel() {

    private val repoLocal = Repository.get()
    private val categoryEmotions = MutableLiveData<List<CategoryEmotionsCustom>>()
    lateinit var categoryEmotionsLocal:LiveData<List<CategoryWithEmotions>>

    fun getCategoryEmotions() {
        // Each call assigns a new LiveData, so observers on the earlier one are not moved to it.
        categoryEmotionsLocal = repoLocal.getListCategoryEmotionsLiveData()
    }
    fun getEmotions(token: String) {
        viewModelScope.launch {
            // Any exception prints its stack trace and yields an empty list instead.
            categoryEmotions.value = try {
                repoRemote.getEmotions(SessionToken(token)).emotions
            } catch (e: Exception) {
                e.printStackTrace()
                listOf()
            }
        }
    }
}
