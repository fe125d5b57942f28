/*
 * Shows Exercise entries as RecyclerView rows with the creation date, two text fields and a count
 * of listString entries; tapping a row passes that exercise's id to the click callback. Assigning
 * items replaces the whole list.
 */
package ru.evverex.psy.ui.exercise.child.edit.inner_child_healing.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemInnerChildBinding
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.utils.dateToString

class AdapterIneerChildList(
    val click: (Long) -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemInnerChildBinding>>() {

    var items: List<Exercise> = emptyList()
        set(value) {
            field = value
            // Each assignment redraws every row, as no per-item change is worked out.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemInnerChildBinding::inflate, parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BindingHolder<ItemInnerChildBinding>, position: Int) {
        with(holder.binding) {
            val itemObject = items[position]
            // 0x1F4AB is the "dizzy" emoji, 0x270D the "writing hand" emoji shown for empty fields
            dateCreate.text = String(Character.toChars(128171)) + " " + dateToString(itemObject.dateCreate)
            fieldTwo.text = itemObject.fieldTwo.ifEmpty { "..." + String(Character.toChars(9997))  }
            fieldThree.text = itemObject.fieldThree.ifEmpty { "..." + String(Character.toChars(9997))  }
            // Only the number of listString entries is shown, so three entries display as "3".
            list.text = itemObject.listString.size.toString()
            // Set again on each bind so a recycled row reports the id of its current item.
            root.setOnClickListener {
                click(itemObject.id)
            }
        }
    }
}
