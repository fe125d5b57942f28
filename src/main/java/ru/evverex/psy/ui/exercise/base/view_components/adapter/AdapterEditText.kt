/*
 * Backs a RecyclerView list of editable text rows. The setter and addItem wrap each text in its
 * own SpannableStringBuilder. Each row's EditText then uses that builder as its editable, so
 * typing changes the list that items returns. Each row's delete button removes its entry through
 * removeItem.
 */
package ru.evverex.psy.ui.exercise.base.view_components.adapter

import android.text.Editable
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemEditTextVioletBinding

class AdapterEditText : RecyclerView.Adapter<BindingHolder<ItemEditTextVioletBinding>>() {

    private var _items: MutableList<CharSequence> = ArrayList()

    var items: List<CharSequence>
        get() = _items
        set(value) {
            // Copying into new builders keeps edits out of the caller's list, and the full refresh
            // rebinds every row.
            _items = value.map { SpannableStringBuilder(it) }.toMutableList()
            notifyDataSetChanged()
        }

    fun addItem(item: CharSequence) {
        _items.add(0, SpannableStringBuilder(item))
        notifyItemInserted(0)
    }

    fun removeItem(itemIndex: Int) {
        _items.removeAt(itemIndex)
        notifyItemRemoved(itemIndex)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemEditTextVioletBinding> {
        val holder = BindingHolder(ItemEditTextVioletBinding::inflate, parent)
        // Use the item's own builder as the editable, so typing writes straight into the list
        holder.binding.answers.setEditableFactory(object : Editable.Factory() {
            override fun newEditable(source: CharSequence): Editable {
                return source as Editable
            }
        })
        holder.binding.delete.setOnClickListener {
            // The position is read at click time because rows shift after inserts and removals,
            // and -1 (no position) skips the removal.
            if (holder.bindingAdapterPosition > -1) removeItem(holder.bindingAdapterPosition)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingHolder<ItemEditTextVioletBinding>, position: Int) {
        holder.binding.answers.setText(items[position])
    }

    override fun getItemCount(): Int = items.size
}
