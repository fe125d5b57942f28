/*
 * Updates a notification found by notification_id, and every other field is a nullable string that
 * defaults to null, so callers pass only the fields they set.
 */
package ru.evverex.psy.remote.models.body

class NotificationUpdateBody(
    val notification_id: String,
    val time: String? = null,
    val timezone: String? = null,
    val week_day: String? = null,
    val date: String? = null,
    val time_interval: String? = null,
    val notice_title: String? = null,
    val notice_text: String? = null,
    val state: String? = null,
)
