/*
 * Declares no members, so every call from the detail screen resolves to BaseViewModel.
 */
package ru.evverex.psy.ui.main.person_analysis.finder_beliefs.details_beliefs

import ru.evverex.psy.ui.exercise.base.BaseViewModel

class DetailsBeliefsViewModel:BaseViewModel() {
}
