/*
 * Holds one content item's identifiers, title, image, app, lang and type, plus an optional list of
 * ElementContent entries.
 */
package ru.evverex.psy.remote.models.response.content

class Content(
    val id: String,
    val content_id: String,
    val title: String,
    val image: String,
    val app: String,
    val lang: String,
    val type: String,
    val texts: List<ElementContent>?
) {
}
