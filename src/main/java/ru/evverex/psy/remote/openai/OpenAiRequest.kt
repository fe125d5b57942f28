package ru.evverex.psy.remote.openai

/**
 * OpenAI request model
 */
data class OpenAiRequest(
    val prompt: String
)
