/*
 * Exposes the repository's emotion events as LiveData and looks up emotions by their ids.
 */
package ru.evverex.psy.ui.main.diary_emotions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.emotions.EmotionEvent
import ru.evverex.psy.models.emotions.EmotionLocal

class DiaryEmotionsViewModel : ViewModel() {

    private val repo = Repository.get()
    val emoEvents: LiveData<List<EmotionEvent>> = repo.emoEventsList

    /**
     * The result is returned synchronously, so the repository lookup runs on the calling thread.
     */
    fun getEmotionsByIds(ids: Collection<Long>): List<EmotionLocal> {
        return repo.getEmotionsByIds(ids)
    }
}
