@file:JvmName("AdditionalPremiumsRespKt")

package ru.evverex.psy.remote.models.response

/**
 * Приводит цену из JSON (строку или число) к строке; целые числа — без дробной части.
 */
private fun Any.asPriceSourceString(): String? {
    return when (this) {
        is String -> this.trim().takeIf { it.isNotBlank() }
        is Number -> {
            val d = toDouble()
            // Whole values print without a fraction: 1500.0 gives 1500, while 99.5 keeps toString.
            if (d % 1.0 == 0.0) {
                d.toLong().toString()
            } else {
                toString()
            }
        }
        else -> null
    }
}

fun AdditionalPremiumItem.displayTitle(): String =
    name?.takeIf { it.isNotBlank() }
        ?: title?.takeIf { it.isNotBlank() }
        ?: id

fun AdditionalPremiumItem.displayPrice(): String {
    val raw = price?.asPriceSourceString() ?: return "\u2014"
    // Text that already names the currency is kept as is, so the sign is not doubled.
    if (raw.contains("\u20bd") || raw.contains("руб", ignoreCase = true) || raw.contains("Р", ignoreCase = true))
        return raw
    return "$raw \u20bd"
}

/**
 * Цена с бэка [AdditionalPremiumItem.secondPrice] (рубли строкой / числом), показывать только если больше нуля.
 */
fun AdditionalPremiumItem.displaySecondPriceStrikeText(): String? {
    val t = secondPrice?.asPriceSourceString() ?: return null
    // Values like 99.5 or "100 ₽" fail toIntOrNull, so no strike price is shown.
    val n = t.toIntOrNull() ?: return null
    if (n <= 0) return null
    return "$n \u20bd"
}
