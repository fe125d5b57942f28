/*
 * Represents one exercise record, with its local id, creation and entry dates, archive flag, text
 * lists, image references and TypeEx kinds.
 */
package ru.evverex.psy.remote.models.backup.body

import ru.evverex.psy.models.TypeEx

/**
 * Unlike PollBody and EventDiaryEmotionsBody, each record holds its own session_token, in addition
 * to the one in BackupExerciseBodyData.
 */
class ExerciseBody(
    val local_id: Long,
    val create_date: Long,
    val date: Long,
    val is_archive: Boolean,
    val list_string: List<String>,
    val fields: List<String>,
    val images: List<String>,
    val type: List<TypeEx>,
    val session_token: String
)
