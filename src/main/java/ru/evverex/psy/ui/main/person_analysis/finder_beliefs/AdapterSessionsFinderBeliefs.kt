/*
 * Shows the session list given at construction; the adapter has no setter for it. Each row shows a
 * title, description and image. Tapping the row or its info button passes the whole item to the
 * matching callback.
 */
package ru.evverex.psy.ui.main.person_analysis.finder_beliefs

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemSessionsFinderBeliefsBinding

/**
 * Сессии поиска убеждений: click открывает сессию, infoClick — её инструкцию.
 */
class AdapterSessionsFinderBeliefs(
    private val items: List<SessionsFinderBeliefs>,
    private val click: (SessionsFinderBeliefs) -> Unit,
    private val infoClick: (SessionsFinderBeliefs) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemSessionsFinderBeliefsBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemSessionsFinderBeliefsBinding::inflate, parent)

    override fun onBindViewHolder(holder: BindingHolder<ItemSessionsFinderBeliefsBinding>, position: Int) {
        val item = items[position]
        with(holder.binding) {
            title.text = item.title
            desc.text = item.desc
            image.setImageResource(item.imageResId)
            // The lock follows the item's isPremium flag alone; the user's subscription is not
            // checked here.
            lock.isVisible = item.isPremium
            root.setOnClickListener { click(item) }
            // The item is captured at bind time, so both clicks report the session this row was
            // last bound to.
            info.setOnClickListener { infoClick(item) }
        }
    }

    override fun getItemCount() = items.size
}
