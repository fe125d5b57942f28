/*
 * Request body holding a list of additional premium id strings.
 */
package ru.evverex.psy.remote.models.body

data class AdditionalPremiumsBody(val ids: List<String>)
