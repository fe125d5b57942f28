/*
 * Shows transactional-analysis cards built from ElementContent items. For each card, its id
 * decides between a start-test button and a read-article button. setItems replaces the whole list.
 */
package ru.evverex.psy.ui.main.person_analysis.tests_analysis.transactional

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemInfoTransactionBinding
import ru.evverex.psy.remote.models.response.content.ElementContent

/**
 * Карточки транзактного анализа: id "1" — тест (onTestClick), прочие — статьи.
 */
class AdapterArticles(
    private val onTestClick: (String) -> Unit,
    private val onArticleClick: (String) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemInfoTransactionBinding>>() {

    private var items = listOf<ElementContent>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<ElementContent>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemInfoTransactionBinding::inflate, parent)

    override fun onBindViewHolder(holder: BindingHolder<ItemInfoTransactionBinding>, position: Int) {
        val item = items[position]
        with(holder.binding) {
            title.text = item.title
            subTitle.text = item.text
            // Only the exact id "1" is treated as the test; every other id is treated as an
            // article.
            button.setText(if (item.id == "1") R.string.test_begin else R.string.read_article)
            // The same id check picks the callback, so the button label and its action always
            // agree. Each callback receives the card's id.
            button.setOnClickListener { if (item.id == "1") onTestClick(item.id) else onArticleClick(item.id) }
        }
    }

    override fun getItemCount() = items.size
}
