/*
 * Binds a list of ItemsBoardingDark into RecyclerView rows, each row showing the entry's text and
 * image. The row view is inflated through BindingHolder, and every change to items redraws the
 * whole list.
 */
package ru.evverex.psy.ui.profile.on_boarding.onboarding_part_one

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemBoardingDarkFirstBinding

class OnBoardingDarkFirstAdapter : RecyclerView.Adapter<BindingHolder<ItemBoardingDarkFirstBinding>>() {

    /**
     * Assigning a new list calls notifyDataSetChanged, so every row is redrawn. Changing the
     * contents of the old list in place would not trigger this.
     */
    var items: List<ItemsBoardingDark> = emptyList()
        set(value) {
            field = value
           notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemBoardingDarkFirstBinding> {
        return BindingHolder(ItemBoardingDarkFirstBinding::inflate, parent)
    }

    /**
     * Both views are read from the same position, so the text and the icon in a row always come
     * from one entry.
     */
    override fun onBindViewHolder(holder: BindingHolder<ItemBoardingDarkFirstBinding>, position: Int) {
        holder.binding.apply {
            textOnBoardingDark.text = items[position].text
            imageOnBoardingDark.setImageResource(items[position].icon)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
