/*
 * Lists banners as rounded cards, each with an image and a title. A tap on a row passes that row's
 * ElementContent to click. Replacing items redraws the whole list. Corners are set once per
 * holder, and each bind resets the image, title and listener of the reused view.
 */
package ru.evverex.psy.ui.profile.banners.adapters

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemBannerBinding
import ru.evverex.psy.remote.models.response.content.ElementContent
import ru.evverex.psy.utils.setImageAff
import ru.evverex.psy.utils.setRoundedCorners

class AdapterBanners(val click: (elementContent: ElementContent) -> Unit) :
    RecyclerView.Adapter<BindingHolder<ItemBannerBinding>>() {
    /**
     * Assigning a new list redraws every row through notifyDataSetChanged. Nothing is diffed, so
     * rows get no item animations.
     */
    var items: List<ElementContent> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemBannerBinding> {
        return BindingHolder(ItemBannerBinding::inflate, parent).apply {
            // Corners are set once when the holder is created, not on each bind, because the
            // holder's views are reused.
            binding.image.setRoundedCorners(20f)
            binding.view.setRoundedCorners(20f)
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BindingHolder<ItemBannerBinding>, position: Int) {
        with(holder.binding) {
            val bannerItem = items[position]
            // Clears the picture left in a recycled holder, so a banner without an image doesn't
            // show the previous row's image.
            if (bannerItem.image == null) image.setImageDrawable(null)
            bannerItem.image?.let {
                image.setImageAff(it)
            }
            title.setText(bannerItem.title)
            // The listener is set again on each bind, so a tap reports the item bound now and not
            // one from the holder's earlier use.
            root.setOnClickListener {
                click.invoke(bannerItem)
            }
        }

    }


}
