/*
 * Binds each ItemMeditation card of a horizontal list. Title, image and background color come from
 * the item's resource ids. A lock icon appears at the end of the title only for blocked items when
 * isPremium is false. setItems replaces the whole list and redraws it.
 */
package ru.evverex.psy.ui.main.meditation.adapters

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemMeditationHorizontalBinding

/**
 * Горизонтальная лента главного экрана; click получает номер карточки с 1 ("1", "2", ...).
 */
class AdapterHorizontalMeditation(
    private val isPremium: Boolean,
    private val click: (String) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemMeditationHorizontalBinding>>() {

    private var items = listOf<ItemMeditation>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<ItemMeditation>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemMeditationHorizontalBinding::inflate, parent)

    override fun onBindViewHolder(holder: BindingHolder<ItemMeditationHorizontalBinding>, position: Int) {
        val item = items[position]
        with(holder.binding) {
            titleMeditation.setText(item.name)
            image.setImageResource(item.image)
            containerLl.setBackgroundColor(ContextCompat.getColor(root.context, item.bg))
            // Uses the relative end slot, so the lock follows the title in both layout directions.
            // Passing 0 clears an icon left on a recycled holder.
            titleMeditation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, if (item.block && !isPremium) R.drawable.ic_lock else 0, 0
            )
            // The position is read when the click happens, so it stays correct after items move. A
            // detached holder gives RecyclerView.NO_POSITION, -1, which becomes "0".
            root.setOnClickListener { click((holder.bindingAdapterPosition + 1).toString()) }
        }
    }

    override fun getItemCount() = items.size
}
