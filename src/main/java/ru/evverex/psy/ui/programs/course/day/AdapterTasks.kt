/*
 * Shows a list of course tasks, one row per TaskCourse, with a numbered task label, a title and a
 * done checkbox. Tapping a row passes the task_id and count to click. Tapping the checkbox passes
 * the task_id and a checked state to isDoneTask.
 */
package ru.evverex.psy.ui.programs.course.day

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemTasksBinding
import ru.evverex.psy.remote.models.response.courses.TaskCourse

class AdapterTasks (val click: (String, Int) -> Unit, val isDoneTask : (String, Boolean) -> Unit) : RecyclerView.Adapter<BindingHolder<ItemTasksBinding>> (){

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged, with no item-level
     * diffing.
     */
    var items : List<TaskCourse> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemTasksBinding> {
        return BindingHolder(ItemTasksBinding::inflate, parent)
    }

    override fun onBindViewHolder(holder: BindingHolder<ItemTasksBinding>, position: Int) {
        holder.binding.apply {

            // A null count shows as 0, so the label reads as the task string followed by " 0". The
            // same 0 is passed to click.
            var countInt = 0
            if (items[position].count != null) countInt = items[position].count!!

            count.text = "${count.context.getString(R.string.task)} ${countInt}"

            name.text = items[position].title
            isDone.isChecked = items[position].is_done


            root.setOnClickListener {
                click.invoke(items[position].task_id, countInt)
            }
            // Flips isChecked to the opposite of its value when the listener runs, then passes
            // that new value to isDoneTask.
            isDone.setOnClickListener {
                if (isDone.isChecked){
                    isDone.isChecked = false
                    isDoneTask.invoke(items[position].task_id,false)
                } else{
                    isDone.isChecked = true
                    isDoneTask.invoke(items[position].task_id,true)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
