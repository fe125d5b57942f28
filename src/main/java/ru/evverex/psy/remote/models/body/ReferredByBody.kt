/*
 * Non-data class carrying a referral code and an app name, both required.
 */
package ru.evverex.psy.remote.models.body

class ReferredByBody (
    val referral_code : String,
    val app : String
)
