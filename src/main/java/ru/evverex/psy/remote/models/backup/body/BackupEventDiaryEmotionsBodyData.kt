/*
 * Bundles a batch of emotion diary events with one session token, so a single object carries the
 * whole list.
 */
package ru.evverex.psy.remote.models.backup.body

class BackupEventDiaryEmotionsBodyData(
    val emotions_events_array: List<EventDiaryEmotionsBody>,
    val session_token: String
)
