/*
 * Holds a course day: its id, an optional title and a count that can be changed later.
 */
package ru.evverex.psy.remote.models.response.courses

data class DayCourse(
    val day_id:String,
    val title: String?,
    var count:Int? = null
)
