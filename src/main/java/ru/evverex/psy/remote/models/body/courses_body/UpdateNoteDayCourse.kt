/*
 * Targets one day by day_id; note and note_two default to null.
 */
package ru.evverex.psy.remote.models.body.courses_body

class UpdateNoteDayCourse(
    val session_token: String,
    val day_id: String,
    val note: String? = null,
    val note_two: String? = null,

    )
