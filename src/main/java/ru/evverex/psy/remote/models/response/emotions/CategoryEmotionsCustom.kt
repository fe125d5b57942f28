/*
 * Emotion category with an id, name and color; its emoji and nested emotions are private and
 * cannot be read from outside.
 */
package ru.evverex.psy.remote.models.response.emotions

import android.content.Context

data class CategoryEmotionsCustom(
    val id:String,
    val name:String,
    val color: String,
    private val emoji: String,
    private val emotions: List<EmotionRemote>?
) {
    fun getColorInt(context: Context): Int {
        return 0
    }
}
