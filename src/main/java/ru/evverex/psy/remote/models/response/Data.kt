package ru.evverex.psy.remote.models.response

/**
 * A server status with its message: an error's details, or the result of a call with no payload.
 */
class Data(val status: String, val message: String)
