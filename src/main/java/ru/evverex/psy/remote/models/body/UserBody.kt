/*
 * Holds optional profile fields next to a required session_token; any field left out defaults to
 * null.
 */
package ru.evverex.psy.remote.models.body

class UserBody(
    val email: String? = null,
    val name: String? = null,
    val photo: String? = null,
    val password: String? = null,
    val session_token: String,
    val typePremium: TypePremiumPsy? = null,
)
