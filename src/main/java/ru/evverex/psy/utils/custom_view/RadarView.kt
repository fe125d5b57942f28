package ru.evverex.psy.utils.custom_view

import android.content.Context
import android.util.AttributeSet
import ru.evverex.psy.R

/**
 * The balance radar chart: the chart library's view with its colours read from the RadarView
 * attributes of the layout.
 */
class RadarView(context: Context, attributeSet: AttributeSet?) :
    com.milabex.radarchart.RadarView(context, attributeSet) {

    init {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.RadarView)
        circleColor = a.getColor(R.styleable.RadarView_circleColor, circleColor)
        polygonColor = a.getColor(R.styleable.RadarView_polygonColor, polygonColor)
        labelColor = a.getColor(R.styleable.RadarView_labelColor, labelColor)
        a.recycle()
    }
}
