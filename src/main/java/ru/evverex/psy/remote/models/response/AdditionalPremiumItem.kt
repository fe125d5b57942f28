/*
 * Models one premium item whose only required field is id; Gson maps the snake_case keys, and both
 * prices stay untyped as Any?.
 */
package ru.evverex.psy.remote.models.response

import com.google.gson.annotations.SerializedName

data class AdditionalPremiumItem(
    val id: String,
    val name: String? = null,
    val title: String? = null,
    val price: Any? = null,
    @SerializedName("second_price")
    val secondPrice: Any? = null,
    @SerializedName("text_1")
    val text1: String? = null,
    @SerializedName("text_2")
    val text2: String? = null
)
