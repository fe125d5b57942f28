/*
 * Pairs the session_token with a save_course flag; both are required.
 */
package ru.evverex.psy.remote.models.body.courses_body

class StateActiveCourseBody(
    val session_token: String,
    val save_course: Boolean,
)
