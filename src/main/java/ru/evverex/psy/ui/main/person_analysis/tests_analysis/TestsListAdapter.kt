/*
 * Shows a fixed list of tests as menu cards, each with a name, a count text and an image taken
 * from its resources, and passes the tapped item to click.
 */
package ru.evverex.psy.ui.main.person_analysis.tests_analysis

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemMenuExercizeBinding
import ru.evverex.psy.utils.setImage

class TestsListAdapter(
    private val items: List<TestAnalisys>,
    private val click: (TestAnalisys) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemMenuExercizeBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemMenuExercizeBinding::inflate, parent)

    override fun onBindViewHolder(holder: BindingHolder<ItemMenuExercizeBinding>, position: Int) {
        val item = items[position]
        with(holder.binding) {
            titleEx.setText(item.nameResId)
            countEx.setText(item.countResId)
            imageEx.setImage(item.image)
            // The lock icon is hidden for every item, so every card looks open.
            lock.isVisible = false
            itemCl.setOnClickListener { click(item) }
        }
    }

    override fun getItemCount() = items.size
}
