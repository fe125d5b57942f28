/*
 * One finished course day, with its title, two required notes and its completed tasks.
 */
package ru.evverex.psy.remote.models.response.courses

class DayComplete(
    val day_id: String,
    val note: String,
    val note_two: String,
    val title: String,
    val tasks: List<TaskComplete>
) {
}
