/*
 * Room relation result: one category row with every EmotionLocal whose category_id equals that
 * row's id.
 */
package ru.evverex.psy.models.emotions

import androidx.room.Embedded
import androidx.room.Relation

class CategoryWithEmotions(
    @Embedded val categoryEmotionsLocal: CategoryEmotionsLocal,
    @Relation(
        parentColumn = "id",
        entityColumn = "category_id"
    )
    val emotions: List<EmotionLocal>
) {
    /**
     * Lets callers destructure as val (category, emotions).
     */
    operator fun component1() = categoryEmotionsLocal

    operator fun component2() = emotions
}
