/*
 * Wraps a list of exercise records with the session token they are sent under.
 */
package ru.evverex.psy.remote.models.backup.body

class BackupExerciseBodyData(
    val exercises_array: List<ExerciseBody>,
    val session_token: String
)
