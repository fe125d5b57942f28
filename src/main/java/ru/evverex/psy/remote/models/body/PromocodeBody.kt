/*
 * Wraps a DataPromocode with a secretKey that falls back to a fixed default string.
 */
package ru.evverex.psy.remote.models.body

class PromocodeBody(val data: DataPromocode, val secretKey: String = "no secret")
