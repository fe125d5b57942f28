/*
 * Draws a list of strings as a word cloud inside the drawable's bounds, with earlier strings drawn
 * larger. Setting the texts or changing the bounds drops the cached layouts and rectangles, and
 * the next draw rebuilds them. The rebuild centers the first text, then places each later one next
 * to an already placed rectangle by random trial. Every placed text is then painted in a randomly
 * picked palette color, and a text that found no free spot gets a null rectangle and is skipped.
 */
package ru.evverex.psy.utils.custom_view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import java.util.BitSet
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.random.Random

class CloudTags: Drawable() {
    var texts: List<String> = emptyList()
        set(value) {
            field = value
            textBounds.clear()
            textsLayouts.clear()
            invalidateSelf()
        }
    /**
     * Indexed in step with texts and textsLayouts; each entry is a text's rectangle relative to
     * the bounds' top-left, or null when no free spot was found.
     */
    private val textBounds = mutableListOf<Rect?>()
    private var textColors = IntArray(0)
    private val paint = TextPaint()
    private val textsLayouts = mutableListOf<StaticLayout>()
    /**
     * Indexes whose text is drawn turned by 90 degrees.
     */
    private val rotations = BitSet()

    private var textSize = 0f

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        textBounds.clear()
        textsLayouts.clear()
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        if (textsLayouts.isEmpty() && texts.isNotEmpty()) {
            // Base size comes from area per character: for 300x200 bounds and 40 characters, 60000
            // / 40 = 1500 (integer division), then / 1.5 = 1000, square root about 31.6.
            textSize = sqrt((bounds.width() * bounds.height()) / texts.sumBy { it.length } / 1.5)
                .toFloat()
            for ((index, text) in texts.withIndex()) {
                // Later texts shrink linearly toward 70 percent: with 4 texts, index 3 gets 1 -
                // 0.75 * 0.3 = 0.775 of the base size.
                paint.textSize = textSize * (1 - index / texts.size.toFloat() * 0.3f)
                // Wraps at the shorter side of the bounds, so no layout is wider than that side.
                val layout = StaticLayout(
                    text, paint, min(bounds.width(), bounds.height()),
                    Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                )
                textsLayouts.add(layout)
                textBounds.add(bounds(layout))
            }
            //Теперь раскладываем  места
            val it = textBounds.listIterator()
            // The first rectangle is centered and never set to null, so the non-null assertion on
            // the first placed entry below holds.
            val first = it.next()!!
            first.offset(
                (bounds.width() - first.width()) / 2,
                (bounds.height() - first.height()) / 2
            )
            while (it.hasNext()) {
                val rect = it.next()!!
                // A live view of the rectangles before the current one; the current one is
                // excluded because the end index is exclusive.
                val placed = textBounds.subList(0, it.previousIndex())
                val placedIt = placed.iterator()
                var nextBounds : Rect = placedIt.next()!!
                // Grows the rectangle by 4 dp on every side so neighbours keep a gap; the growth
                // is undone after a successful placement.
                rect.inset(-(4 * Resources.getSystem().displayMetrics.density).toInt(), -(4 * Resources.getSystem().displayMetrics.density).toInt())
                var failedCount = 0
                while (true) {
                    // Each attempt restarts from the origin, so the offsets below give absolute
                    // positions.
                    rect.offset(-rect.left, -rect.top)
                    // Every third attempt moves on to the next placed rect as the anchor
                    if (failedCount % 3 == 0 && placedIt.hasNext()) {
                        val candidate = placedIt.next()
                        if (candidate != null) {
                            nextBounds = candidate
                        }
                    }
                    // Side 0 puts the rect left of the anchor and side 2 right of it, both sharing
                    // the anchor's top; side 1 puts it above and side 3 below, sharing the
                    // anchor's left.
                    val side = Random.nextInt(4)
                    when (side) {
                        0 -> rect.offset(nextBounds.left - rect.width(), nextBounds.top)
                        1 -> rect.offset(nextBounds.left, nextBounds.top - rect.height())
                        2 -> rect.offset(nextBounds.right, nextBounds.top)
                        3 -> rect.offset(nextBounds.left, nextBounds.bottom)
                    }
                    // Above or below, the rect is pushed right past each placed rect it overlaps,
                    // in list order.
                    if (side == 1 || side == 3) {
                        for (other in placed) {
                            if (other != null && Rect.intersects(other, rect)) {
                                rect.offset(other.right - rect.left, 0)
                            }
                        }
                    }
                    // The count rises before the checks, so the hundredth attempt ends the loop
                    // without being tested.
                    if (++failedCount >= 100) {
                        break
                    }
                    if (!bounds.contains(rect)) {
                        continue
                    }
                    if (placed.none { placed -> placed != null && Rect.intersects(placed, rect) }) {
                        break
                    }
                }
                // Only a run that hit the limit leaves the count at 100; its entry becomes null
                // and the text is not drawn.
                if (failedCount == 100) {
                    it.set(null)
                } else {
                    rect.inset((4 * Resources.getSystem().displayMetrics.density).toInt(), (4 * Resources.getSystem().displayMetrics.density).toInt())
                }
            }
        }
        // Colors are picked once and kept; they are picked again only when there are more texts
        // than colors.
        if (textColors.size < texts.size) {
            textColors = IntArray(texts.size) { colors.random() }
        }
        val save = canvas.save()
        try {
            canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
            for (index in texts.indices) {
                textBounds[index] ?: continue
                val textRect = textBounds[index]!!
                // The layouts draw with the shared paint, so size and color are reset per text to
                // match what each layout was built with.
                paint.textSize = textSize * (1 - index / texts.size.toFloat() * 0.3f)
                paint.color = textColors[index]
                val saveLayout = canvas.save()
                try {
                    canvas.translate(textRect.left.toFloat(), textRect.top.toFloat())
                    if (rotations.get(index)) {
                        canvas.rotate(
                            90f,
                            textRect.width() / 2f,
                            textRect.width() / 2f
                        )
                    }
                    textsLayouts[index].draw(canvas)
                } finally {
                    canvas.restoreToCount(saveLayout)
                }
            }
        } finally {
            canvas.restoreToCount(save)
        }
        // While debug is below the text count, a redraw is posted a second later and debug is
        // bumped; this needs callback to be a View.
        if(debug < texts.size) {
            (callback as View).postDelayed({
                debug++
                invalidateSelf()
            }, 1000)
        }
    }

    /**
     * The tight box of a layout at the origin: the widest line, cut to whole pixels, by the full
     * layout height.
     */
    private fun bounds(layout: StaticLayout) : Rect {
        var width = 0
        for (i in 0 until layout.lineCount) {
            val lineWidth = layout.getLineWidth(i)
            if(lineWidth > width) {
                width = lineWidth.toInt()
            }
        }
        return Rect(0, 0, width, layout.height)
    }

    //Дебажный параметр
    var debug: Int = 0

    override fun setAlpha(alpha: Int) = Unit
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    override fun setColorFilter(filter: ColorFilter?) = Unit

    companion object {
        /**
         * Palette that each text's color is drawn from at random.
         */
        val colors = intArrayOf(0xff0000ff.toInt(), 0xffff0000.toInt(), 0xffff00ff.toInt(), 0xffffff00.toInt())
    }
}
