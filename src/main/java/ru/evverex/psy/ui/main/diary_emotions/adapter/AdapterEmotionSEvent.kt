/*
 * Lists emotion diary entries, one row per EmotionEvent, with the entry's time, up to three text
 * fields and a horizontal strip of its emotions. The whole list is replaced at once through
 * setItems. For each row, the emotions are fetched through the getEmotionsByIds function supplied
 * by the caller. A tap on a row reports the entry id to onItemClick.
 */
package ru.evverex.psy.ui.main.diary_emotions.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemDiaryEmotionsBinding
import ru.evverex.psy.models.emotions.EmotionEvent
import ru.evverex.psy.models.emotions.EmotionLocal
import ru.evverex.psy.utils.dateAndTimeToString

/**
 * Записи дневника; getEmotionsByIds отдаёт эмоции по их id.
 */
class AdapterEmotionSEvent(
    private val onItemClick: (Long) -> Unit,
    private val getEmotionsByIds: (List<Long>) -> List<EmotionLocal>,
) : RecyclerView.Adapter<BindingHolder<ItemDiaryEmotionsBinding>>() {

    private var items = listOf<EmotionEvent>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<EmotionEvent>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemDiaryEmotionsBinding::inflate, parent).apply {
            // Set once per holder, because the inner list needs a layout manager before bind
            // attaches an adapter to it.
            binding.emotionsRecyclerView.layoutManager =
                LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        }

    override fun onBindViewHolder(holder: BindingHolder<ItemDiaryEmotionsBinding>, position: Int) {
        val item = items[position]
        with(holder.binding) {
            time.text = item.time.dateAndTimeToString()
            fieldOne.text = item.fieldOne
            fieldTwo.text = item.fieldTwo
            fieldThree.text = item.fieldThree
            // Blank fields are hidden, so an entry with only one answer shows no empty lines.
            fieldOne.isVisible = item.fieldOne.isNotBlank()
            fieldTwo.isVisible = item.fieldTwo.isNotBlank()
            fieldThree.isVisible = item.fieldThree.isNotBlank()
            // A new inner adapter is built on each bind; it is given the entry's ids as a set and
            // that entry's emotions as items.
            emotionsRecyclerView.adapter = AdapterEmotion(HashSet(item.emotionsIds), false).apply {
                items = getEmotionsByIds(item.emotionsIds)
            }
            root.setOnClickListener { onItemClick(item.id) }
        }
    }

    override fun getItemCount() = items.size
}
