/*
 * Binds completed courses to the shared course row and passes the tapped course's course_id to
 * click.
 */
package ru.evverex.psy.ui.programs.complete

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemCourseBinding
import ru.evverex.psy.remote.models.response.courses.CompleteCourse
import ru.evverex.psy.utils.setImage

/**
 * Пройденные курсы; click получает course_id.
 */
class AdapterCompleteCourse(private val click: (String) -> Unit) :
    RecyclerView.Adapter<BindingHolder<ItemCourseBinding>>() {

    /**
     * Assigning the property is enough to refresh the list, because the setter stores it and
     * rebinds every row.
     */
    var items = listOf<CompleteCourse>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemCourseBinding::inflate, parent)

    override fun onBindViewHolder(holder: BindingHolder<ItemCourseBinding>, position: Int) {
        val course = items[position]
        with(holder.binding) {
            title.text = course.title
            period.text = course.period
            // Title, period and image are read directly from CompleteCourse, with no nullable
            // nested object to check.
            image.setImage(course.image)
            root.setOnClickListener { click(course.course_id) }
        }
    }

    override fun getItemCount() = items.size
}
