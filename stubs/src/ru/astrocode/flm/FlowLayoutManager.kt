// Stand-in for the flow layout manager library (not served here), written from the app's calls:
// FlowLayoutManager(1), the vertical flow: items go left to right in rows that wrap, and the rows
// scroll vertically.
package ru.astrocode.flm

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * The orientation argument is stored but never read, so every layout here is the vertical flow,
 * unlike the library, which lays items out along the orientation it is given.
 */
class FlowLayoutManager(val orientation: Int) : RecyclerView.LayoutManager() {
    private var offset = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (p in 0 until state.itemCount) {
            val v = recycler.getViewForPosition(p)
            addView(v)
            measureChildWithMargins(v, 0, 0)
            val lp = v.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin
            if (x + w > width - paddingRight && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(v, x, y - offset, x + w, y - offset + h)
            x += w
            rowHeight = max(rowHeight, h)
        }
        contentHeight = y + rowHeight + paddingBottom
    }

    override fun canScrollVertically() = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val d = dy.coerceIn(-offset, max(0, contentHeight - height - offset))
        offset += d
        offsetChildrenVertical(-d)
        return d
    }
}
