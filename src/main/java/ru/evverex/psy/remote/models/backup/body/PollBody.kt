/*
 * Represents one poll record, with its local id, creation time and list of answered questions.
 */
package ru.evverex.psy.remote.models.backup.body

class PollBody(
    val local_id: Long,
    val create_date: Long,
    val questions: List<PollQuestions>
)
