/*
 * Wraps one notification_id string that names a single notification in a body.
 */
package ru.evverex.psy.remote.models.body

class NotificationsSingleBody(val notification_id: String)
