package ru.evverex.psy.data

import androidx.room.TypeConverter
import java.time.LocalDate
import java.time.ZoneId

/**
 * A LocalDate becomes the epoch milliseconds of its start in the device zone, the same scale as
 * the dateCreate columns it is compared with.
 */
object ConverterApp {
    @TypeConverter
    @JvmStatic
    fun fromLocalDate(date: LocalDate): Long =
        date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
