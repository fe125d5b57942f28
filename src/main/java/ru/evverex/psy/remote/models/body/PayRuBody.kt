/*
 * Carries an email, id, page and session_token, and all four are required strings.
 */
package ru.evverex.psy.remote.models.body

class PayRuBody(val email: String, val id: String, val page: String, val session_token: String)
