/*
 * Immutable pair of email and password strings for a request body.
 */
package ru.evverex.psy.remote.models.body

class AuthBody(val email: String, val password: String)
