/*
 * Exposes a view's horizontal offset as a fraction of its width, so ObjectAnimator can slide it by
 * whole widths.
 */
@file:JvmName("BindingFragmentKt")

package ru.evverex.psy.base

import android.util.Property
import android.view.View

//интерфейс для анимации сдвига
internal val TRANSLATE_FRACTION_X: Property<View, Float> =
    object : Property<View, Float>(Float::class.java, "translateFractionX") {
        override fun get(view: View): Float = view.translationX / view.width
        override fun set(view: View, value: Float) {
            // Example: 0.5 on a 1080 px view gives translationX 540; unmeasured views use the
            // screen width instead.
            view.translationX = value * (
                    if (view.width == 0) {
                        // View is not yet laid out
                        view.resources.displayMetrics.widthPixels
                    } else view.width
                    )
        }
    }
