// Stand-in for the radar chart library (not served here), written from the app's calls: a
// RadarHolder is one labelled value; the RadarView base draws the given values as a polygon over
// a web of rings and axes, scaled to the largest value. The app's own
// ru.evverex.psy.utils.custom_view.RadarView extends it.
package com.milabex.radarchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class RadarHolder(val key: String, val value: Int)

open class RadarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    var circleColor = Color.LTGRAY
    var polygonColor = 0x805B8DEF.toInt()
    var labelColor = Color.DKGRAY
    private val line = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private var data: List<RadarHolder> = emptyList()

    fun setData(data: List<RadarHolder>) {
        this.data = data
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(w, resolveSize(w, heightMeasureSpec))
    }

    private fun point(i: Int, r: Float) = (2 * PI * i / data.size - PI / 2).let {
        floatArrayOf(width / 2f + r * cos(it).toFloat(), height / 2f + r * sin(it).toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        if (data.isEmpty()) return
        val radius = min(width, height) / 2f - 2 * text.textSize
        val max = data.maxOf { it.value }.coerceAtLeast(1)
        line.color = circleColor
        for (ring in 1..4) canvas.drawCircle(width / 2f, height / 2f, radius * ring / 4, line)
        val polygon = Path()
        text.color = labelColor
        data.forEachIndexed { i, holder ->
            val (x, y) = point(i, radius).let { it[0] to it[1] }
            canvas.drawLine(width / 2f, height / 2f, x, y, line)
            val (lx, ly) = point(i, radius + text.textSize).let { it[0] to it[1] }
            canvas.drawText(holder.key, lx, ly + text.textSize / 3, text)
            val p = point(i, radius * holder.value / max)
            if (i == 0) polygon.moveTo(p[0], p[1]) else polygon.lineTo(p[0], p[1])
        }
        polygon.close()
        fill.color = polygonColor
        canvas.drawPath(polygon, fill)
    }
}
