/*
 * Points to one emotion by its category and its position in that category's emotions array.
 */
package ru.evverex.psy.models.emotions

import android.content.Context

import java.io.Serializable

data class Emotion(
    val categoryEmotions: CategoryEmotionsDefaultRes,
    val indexCat: Int,
) :
    Serializable {
    /**
     * All emotions of one category share its color.
     */
    fun getColorInt(context: Context) = categoryEmotions.getColorInt(context)

}
