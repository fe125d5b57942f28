/*
 * Turns epoch times into strings in the device's default time zone, and turns a millisecond
 * duration into hours, minutes and seconds through a string resource.
 */
package ru.evverex.psy.utils

import android.content.res.Resources
import ru.evverex.psy.R
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

private fun Long.format(pattern: String): String =
    DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()))

/** Все даты — миллисекунды эпохи, кроме dateToStringPro (секунды, как payDate с сервера). */
fun dateToString(millis: Long) = millis.format("dd.MM.yyyy")

fun dateToStringShort(millis: Long) = millis.format("dd.MM.yy")

fun Long.dateAndTimeToString() = format("dd.MM.yyyy HH:mm")

fun Long.dateToStringMonth() = format("d MMMM yyyy")

fun Long.dateToStringPro() = (this * 1000).format("dd.MM.yyyy")

/** Остаток времени в виде ЧЧ:ММ:СС. */
fun formatTimeHours(millis: Long, resources: Resources): String {
    val s = millis / 1000
    // For 3,725,000 ms, s is 3725, which gives 1 hour, 2 minutes and 5 seconds.
    return resources.getString(R.string.time_hours, s / 3600, s / 60 % 60, s % 60)
}
