/*
 * Shows record types as rows with a name, an optional record count for the chosen period and a
 * checkbox. A row click never changes the item itself: it passes a copy with isSelected flipped to
 * onItemChecked, and the row changes only after the caller submits a new list. When no period is
 * selected, the click shows a toast instead.
 */
package ru.evverex.psy.ui.profile.downloadexel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.R
import ru.evverex.psy.databinding.ItemRecordTypeBinding

class RecordTypeAdapter(
    private val hasPeriodSelected: () -> Boolean,
    private val onItemChecked: (RecordTypeItem) -> Unit
) : ListAdapter<RecordTypeItem, RecordTypeAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecordTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ItemRecordTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecordTypeItem) {
            val context = binding.root.context
            binding.recordTypeName.text = item.getName(context)
            // A null count hides the label, 0 shows the no-records text, and any other value is
            // formatted into the count string.
            when (item.periodCount) {
                null -> binding.recordTypeCount.visibility = View.GONE
                0 -> {
                    binding.recordTypeCount.visibility = View.VISIBLE
                    binding.recordTypeCount.text = context.getString(R.string.export_no_records_in_period)
                }
                else -> {
                    binding.recordTypeCount.visibility = View.VISIBLE
                    binding.recordTypeCount.text = context.getString(
                        R.string.export_records_count,
                        item.periodCount
                    )
                }
            }
            // Clears any checked-change listener before isChecked is set from the item, so
            // restoring the state of a recycled row does not trigger one.
            binding.recordTypeCheckbox.setOnCheckedChangeListener(null)
            binding.recordTypeCheckbox.isChecked = item.isSelected
            // The lambda captures the item bound here, so the toggle is computed from that item's
            // isSelected. The checkbox shows the new state only once an updated list is submitted
            // and the row is rebound.
            binding.root.setOnClickListener {
                if (!hasPeriodSelected()) {
                    Toast.makeText(context, R.string.export_select_period_first, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                onItemChecked(item.copy(isSelected = !item.isSelected))
            }
        }
    }

    /**
     * Rows are matched by id. Contents compare every field of RecordTypeItem, so a change in
     * selection or period count rebinds the row.
     */
    class DiffCallback : DiffUtil.ItemCallback<RecordTypeItem>() {
        override fun areItemsTheSame(oldItem: RecordTypeItem, newItem: RecordTypeItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RecordTypeItem, newItem: RecordTypeItem): Boolean {
            return oldItem.isSelected == newItem.isSelected &&
                    oldItem.id == newItem.id &&
                    oldItem.nameResId == newItem.nameResId &&
                    oldItem.typeEx == newItem.typeEx &&
                    oldItem.isEmotionDiary == newItem.isEmotionDiary &&
                    oldItem.isPollDay == newItem.isPollDay &&
                    oldItem.periodCount == newItem.periodCount
        }
    }
}
