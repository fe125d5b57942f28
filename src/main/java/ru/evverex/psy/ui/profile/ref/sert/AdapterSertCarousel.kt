/*
 * Shows certificate designs with one checked item at a time. A new list resets the selection to
 * the first item. A tap moves the check, rebinds only the old and new rows, and then hands the
 * element to onPick, even when the tapped row was already selected.
 */
package ru.evverex.psy.ui.profile.ref.sert

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemSertCarouselBinding
import ru.evverex.psy.remote.models.response.content.ElementContent
import ru.evverex.psy.utils.setImageR25

class AdapterSertCarousel(
    private val onPick: (ElementContent) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemSertCarouselBinding>>() {

    var items: List<ElementContent> = emptyList()
        set(value) {
            field = value
            // Resetting keeps the index inside a shorter list. With an empty list, no row is bound
            // to show it.
            selectedPosition = 0
            notifyDataSetChanged()
        }

    private var selectedPosition: Int = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingHolder<ItemSertCarouselBinding> = BindingHolder(ItemSertCarouselBinding::inflate, parent)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: BindingHolder<ItemSertCarouselBinding>,
        position: Int,
    ) {
        val item = items[position]
        // image, если не пустое, иначе media, иначе пустая строка
        val url = item.image?.takeIf { it.isNotBlank() }
            ?: item.media?.takeIf { it.isNotBlank() }.orEmpty()
        // When there is no URL, the image view is left as it is.
        if (url.isNotEmpty()) {
            holder.binding.image.setImageR25(url)
        }
        holder.binding.sertCarouselCheck.isChecked = position == selectedPosition
        holder.binding.root.setOnClickListener {
            // The live adapter position is used because the position captured at bind time may be
            // out of date after changes. A detached holder or an out-of-range index ends the tap.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION || pos !in items.indices) return@setOnClickListener
            // For example, with selection 0, a tap on row 2 sets the selection to 2 and rebinds
            // rows 0 and 2. Tapping row 2 again skips the rebind but still calls onPick.
            if (pos != selectedPosition) {
                val prev = selectedPosition
                selectedPosition = pos
                notifyItemChanged(prev)
                notifyItemChanged(pos)
            }
            onPick(items[pos])
        }
    }
}
