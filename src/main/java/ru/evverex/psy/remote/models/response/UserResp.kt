/*
 * Holds a user's profile, session_token and premium entries keyed by string; promocode and
 * referral may be absent.
 */
package ru.evverex.psy.remote.models.response

import ru.evverex.psy.remote.models.TypePremium

class UserResp(
    val id:String,
    val email: String?,
    val name: String?,
    val photo: String?,
    val typePremium: Map<String, TypePremium>,
    val session_token: String,
    val sys_notifications_state: Int,
    val psychologist_promocode: String? = null,
    val referral: UserReferral? = null
)
