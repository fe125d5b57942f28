/*
 * Wraps one required user_id string in its own object.
 */
package ru.evverex.psy.remote.models.body

class UserId(
    val user_id: String
)
