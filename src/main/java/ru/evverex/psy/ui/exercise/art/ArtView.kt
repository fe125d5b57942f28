/*
 * Draws finger strokes as a moving chain of diamonds that fades away. Each touch-down starts a
 * StrokePath with its own paint. Each move extends a working path and copies it into the newest
 * stroke. Each onDraw lowers every stroke's alpha by one, shifts its dash phase, and drops strokes
 * that have faded out. It keeps asking for new frames while any stroke remains.
 */
package ru.evverex.psy.ui.exercise.art

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class ArtView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Strokes are kept in the order they were drawn; the last one is the one that ACTION_MOVE
     * extends.
     */
    private val strokePaths: MutableList<StrokePath> = mutableListOf()

    private var currentPath: Path? = null
    private var currentPaint: Paint? = null
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val iterator = strokePaths.iterator()
        while (iterator.hasNext()) {
            val pathItem = iterator.next()
            // Opaque red starts at alpha 255, so a stroke is drawn for 254 frames, at alpha 254
            // down to 1. It is removed on the frame its alpha would reach 0.
            val alphaValue = pathItem.paint.alpha - 1
            if (alphaValue <= 0) {
                // Removing through the iterator lets strokes be dropped during the loop without a
                // ConcurrentModificationException.
                iterator.remove()
            } else {
                pathItem.paint.alpha = alphaValue
                // A PathDashPathEffect fixes its phase when it is built, so a new effect is made
                // each frame to slide the diamonds along the stroke.
                pathItem.phase += 1f
                val pathDashPathEffect =
                    PathDashPathEffect(
                        pathItem.patternPath,
                        pathItem.step,
                        pathItem.phase,
                        PathDashPathEffect.Style.ROTATE,
                    )
                pathItem.paint.pathEffect = pathDashPathEffect
                canvas.drawPath(pathItem.originalPath, pathItem.paint)
            }
        }

        // This is the self-driven animation loop: redraws continue until every stroke has faded,
        // so the frame rate sets the fade speed.
        if (strokePaths.isNotEmpty()) {
            invalidate()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                currentPath = Path()
                currentPath?.moveTo(x, y)
                val (newPaint, pathItem, stepItem) = createPatternPaint()
                // The stroke gets its own copy of the working path; later moves copy into it with
                // set rather than sharing one Path.
                strokePaths.add(StrokePath(Path(currentPath!!), newPaint, pathItem, stepItem))

                lastTouchX = x
                lastTouchY = y

                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                currentPath?.lineTo(x, y)
                if (strokePaths.isNotEmpty()) {
                    strokePaths.last().originalPath.set(currentPath!!) // обновляем путь
                }

                lastTouchX = x
                lastTouchY = y
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                currentPath = null
                currentPaint = null
                invalidate()
            }
        }
        // Returning true consumes the touch, so the MOVE and UP events of the same gesture keep
        // arriving.
        return true
    }

    private fun createPatternPaint(): Triple<Paint, Path, Float> {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.color = Color.RED
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeWidth = 30f

        // The diamond spans 10 along its x axis and 20 across. With a step of 10, ROTATE turns the
        // x axis along the path, so neighbouring diamonds meet tip to tip.
        val pattern = Path()
        pattern.moveTo(0f, -10f)
        pattern.lineTo(5f, 0f)
        pattern.lineTo(0f, 10f)
        pattern.lineTo(-5f, 0f)
        pattern.close()

        val step = 10f
        paint.pathEffect = PathDashPathEffect(pattern, step, 0f, PathDashPathEffect.Style.ROTATE)
        return Triple(paint, pattern, step)
    }

    /**
     * Holds the state of one stroke; onDraw advances phase and fades paint for that stroke only.
     */
    private data class StrokePath(
        val originalPath: Path,
        var paint: Paint,
        val patternPath: Path,
        val step: Float,
        var phase: Float = 0f,
    )
}
