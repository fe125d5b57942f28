package ru.evverex.psy.remote.models.response

/**
 * Ошибка в теле ответа {@code api-v2}.
 */
data class ApiV2ErrorBlock(
    val status: String? = null,
    val message: String? = null
)
