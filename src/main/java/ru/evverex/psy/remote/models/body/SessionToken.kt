/*
 * Wraps one session_token string as the only property of a body object.
 */
package ru.evverex.psy.remote.models.body

class SessionToken(val session_token: String)
