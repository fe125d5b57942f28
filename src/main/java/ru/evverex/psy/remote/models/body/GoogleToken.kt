/*
 * Wraps one token string under the gToken property of a body object.
 */
package ru.evverex.psy.remote.models.body

class GoogleToken(val gToken: String)
