/*
 * Turns a failure into text for the user: an HTTP error body is parsed as an API v2 envelope for
 * its message, and other throwables fall back to their own messages. Blank results become null.
 */
package ru.evverex.psy.utils

import retrofit2.HttpException
import ru.evverex.psy.AppApplication
import ru.evverex.psy.remote.models.UIException
import ru.evverex.psy.remote.models.response.ApiV2ErrorEnvelope

/**
 * Извлекает `error.message` из тела ошибки API v2.
 */
fun HttpException.parseApiV2ErrorMessage(): String? {
    // Reading the body consumes it, and a missing response or body returns null.
    val body = response()?.errorBody()?.string() ?: return null
    return try {
        AppApplication.gson.fromJson(body, ApiV2ErrorEnvelope::class.java)
            ?.error?.message
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
    } catch (_: Exception) {
        null
    }
}

/** Текст для показа пользователю (API v2 errors[], иначе message). */
fun Throwable.userMessage(): String? =
    when (this) {
        is UIException ->
            errors.asSequence()
                .mapNotNull { it.error.message?.trim() }
                .firstOrNull { it.isNotEmpty() }

        is HttpException -> parseApiV2ErrorMessage() ?: message()
        else -> localizedMessage
    }?.trim()?.takeIf { it.isNotEmpty() }
