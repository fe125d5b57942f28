/*
 * One day of an active course with its notes and tasks; count is the only mutable field and starts
 * as null.
 */
package ru.evverex.psy.remote.models.response.courses

data class DayActiveCourse(
    val day_id: String,
    val title: String?,
    val description: String,
    val note: String,
    val note_two: String?,
    val tasks: List<TaskCourse>,
    var count: Int? = null
)
