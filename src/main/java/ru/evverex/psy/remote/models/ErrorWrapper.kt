/*
 * Pairs one error payload of type Data with the success flag reported alongside it.
 */
package ru.evverex.psy.remote.models

import ru.evverex.psy.remote.models.response.Data

class ErrorWrapper(
    val error: Data,
    val success: Boolean
)
