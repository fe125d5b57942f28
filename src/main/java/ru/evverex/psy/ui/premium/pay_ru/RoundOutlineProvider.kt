/*
 * Gives a view a rounded-rectangle outline with a 28dp radius. The bottom edge lies one radius
 * below the view, so only the top corners show as rounded.
 */
package ru.evverex.psy.ui.premium.pay_ru

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class RoundOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val cornerRadiusDp = 28f
        val cornerRadius = cornerRadiusDp * view.resources.displayMetrics.density
        val cornerRadiusInt = cornerRadius.toInt()

        outline.setRoundRect(0, 0, view.width, view.height + cornerRadiusInt, cornerRadius)
    }

}
