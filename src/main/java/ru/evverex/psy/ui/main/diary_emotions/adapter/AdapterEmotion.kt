/*
 * Lists emotions as checkable rows, each with a round marker that takes its category's color when
 * checked and a light icon color otherwise. Checked state lives in the caller's checkedItems set
 * of emotion ids, not in the rows. A click toggles an id's membership, rebinds that row and calls
 * changeItems so the caller can react. Assigning items replaces the list and redraws every row.
 */
package ru.evverex.psy.ui.main.diary_emotions.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.data.Repository
import ru.evverex.psy.databinding.ItemEmotionBinding
import ru.evverex.psy.models.emotions.EmotionLocal

/**
 * checkedItems is changed in place, so the caller sees each toggle at once. With isClick false, no
 * click listener is set and rows only display state.
 */
class AdapterEmotion(
    private val checkedItems:HashSet<Long>,
    private val isClick: Boolean = true,
    private val changeItems: () -> Unit = {},
) :
    RecyclerView.Adapter<BindingHolder<ItemEmotionBinding>>() {

    var items = listOf<EmotionLocal>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemEmotionBinding> {
        val holder = BindingHolder(ItemEmotionBinding::inflate, parent)
        // The listener is attached once per holder and reads the position at click time, so a
        // recycled holder toggles the item it currently shows.
        if (isClick) {
            holder.binding.checkedTextView.setOnClickListener {
                // The position is -1, RecyclerView.NO_POSITION, while the holder has no valid
                // item; such clicks are ignored.
                if (holder.adapterPosition > -1) {
                    val item = items[holder.adapterPosition]
                    // Повторный клик снимает отметку
                    if (!checkedItems.add(item.emotion_id)) {
                        checkedItems.remove(item.emotion_id)
                    }
                    notifyItemChanged(holder.adapterPosition)
                    changeItems()
                }
            }
        }
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingHolder<ItemEmotionBinding>, position: Int) {
        // A state list uses the first state that matches. The checked entry must come before the
        // empty one, which matches everything; in the reverse order the marker would always show
        // the light color.
        val sld  = StateListDrawable()
        val res = holder.binding.checkedTextView.resources
        // Converts 18 dp to pixels; for example, density 2.0 gives 36 px.
        val size = (18 * res.displayMetrics.density).toInt()

        val category = Repository.get().getCategoryEmotionsById(items[position].category_id)


        sld.addState(
            intArrayOf(android.R.attr.state_checked),
            GradientDrawable().apply {
                setSize(size, size)
                setColor(category.getColorInt(holder.binding.checkedTextView.context))
                shape = GradientDrawable.OVAL
            }
        )
        sld.addState(
            intArrayOf(),
            GradientDrawable().apply {
                setSize(size, size)
                setColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.very_light_color_icon
                    )
                )
                shape = GradientDrawable.OVAL
            }
        )

        val checkedTextView = holder.binding.checkedTextView.apply {
            // The checked state is derived from the set on every bind, so a recycled view does not
            // keep a stale check.
            isChecked = checkedItems.contains(items[position].emotion_id)
            setCompoundDrawablesRelativeWithIntrinsicBounds(sld, null, null, null)
        }
        val emotion = items[position]
        checkedTextView.text = emotion.getName(checkedTextView.resources )
    }


    override fun getItemCount(): Int {
        return items.size
    }


}
