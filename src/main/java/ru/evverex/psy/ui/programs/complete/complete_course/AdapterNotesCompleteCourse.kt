/*
 * Lists the days of a completed course, each row showing the day's title, its two notes and a
 * nested list of that day's tasks. Assigning items redraws every row. Each bind builds a new task
 * adapter for that row's inner list and passes it a callback that can show or hide the list.
 */
package ru.evverex.psy.ui.programs.complete.complete_course

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.astrocode.flm.FlowLayoutManager
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemCompleteCourseNotesBinding
import ru.evverex.psy.remote.models.response.courses.DayComplete
import ru.evverex.psy.remote.models.response.courses.TaskComplete

/**
 * Whatever adapter is passed in here is replaced on the first bind, so this field then holds the
 * task adapter of the most recently bound row.
 */
class AdapterNotesCompleteCourse(
    private var adapterTask: AdapterTasksNotesComplete? = null
) : RecyclerView.Adapter<BindingHolder<ItemCompleteCourseNotesBinding>>() {

    var items = listOf<DayComplete>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemCompleteCourseNotesBinding> {
        return BindingHolder(ItemCompleteCourseNotesBinding::inflate, parent)

    }

    override fun onBindViewHolder(
        holder: BindingHolder<ItemCompleteCourseNotesBinding>,
        position: Int
    ) = with(holder.binding) {

        items[position].let {

            dayTitle.text = it.title

            // An empty note is shown as an ellipsis followed by a placeholder character, and the
            // second note below follows the same rule.
            dayMind.text = it.note.ifEmpty { "..." + String(Character.toChars(0x270D)) }

            dayHappy.text = it.note_two.ifEmpty { "..." + String(Character.toChars(0x270D)) }
            initRecyclerView(tasks, it.tasks)
        }

    }

    override fun getItemCount(): Int = items.size

    private fun initRecyclerView(recyclerView: RecyclerView, tasks:List<TaskComplete>) {

        // A fresh adapter is created on every bind, so a recycled row never keeps the tasks of the
        // day it showed before.
        adapterTask = AdapterTasksNotesComplete() {
            recyclerView.isVisible = it
        }

        recyclerView.apply {
            layoutManager = FlowLayoutManager(1)
            adapter = adapterTask
        }
        adapterTask?.items = tasks
    }

}
