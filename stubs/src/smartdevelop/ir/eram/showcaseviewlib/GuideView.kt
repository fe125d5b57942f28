// Stand-in for the showcase view library (not served here), written from the app's calls: a hint
// (title and text) over the dimmed screen pointing at the target view; the dismiss type closes it,
// then the guide listener fires with the target.
package smartdevelop.ir.eram.showcaseviewlib

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType

fun interface GuideListener {
    fun onDismiss(view: View)
}

class GuideView private constructor(
    context: Context,
    private val target: View,
    private val dismissType: DismissType,
    private val listener: GuideListener?,
    private val message: LinearLayout,
) : FrameLayout(context) {
    private val dp = resources.displayMetrics.density
    private val dim = Paint().apply { color = 0xB0000000.toInt() }
    private val pointer = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; strokeWidth = 2 * dp }
    private val hole = Rect()

    init {
        setWillNotDraw(false)
        addView(message, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val a = IntArray(2).also(target::getLocationInWindow)
        val o = IntArray(2).also(::getLocationInWindow)
        hole.set(a[0] - o[0], a[1] - o[1], a[0] - o[0] + target.width, a[1] - o[1] + target.height)
        val gap = (24 * dp).toInt()
        val top = if (hole.centerY() < height / 2) hole.bottom + gap else hole.top - gap - message.measuredHeight
        val left = (width - message.measuredWidth) / 2
        message.layout(left, top, left + message.measuredWidth, top + message.measuredHeight)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.clipOutRect(hole)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dim)
        canvas.restore()
        val x = hole.exactCenterX()
        if (message.top > hole.bottom) canvas.drawLine(x, hole.bottom.toFloat(), x, message.top.toFloat(), pointer)
        else canvas.drawLine(x, message.bottom.toFloat(), x, hole.top.toFloat(), pointer)
        super.dispatchDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked != MotionEvent.ACTION_UP) return true
        val x = event.x.toInt()
        val y = event.y.toInt()
        val onMessage = x in message.left..message.right && y in message.top..message.bottom
        val close = when (dismissType) {
            DismissType.anywhere -> true
            DismissType.outside -> !onMessage
            DismissType.targetView -> hole.contains(x, y)
            DismissType.selfView -> onMessage
        }
        if (close) dismiss()
        return true
    }

    fun show() {
        var c = context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        ((c as Activity).window.decorView as ViewGroup).addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * This stub removes the view at once and then calls the listener, while the library fades the
     * guide out before it removes the view.
     */
    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        listener?.onDismiss(target)
    }

    class Builder(private val context: Context) {
        private val title = TextView(context).apply { setTextColor(Color.BLACK) }
        private val content = TextView(context).apply { setTextColor(Color.DKGRAY) }
        private var target: View? = null
        private var dismissType = DismissType.targetView
        private var listener: GuideListener? = null

        fun setTitle(text: String) = apply { title.text = text }
        fun setContentText(text: String) = apply { content.text = text }
        /**
         * The pointer type is ignored here, and dispatchDraw always draws a plain line from the
         * target to the message, unlike the library, which draws the pointer kind it is given.
         */
        fun setPointerType(type: PointerType) = this
        fun setTargetView(view: View) = apply { target = view }
        /**
         * The gravity is ignored here, and onLayout always centres the message horizontally above
         * or below the target, unlike the library, which places the message by the chosen gravity.
         */
        fun setGravity(gravity: Gravity) = this
        fun setContentTextSize(size: Int) = apply { content.textSize = size.toFloat() }
        fun setTitleTextSize(size: Int) = apply { title.textSize = size.toFloat() }
        fun setContentTypeFace(typeface: Typeface) = apply { content.typeface = typeface }
        fun setTitleTypeFace(typeface: Typeface) = apply { title.typeface = typeface }
        fun setDismissType(type: DismissType) = apply { dismissType = type }
        fun setGuideListener(listener: GuideListener) = apply { this.listener = listener }

        fun build(): GuideView {
            val pad = (12 * context.resources.displayMetrics.density).toInt()
            val box = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(Color.WHITE)
                setPadding(pad, pad, pad, pad)
                addView(title)
                addView(content)
            }
            return GuideView(context, checkNotNull(target) { "setTargetView first" }, dismissType, listener, box)
        }
    }
}
