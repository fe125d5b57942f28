/*
 * Describes one event-diary emotion entry with its identifiers, its date and time as strings, its
 * text fields and its attached EmotionLocal values.
 */
package ru.evverex.psy.remote.models.backup.response

import ru.evverex.psy.models.emotions.EmotionLocal

class EventDiaryEmotionsResponse(
    val id: String,
    val local_id: String,
    val user_id: String,
    val date: String,
    val time: String,
    val fields: List<String>,
    val emotions: List<EmotionLocal>
)
