/*
 * A fragment screen that inflates FragmentArtTherapyBinding through BindingFragment and adds no
 * behaviour of its own.
 */
package ru.evverex.psy.ui.exercise.art

import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentArtTherapyBinding

class ArtTherapyFragment : BindingFragment<FragmentArtTherapyBinding>(FragmentArtTherapyBinding::inflate) {

}
