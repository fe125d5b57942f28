/*
 * Addresses one task by task_id and day_id, carrying a required note string.
 */
package ru.evverex.psy.remote.models.body.courses_body

class UpdateTaskCourse(
    val session_token: String,
    val task_id: String,
    val day_id: String,
    val note: String,
)
