/*
 * Immutable email, password and name strings for a request body.
 */
package ru.evverex.psy.remote.models.body

class RegistrationBody(val email: String, val password: String, val name: String)
