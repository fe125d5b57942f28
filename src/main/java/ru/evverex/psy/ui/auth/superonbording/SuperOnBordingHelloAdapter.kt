/*
 * Shows a list of icon-and-text rows in a RecyclerView, inflating each row from
 * ItemBoardingDarkFirstBinding and filling it from the item at that position.
 */
package ru.evverex.psy.ui.auth.superonbording

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemBoardingDarkFirstBinding

class SuperOnBordingHelloAdapter : RecyclerView.Adapter<BindingHolder<ItemBoardingDarkFirstBinding>>() {
    /**
     * Replacing the list redraws every row, because notifyDataSetChanged carries no per-item diff.
     */
    var items = listOf<SuperOnBordingHelloItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemBoardingDarkFirstBinding> {
        return BindingHolder(ItemBoardingDarkFirstBinding::inflate, parent)
    }

    override fun onBindViewHolder(
        holder: BindingHolder<ItemBoardingDarkFirstBinding>,
        position: Int
    ) = with(holder.binding){
            // The icon field is a drawable resource id, passed straight to setImageResource.
            textOnBoardingDark.text = items[position].text
            imageOnBoardingDark.setImageResource(items[position].icon)
    }

    override fun getItemCount() = items.size
}
