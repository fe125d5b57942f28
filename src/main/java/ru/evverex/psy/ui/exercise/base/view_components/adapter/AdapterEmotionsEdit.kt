/*
 * Backs a RecyclerView of editable emotion names using two parallel lists. texts holds one builder
 * per row that the EditText edits in place, and _items holds the matching EmotionLocal. The
 * setter, addItem and removeItem change both lists at the same index, so entry i in one matches
 * entry i in the other. Reading items copies each emotion with its name replaced by the row's
 * current text.
 */
package ru.evverex.psy.ui.exercise.base.view_components.adapter

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemEditTextVioletBinding
import ru.evverex.psy.models.emotions.EmotionLocal

class AdapterEmotionsEdit(
    val context: Context
) :
    RecyclerView.Adapter<BindingHolder<ItemEditTextVioletBinding>>() {

    private var texts: MutableList<SpannableStringBuilder> = ArrayList()

    private var _items: MutableList<EmotionLocal> = ArrayList()

    var items: List<EmotionLocal>
        get() = _items.mapIndexed { i, emotion ->
            emotion.copy(
                name = texts[i].toString()
            )
        }
        set(value) {
            texts = value.map {
                // Each row's starting text is the emotion's getName, resolved against the
                // context's resources.
                SpannableStringBuilder(it.getName(context.resources))
            }.toMutableList()
            _items = value.toMutableList()
            notifyDataSetChanged()
        }

    fun addItem(item: CharSequence) {
        texts.add(0, SpannableStringBuilder(item))
        // A new row gets a placeholder item with categoryId -1L, and its name reaches callers only
        // through the getter.
        _items.add(0, EmotionLocal(categoryId = -1L))
        notifyItemInserted(0)
    }

    fun removeItem(itemIndex: Int) {
        texts.removeAt(itemIndex)
        _items.removeAt(itemIndex)
        notifyItemRemoved(itemIndex)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingHolder<ItemEditTextVioletBinding> {
        val holder = BindingHolder(ItemEditTextVioletBinding::inflate, parent)
        // Use the text's own builder as the editable, so typing writes straight into texts
        holder.binding.answers.setEditableFactory(object : Editable.Factory() {
            override fun newEditable(source: CharSequence): Editable {
                return source as Editable
            }
        })
        holder.binding.delete.setOnClickListener {
            // The position is read at click time because rows shift, and -1 (no position) skips
            // the removal.
            if (holder.bindingAdapterPosition > -1) removeItem(holder.bindingAdapterPosition)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingHolder<ItemEditTextVioletBinding>, position: Int) {
        // This binds from texts, not _items, so the row edits the same builder that the items
        // getter later reads back.
        holder.binding.answers.setText(texts[position])
    }

    override fun getItemCount(): Int = items.size
}
