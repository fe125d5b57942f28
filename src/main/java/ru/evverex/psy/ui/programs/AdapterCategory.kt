/*
 * Shows category titles as clickable rows bound through ItemCategoryBinding. The row background
 * follows each entry's selected flag. Assigning a new list to items redraws every row. A tap hands
 * that row's entry to the click callback, and the callback owner decides what the selection
 * becomes.
 */
package ru.evverex.psy.ui.programs

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemCategoryBinding

class AdapterCategory(val click: (CategorySelected) -> Unit) :
    RecyclerView.Adapter<BindingHolder<ItemCategoryBinding>>() {

    var items: List<CategorySelected> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Only assigning the property redraws the rows. Flipping isSelected on an entry
            // already in the list changes nothing on screen until a list is assigned to items
            // again.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemCategoryBinding> =
        BindingHolder(ItemCategoryBinding::inflate, parent)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingHolder<ItemCategoryBinding>, position: Int) {
        with(holder.binding) {
            root.text = items[position].title
            root.setBackgroundResource(
                if (items[position].isSelected)
                    R.drawable.bg_category_selected
                else
                    R.drawable.bg_category
            )
            root.setOnClickListener {
                // The entry is looked up when the tap happens, using the position captured when
                // the row was bound.
                click(items[position])
            }
        }
    }
}
