/*
 * Shows audio meditation items as a title with an optional image and passes taps back through two
 * lambdas. setItems replaces the whole list and redraws every row, and each bind reads the item at
 * its position.
 */
package ru.evverex.psy.ui.main.meditation.audio_meditations

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemImageBinding
import ru.evverex.psy.remote.models.response.content.ElementContent
import ru.evverex.psy.utils.setImage

const val DEFAULT_ID = "default_id"

/**
 * Аудиомедитации; элемент с id DEFAULT_ID — баннер, он открывается через onBannerClick.
 */
class AdapterAudioMeditation(
    private val onClick: (ElementContent) -> Unit,
    private val onBannerClick: () -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemImageBinding>>() {

    private var items = listOf<ElementContent>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<ElementContent>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemImageBinding::inflate, parent)

    override fun onBindViewHolder(holder: BindingHolder<ItemImageBinding>, position: Int) {
        val item = items[position]
        with(holder.binding) {
            text.text = item.title
            // Holders are recycled, so a missing image is cleared explicitly; otherwise the row
            // would keep the picture of the item it showed before.
            item.image?.let { image.setImage(it) } ?: image.setImageDrawable(null)
            root.setOnClickListener { if (item.id == DEFAULT_ID) onBannerClick() else onClick(item) }
        }
    }

    override fun getItemCount() = items.size
}
