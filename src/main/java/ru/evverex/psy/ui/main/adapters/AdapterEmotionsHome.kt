/*
 * Shows each emotion category as a row with its localized name and emoji, and passes the tapped
 * row's category to the click callback. The owner assigns items, and the setter redraws the whole
 * list.
 */
package ru.evverex.psy.ui.main.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemEmotionsHomeScreenBinding
import ru.evverex.psy.models.emotions.CategoryEmotionsLocal
import ru.evverex.psy.models.emotions.CategoryWithEmotions

class AdapterEmotionsHome(val click:(CategoryEmotionsLocal) -> Unit) :
    RecyclerView.Adapter<BindingHolder<ItemEmotionsHomeScreenBinding>>() {

    var items: List<CategoryWithEmotions> = listOf()
        set(value) {
            field = value
            // Every assignment rebinds all rows, even when the list is unchanged, because no diff
            // is computed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemEmotionsHomeScreenBinding> =
        BindingHolder(ItemEmotionsHomeScreenBinding::inflate, parent)

    override fun onBindViewHolder(
        holder: BindingHolder<ItemEmotionsHomeScreenBinding>,
        position: Int
    ) {
        val binding = holder.binding
        // The name is resolved with the view's Resources.
        binding.nameEmotions.text = items[position].categoryEmotionsLocal.getName(
            binding.nameEmotions.resources
        )
        binding.emotion.text = items[position].categoryEmotionsLocal.emoji
        // The listener looks up items[position] only when tapped, using the position captured at
        // bind time, so it reads whichever list items holds at that moment.
        binding.root.setOnClickListener {
            click.invoke(
                items[position].categoryEmotionsLocal
            )
        }
    }

    override fun getItemCount(): Int = items.size

}
