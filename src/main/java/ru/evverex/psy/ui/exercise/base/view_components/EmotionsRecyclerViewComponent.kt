/*
 * Builds, through addInputList, an input row with an add button above the list of emotions for a
 * category. A non-blank input goes to adapterEmotions.addItem, and items reads or replaces the
 * adapter's list.
 */
package ru.evverex.psy.ui.exercise.base.view_components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.evverex.psy.models.emotions.EmotionLocal
import ru.evverex.psy.ui.exercise.base.view_components.adapter.AdapterEmotionsEdit

/**
 * Список эмоций категории с полем для новой эмоции.
 */
class EmotionsRecyclerViewComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val adapterEmotions = AdapterEmotionsEdit(context)
    /**
     * addInputList returns the input field, which is kept so setHint can reach it.
     */
    private val input = addInputList(adapterEmotions) { adapterEmotions.addItem(it) }

    var items: List<EmotionLocal>
        get() = adapterEmotions.items
        set(value) {
            adapterEmotions.items = value
        }

    fun setHint(hint: CharSequence) {
        input.hint = hint
    }
}
