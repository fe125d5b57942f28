/*
 * Data class whose psy property holds an optional Autopaymant, null by default.
 */
package ru.evverex.psy.remote.models.body

data class TypePremiumPsy(val psy: Autopaymant? = null)
