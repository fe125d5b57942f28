/*
 * Groups a promocode with its type and value, and all three are required strings.
 */
package ru.evverex.psy.remote.models.body

class DataPromocode(val promocode: String,
                    val type: String,
                    val value: String)
