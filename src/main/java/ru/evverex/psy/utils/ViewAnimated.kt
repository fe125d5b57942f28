package ru.evverex.psy.utils

import android.view.View

object ViewAnimated {
    /** Начальное состояние кнопки до показа: скрыта, сдвинута вниз на свою высоту, прозрачна. */
    fun init(v: View) {
        v.visibility = View.GONE
        v.translationY = v.height.toFloat()
        v.alpha = 0f
    }
}
