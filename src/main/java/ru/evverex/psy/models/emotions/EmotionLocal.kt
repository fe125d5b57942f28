package ru.evverex.psy.models.emotions

import android.content.res.Resources
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.evverex.psy.ui.main.diary_emotions.table_emotions.TableEmotionsFragment

/**
 * category_id links the emotion to its CategoryEmotionsLocal; categoryId is the column EmotionDao
 * filters on and holds the same id. -1 in nameResDefaultPosition means name is stored here; any
 * other value indexes TableEmotionsFragment.emotionNameIds.
 */
@Entity
data class EmotionLocal(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val emotion_id: Long = 0,
    val categoryId: Long = 0,
    val category_id: Long = categoryId,
    val nameRes: Int? = null,
    val nameResDefaultPosition: Int = -1,
    val name: String = "",
    val color: Int = 0,
    val emoji: String = "",
    val level: Int = 255,
) {
    fun getName(res: Resources): String {
        if (nameResDefaultPosition == -1) return name
        val nameId = TableEmotionsFragment.emotionNameIds.getOrNull(nameResDefaultPosition) ?: return ""
        return res.getString(nameId)
    }
}
