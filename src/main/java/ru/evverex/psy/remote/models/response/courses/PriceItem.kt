/*
 * Holds one price entry with every value kept as an unparsed string: two prices, two text lines,
 * each with a visibility string, plus duration, strikethrough and division fields.
 */
package ru.evverex.psy.remote.models.response.courses

data class PriceItem(
    val id: String,
    val name: String,
    val price: String,
    val second_price: String,
    val second_price_visibility: String,
    val text_1: String,
    val text_1_visibility: String,
    val text_2: String,
    val text_2_visibility: String,
    val duration_timestamp: String,
    val strikethrough: String,
    val second_price_per_month: String,
    val price_divison: String,
)
