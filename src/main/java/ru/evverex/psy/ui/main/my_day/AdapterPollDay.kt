/*
 * Shows a list of polls. Each row has its creation time, a nested list of values with each
 * question's comment and assessment, and a selection checkbox. Clicks and long clicks pass the
 * poll id to the callbacks given at construction. Checked ids live in a set that survives
 * rebinding, and getSelectedPolls maps them back to the current items. Setting items or
 * isSelectionMode, or calling clearSelection, redraws every row.
 */
package ru.evverex.psy.ui.main.my_day

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemPollDayBinding
import ru.evverex.psy.models.Poll
import ru.evverex.psy.utils.dateAndTimeToString

class AdapterPollDay(
    private val longClick: (Long) -> Unit,
    private val click: (Long) -> Unit,
    private var adapterValues: AdapterValueDay? = null,
    private val valuesItems: List<PollValue>
): RecyclerView.Adapter<BindingHolder<ItemPollDayBinding>>(){

    /**
     * Changing the mode only shows or hides the checkboxes. The set of selected ids is kept, so
     * leaving and re-entering the mode restores the earlier checks.
     */
    var isSelectionMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var items: List<Poll> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Set для хранения выбранных ID
    private val selectedPollIds = mutableSetOf<Long>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemPollDayBinding> {
        return BindingHolder(ItemPollDayBinding::inflate, parent)
    }

    override fun onBindViewHolder(holder: BindingHolder<ItemPollDayBinding>, position: Int) {
        val item = items[position]

        holder.binding.time.text = item.dateCreate.dateAndTimeToString()
        // Each bind builds a new inner adapter. Value row j takes the poll's j-th question comment
        // and assessment, so each poll needs at least as many questions as valuesItems has
        // entries.
        valuesRecycler(holder.binding.valueRecyclerView, valuesItems,
            item.question.map { it.comment },
            item.question.map { it.assessment })
        holder.binding.root.setOnClickListener { click.invoke(item.id) }
        // Returning true consumes the long press, so the click callback does not fire on release.
        holder.binding.root.setOnLongClickListener { longClick.invoke(item.id); true }

        holder.binding.checkBoxSelect.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
        // A recycled row still holds the listener for its previous poll. Setting isChecked first
        // would add or remove that old poll's id.
        holder.binding.checkBoxSelect.setOnCheckedChangeListener(null)
        holder.binding.checkBoxSelect.isChecked = selectedPollIds.contains(item.id)

        // Слушатель checkbox
        holder.binding.checkBoxSelect.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedPollIds.add(item.id)
            } else {
                selectedPollIds.remove(item.id)
            }

        }
    }

    override fun getItemCount() = items.size

    private fun valuesRecycler(
        recycler: RecyclerView,
        items: List<PollValue>,
        comments: List<String>,
        assessments: List<Int>
    ) {
        // The field is overwritten on every bind, so it only refers to the most recently bound
        // row's adapter.
        adapterValues = AdapterValueDay(comments, assessments)
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = adapterValues
        adapterValues?.items = items
    }

    fun getSelectedPolls(): List<Poll> {
        // The result follows the order of items. A selected id that is no longer in items is left
        // out, but it stays in the set.
        return items.filter { selectedPollIds.contains(it.id) }
    }
    fun clearSelection() {
        selectedPollIds.clear()
        notifyDataSetChanged()
    }
}
