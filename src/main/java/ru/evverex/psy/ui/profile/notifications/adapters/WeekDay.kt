/*
 * Converts weekdays between three forms: a string resource for the label, the java.util.Calendar
 * day constant, and the English day name sent by the backend. Declaration order runs Monday to
 * Sunday, and AdapterSelectorText uses that order for its rows. getWeekDayFullName builds a full
 * name in the device locale through Calendar and SimpleDateFormat.
 */
package ru.evverex.psy.ui.profile.notifications.adapters

import androidx.annotation.StringRes
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.evverex.psy.R

enum class WeekDay(
    @StringRes val nameRes: Int,
) {
    MON(R.string.week_day_1),
    TUE(R.string.week_day_2),
    WED(R.string.week_day_3),
    THU(R.string.week_day_4),
    FRI(R.string.week_day_5),
    SAT(R.string.week_day_6),
    SUN(R.string.week_day_7),
    ;

    fun getCalendarWeekDay(): Int{
        return when(this){
            MON -> Calendar.MONDAY
            TUE -> Calendar.TUESDAY
            WED -> Calendar.WEDNESDAY
            THU -> Calendar.THURSDAY
            FRI -> Calendar.FRIDAY
            SAT -> Calendar.SATURDAY
            SUN -> Calendar.SUNDAY
        }
    }

    // разбор английских названий дней недели с бэкенда
    companion object{
        /**
         * Matching is exact and case-sensitive, so "monday" or " Monday" gives null rather than a
         * day.
         */
        fun parseBackendWeekDay(backendWeekDay: String): WeekDay?{
            return when(backendWeekDay){
                "Monday" -> MON
                "Tuesday" -> TUE
                "Wednesday" -> WED
                "Thursday" -> THU
                "Friday" -> FRI
                "Saturday" -> SAT
                "Sunday" -> SUN
                else -> null
            }
        }
    }

    fun getWeekDayFullName(): String {
        val currentCalendar = Calendar.getInstance()
        // Setting DAY_OF_WEEK moves the current date to that day within its week, and only the
        // weekday matters for the format below.
        currentCalendar.set(Calendar.DAY_OF_WEEK, getCalendarWeekDay())

        var dayOfWeek = SimpleDateFormat("EEEE", Locale.getDefault()).format(currentCalendar.time)

        // Only the first character is capitalized: in a Russian locale "понедельник" becomes
        // "Понедельник", while English names already start in uppercase and pass unchanged.
        dayOfWeek = dayOfWeek.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        return dayOfWeek
    }

}
