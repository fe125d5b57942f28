/*
 * Shows each EmojiList code as the text of an inflated item and passes that code to click on tap.
 * Assigning items replaces the whole list and redraws every row.
 */
package ru.evverex.psy.ui.main.diary_emotions.table_emotions.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemEmodjiTextViewBinding

class AdapterEmoji(val click: (String)->Unit) : RecyclerView.Adapter<BindingHolder<ItemEmodjiTextViewBinding>>() {
    var items: List<EmojiList> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemEmodjiTextViewBinding> {
        return BindingHolder(ItemEmodjiTextViewBinding::inflate, parent)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BindingHolder<ItemEmodjiTextViewBinding>, position: Int) {
        // Recycled holders keep the old text and listener, so an empty code must clear both.
        // Otherwise the row would show and send an earlier emoji.
        if (items[position].code.isNotEmpty()) {
            holder.binding.root.text = items[position].code
            holder.binding.root.setOnClickListener {
                // The list is read again at tap time with the bound position.
                click(items[position].code)
            }
        } else {
            holder.binding.root.text = ""
            holder.binding.root.setOnClickListener(null)
        }
    }

}
