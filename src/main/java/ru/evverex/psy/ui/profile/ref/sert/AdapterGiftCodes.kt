/*
 * Shows gift codes as card rows. Assigning items replaces the whole list and redraws every row.
 * Each bind fills the background, code, subscription label and applied-recipient line through the
 * item's extension helpers, and hides text lines that have nothing to show. A row tap passes that
 * row's item to onItemClick.
 */
package ru.evverex.psy.ui.profile.ref.sert

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemGiftCodeRowBinding
import ru.evverex.psy.remote.models.response.GiftCodeDto
import ru.evverex.psy.remote.models.response.appliedRecipientLine
import ru.evverex.psy.remote.models.response.backgroundImageUrl
import ru.evverex.psy.remote.models.response.displayCode
import ru.evverex.psy.remote.models.response.subscriptionLabel
import ru.evverex.psy.utils.setImageR25

class AdapterGiftCodes : RecyclerView.Adapter<BindingHolder<ItemGiftCodeRowBinding>>() {

    var items: List<GiftCodeDto> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * While this is null, row taps do nothing.
     */
    var onItemClick: ((GiftCodeDto) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingHolder<ItemGiftCodeRowBinding> = BindingHolder(ItemGiftCodeRowBinding::inflate, parent)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: BindingHolder<ItemGiftCodeRowBinding>,
        position: Int,
    ) {
        val item = items[position]
        val b = holder.binding
        val bgUrl = item.backgroundImageUrl()
        // Rows are recycled, so each branch clears what the other branch may have set. With a URL,
        // the accent background is removed before the image loads. Without one, any old image is
        // cleared and the accent colour fills the card.
        if (bgUrl.isNotEmpty()) {
            b.giftCertBg.background = null
            b.giftCertBg.setImageR25(bgUrl)
        } else {
            b.giftCertBg.setImageDrawable(null)
            b.giftCertBg.setBackgroundColor(
                ContextCompat.getColor(b.giftCertBg.context, R.color.main_accent),
            )
        }
        b.giftCertCode.text = item.displayCode()
        val sub = item.subscriptionLabel()
        // An empty label hides the line, and the text is still set to the empty string.
        b.giftCertSubscription.isVisible = sub.isNotEmpty()
        b.giftCertSubscription.text = sub
        val applied = item.appliedRecipientLine()
        // A null or blank line is hidden, and null is shown as empty text.
        b.giftCertApplied.isVisible = !applied.isNullOrBlank()
        b.giftCertApplied.text = applied ?: ""
        // The listener captures the item bound here, and the next bind of this holder replaces it.
        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }
}
