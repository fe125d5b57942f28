/*
 * Describes one poll entry with its identifiers, a create_date string and its PollQuestions, a
 * type taken from the body package.
 */
package ru.evverex.psy.remote.models.backup.response

import ru.evverex.psy.remote.models.backup.body.PollQuestions

class PollResponse(
    val id: String,
    val local_id: String,
    val user_id: String,
    val create_date: String,
    val questions: List<PollQuestions>
)
