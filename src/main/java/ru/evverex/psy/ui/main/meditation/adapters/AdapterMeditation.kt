/*
 * Binds the grid of breathing-practice cards. Each card takes its title, image and background
 * color from ItemMeditation resource ids, and shows a trailing lock when the item is blocked and
 * isPremium is false. setItems swaps in the whole list and redraws it.
 */
package ru.evverex.psy.ui.main.meditation.adapters

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemMeditationMenuBinding

/**
 * Сетка дыхательных практик; click получает позицию. Без премиума закрытые помечены замком.
 */
class AdapterMeditation(
    private val isPremium: Boolean,
    private val click: (Int) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemMeditationMenuBinding>>() {

    private var items = listOf<ItemMeditation>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<ItemMeditation>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemMeditationMenuBinding::inflate, parent)

    override fun onBindViewHolder(holder: BindingHolder<ItemMeditationMenuBinding>, position: Int) {
        val item = items[position]
        with(holder.binding) {
            titleMeditation.setText(item.name)
            image.setImageResource(item.image)
            containerLl.setBackgroundColor(ContextCompat.getColor(root.context, item.bg))
            // A 0 in the end slot removes a lock left on a recycled card.
            titleMeditation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, if (item.block && !isPremium) R.drawable.ic_lock else 0, 0
            )
            // The 0-based position is read at click time. A holder no longer attached to the
            // adapter yields RecyclerView.NO_POSITION, -1.
            root.setOnClickListener { click(holder.bindingAdapterPosition) }
        }
    }

    override fun getItemCount() = items.size
}
