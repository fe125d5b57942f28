/*
 * Request body with an autopayment flag; app defaults to "psy".
 */
package ru.evverex.psy.remote.models.body

data class AdditionalPremiumAutopaymentToggleBody(
    val autopayment: Boolean,
    val app: String = "psy",
)
