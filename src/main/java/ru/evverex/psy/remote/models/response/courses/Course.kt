/*
 * Pairs a course_id with optional AboutCourse details and an optional list of DayCourse days.
 */
package ru.evverex.psy.remote.models.response.courses

class Course(
    val course_id: String,
    val about: AboutCourse?,
    val days: List<DayCourse>?
) {
}
