/*
 * Requests question content from the remote repository and publishes the shuffled texts of the
 * entries whose title equals the requested type. The request always asks for type "Вопросы" in
 * Russian, and the type argument is used only locally to pick titles. Errors are only printed.
 */
package ru.evverex.psy.ui.main.cards

import androidx.lifecycle.MutableLiveData

import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.remote.models.body.content.FilterContent

class CardsSwipeViewModel : BaseRemoteViewModel() {

    fun getQuestions(sessionToken: String, type: String) {
        repoRemote.getContents(
            FilterContent(
                session_token = sessionToken,
                lang = "ru",
                type = "Вопросы",
            ),
            { contentResp ->
                val contents = contentResp.content
                // With null or empty content nothing is posted, so observers keep the previous
                // list.
                if (!contents.isNullOrEmpty()) {
                    // For example, entries titled A and B with type B keep only B. Its texts are
                    // then flattened, null texts are dropped, and the order is shuffled.
                    val list = contents.filter { it.title == type }
                    val elements = list.flatMap {
                        it.texts ?: emptyList()
                    }.mapNotNull {
                        it.text
                    }.shuffled()
                    elementsTexts.value = elements
                }
            },
            {
                it.printStackTrace()
            }
        )
    }

    val elementsTexts = MutableLiveData<List<String>>()
}
