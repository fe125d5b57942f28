/*
 * Request body with a title, a description and an additional premium id.
 */
package ru.evverex.psy.remote.models.body

data class GiftCodesBuyBody(
    val title: String,
    val description: String,
    val additional_premium_id: String,
)
