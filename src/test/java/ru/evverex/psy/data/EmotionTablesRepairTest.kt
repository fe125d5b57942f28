/*
 * Checks that a database reporting version 1, whose two emotion tables lack most of their columns,
 * is read back through Repository with defaults in the missing columns. It first lets AppDatabase
 * create the file and then rewrites both tables with raw SQLite.
 */
package ru.evverex.psy.data

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmotionTablesRepairTest {
    @Test
    fun openingVersionOneAddsMissingEmotionColumns() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Touching writableDatabase makes Room create the file and its schema before closing, so
        // the raw connection below has tables to drop.
        AppDatabase.build(context).run { openHelper.writableDatabase; close() }
        // Flag 0 is SQLiteDatabase.OPEN_READWRITE.
        SQLiteDatabase.openDatabase(context.getDatabasePath(AppDatabase.NAME).path, null, 0).use { db ->
            db.execSQL("DROP TABLE EmotionLocal")
            // Only id, categoryId and nameRes remain, so every other field read below comes from
            // the repair; the single row is read back as id 1.
            db.execSQL("CREATE TABLE EmotionLocal (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, categoryId INTEGER NOT NULL, nameRes INTEGER)")
            db.execSQL("INSERT INTO EmotionLocal (categoryId) VALUES (3)")
            db.execSQL("DROP TABLE CategoryEmotionsLocal")
            db.execSQL("CREATE TABLE CategoryEmotionsLocal (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order` INTEGER NOT NULL)")
            db.execSQL("INSERT INTO CategoryEmotionsLocal (`order`) VALUES (4)")
            // The next open through Room meets a database that reports version 1.
            db.version = 1
        }

        Repository.initialize(context)
        val repo = Repository.get()
        val emotion = repo.getEmotionsByIds(listOf(1L)).single()
        // categoryId keeps the inserted 3; the columns that were absent are expected as 0, -1,
        // empty text, 0, empty text and 255.
        assertEquals(listOf(3L, 0L, -1, "", 0, "", 255), emotion.run {
            listOf(categoryId, category_id, nameResDefaultPosition, name, color, emoji, level)
        })
        val category = repo.getCategoryEmotionsById(1)
        assertEquals(listOf(4, -1, "", 0, ""), category.run { listOf(sorter, nameResDefaultPosition, name, color, emoji) })
    }
}
