/*
 * Declares nothing beyond what BaseViewModel already provides.
 */
package ru.evverex.psy.ui.main.meditation.sounds

import ru.evverex.psy.ui.exercise.base.BaseViewModel

class SoundsViewModel: BaseViewModel() {
}
