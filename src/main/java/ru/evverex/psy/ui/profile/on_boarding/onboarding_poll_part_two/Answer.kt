/*
 * Parcelable answer option holding display text, the checked flag the list shows, and an optional
 * tag from a fixed enum.
 */
package ru.evverex.psy.ui.profile.on_boarding.onboarding_poll_part_two

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Answer(
    val title: String,
    // состояние чекбокса в списке ответов
    val checked: Boolean = false,
    val id: AnswerId? = null,
) : Parcelable {

    enum class AnswerId {
        Rus,
        Eng,
        DarkTheme,
        LightTheme
    }
}
