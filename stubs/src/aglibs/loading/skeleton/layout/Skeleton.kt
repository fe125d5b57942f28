// Stand-in for the skeleton loading library (not served here), written from the app's calls: the
// layouts cover their children (or their own area when empty) with grey blocks until stopLoading().
package aglibs.loading.skeleton.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

private val skeletonPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFE0E0E0.toInt() }

private fun ViewGroup.drawSkeleton(canvas: Canvas) {
    val r = 8 * resources.displayMetrics.density
    val views = (0 until childCount).map(::getChildAt).filter { it.visibility == View.VISIBLE }
    if (views.isEmpty()) canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), r, r, skeletonPaint)
    views.forEach { canvas.drawRoundRect(it.left.toFloat(), it.top.toFloat(), it.right.toFloat(), it.bottom.toFloat(), r, r, skeletonPaint) }
}

class SkeletonFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var loading = true

    fun stopLoading() { loading = false; invalidate() }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (loading) drawSkeleton(canvas)
    }
}

class SkeletonRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private var loading = true

    fun stopLoading() { loading = false; invalidate() }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (loading) drawSkeleton(canvas)
    }
}
