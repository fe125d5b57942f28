/*
 * Shows the tasks of one completed-course day as rows of a title and a note, where an empty note
 * is replaced by an ellipsis and a placeholder character.
 */
package ru.evverex.psy.ui.programs.complete.complete_course

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemTaskCompleteCourseBinding
import ru.evverex.psy.remote.models.response.courses.TaskComplete

class AdapterTasksNotesComplete(
    val isVisible: (Boolean) ->  Unit,
) : RecyclerView.Adapter<BindingHolder<ItemTaskCompleteCourseBinding>>() {

    /**
     * Assigning a new list calls notifyDataSetChanged, so every row is rebound even if only one
     * task differs.
     */
    var items = listOf<TaskComplete>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemTaskCompleteCourseBinding> {
        return BindingHolder(ItemTaskCompleteCourseBinding::inflate, parent)

    }

    /**
     * Each bind reads items by position, so the list must not change without going through the
     * setter above.
     */
    override fun onBindViewHolder(
        holder: BindingHolder<ItemTaskCompleteCourseBinding>,
        position: Int
    ) = with(holder.binding) {

        items[position].let {
            titleTask.text = it.title
            tasksNote.text = it.note.ifEmpty { "..." + String(Character.toChars(0x270D)) }
        }

    }

    override fun getItemCount(): Int = items.size


}
