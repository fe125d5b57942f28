/*
 * Wraps a list of poll records with the session token they are sent under.
 */
package ru.evverex.psy.remote.models.backup.body

class BackupPollBodyData(
    val polls_array: List<PollBody>,
    val session_token: String
)
