/*
 * Holds an error response body: an optional success flag and an optional error block, both null
 * when absent.
 */
package ru.evverex.psy.remote.models.response

data class ApiV2ErrorEnvelope(
    val success: Boolean? = null,
    val error: ApiV2ErrorBlock? = null,
)
