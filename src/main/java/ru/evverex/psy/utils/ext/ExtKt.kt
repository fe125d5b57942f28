/*
 * Helpers that join an emoji code point with a string resource, and that show or hide a view.
 */
@file:JvmName("ExtKt")

package ru.evverex.psy.utils.ext

import android.content.Context
import android.view.View

fun Context.getEmojiWithText(emojiCode: Int, textResId: Int): String {
    // toChars returns a surrogate pair for code points above 0xFFFF.
    val emoji = String(Character.toChars(emojiCode))
    val text = getString(textResId)
    return "$emoji $text"
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
