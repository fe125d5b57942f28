/*
 * Room data-access object for Poll rows. It provides add, update and delete, newest-first and
 * by-id live queries, a date-range read, and backup export and restore; the restore wipes the
 * table and reinserts rows inside one transaction.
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
import ru.evverex.psy.models.Poll

@Dao
abstract class PollDao {

    @Insert
    abstract fun add(poll: Poll): Long

    @Update
    abstract fun update(poll: Poll)

    @Transaction
    @Query("SELECT DISTINCT * FROM Poll ")
    abstract fun getAllPollsForBackup(): List<Poll>

    @Query("DELETE FROM Poll")
    abstract fun deleteAll()

    /**
     * REPLACE lets restored polls keep their ids and overwrite clashes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun addList(polls: List<Poll>)

    /**
     * Runs as one transaction, so a failed insert rolls back the delete and the table is never
     * left emptied.
     */
    @Transaction
    open fun replaceAllPollForBackup(polls: List<Poll>) {
        deleteAll()
        addList(polls)
    }

    @Transaction
    @Query("SELECT DISTINCT * FROM Poll ORDER BY dateCreate DESC")
    abstract fun getLists(): LiveData<List<Poll>>

    @Transaction
    @Query("SELECT DISTINCT * FROM Poll where id = :id")
    abstract fun pollById(id: Long): LiveData<Poll>

    /**
     * Matches dateCreate exactly, so only a poll stored with that same value is returned.
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM Poll where dateCreate = :date")
    abstract fun pollByDate(date: Long): LiveData<Poll>

    @Query("DELETE FROM Poll WHERE id = :id")
    abstract fun deleteById(id: Long)

    /**
     * Returns each question column as its raw stored text. DISTINCT drops polls whose stored
     * answers are identical.
     */
    @Query("SELECT DISTINCT question FROM Poll where dateCreate >= :dateFrom AND dateCreate <= :dateTo")
    abstract fun pollStatistic(dateFrom: LocalDate, dateTo: LocalDate): List<String>

    /**
     * Both bounds are inclusive epoch milliseconds of dateCreate.
     */
    @Query("SELECT * FROM Poll WHERE dateCreate BETWEEN :dateFrom AND :dateTo ORDER BY dateCreate")
    abstract fun getPollsByDateRange(dateFrom: Long, dateTo: Long): List<Poll>
}
