/*
 * Row type for emotionsStatistic, bound to that query's exact column names.
 */
package ru.evverex.psy.data.dao

import androidx.room.ColumnInfo

class EmotionStatistic(
    @ColumnInfo(name = "emotions") val emotionsStatistic: String,
    @ColumnInfo(name = "count(emotions)") val count: Int
) {
}
