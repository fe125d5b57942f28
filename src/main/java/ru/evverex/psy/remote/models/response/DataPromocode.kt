/*
 * Holds one promocode record; its type and value are kept as raw strings.
 */
package ru.evverex.psy.remote.models.response

class DataPromocode(
    val id: String,
    val promocode: String,
    val type: String,
    val value: String,
)
