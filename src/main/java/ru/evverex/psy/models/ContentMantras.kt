/*
 * Mantra entries, each set only by a string resource id; other properties keep defaults.
 */
package ru.evverex.psy.models

import ru.evverex.psy.R

object ContentMantras {
    val MantraEM = ContentEx(R.string.mantra_em)
    val MantraFA = ContentEx(R.string.mantra_fa)
}
