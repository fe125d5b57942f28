/*
 * Holds the diary editor's draft and passes reads, saves and deletes on to repo.
 */
package ru.evverex.psy.ui.main.diary_emotions.edit

import ru.evverex.psy.models.emotions.EmotionEvent
import ru.evverex.psy.ui.exercise.base.BaseViewModel

class EditDiaryEmoViewModel : BaseViewModel() {
    /**
     * Черновик записи: переживает пересоздание экрана (например, после выбора эмоций).
     */
    var event: EmotionEvent? = null

    fun getEmoEventById(id: Long) = repo.getEmoEventById(id)

    fun getEmotionsByIds(ids: Collection<Long>) = repo.getEmotionsByIds(ids)

    fun save(event: EmotionEvent) {
        // An id above 0 updates the stored row; 0 or less adds a new one.
        if (event.id > 0) repo.emotionEventDao.update(event) else repo.emotionEventDao.add(event)
    }

    fun deleteEvent(id: Long) {
        repo.emotionEventDao.deleteById(id)
    }
}
