/*
 * Lists the seven weekdays in enum order as checkable titles and collects the selected days in the
 * public checkedDays set. Binding restores each title's check mark from that set, so a recycled
 * row never keeps a stale mark.
 */
package ru.evverex.psy.ui.profile.notifications.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.EnumSet
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemSelectorTextBinding

class AdapterSelectorText(): RecyclerView.Adapter<BindingHolder<ItemSelectorTextBinding>>() {

    val checkedDays = EnumSet.noneOf(WeekDay::class.java)
    /**
     * Row position maps directly to enum order, so position 0 is MON and position 6 is SUN.
     */
    val items = WeekDay.entries.toTypedArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemSelectorTextBinding> = BindingHolder(ItemSelectorTextBinding::inflate, parent)

    override fun onBindViewHolder(holder: BindingHolder<ItemSelectorTextBinding>, position: Int) {
        with(holder.binding){
            title.setText(items[position].nameRes)
            title.isChecked = checkedDays.contains(items[position])
            title.setOnClickListener {
                title.isChecked = !title.isChecked
                // add returns false when the day is already selected, so the same click removes it
                // instead, and the EnumSet keeps days in MON..SUN order whatever the click order.
                if(!checkedDays.add(items[position])) {
                    checkedDays.remove(items[position])
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

}
