/*
 * Pairs a certificate title with an optional expiry value kept as a string.
 */
package ru.evverex.psy.remote.models.response

data class PsyGiftCertificateInfo(
    val title: String,
    val expireAtRaw: String?,
)
