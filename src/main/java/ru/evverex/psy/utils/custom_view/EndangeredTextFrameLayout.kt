/*
 * Animates the child TextView with id text_endangered falling apart. At progress 0 the real
 * TextView is shown. At any other progress it is hidden, and this layout redraws its text line by
 * line, fading, rotating and blurring each line by a progress that starts later for each line. The
 * ENDANGERED_TEXT_PROGRESS property lets an animator drive the progress, and each change triggers
 * a redraw.
 */
package ru.evverex.psy.utils.custom_view

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Property
import android.widget.FrameLayout
import android.widget.TextView
import ru.evverex.psy.R
import kotlin.math.max

class EndangeredTextFrameLayout(context: Context, attr: AttributeSet?): FrameLayout(context,
    attr
) {
    private var endangeredTextProgress: Float = 0f
        set(value) {
            field = value
            findViewById<TextView>(R.id.text_endangered)!!.visibility = if (value == 0f) VISIBLE else INVISIBLE
            invalidate()
        }

    private val paint = TextPaint()

    init {
        // FrameLayout skips onDraw by default; without this the hidden text would vanish instead
        // of animating.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        val textView = findViewById<TextView>(R.id.text_endangered)!!
        if (textView.visibility == VISIBLE) {
            return
        }
        val layout = textView.layout ?: return
        val text = layout.text
        paint.set(textView.paint)
        // Alpha falls linearly to 0 at progress 1.
        paint.alpha = (paint.alpha * (1 - endangeredTextProgress)).toInt()
        val delayPerLine = 1f / layout.lineCount
        // Position of the TextView's text area in this layout's coordinates, so the redrawn lines
        // land where the TextView drew them.
        val x = textView.x + textView.compoundPaddingLeft
        val y = textView.y + textView.totalPaddingTop
        val saveOffset = canvas.save()
        canvas.translate(x, y)
        try {
            for (line in 0 until layout.lineCount) {
                val progress = max(0f, endangeredTextProgress - line * delayPerLine)
                // The pivot lies right of the text on its top edge, so lines swing about a point
                // outside them.
                val pivotX = layout.width * 1.5f
                val save = canvas.save()
                canvas.rotate(40 * progress, pivotX, 0f)
                try {
                    paint.setShadowLayer(paint.getTextSize() * progress, 0f, 0f, paint.getColor());
                    canvas.drawText(
                        text, layout.getLineStart(line),
                        layout.getLineStart(line + 1),
                        layout.getLineLeft(line),
                        layout.getLineBaseline(line)
                            .toFloat(),
                        paint
                    )
                } finally {
                    canvas.restoreToCount(save)
                }
            }
        } finally {
            canvas.restoreToCount(saveOffset)
        }
    }

    companion object {
        val ENDANGERED_TEXT_PROGRESS = object: Property<EndangeredTextFrameLayout, Float>(Float::class.java, "endangeredTextProgress") {
            override fun get(`object`: EndangeredTextFrameLayout): Float =
                `object`.endangeredTextProgress

            override fun set(`object`: EndangeredTextFrameLayout, value: Float) {
                `object`.endangeredTextProgress = value
            }

        }
    }
}
