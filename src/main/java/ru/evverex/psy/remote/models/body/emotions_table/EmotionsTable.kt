/*
 * Describes one emotion by colour, name, emoji and level, each a string.
 */
package ru.evverex.psy.remote.models.body.emotions_table

class EmotionsTable(
    val emotion_id: String = "",
    val color: String,
    val name: String,
    val emoji: String,
    val level: String
)
