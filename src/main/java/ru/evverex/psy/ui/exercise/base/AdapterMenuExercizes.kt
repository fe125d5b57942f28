/*
 * Shows MenuEx rows in a RecyclerView, each with a title, an entry-count line or description text,
 * a background image and a lock icon. Tapping a row passes its position and recommendation type to
 * the click callback. Assigning items refreshes the whole list.
 */
package ru.evverex.psy.ui.exercise.base

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemMenuExercizeBinding

class AdapterMenuExercizes(
    private val click: (pos: Int, typeExRecommendation: TypeExRecommendation?) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemMenuExercizeBinding>>() {
    var items: List<MenuEx> = listOf()
        set(value) {
            field = value
            // Every assignment redraws all rows, with no diffing between the old and new lists.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingHolder<ItemMenuExercizeBinding> =
        BindingHolder(ItemMenuExercizeBinding::inflate, parent)

    override fun onBindViewHolder(
        holder: BindingHolder<ItemMenuExercizeBinding>,
        @SuppressLint("RecyclerView") position: Int,
    ) {
        holder.binding.apply {
            titleEx.text = items[position].title
            // Because count is Any?, it is shown through string templating; for example, a count
            // of 3 gives the entries string, then " : 3 " with a trailing space.
            countEx.text =
                if (items[position].count != null) {
                    "${countEx.context.getString(R.string.entries)} : ${items[position].count} "
                } else {
                    items[position].about_ex
                }
            imageEx.setBackgroundResource(items[position].image)

            // The listener uses the position captured at bind time, which is why the lint warning
            // on that parameter is suppressed.
            itemCl.setOnClickListener {
                click(position, items[position].type)
            }

            if (items[position].isBlock) {
                lock.visibility = View.VISIBLE
            } else {
                lock.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
