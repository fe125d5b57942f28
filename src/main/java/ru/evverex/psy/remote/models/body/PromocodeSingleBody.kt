/*
 * Wraps one promocode string, without the type and value that DataPromocode adds.
 */
package ru.evverex.psy.remote.models.body

class PromocodeSingleBody(val promocode: String)
