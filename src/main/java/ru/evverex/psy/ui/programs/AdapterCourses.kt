/*
 * Binds catalogue courses to course rows and passes the tapped course's course_id to click.
 * setItems swaps the list and rebinds every row.
 */
package ru.evverex.psy.ui.programs

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemCourseBinding
import ru.evverex.psy.remote.models.response.courses.Course
import ru.evverex.psy.utils.setImage

/**
 * Курсы каталога; click получает course_id.
 */
class AdapterCourses(private val click: (String) -> Unit) :
    RecyclerView.Adapter<BindingHolder<ItemCourseBinding>>() {

    private var items = listOf<Course>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Course>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemCourseBinding::inflate, parent)

    override fun onBindViewHolder(holder: BindingHolder<ItemCourseBinding>, position: Int) {
        val course = items[position]
        with(holder.binding) {
            // about is nullable; when it is null, the title and period are left empty and no image
            // is loaded.
            title.text = course.about?.title
            period.text = course.about?.period
            course.about?.image?.let { image.setImage(it) }
            // Each listener captures the course at this position, so a new list needs the rebind
            // that notifyDataSetChanged triggers.
            root.setOnClickListener { click(course.course_id) }
        }
    }

    override fun getItemCount() = items.size
}
