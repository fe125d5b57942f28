/*
 * Fetches one content collection from the remote repository, filtered by the session token, a type
 * and a single content id. The texts of every returned content item are flattened into one element
 * list. That list is wrapped for either the home caller or the detail caller. On error the stack
 * trace is printed and no callback runs.
 */
package ru.evverex.psy.ui.main.affirmations.details_affirmation

import android.content.Context
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.body.content.FilterContent
import ru.evverex.psy.remote.models.response.content.ElementContent
import ru.evverex.psy.utils.Prefs

class ContentCollection(val elements: List<ElementContent>?)
class ContentCollectionHome(val content: ContentCollection)
class ContentCollectionDetail(val content: ContentCollection?)

interface ContentCollectionHomeCallback {
    fun success(data: ContentCollectionHome)
}

interface ContentCollectionCallback {
    fun success(data: ContentCollectionDetail)
}

/**
 * Загружает элементы подборки контента contentId; ошибки только печатаются.
 */
class LoadContent(private val context: Context) {

    private fun load(type: String, contentId: String, success: (ContentCollection) -> Unit) =
        RepositoryRemote.get().getContents(
            FilterContent(Prefs(context).session_token, type = type, content_ids = listOf(contentId)),
            { resp -> success(ContentCollection(resp.content.orEmpty().flatMap { it.texts.orEmpty() })) },
            { it.printStackTrace() }
        )

    /**
     * The two overloads differ by callback type and by argument order: this one takes contentId
     * before type, while the other takes type before contentId.
     */
    fun postForceNoTimeout(callback: ContentCollectionHomeCallback, contentId: String, type: String) =
        load(type, contentId) { callback.success(ContentCollectionHome(it)) }

    fun postForceNoTimeout(callback: ContentCollectionCallback, type: String, contentId: String) =
        load(type, contentId) { callback.success(ContentCollectionDetail(it)) }
}
