/*
 * Declares a type with no properties, constructor parameters or members.
 */
package ru.evverex.psy.remote.models.body.courses_body

class CoursesIdsBody
