/*
 * Shows one row per emotion category, each with its own nested list of emotions. Every nested
 * AdapterEmotion gets the same checked set, so a tick in any row lands in the one set the caller
 * owns. When a nested list reports a toggle, the row recounts its ticked emotions and then calls
 * changeItems. Replacing items rebinds every row.
 */
package ru.evverex.psy.ui.main.diary_emotions.table_emotions.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemEmotionsTableBinding
import ru.evverex.psy.models.emotions.CategoryWithEmotions
import ru.evverex.psy.ui.main.diary_emotions.adapter.AdapterEmotion

/**
 * Категории с их эмоциями; отметки пишутся прямо в checked.
 */
class AdapterTableEmotions(
    private val checked: HashSet<Long>,
    private val changeItems: () -> Unit,
    private val onEdit: (Long) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemEmotionsTableBinding>>() {

    /**
     * Each assignment redraws every row with no diffing, so all categories rebind and their nested
     * adapters are rebuilt.
     */
    var items = listOf<CategoryWithEmotions>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemEmotionsTableBinding::inflate, parent)

    override fun onBindViewHolder(holder: BindingHolder<ItemEmotionsTableBinding>, position: Int) {
        val (category, emotions) = items[position]
        with(holder.binding) {
            nameEmoCategory.text = "${category.emoji} ${category.getName(root.resources)}"
            // Counts this category's emotions whose emotion_id is in checked; for example, 2 of 5
            // ticked shows "2". The nested callback captures this local function, so the count
            // refreshes after each toggle.
            fun count() {
                countEmo.text = emotions.count { it.emotion_id in checked }.toString()
            }
            count()
            // A new layout manager and nested adapter are built on every bind, so a recycled
            // holder never keeps the previous category's emotions.
            emotionsRv.layoutManager = LinearLayoutManager(root.context)
            emotionsRv.adapter = AdapterEmotion(checked) {
                count()
                changeItems()
            }.apply { this.items = emotions }
            edit.setOnClickListener { onEdit(category.id) }
        }
    }

    override fun getItemCount() = items.size
}
