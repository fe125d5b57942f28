/*
 * Record of a finished course for a user, in which every field is required, including its list of
 * DayComplete days.
 */
package ru.evverex.psy.remote.models.response.courses

class CompleteCourse(
    val course_id: String,
    val id: String,
    val user_id: String,
    val title: String,
    val lang: String,
    val period: String,
    val image: String,
    val days: List<DayComplete>
) {
}
