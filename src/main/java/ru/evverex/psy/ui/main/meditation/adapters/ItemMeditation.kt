/*
 * Holds one meditation tile's text, colour and picture resources, plus a block flag, false by
 * default.
 */
package ru.evverex.psy.ui.main.meditation.adapters

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class ItemMeditation(
    @StringRes val name: Int,
    @ColorRes val bg: Int,
    @DrawableRes val image: Int,
    val block: Boolean = false
)
