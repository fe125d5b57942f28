/*
 * Models a course the user has started, repeating the fields of AboutCourse alongside three
 * identifiers, a start_date string and an optional list of DayActiveCourse entries.
 */
package ru.evverex.psy.remote.models.response.courses

class ActiveCourse(
    val id: String,
    val course_id: String,
    val active_course_id: String,
    val title: String?,
    val lang: String?,
    val period: String?,
    val description: String?,
    val for_whom: String,
    val results: String,
    val price: String,
    val category: String,
    val image: String,
    val days: List<DayActiveCourse>?,
    val start_date: String
) {
}
