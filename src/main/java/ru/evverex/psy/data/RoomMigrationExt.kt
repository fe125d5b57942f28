package ru.evverex.psy.data

import androidx.sqlite.db.SupportSQLiteDatabase

private fun SupportSQLiteDatabase.tableColumns(table: String): Set<String> {
    val result = mutableSetOf<String>()
    query("PRAGMA table_info(`$table`)").use { cursor ->
        val nameIdx = cursor.getColumnIndex("name")
        while (cursor.moveToNext()) {
            result.add(cursor.getString(nameIdx))
        }
    }
    return result
}

private fun SupportSQLiteDatabase.addColumnIfMissing(
    table: String,
    column: String,
    definition: String
) {
    // Columns are read again on every call, so running the repair a second time adds nothing
    // twice.
    if (column !in tableColumns(table)) {
        execSQL("ALTER TABLE `$table` ADD COLUMN $definition")
    }
}

/** Приводит таблицы эмоций к схеме Room без удаления БД. */
fun SupportSQLiteDatabase.repairEmotionCategoryTables() {
    repairCategoryEmotionsLocal()
    repairEmotionLocal()
}

// Missing table: nothing to repair.
private fun SupportSQLiteDatabase.repairCategoryEmotionsLocal() {
    val existing = tableColumns("CategoryEmotionsLocal")
    if (existing.isEmpty()) return

    // SQLite rejects ADD COLUMN with NOT NULL unless a non-null DEFAULT is given, which is why
    // every definition carries one.
    addColumnIfMissing("CategoryEmotionsLocal", "name", "`name` TEXT NOT NULL DEFAULT ''")
    addColumnIfMissing("CategoryEmotionsLocal", "nameResDefaultPosition", "`nameResDefaultPosition` INTEGER NOT NULL DEFAULT -1")
    addColumnIfMissing("CategoryEmotionsLocal", "color", "`color` INTEGER NOT NULL DEFAULT 0")
    addColumnIfMissing("CategoryEmotionsLocal", "emoji", "`emoji` TEXT NOT NULL DEFAULT ''")

    // Newly added columns already hold their defaults, so these updates only change older columns
    // that contain NULLs.
    execSQL("UPDATE `CategoryEmotionsLocal` SET `name` = '' WHERE `name` IS NULL")
    execSQL("UPDATE `CategoryEmotionsLocal` SET `nameResDefaultPosition` = -1 WHERE `nameResDefaultPosition` IS NULL")
    execSQL("UPDATE `CategoryEmotionsLocal` SET `color` = 0 WHERE `color` IS NULL")
    execSQL("UPDATE `CategoryEmotionsLocal` SET `emoji` = '' WHERE `emoji` IS NULL")
}

private fun SupportSQLiteDatabase.repairEmotionLocal() {
    val existing = tableColumns("EmotionLocal")
    if (existing.isEmpty()) return

    addColumnIfMissing("EmotionLocal", "color", "`color` INTEGER NOT NULL DEFAULT 0")
    addColumnIfMissing("EmotionLocal", "name", "`name` TEXT NOT NULL DEFAULT ''")
    addColumnIfMissing("EmotionLocal", "nameResDefaultPosition", "`nameResDefaultPosition` INTEGER NOT NULL DEFAULT -1")
    addColumnIfMissing("EmotionLocal", "emoji", "`emoji` TEXT NOT NULL DEFAULT ''")
    addColumnIfMissing("EmotionLocal", "level", "`level` INTEGER NOT NULL DEFAULT 255")
    addColumnIfMissing("EmotionLocal", "category_id", "`category_id` INTEGER NOT NULL DEFAULT 0")

    execSQL("UPDATE `EmotionLocal` SET `color` = 0 WHERE `color` IS NULL")
    execSQL("UPDATE `EmotionLocal` SET `name` = '' WHERE `name` IS NULL")
    execSQL("UPDATE `EmotionLocal` SET `nameResDefaultPosition` = -1 WHERE `nameResDefaultPosition` IS NULL")
    execSQL("UPDATE `EmotionLocal` SET `emoji` = '' WHERE `emoji` IS NULL")
    execSQL("UPDATE `EmotionLocal` SET `level` = 255 WHERE `level` IS NULL")
}
