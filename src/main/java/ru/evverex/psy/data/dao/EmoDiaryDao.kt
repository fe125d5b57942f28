/*
 * Room data-access object for diary entries in the EmotionEvent table. It offers single-row edits,
 * newest-first live lists, a date-range read, and per-emotion counts for a period. The backup
 * reads and writes share deleteAll and addList, and replaceAllEmotionEventsForBackup wraps them in
 * one transaction.
 */
package ru.evverex.psy.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import java.time.LocalDate
import ru.evverex.psy.models.emotions.EmotionEvent

@Dao
abstract class EmoDiaryDao {
    @Insert
    abstract fun add(emotionEvent: EmotionEvent)

    @Update
    abstract fun update(emotionEvent: EmotionEvent)

    @Transaction
    @Query("SELECT DISTINCT * FROM EmotionEvent ")
    abstract fun getAllEmotionEventsForBackup(): List<EmotionEvent>

    @Query("DELETE FROM EmotionEvent")
    abstract fun deleteAll()

    /**
     * REPLACE means an incoming entry whose id already exists overwrites that row instead of
     * aborting the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun addList(eventEmotions: List<EmotionEvent>)

    /**
     * Delete and insert run in one transaction, so if addList fails, the deletion rolls back and
     * old entries remain.
     */
    @Transaction
    open fun replaceAllEmotionEventsForBackup(eventEmotions: List<EmotionEvent>) {
        deleteAll()
        addList(eventEmotions)
    }

    /**
     * Sorted by dateCreate descending, so the newest entry comes first.
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM EmotionEvent ORDER BY dateCreate DESC")
    abstract fun getLists(): LiveData<List<EmotionEvent>>

    @Transaction
    @Query("SELECT DISTINCT * FROM EmotionEvent where id = :id")
    abstract fun emotionEventById(id: Long): LiveData<EmotionEvent>

    @Query("DELETE FROM EmotionEvent WHERE id = :id")
    abstract fun deleteById(id: Long)

    /**
     * Groups on the stored emotions column value, so two entries count together only when their
     * stored values match exactly. The count column name must match EmotionStatistic's mapping.
     */
    @Query("SELECT DISTINCT emotions,count(emotions)  FROM EmotionEvent WHERE dateCreate >= :dateFrom AND dateCreate <= :dateTo GROUP BY emotions ORDER BY count(emotions) DESC")
    abstract fun emotionsStatistic(dateFrom: LocalDate, dateTo: LocalDate): List<EmotionStatistic>

    /**
     * Both bounds are inclusive epoch milliseconds of date.
     */
    @Query("SELECT * FROM EmotionEvent WHERE date BETWEEN :dateFrom AND :dateTo ORDER BY date, time")
    abstract fun getEmotionEventsByDateRange(dateFrom: Long, dateTo: Long): List<EmotionEvent>
}
