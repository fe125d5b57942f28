/*
 * Request body naming an additional premium id, with an optional referral code.
 */
package ru.evverex.psy.remote.models.body

data class AdditionalPremiumBuyBody(
    val additional_premium_id: String,
    val referral_code: String? = null,
)
