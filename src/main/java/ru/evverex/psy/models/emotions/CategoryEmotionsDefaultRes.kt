/*
 * Describes a built-in emotion category through Android resource ids and an emoji code point, and
 * resolves them to display values; each entry of emotions becomes an Emotion tied back to this
 * category.
 */
package ru.evverex.psy.models.emotions

import android.content.Context
import android.content.res.Resources

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

import java.io.Serializable

class CategoryEmotionsDefaultRes(
    val id: String,
    // Unicode code point of the category emoji
    val emoji: Int,
    @StringRes
    val name: Int,
    @ColorRes
    val color: Int,
    val emotions: IntArray,
) :
    Serializable {
    /**
     * Makes one Emotion per entry, holding this category and the entry's index, so a three-entry
     * array yields indices 0, 1 and 2.
     */
    fun getEmotions(res: Resources) = emotions.mapIndexed { index, _ ->
        Emotion(
            this,
            index
        )
    }


    /**
     * Code points above U+FFFF become a two-char surrogate pair.
     */
    fun getEmoji_2() = String(Character.toChars(emoji))

    fun getColorInt(context: Context) =
        ResourcesCompat.getColor(context.resources, color, context.theme)
}
