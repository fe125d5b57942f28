package ru.evverex.psy.ui.exercise.base.view_components

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Поле ввода с заголовком над ним.
 */
class TitleEditTextView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val title = TextView(context)
    private val edit = EditText(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(edit)
    }

    val text: Editable get() = edit.text

    fun setText(text: CharSequence?) = edit.setText(text)

    fun setTitle(text: CharSequence) {
        title.text = text
    }

    fun setHint(hint: CharSequence) {
        edit.hint = hint
    }
}
