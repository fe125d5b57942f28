/*
 * Extension helpers that turn a GiftCodeDto into display strings. The file annotation makes Java
 * callers see these top-level functions on a class named GiftCodesRespKt.
 */
@file:JvmName("GiftCodesRespKt")

package ru.evverex.psy.remote.models.response

/** Текст кода в UI: первое непустое из code, gift_code, value, id. */
fun GiftCodeDto.displayCode(): String {
    code?.takeIf { it.isNotBlank() }?.let { return it }
    gift_code?.takeIf { it.isNotBlank() }?.let { return it }
    value?.takeIf { it.isNotBlank() }?.let { return it }
    id?.takeIf { it.isNotBlank() }?.let { return it }
    // Reached only when all four fields are null or blank, e.g. code = "  " with the rest null.
    return "—"
}

/** URL фона сертификата (берётся из поля `description`). */
fun GiftCodeDto.backgroundImageUrl(): String = description?.trim()?.takeIf { it.isNotBlank() }.orEmpty()

fun GiftCodeDto.displayText(): String {
    // Always gives the same result as displayCode.
    return displayCode()
}

fun GiftCodeDto.subscriptionLabel(): String {
    // A null or blank title yields "". Otherwise " PRO" is appended unless the title already ends
    // with it in any case, so "Basic" becomes "Basic PRO" while "basic pro" stays as is.
    return title?.trim().orEmpty()?.takeIf { it.isNotEmpty() } ?.let { label ->
        if (label.endsWith(" PRO", ignoreCase = true)) {
            label
        } else {
            "$label PRO"
        }
    }.orEmpty()
}

fun GiftCodeDto.appliedRecipientLine(): String? {
    val name = appliedByUser?.name?.trim().orEmpty()
    // A null user, null name or whitespace-only name gives null instead of a line.
    if (name.isEmpty()) return null
    return "$name принял(а) подарок"
}
