/*
 * Declares the Room database over five entity tables at schema version 2, with five DAO accessors;
 * build opens it under NAME with the 1-to-2 migration registered and main-thread queries allowed.
 */
package ru.evverex.psy.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.evverex.psy.data.dao.CategoryEmotionDao
import ru.evverex.psy.data.dao.EmoDiaryDao
import ru.evverex.psy.data.dao.EmotionDao
import ru.evverex.psy.data.dao.ExerciseDao
import ru.evverex.psy.data.dao.PollDao
import ru.evverex.psy.models.Converter
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.Poll
import ru.evverex.psy.models.emotions.CategoryEmotionsLocal
import ru.evverex.psy.models.emotions.EmotionEvent
import ru.evverex.psy.models.emotions.EmotionLocal

/**
 * Any entity change needs a higher version and a matching Migration; with no destructive fallback
 * set, Room throws on opening a database it cannot migrate.
 */
@Database(
    entities = [Exercise::class, Poll::class, EmotionEvent::class, EmotionLocal::class, CategoryEmotionsLocal::class],
    version = 2,
    exportSchema = false
)
/**
 * ConverterApp supplies the LocalDate-to-Long conversion used alongside Converter.
 */
@TypeConverters(Converter::class, ConverterApp::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun exerciseDao(): ExerciseDao
    abstract fun pollDao(): PollDao
    abstract fun emoDiaryDao(): EmoDiaryDao
    abstract fun emotionDao(): EmotionDao
    abstract fun categoryEmotionDao(): CategoryEmotionDao

    companion object {
        /**
         * The file name on disk; a different name would open a separate, empty database.
         */
        const val NAME = "psy_database"

        // Version 1 emotion tables lack the newer columns: they are added in place.
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) = db.repairEmotionCategoryTables()
        }

        // Callers query from the main thread, so main-thread queries are allowed.
        fun build(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, NAME)
                .addMigrations(MIGRATION_1_2)
                .allowMainThreadQueries()
                .build()
    }
}
