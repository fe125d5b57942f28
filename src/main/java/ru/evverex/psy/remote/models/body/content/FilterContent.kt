/*
 * Pairs a required session_token with optional app, lang, type and content_ids filters.
 */
package ru.evverex.psy.remote.models.body.content

class FilterContent(
    val session_token: String,
    val app: String? = null,
    val lang: String? = null,
    val type: String? = null,
    val content_ids: List<String>? = null
)
