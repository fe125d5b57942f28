/*
 * A RecyclerView that neither intercepts nor consumes touch events, so the events it would handle
 * go back to its parent, and dragging does not scroll it.
 */
package ru.evverex.psy.ui.main.diary_emotions.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Список внутри строки: касания проходят к самой строке.
 */
class NonTouchableRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    override fun onInterceptTouchEvent(e: MotionEvent) = false
    override fun onTouchEvent(e: MotionEvent) = false
}
