/*
 * Shows a list of Exercise records as rows of the generic smart-notes layout and reports taps by
 * record id. Each row shows the creation date and a localized type label. Only the first text
 * field is filled; every other title and field view is hidden. Assigning a new list to items
 * redraws the whole list.
 */
package ru.evverex.psy.ui.main.person_analysis.finder_beliefs

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemSmartNotesBinding
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.ui.main.person_analysis.finder_beliefs.steps.TypeFinderBeliefs
import ru.evverex.psy.utils.dateAndTimeToString

/**
 * click receives the id of the Exercise in the tapped row.
 */
class AdapterHistorySession(val click: (sessionId: Long) -> Unit) :
    RecyclerView.Adapter<BindingHolder<ItemSmartNotesBinding>>() {

    var items: List<Exercise> = listOf()
        set(value) {
            field = value
            // Refreshes every row on each assignment, even when the new list equals the old one,
            // because there is no diffing.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemSmartNotesBinding> {
        return BindingHolder(ItemSmartNotesBinding::inflate, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingHolder<ItemSmartNotesBinding>, position: Int) {
        val binding = holder.binding
        val item = items[position]
        binding.dateCreate.text = item.dateCreate.dateAndTimeToString()
        // fieldEight holds a TypeFinderBeliefs constant name, so "FANTASY" maps to
        // R.string.fantasy; any other value, including null, gives an empty label.
        binding.type.text = when {
            item.fieldEight == TypeFinderBeliefs.AUTOMATIC_THOUGHTS.name -> {
                binding.type.context.getString(R.string.automatic_touch)
            }
            item.fieldEight == TypeFinderBeliefs.I_AM_NOT.name -> {
                binding.type.context.getString(R.string.imnot)
            }
            item.fieldEight == TypeFinderBeliefs.FANTASY.name -> {
                binding.type.context.getString(R.string.fantasy)
            }
            item.fieldEight == TypeFinderBeliefs.BACKGROUND_RULES.name -> {
                binding.type.context.getString(R.string.backg_belief)
            }
            else -> ""
        }

        // The other views are hidden on every bind, so a recycled holder never keeps views left
        // visible by earlier use of the layout.
        binding.fieldOne.text = item.fieldSix
        binding.titleOne.isVisible = false
        binding.titleTwo.isVisible = false
        binding.fieldTwo.isVisible = false
        binding.titleThree.isVisible = false
        binding.fieldThree.isVisible = false
        binding.titleFor.isVisible = false
        binding.fieldFor.isVisible = false
        binding.titleFife.isVisible = false
        binding.fieldFife.isVisible = false
        binding.titleSix.isVisible = false
        binding.fieldSix.isVisible = false
        binding.fieldSeven.isVisible = false

        // The listener is set again on each bind so it captures this position's item, not the one
        // the holder showed before.
        binding.root.setOnClickListener {
            click.invoke(item.id)
        }
    }
}
