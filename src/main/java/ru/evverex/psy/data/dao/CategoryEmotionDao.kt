/*
 * Room data-access object for emotion categories in the CategoryEmotionsLocal table. It inserts,
 * updates and deletes rows by id. It reads them either as plain rows or as CategoryWithEmotions
 * results, each as a live or one-shot query, with list reads sorted case-insensitively by the
 * order column.
 */
package ru.evverex.psy.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ru.evverex.psy.models.emotions.CategoryEmotionsLocal
import ru.evverex.psy.models.emotions.CategoryWithEmotions

@Dao
abstract class CategoryEmotionDao {
    /**
     * Returns the row id that SQLite assigned to the inserted category.
     */
    @Insert
    abstract fun add(categoryEmotion: CategoryEmotionsLocal): Long

    @Update
    abstract fun update(categoryEmotion: CategoryEmotionsLocal)

    @Transaction
    @Query("SELECT DISTINCT * FROM CategoryEmotionsLocal ORDER BY `order` COLLATE NOCASE ASC")
    abstract fun getLists(): LiveData<List<CategoryWithEmotions>>

    @Transaction
    @Query("SELECT DISTINCT * FROM CategoryEmotionsLocal WHERE id = :id ")
    abstract fun categoryEmotionById(id: Long): CategoryEmotionsLocal

    @Transaction
    @Query("SELECT DISTINCT * FROM CategoryEmotionsLocal WHERE id = :id ")
    abstract fun categoryEmotionByIdLiveData(id: Long): LiveData<CategoryWithEmotions>

    @Transaction
    @Query("SELECT DISTINCT * FROM CategoryEmotionsLocal ORDER BY `order` COLLATE NOCASE ASC")
    abstract fun getCategoryEmotionsLocalList(): List<CategoryWithEmotions>

    @Query("DELETE FROM CategoryEmotionsLocal WHERE id = :id")
    abstract fun deleteById(id: Long)
}
