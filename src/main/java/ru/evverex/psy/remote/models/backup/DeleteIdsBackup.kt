/*
 * Pairs a list of backup entry ids with the session token sent alongside them.
 */
package ru.evverex.psy.remote.models.backup

class DeleteIdsBackup(
    val id: List<String>,
    val session_token: String
)
