/*
 * Holds the details of one premium subscription purchase. Every field must be supplied when
 * constructing it, except autopayment, which may be null.
 */
package ru.evverex.psy.remote.models

class TypePremium(
    val typeApp: String,
    val typePremium: TypePremiumDuration,
    val subscriptionDuration: String,
    val payDate: String,
    val keyPaymant: String,
    val status: String,
    val autopayment: String?,
    val payment_method_type: String,
    val subscriptionDurationText: String
)
