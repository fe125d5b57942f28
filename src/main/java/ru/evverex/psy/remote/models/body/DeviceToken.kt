/*
 * Wraps one token string under the psy property of a body object.
 */
package ru.evverex.psy.remote.models.body

class DeviceToken(val psy: String)
