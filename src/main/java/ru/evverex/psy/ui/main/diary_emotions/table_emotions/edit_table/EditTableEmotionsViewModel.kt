/*
 * Passes create, update and delete of a category with its emotions straight to the local
 * repository. It also exposes one category, looked up by id, as LiveData.
 */
package ru.evverex.psy.ui.main.diary_emotions.table_emotions.edit_table

import androidx.lifecycle.LiveData
import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.emotions.CategoryWithEmotions

class EditTableEmotionsViewModel : BaseRemoteViewModel() {

    private val repoLocal = Repository.get()
    /**
     * Unset until getCategoryEmotions runs; reading it earlier throws.
     */
    lateinit var categoryWithEmotions: LiveData<CategoryWithEmotions>

    fun createCategoryEmotions(body: CategoryWithEmotions) {
        repoLocal.createCategoryEmotions(body)
    }

    fun updateCategoryEmotions(body: CategoryWithEmotions) {
        repoLocal.updateCategoryEmotions(body)
    }

    fun deleteCategoryEmotions(id: Long) {
        repoLocal.deleteCategoryEmotions(id)
    }

    fun getCategoryEmotions(id: Long) {
        // A repeat call replaces the reference, so observers must attach again.
        categoryWithEmotions = repoLocal.getCategoryEmotionsByIdLiveData(id)
    }
}
