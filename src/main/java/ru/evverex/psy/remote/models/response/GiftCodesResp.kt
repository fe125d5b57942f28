package ru.evverex.psy.remote.models.response

/**
 * Список промокодов; массив может прийти в любом из четырёх полей.
 */
data class GiftCodesResp(
    val gift_codes: List<GiftCodeDto>? = null,
    val codes: List<GiftCodeDto>? = null,
    val data: List<GiftCodeDto>? = null,
    val items: List<GiftCodeDto>? = null,
) {
    /** Первый непустой список из возможных имён полей. */
    fun itemsOrEmpty(): List<GiftCodeDto> =
        listOfNotNull(gift_codes, codes, data, items).firstOrNull { it.isNotEmpty() }.orEmpty()
}
