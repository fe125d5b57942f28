/*
 * Wraps FragmentExMeditationBinding.inflate as a function value taking an inflater, an optional
 * parent and an attach flag, so it can be passed where such a function is expected.
 */
package ru.evverex.psy.ui.main.meditation

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.evverex.psy.databinding.FragmentExMeditationBinding

internal object ExMeditationBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentExMeditationBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentExMeditationBinding = FragmentExMeditationBinding.inflate(inflater, parent, attachToParent)
}
