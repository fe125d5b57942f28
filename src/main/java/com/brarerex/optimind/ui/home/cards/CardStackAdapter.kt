/*
 * Supplies a RecyclerView deck with one card per string, writing each string into the card's text
 * view; setData swaps the whole list.
 */
package com.brarerex.optimind.ui.home.cards

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemCardQuestionBinding

/**
 * Карточки-вопросы колоды; каждая показывает один текст.
 */
class CardStackAdapter(private var items: List<String>) :
    RecyclerView.Adapter<BindingHolder<ItemCardQuestionBinding>>() {

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<String>) {
        items = list
        // The whole list is replaced and no diff is computed, so every visible card is rebound;
        // that is why the lint check above is suppressed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemCardQuestionBinding::inflate, parent)

    override fun onBindViewHolder(holder: BindingHolder<ItemCardQuestionBinding>, position: Int) {
        holder.binding.text.text = items[position]
    }

    override fun getItemCount() = items.size
}
