/*
 * Lets a RecyclerView list diff match emotion rows by emotion_id, so an edited emotion updates in
 * place, and rebinds a row only when equals reports a change.
 */
package ru.evverex.psy.ui.main.diary_emotions.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.evverex.psy.models.emotions.EmotionLocal

private object EmotionLocalDiffUtil : DiffUtil.ItemCallback<EmotionLocal>() {

    override fun areItemsTheSame(oldItem: EmotionLocal, newItem: EmotionLocal): Boolean {
        return oldItem.emotion_id == newItem.emotion_id
    }

    override fun areContentsTheSame(oldItem: EmotionLocal, newItem: EmotionLocal): Boolean {
        return oldItem == newItem
    }
}
