/*
 * Names one emotion category by id, together with the session_token.
 */
package ru.evverex.psy.remote.models.body.emotions_table

class DeleteEmotionsCategory(
    val session_token: String,
    val id: String
)
