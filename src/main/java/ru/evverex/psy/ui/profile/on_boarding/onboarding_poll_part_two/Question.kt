/*
 * Parcelable poll question: its title, its answer options, a multi-select flag that defaults to
 * true, and an optional enum tag.
 */
package ru.evverex.psy.ui.profile.on_boarding.onboarding_poll_part_two

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Question(
    val title: String,
    val answers: List<Answer>,
    val multiSelect: Boolean = true,
    val id: QuestionId? = null,
) : Parcelable {

    enum class QuestionId {
        Language,
        Theme
    }
}
