/*
 * Holds resource ids for a category, with the emoji as a raw resource and the emotions as an array
 * resource.
 */
package ru.evverex.psy.models.emotions

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

class CategoryEmotionsResOld(
    val id: String,
    @RawRes
    val emoji: Int,
    @StringRes
    val name: Int,
    @ColorRes
    val color: Int,
    @ArrayRes
    val emotions: Int,
)
