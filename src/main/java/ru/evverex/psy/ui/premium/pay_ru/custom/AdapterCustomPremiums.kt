/*
 * RecyclerView adapter that draws AdditionalPremiumItem rows. Each row has a title, an optional
 * badge and subtitle, an optional struck-through second price, the price, and a pay button that
 * hands the row back through onPay. Assigning a new items list redraws every row. Each bind sets
 * visibility as well as text, because holders are reused for other rows.
 */
package ru.evverex.psy.ui.premium.pay_ru.custom

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemCustomPremiumRowBinding
import ru.evverex.psy.remote.models.response.AdditionalPremiumItem
import ru.evverex.psy.remote.models.response.displayPrice
import ru.evverex.psy.remote.models.response.displaySecondPriceStrikeText
import ru.evverex.psy.remote.models.response.displayTitle

class AdapterCustomPremiums(
    private val onPay: (AdditionalPremiumItem) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemCustomPremiumRowBinding>>() {

    /**
     * Only assigning a new list triggers notifyDataSetChanged. Changing the old list in place does
     * not refresh the view.
     */
    var items: List<AdditionalPremiumItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemCustomPremiumRowBinding> {
        return BindingHolder(ItemCustomPremiumRowBinding::inflate, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingHolder<ItemCustomPremiumRowBinding>, position: Int) {
        val row = items[position]
        val dm = holder.binding.root.resources.displayMetrics

        holder.binding.customPremiumTitle.text = row.displayTitle()

        val text2 = row.text2?.trim().orEmpty()
        // Visibility is reset on every bind, so a recycled holder never shows text left over from
        // an earlier row.
        holder.binding.customPremiumText2.isVisible = text2.isNotEmpty()
        if (text2.isNotEmpty()) {
            holder.binding.customPremiumText2.text = text2
        }

        val text1 = row.text1?.trim().orEmpty()
        holder.binding.customPremiumBadge.isVisible = text1.isNotEmpty()
        if (text1.isNotEmpty()) {
            holder.binding.customPremiumBadge.text = text1
        }

        val secondStrike = row.displaySecondPriceStrikeText()
        val hasSecondStrike = secondStrike != null
        // Example: a row with a second price but no badge and no text2 shows it under the title.
        // If either text is present, it goes in customPremiumSecondPrice instead. Only one of the
        // two views is ever visible.
        val showSecond2Under = hasSecondStrike && text1.isEmpty() && text2.isEmpty()
        holder.binding.customPremiumSecondPriceUnderTitle.isVisible = showSecond2Under
        holder.binding.customPremiumSecondPrice.isVisible =
            hasSecondStrike && !showSecond2Under
        if (secondStrike != null) {
            val s = SpannableString(secondStrike)
            // The strikethrough covers the whole string, from 0 to its length.
            s.setSpan(StrikethroughSpan(), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (showSecond2Under) {
                holder.binding.customPremiumSecondPriceUnderTitle.text = s
            } else {
                holder.binding.customPremiumSecondPrice.text = s
            }
        }
        (holder.binding.customPremiumPrice.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
            val topDp = if (hasSecondStrike && !showSecond2Under) 4 else 22
            lp.topMargin = (topDp * dm.density).toInt()
            holder.binding.customPremiumPrice.layoutParams = lp
        }
        holder.binding.customPremiumPrice.text = row.displayPrice()

        // The listener captures the row bound here, so a reused holder reports its current row.
        holder.binding.customPremiumPay.setOnClickListener { onPay(row) }
    }
}
