/*
 * Data holder pairing a choice's text with its finish reason string.
 */
package ru.evverex.psy.remote.openai

data class OpenAiChoice(
    val text: String,
    val finishReason: String
)
