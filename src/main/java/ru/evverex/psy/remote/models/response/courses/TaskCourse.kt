/*
 * Course task record with a done flag; its count can be changed and defaults to null.
 */
package ru.evverex.psy.remote.models.response.courses

data class  TaskCourse(
    val id:Int,
    val task_id:String,
    val title: String,
    val description:String,
    val note:String,
    val type:String,
    val is_done:Boolean,
    var count:Int? = null)
