/*
 * Pairs a course_id with the session_token, both required and non-null.
 */
package ru.evverex.psy.remote.models.body.courses_body

class CourseIdBody(
    val course_id: String,
    val session_token: String
)
