/*
 * Helps a RecyclerView list diff decide which emotion event rows are the same entry, by event id,
 * and which of them need to be redrawn.
 */
package ru.evverex.psy.ui.main.diary_emotions.adapter

import ru.evverex.psy.ui.main.diary_emotions.EmotionEventUiModel

private object DiffUtil :
    androidx.recyclerview.widget.DiffUtil.ItemCallback<EmotionEventUiModel>() {
    override fun areItemsTheSame(
        oldItem: EmotionEventUiModel,
        newItem: EmotionEventUiModel,
    ): Boolean = oldItem.emotionEvent.id == newItem.emotionEvent.id

    /**
     * The models are compared with equals, so a changed model at the same id rebinds that row.
     */
    override fun areContentsTheSame(
        oldItem: EmotionEventUiModel,
        newItem: EmotionEventUiModel,
    ): Boolean = oldItem == newItem
}
