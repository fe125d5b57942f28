/*
 * Room data-access object for EmotionLocal rows. It looks emotions up by category, id or id set,
 * bulk-writes them, reassigns categories, and picks a default emotion by position.
 */
package ru.evverex.psy.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ru.evverex.psy.models.emotions.EmotionLocal

@Dao
abstract class EmotionDao {
    @Query("SELECT DISTINCT * FROM EmotionLocal where categoryId = :categoryId")
    abstract fun getEmotionsByCategoryId(categoryId: Long): List<EmotionLocal>

    @Query("SELECT DISTINCT * FROM EmotionLocal where id = :id")
    abstract fun getEmotionsById(id: Long): List<EmotionLocal>

    /**
     * Existing ids are overwritten, so the same list can be saved again without conflict errors.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun createEmotions(emotions: List<EmotionLocal>)

    @Update
    abstract fun update(emotions: List<EmotionLocal>)

    /**
     * Returns the id at the given zero-based position among rows with a non-null nameRes, in id
     * order. For example, position 2 yields the third such id.
     */
    @Query("Select id from EmotionLocal where nameRes is not null order by id limit 22  offset  :position")
    abstract fun getEmotionIdByNameResDefaultPosition(position: Int): Long

    @Query("SELECT DISTINCT * FROM EmotionLocal WHERE id IN (:ids)")
    abstract fun getEmotionsByIds(ids: Collection<Long>): List<EmotionLocal>

    /**
     * Moves every emotion whose id is not in emotionsRetain into categoryId. With an empty array,
     * NOT IN matches every row.
     */
    @Query("UPDATE EmotionLocal SET categoryId = :categoryId WHERE id Not IN (:emotionsRetain)")
    abstract fun retainEmotionsCategoryByIds(emotionsRetain: LongArray, categoryId: Long)
}
