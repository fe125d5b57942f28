/*
 * Binds each Repository.StatisticModel to a row that shows the emotion's name and its count.
 */
package ru.evverex.psy.ui.profile.statistic.adapters

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.data.Repository
import ru.evverex.psy.databinding.ItemEmotionsHomeScreenBinding

/**
 * Emotions of the chosen period with how often each was noted.
 */
class StatisticEmotionsAdapter : RecyclerView.Adapter<BindingHolder<ItemEmotionsHomeScreenBinding>>() {

    private var items: List<Repository.StatisticModel> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Repository.StatisticModel>) {
        // The whole list is replaced and every row is rebound without diffing; an empty list
        // simply shows no rows.
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemEmotionsHomeScreenBinding::inflate, parent)

    override fun onBindViewHolder(holder: BindingHolder<ItemEmotionsHomeScreenBinding>, position: Int) {
        with(holder.binding) {
            // The name is resolved through the row's own resources, so it follows the current
            // configuration.
            nameEmotions.text = items[position].emotion.getName(root.resources)
            emotion.text = items[position].count.toString()
        }
    }

    override fun getItemCount() = items.size
}
