/*
 * Describes a premium purchase: its type, start and duration as Long values, a billing token, and
 * package and subscription IDs.
 */
package ru.evverex.psy.remote.models.body

class PremiumApp(
    val type: String,
    val premium_start: Long,
    val premium_duration: Long,
    val billing_token: String,
    val packageName: String,
    val subscriptionId: String
)
