/*
 * Addresses one task by task_id and day_id; is_done may stay null.
 */
package ru.evverex.psy.remote.models.body.courses_body

class UpdateTaskIsCheckCourse(
    val session_token: String,
    val task_id: String,
    val day_id: String,
    val is_done: Boolean? = null,
)
