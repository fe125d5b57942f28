/*
 * Meditation entries, each holding only a string resource id, plus Meditations, which makes a
 * header entry from literal text and leaves titleId at 0.
 */
package ru.evverex.psy.models

import ru.evverex.psy.R

object ContentMeditations {
    /** Заголовок списка. */
    fun Meditations(title: String) = ContentEx(title = title)
    val EnergyMedit = ContentEx(R.string.medit_energy)
    val CalseMedit = ContentEx(R.string.medit_calm)
    val FearMedit = ContentEx(R.string.medit_fear)
    val ProtectMedit = ContentEx(R.string.medit_protect)
    val WorksMedit = ContentEx(R.string.medit_work)
    val LookMedit = ContentEx(R.string.medit_look)
    val ConfidantMedit = ContentEx(R.string.medit_confidence)
    val IncomeMedit = ContentEx(R.string.medit_income)
}
