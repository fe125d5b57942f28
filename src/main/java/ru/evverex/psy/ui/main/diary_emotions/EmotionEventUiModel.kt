/*
 * Holds one diary emotion event for display, along with its selection flags and the emotion data
 * shown with it.
 */
package ru.evverex.psy.ui.main.diary_emotions

import ru.evverex.psy.models.emotions.EmotionEvent
import ru.evverex.psy.models.emotions.EmotionLocal

data class EmotionEventUiModel(
    val emotionEvent: EmotionEvent,
    val selected: Boolean,
    val selectionMode: Boolean,
    val emotionIdsList: HashSet<Long>,
    val emotionsList: List<EmotionLocal>,
)
