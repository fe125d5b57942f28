/*
 * Wraps a list of content id strings in one request body object.
 */
package ru.evverex.psy.remote.models.body.content

data class ContentIdsBody(
    val content_ids: List<String>
)
