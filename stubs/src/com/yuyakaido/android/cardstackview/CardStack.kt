// Stand-in for the card stack library (not served here), written from the app's calls: the
// layout manager lays the adapter's cards in a stack (the top one above, the next ones smaller
// and lower); the view lets the user drag the top card and swipe it away, with the listener's
// callbacks.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sign

enum class Direction { Left, Right, Top, Bottom }

/**
 * Only None and Bottom exist here, while the library's StackFrom also has Top, Left, Right and
 * their combinations.
 */
enum class StackFrom { None, Bottom }

interface CardStackListener {
    fun onCardDragging(direction: Direction, ratio: Float)
    fun onCardSwiped(direction: Direction)
    fun onCardRewound()
    /**
     * Nothing in this stub ever calls onCardRewound, since it has no rewind, unlike the library's
     * CardStackView, whose rewind() brings back the last swiped card and fires this callback.
     */
    fun onCardCanceled()
    fun onCardAppeared(view: View, position: Int)
    fun onCardDisappeared(view: View, position: Int)
}

class CardStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private var downX = 0f
    private var downY = 0f
    private val slop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) { downX = e.x; downY = e.y }
        return e.actionMasked == MotionEvent.ACTION_MOVE && hypot(e.x - downX, e.y - downY) > slop
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val manager = layoutManager as? CardStackLayoutManager ?: return super.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = e.x; downY = e.y }
            MotionEvent.ACTION_MOVE -> manager.drag(e.x - downX, e.y - downY)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> manager.release(e.x - downX, e.y - downY)
        }
        return true
    }
}

class CardStackLayoutManager(context: Context, private val listener: CardStackListener) :
    RecyclerView.LayoutManager() {
    private val gap = 8 * context.resources.displayMetrics.density
    private var stackFrom = StackFrom.None
    private var visibleCount = 3
    private var appeared = -1
    var topPosition = 0
        private set

    fun setStackFrom(stackFrom: StackFrom) { this.stackFrom = stackFrom; requestLayout() }

    fun setVisibleCount(count: Int) { visibleCount = count; requestLayout() }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (topPosition > state.itemCount) topPosition = 0
        for (p in min(topPosition + visibleCount, state.itemCount) - 1 downTo topPosition) {
            val v = recycler.getViewForPosition(p)
            addView(v)
            measureChildWithMargins(v, 0, 0)
            layoutDecoratedWithMargins(v, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            val i = p - topPosition
            v.scaleX = 1f - 0.05f * i
            v.scaleY = v.scaleX
            v.translationX = 0f
            v.rotation = 0f
            v.translationY = if (stackFrom == StackFrom.Bottom) i * gap else 0f
        }
        val top = topView()
        if (top != null && !state.isPreLayout && appeared != topPosition) {
            appeared = topPosition
            listener.onCardAppeared(top, topPosition)
        }
    }

    private fun topView(): View? =
        (0 until childCount).mapNotNull { getChildAt(it) }.firstOrNull { getPosition(it) == topPosition }

    private fun direction(dx: Float, dy: Float) =
        if (abs(dx) >= abs(dy)) (if (dx < 0) Direction.Left else Direction.Right)
        else (if (dy < 0) Direction.Top else Direction.Bottom)

    internal fun drag(dx: Float, dy: Float) {
        val top = topView() ?: return
        top.translationX = dx
        top.translationY = dy
        top.rotation = 20f * dx / width
        listener.onCardDragging(direction(dx, dy), min(1f, maxOf(abs(dx) / width, abs(dy) / height) * 3))
    }

    internal fun release(dx: Float, dy: Float) {
        val top = topView() ?: return
        // A release can swipe in any of the four directions here, while the library by default
        // allows only Left and Right until setDirections widens them.
        val dir = direction(dx, dy)
        val horizontal = dir == Direction.Left || dir == Direction.Right
        // The swipe threshold is fixed at a third of the width or height in this stub, unlike the
        // library's default threshold of 0.3, which setSwipeThreshold can change.
        if (abs(if (horizontal) dx else dy) < (if (horizontal) width else height) / 3f) {
            top.animate().translationX(0f).translationY(0f).rotation(0f).withEndAction { listener.onCardCanceled() }
            return
        }
        top.animate()
            .translationX(if (horizontal) sign(dx) * width * 1.5f else dx)
            .translationY(if (horizontal) dy else sign(dy) * height * 1.5f)
            .withEndAction {
                listener.onCardDisappeared(top, topPosition)
                listener.onCardSwiped(dir)
                topPosition++
                requestLayout()
            }
    }
}
