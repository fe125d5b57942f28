/*
 * Lists course days with a day label and title. Setting items redraws every row, and tapping a row
 * sends only that day's day_id to click.
 */
package ru.evverex.psy.ui.programs.course

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemDaysBinding
import ru.evverex.psy.remote.models.response.courses.DayCourse

class AdapterDays(val click: (String) -> Unit) : RecyclerView.Adapter<BindingHolder<ItemDaysBinding>>() {

    var items: List<DayCourse> = emptyList()

        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(ItemDaysBinding::inflate, parent)

    override fun onBindViewHolder(holder: BindingHolder<ItemDaysBinding>, position: Int) = with(holder.binding) {

        // A null count is shown as 0, joined to the day string resource by a space.
        count.text = "${count.context.getString(R.string.day)} ${items[position].count ?: 0}"
        name.text = items[position].title
        root.setOnClickListener {
            click.invoke(items[position].day_id)
        }
    }


    override fun getItemCount() = items.size
}
