/*
 * Shows course days as rows with a day label, a title, a done mark and a lock or arrow icon.
 * Assigning items redraws the whole list. Tapping the first day, or a later day whose tasks are
 * all done, sends its day_id and count to click and then reports false to dayIsBlock. Tapping a
 * locked day only reports true.
 */
package ru.evverex.psy.ui.programs.course

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemDaysBinding
import ru.evverex.psy.remote.models.response.courses.DayActiveCourse

class AdapterActiveCourseDays(val click: (String, Int) -> Unit, val dayIsBlock: (Boolean) -> Unit) : RecyclerView.Adapter<BindingHolder<ItemDaysBinding>>() {

    var items: List<DayActiveCourse> = emptyList()

        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(ItemDaysBinding::inflate, parent)

    override fun onBindViewHolder(holder: BindingHolder<ItemDaysBinding>, position: Int) = with(holder.binding) {
        // A null count is shown as 0 and also passed to click as 0.
        val count = items[position].count ?: 0

        this.count.text = "${this.count.context.getString(R.string.day)} $count"
        name.text = items[position].title

        // all returns true for an empty task list, so a day with no tasks counts as done and is
        // unlocked.
        val isDoneDay = items[position].tasks.all { it.is_done }

        done.isVisible = isDoneDay

        // The first day is always open; later days stay locked until all their tasks are done
        if (position != 0) {
            if (isDoneDay) lockOrArrow.setImageResource(R.drawable.ic_baseline_chevron_right)
            else lockOrArrow.setImageResource(R.drawable.ic_lock)
        } else {
            lockOrArrow.setImageResource(R.drawable.ic_baseline_chevron_right)
        }

        root.setOnClickListener {
            if (position != 0) {
                // Reads the tasks again when the row is tapped, from whatever list items holds
                // then.
                val tasksIsDone = items[position].tasks.all { it.is_done }
                if (!tasksIsDone) {
                    dayIsBlock.invoke(true)
                    return@setOnClickListener
                }
            }
            click.invoke(items[position].day_id, count)
            dayIsBlock.invoke(false)
        }
    }


    override fun getItemCount() = items.size
}
