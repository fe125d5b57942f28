/*
 * Binds two parallel arrays, string resource ids for names and drawable ids for images, into
 * target cards. When a checked-index set is passed, tapping a card toggles its position in that
 * shared set and rebinds it, so the caller reads the selection from the set.
 */
package ru.evverex.psy.ui.balance.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemBalanceTargetBinding

class TargetBalanceAdapter(
    val imageResourses: IntArray,
    val name: IntArray,
    val checkedIndexes: HashSet<Int>? = null
) :
    RecyclerView.Adapter<BindingHolder<ItemBalanceTargetBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingHolder<ItemBalanceTargetBinding> {
        return BindingHolder(ItemBalanceTargetBinding::inflate, parent)
    }

    override fun onBindViewHolder(holder: BindingHolder<ItemBalanceTargetBinding>, position: Int) {
        holder.binding.run {
            nameTarget.setText(name[position])
            image.setImageResource(imageResourses[position])
            // A null set compares as not true, so it falls to the gray branch here.
            if (checkedIndexes?.contains(position) == true) {
                root.setBackgroundResource(R.drawable.bg_gradient_card)
            } else {
                root.setBackgroundResource(R.drawable.bg_light_gray)
            }

            if (checkedIndexes != null) {
                // Toggle selection of the tapped item
                root.setOnClickListener {
                    // add returns false if the position is already present, so tapping position 2
                    // twice leaves 2 out of the set.
                    if (!checkedIndexes.add(position)) checkedIndexes.remove(position)
                    notifyItemChanged(position)
                }
            } else {
                // Overrides the gray background set above, so without a set every card looks
                // selected and has no click handler.
                root.setBackgroundResource(R.drawable.bg_gradient_card)
            }
        }
    }

    /**
     * The count follows name, so imageResourses needs at least as many entries or binding throws
     * an index error.
     */
    override fun getItemCount() = name.size
}
