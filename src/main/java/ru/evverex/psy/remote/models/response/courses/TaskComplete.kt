/*
 * Plain holder of five non-null task strings, without the equality or copy that data classes
 * generate.
 */
package ru.evverex.psy.remote.models.response.courses

class TaskComplete(
    val task_id:String,
    val note:String,
    val title: String,
    val type:String,
    val description:String)
