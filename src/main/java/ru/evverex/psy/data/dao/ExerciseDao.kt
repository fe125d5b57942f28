/*
 * Room access to the Exercise table: single-row writes and deletes, archive toggling, LiveData
 * reads for the screens, and plain lists for backup and date-range statistics. Being an abstract
 * class lets replaceAllExercisesForBackup be a concrete @Transaction method built from deleteAll
 * and addList.
 */
package ru.evverex.psy.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx

@Dao
abstract class ExerciseDao {
    @Insert
    abstract fun add(exercise: Exercise): Long

    @Update
    abstract fun update(exercise: Exercise)

    @Query("DELETE FROM Exercise WHERE id = :id")
    abstract fun deleteById(id: Long)

    /**
     * Room reruns this LiveData query when the table changes and emits null while no row has the
     * id.
     */
    @Query("SELECT * FROM Exercise WHERE id = :id")
    abstract fun exerciseById(id: Long): LiveData<Exercise>

    @Query("UPDATE Exercise SET isArchive = :isArchive WHERE id = :id")
    abstract fun updateIsArchive(id: Long, isArchive: Boolean)

    /**
     * Newest first.
     */
    @Query("SELECT * FROM Exercise WHERE type = :type AND isArchive = :isArchive ORDER BY dateCreate DESC")
    abstract fun getListByArchive(type: TypeEx, isArchive: Boolean): LiveData<List<Exercise>>

    @Query("SELECT * FROM Exercise")
    abstract fun getAllExercisesForBackup(): List<Exercise>

    @Query("DELETE FROM Exercise")
    abstract fun deleteAll()

    /**
     * Rows whose primary key already exists are overwritten rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun addList(exercises: List<Exercise>)

    /**
     * If addList fails, the delete is rolled back, so a bad backup leaves the old rows in place.
     */
    @Transaction
    open fun replaceAllExercisesForBackup(exercises: List<Exercise>) {
        deleteAll()
        addList(exercises)
    }

    /**
     * Both bounds are inclusive epoch milliseconds of dateCreate.
     */
    @Query("SELECT * FROM Exercise WHERE type = :type AND dateCreate BETWEEN :dateFrom AND :dateTo ORDER BY dateCreate")
    abstract fun getExercisesByTypeAndDateRange(type: TypeEx, dateFrom: Long, dateTo: Long): List<Exercise>

    @Query("SELECT type FROM Exercise WHERE dateCreate BETWEEN :dateFrom AND :dateTo")
    abstract fun typesByDateRange(dateFrom: Long, dateTo: Long): List<TypeEx>
}
