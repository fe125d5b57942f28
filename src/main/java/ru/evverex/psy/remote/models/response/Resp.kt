/*
 * Reads its payload from the user key, also accepting data or an empty-named key.
 */
package ru.evverex.psy.remote.models.response

import com.google.gson.annotations.SerializedName

open class Resp<T>(
    @SerializedName(alternate = ["data",""], value = "user")
    val data: T,
    val success: Boolean
)
