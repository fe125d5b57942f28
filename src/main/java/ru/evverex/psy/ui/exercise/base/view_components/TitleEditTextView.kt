package ru.evverex.psy.ui.exercise.base.view_components

import android.content.Context
import android.os.Parcelable
import android.text.Editable
import android.util.AttributeSet
import android.util.SparseArray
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

    // The inner field has no id, so its state is kept under this view's id, as an EditText with
    // an id keeps its own; several of these views on one screen then keep theirs apart.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        if (id != NO_ID) container.put(id, edit.onSaveInstanceState())
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        container.get(id)?.let(edit::onRestoreInstanceState)
    }
}
