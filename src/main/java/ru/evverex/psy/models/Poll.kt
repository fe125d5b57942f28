/*
 * Room entity for one poll: its creation time and its answers, stored as a list through Converter.
 * An id of 0 lets Room generate a new id.
 */
package ru.evverex.psy.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity
@TypeConverters(Converter::class)
class Poll(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val dateCreate: Long,
    val question: List<Answer>,
)
