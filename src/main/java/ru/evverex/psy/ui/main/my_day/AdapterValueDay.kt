/*
 * Binds one row per PollValue, showing its name and icon. The assessment number and comment come
 * from the constructor lists at the same position. The number is colored by range, and an empty
 * comment hides the comment view. Setting items redraws the list.
 */
package ru.evverex.psy.ui.main.my_day

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemPollDayValueBinding

/**
 * comments and assessments are indexed by row position, so each needs at least as many entries as
 * items, or binding throws.
 */
class AdapterValueDay(
    val comments: List<String>,
    val assessments: List<Int>
) : RecyclerView.Adapter<BindingHolder<ItemPollDayValueBinding>>() {

    var items: List<PollValue> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemPollDayValueBinding> {
        return BindingHolder(ItemPollDayValueBinding::inflate, parent)
    }

    override fun onBindViewHolder(holder: BindingHolder<ItemPollDayValueBinding>, position: Int) {
        val binding = holder.binding
        binding.value.text = items[position].name
        binding.image.setImageResource(items[position].icon)

        binding.assignments.text = "${assessments[position]}"
        val value = assessments[position]
        // The first matching branch wins, so 4 is red. Values 5 to 7 get normal_color_text, and 8
        // or more get adult_color.
        val color = when {
            value < 5 -> R.color.red
            value in 4..7 -> R.color.normal_color_text
            else -> R.color.adult_color
        }
        binding.assignments.setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    binding.assignments.context,
                    color
                )
            )
        )

        // Both branches set the visibility because a recycled view keeps the previous row's state.
        if (comments[position].isNotEmpty()) {
            binding.comment.text = comments[position]
            binding.comment.visibility = View.VISIBLE
        } else {
            binding.comment.visibility = View.GONE
        }
    }

    override fun getItemCount() = items.size
}
