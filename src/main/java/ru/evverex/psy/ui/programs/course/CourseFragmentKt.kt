/*
 * Declares two private string key constants used only inside this file.
 */
package ru.evverex.psy.ui.programs.course

private const val COURSE_ID = "course_id"
private const val IS_ACTIVE_COURSE = "is_active_course"
