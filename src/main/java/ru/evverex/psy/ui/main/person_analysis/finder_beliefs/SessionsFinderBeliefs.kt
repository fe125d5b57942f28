/*
 * Immutable holder for one finder-beliefs session entry, including its image resource, premium
 * flag and type.
 */
package ru.evverex.psy.ui.main.person_analysis.finder_beliefs

import ru.evverex.psy.ui.main.person_analysis.finder_beliefs.steps.TypeFinderBeliefs

class SessionsFinderBeliefs(
    val id:Int,
    val title:String,
    val desc:String,
    val imageResId:Int,
    val isPremium: Boolean,
    val type: TypeFinderBeliefs
) {
}
