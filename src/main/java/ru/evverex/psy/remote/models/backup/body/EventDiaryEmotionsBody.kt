/*
 * Represents one emotion diary entry, with its local id, date and time as Long values, its text
 * fields, and its EmotionLocal items.
 */
package ru.evverex.psy.remote.models.backup.body

import ru.evverex.psy.models.emotions.EmotionLocal

class EventDiaryEmotionsBody(
    val local_id: Long,
    val date: Long,
    val time: Long,
    val fields: List<String>,
    val emotions: List<EmotionLocal>
)
