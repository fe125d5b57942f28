/*
 * Lists selectable sounds, each with a checkbox and a label. The checked row index is kept in
 * prefs.songRawId, so the mark is read back from preferences on every bind. Tapping a label
 * reports that sound's rawId to the caller.
 */
package ru.evverex.psy.ui.main.meditation.sounds

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import kotlin.properties.Delegates.observable
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemSoundBinding
import ru.evverex.psy.utils.Prefs

class SoundsAdapter(
    val prefs: Prefs,
    private val onSoundSelected: (Int) -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemSoundBinding>>() {

    var items: List<Sound> by observable(initialValue = listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Changing the value redraws only the new row and the old row: moving from 2 to 5 stores 5 and
     * rebinds rows 5 and 2, while setting the same value does nothing.
     */
    private var checkedPosition: Int
        get() = prefs.songRawId
        set(value) {
            val oldPosition = checkedPosition
            if (value != oldPosition) {
                prefs.songRawId = value
                notifyItemChanged(value)
                notifyItemChanged(oldPosition)
            }
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemSoundBinding> {
        return BindingHolder(ItemSoundBinding::inflate, parent)
    }

    override fun onBindViewHolder(
        holder: BindingHolder<ItemSoundBinding>,
        position: Int
    ) {
        holder.binding.apply {
            textSound.setText(items[position].name)
            checkSound.isChecked = position == checkedPosition


            // Listeners capture the position at bind time, so the list must not shift without the
            // full refresh that the items setter performs.
            checkSound.setOnClickListener {
                checkedPosition = position
            }
            textSound.setOnClickListener {
                if (items[position].rawId > 0) {
                    onSoundSelected(items[position].rawId)
                } else {
                    onSoundSelected(items[position].rawId)
                }

            }

        }

    }

    override fun getItemCount() = items.size
}
