/*
 * Data holder that wraps a single response string.
 */
package ru.evverex.psy.remote.openai

data class OpenAiResponse(
    val response: String
)
