/*
 * Represents one answered poll question. Only question has a default; position, assessment and
 * comment must be supplied.
 */
package ru.evverex.psy.remote.models.backup.body

class PollQuestions(
    val question: String = "",
    val position: Int,
    val assessment: Int,
    val comment: String
)
