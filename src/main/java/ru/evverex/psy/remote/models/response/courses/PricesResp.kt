/*
 * Groups price entries into two separate lists, named psy and avocado.
 */
package ru.evverex.psy.remote.models.response.courses

data class PricesResp(
    val psy: List<PriceItem>,
    val avocado: List<PriceItem>
)
