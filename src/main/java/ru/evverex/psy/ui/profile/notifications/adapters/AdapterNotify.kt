/*
 * Shows notification records as list rows and passes user actions to the two callbacks given to
 * the constructor. Assigning items replaces the whole list and redraws every row. Each row is then
 * filled from the item at its position. A state of "1" means the toggle is on and the card gets
 * the gradient background, and any other value means off with the gray background. Flipping the
 * toggle sends the notification_id and the new state ("1" or "0") through stateClick, while
 * tapping the row sends only the id through click.
 */
package ru.evverex.psy.ui.profile.notifications.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemNotifyBinding
import ru.evverex.psy.remote.models.response.NotificationsResp

class AdapterNotify(
    val click: (String) -> Unit,
    val stateClick: (String, String) -> Unit,
): RecyclerView.Adapter<BindingHolder<ItemNotifyBinding>>() {

    var items: List<NotificationsResp> = listOf()
        set(value){
            field = value
            // notifyDataSetChanged rebinds every visible row, so each new list is shown in full
            // with no per-item diffing.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemNotifyBinding> = BindingHolder(ItemNotifyBinding::inflate, parent)

    override fun onBindViewHolder(holder: BindingHolder<ItemNotifyBinding>, position: Int) {
        with(holder.binding){
            title.text = items[position].notice_title
            times.text = items[position].time
            description.text = items[position].notice_text
            state.isChecked = items[position].state == "1"
            when (items[position].state) {
                "1" -> {
                    root.setBackgroundResource(R.drawable.bg_gradient_card)
                }
                else -> {
                    root.setBackgroundResource(R.drawable.bg_light_gray)
                }
            }
            // The row is repainted in place, but this adapter does not write the new state back
            // into items, so a later rebind shows whatever state the list holds at that time.
            state.setOnClickListener {
                // Branches on the checked value as it stands when the listener runs: unchecked
                // reports "0" with gray, checked reports "1" with the gradient.
                if(!state.isChecked){
                    state.isChecked = false
                    stateClick(items[position].notification_id, "0")
                    root.setBackgroundResource(R.drawable.bg_light_gray)
                }else{
                    state.isChecked = true
                    stateClick(items[position].notification_id, "1")
                    root.setBackgroundResource(R.drawable.bg_gradient_card)
                }
            }
            root.setOnClickListener {
                click(items[position].notification_id)
            }
            weeks.text = items[position].getWeekDayNames()
        }
    }

    override fun getItemCount(): Int = items.size
}
