/*
 * One remote emotion with a color, emoji and level, linked to its category through category_id.
 */
package ru.evverex.psy.remote.models.response.emotions

import android.content.Context

import com.google.gson.annotations.SerializedName

/**
 * The annotation fixes the JSON key, so renaming this property keeps Gson's mapping.
 */
data class EmotionRemote(@SerializedName("emotion_id")val emotion_id:String,
                         val color: String,
                         val name: String,
                         val emoji: String,
                         val level: String,
                         val category_id: String) {
    fun getColorInt(context: Context): Int {
        return 0
    }
}
