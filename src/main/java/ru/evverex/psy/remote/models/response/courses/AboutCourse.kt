/*
 * Describes a course's presentation details; title, lang, period and description may be null,
 * while every other field is a required string.
 */
package ru.evverex.psy.remote.models.response.courses

class AboutCourse(
    val title: String?,
    val lang: String?,
    val period: String?,
    val description: String?,
    val for_whom: String,
    val results: String,
    val price: String,
    val category: String,
    val image: String
) {
}
