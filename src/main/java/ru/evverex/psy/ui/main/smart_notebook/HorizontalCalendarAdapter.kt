/*
 * Shows a list of CalendarDay values as clickable day cells. setItems replaces the whole list and
 * redraws every cell. Each bound cell paints a selected or plain background, shows a notes marker
 * when the day has notes, and passes the day to the caller's callback when tapped.
 */
package ru.evverex.psy.ui.main.smart_notebook

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemDaySmartNotesBinding

class HorizontalCalendarAdapter(private val onDayClick: (CalendarDay) -> Unit) :
    RecyclerView.Adapter<BindingHolder<ItemDaySmartNotesBinding>>() {

    private var items: List<CalendarDay> = listOf()

    fun setItems(newItems: List<CalendarDay>) {
        // The list is kept by reference, so flags changed later on the same CalendarDay objects
        // appear only after another rebind.
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemDaySmartNotesBinding> {
        return BindingHolder(ItemDaySmartNotesBinding::inflate, parent)
    }

    override fun onBindViewHolder(holder: BindingHolder<ItemDaySmartNotesBinding>, position: Int) {
        val day = items[position]
        holder.binding.day.text = day.dayName
        holder.binding.date.text = day.dayNumber

        holder.binding.root.setBackgroundResource(
            if (day.isSelected) R.drawable.bg_category_selected_ else R.drawable.bg_card_pupa_r_25
        )

        // INVISIBLE rather than GONE keeps the marker's space, so cells with and without notes
        // keep the same layout.
        holder.binding.isNotes.visibility = if (day.hasNotes) View.VISIBLE else View.INVISIBLE

        // The listener captures the day bound at this moment. The adapter changes no selection
        // itself and leaves that to the callback.
        holder.binding.root.setOnClickListener {
            onDayClick(day)
        }
    }

    override fun getItemCount(): Int = items.size
}
