/*
 * Holds one notification schedule whose week_day field is a comma-separated list of day tokens,
 * turned into WeekDay values only when requested.
 */
package ru.evverex.psy.remote.models.response

import ru.evverex.psy.ui.profile.notifications.adapters.WeekDay

class NotificationsResp(
    val user_id: String,
    val time: String,
    val utc: String,
    val week_day: String,
    val date: String,
    val time_interval: String,
    val notice_title: String,
    val notice_text: String,
    val state: String,
    val notification_id: String
) {
    fun getWeekDayNames(): String {
        val days = week_day.split(",")
        // Tokens for which parseBackendWeekDay returns null are skipped, not kept as blank
        // entries.
        return days.mapNotNull { WeekDay.parseBackendWeekDay(it)?.getWeekDayFullName() }
            .joinToString(", ")
    }

    fun getWeekDay(): List<WeekDay> {
        val days = week_day.split(",")
        return days.mapNotNull { WeekDay.parseBackendWeekDay(it) }
    }
}
