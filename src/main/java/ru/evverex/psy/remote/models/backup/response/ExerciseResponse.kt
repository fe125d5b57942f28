/*
 * Describes one exercise entry with its identifiers, create_date and date as Long values, an
 * archive flag, string lists, images and its TypeEx types.
 */
package ru.evverex.psy.remote.models.backup.response

import ru.evverex.psy.models.TypeEx

class ExerciseResponse(
    val id: String,
    val local_id: String,
    val user_id: String,
    val create_date: Long,
    val date: Long,
    val is_archive: Boolean,
    val list_string: List<String>,
    val fields: List<String>,
    val images: List<String>,
    val type: List<TypeEx>
)
