/*
 * Holds an optional referral code plus two optional string-keyed maps, one of strings and one of
 * integers.
 */
package ru.evverex.psy.remote.models.response

class UserReferral(val referral_code: String? = null, val referred_by: Map<String, String>? = null, val referrers: Map<String, Int>? = null)
