/*
 * Carries a full notification: the owning user, time, timezone, week day, date, interval, title,
 * text and state, all as required strings.
 */
package ru.evverex.psy.remote.models.body

class NotificationBody(
    val user_id: String,
    val time: String,
    val timezone: String,
    val week_day: String,
    val date: String,
    val time_interval: String,
    val notice_title: String,
    val notice_text: String,
    val state: String,
)
