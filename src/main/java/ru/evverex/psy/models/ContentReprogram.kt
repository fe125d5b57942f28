/*
 * Reprogramming entries, each a single shared ContentEx created when the object is first used,
 * holding only its string resource id.
 */
package ru.evverex.psy.models

import ru.evverex.psy.R

object ContentReprogram {
    val InnerSatisfactionRepr = ContentEx(R.string.repr_inner_satisfaction)
    val WorthRepr = ContentEx(R.string.repr_worth)
    val CompleteReprogr = ContentEx(R.string.repr_complete)
    val ProtectReprogr = ContentEx(R.string.repr_protect)
    val MoneyRepr = ContentEx(R.string.repr_money)
    val XXIRepr = ContentEx(R.string.repr_xxi)
    val LoveRepr = ContentEx(R.string.repr_love)
}
