package ru.evverex.psy.models.emotions

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A diary entry. date and time are epoch milliseconds of the chosen day and time, dateCreate sorts
 * the list (the day unless given); emotions holds the chosen EmotionLocal ids, comma-separated.
 */
@Entity
data class EmotionEvent(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val date: Long = 0,
    val time: Long = 0,
    val dateCreate: Long = date,
    val fieldOne: String = "",
    val fieldTwo: String = "",
    val fieldThree: String = "",
    val fieldFor: String = "",
    val fieldFife: String = "",
    val fieldSix: String = "",
    val fieldSeven: String = "",
    val fieldEight: String = "",
    val emotions: String = "",
) {
    val emotionsIds: List<Long>
        get() = emotions.split(",").mapNotNull { it.trim().toLongOrNull() }
}
