package ru.evverex.psy.utils.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The word beside a floating button (style FabLabel), anchored to it in a CoordinatorLayout:
 * a tap on the word is a tap on the button, not on the list under it.
 */
class FabLabelView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        setOnClickListener {
            val anchorId = (layoutParams as CoordinatorLayout.LayoutParams).anchorId
            (parent as View).findViewById<View>(anchorId).performClick()
        }
    }
}
