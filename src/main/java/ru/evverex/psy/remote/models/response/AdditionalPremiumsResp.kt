/*
 * Accepts items under any of five response keys; itemsOrEmpty picks among them in declared order,
 * psy first.
 */
package ru.evverex.psy.remote.models.response

/**
 * An empty psy with a two-entry items returns items; when every key is null or empty, the result
 * is an empty list.
 */
data class AdditionalPremiumsResp(
    val psy: List<AdditionalPremiumItem>? = null,
    val items: List<AdditionalPremiumItem>? = null,
    val premiums: List<AdditionalPremiumItem>? = null,
    val data: List<AdditionalPremiumItem>? = null,
    val additional_premiums: List<AdditionalPremiumItem>? = null
) {
    /** Первый непустой список из возможных ключей ответа. */
    fun itemsOrEmpty(): List<AdditionalPremiumItem> =
        listOfNotNull(psy, items, premiums, data, additional_premiums).firstOrNull { it.isNotEmpty() } ?: emptyList()
}
