/*
 * Groups a list of EmotionsTable entries under one category's colour, name and emoji, with the
 * session_token.
 */
package ru.evverex.psy.remote.models.body.emotions_table

class CategoryEmotionsTable(
    val id: String = "",
    val session_token: String,
    val color: String,
    val name: String,
    val emoji: String,
    val emotions: List<EmotionsTable>
)
