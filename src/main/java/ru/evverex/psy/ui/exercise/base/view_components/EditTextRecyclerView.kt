package ru.evverex.psy.ui.exercise.base.view_components

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import ru.evverex.psy.R
import ru.evverex.psy.ui.exercise.base.view_components.adapter.AdapterEditText

/**
 * Список редактируемых строк: поле ввода с кнопкой добавления и строки под ним.
 */
class EditTextRecyclerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val adapterText = AdapterEditText()
    private val input = addInputList(adapterText) { adapterText.addItem(it) }

    val items: List<CharSequence> get() = adapterText.items

    fun setItems(items: List<CharSequence>) {
        adapterText.items = items
    }

    fun setHint(hint: CharSequence) {
        input.hint = hint
    }

    // The items live only in the adapter, so they are kept under this view's id across the back
    // stack, as TitleEditTextView keeps its field.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        if (id != NO_ID) container.put(id, Bundle().apply { putStringArrayList("items", ArrayList(items.map { it.toString() })) })
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        (container.get(id) as? Bundle)?.getStringArrayList("items")?.let(::setItems)
    }
}

/**
 * Builds the input row and the list under it; a non-blank input goes to add and is cleared.
 */
internal fun LinearLayout.addInputList(list: RecyclerView.Adapter<*>, add: (CharSequence) -> Unit): EditText {
    orientation = LinearLayout.VERTICAL
    val input = EditText(context)
    val button = MaterialButton(context).apply {
        setText(R.string.add)
        setIconResource(R.drawable.ic_baseline_add_24)
    }
    addView(LinearLayout(context).apply {
        addView(input, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        addView(button)
    })
    addView(RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = list
    })
    button.setOnClickListener {
        if (input.text.isNotBlank()) {
            add(input.text.toString())
            input.text.clear()
        }
    }
    return input
}
