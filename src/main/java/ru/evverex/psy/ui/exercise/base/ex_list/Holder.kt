/*
 * Acts as a view holder that observes a LiveData of exercises. On each change it shows the list in
 * recyclerEx, or shows the emptyList view when there are no entries.
 */
package ru.evverex.psy.ui.exercise.base.ex_list

import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemExListVpBinding
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.utils.ext.gone
import ru.evverex.psy.utils.ext.visible

class Holder(parent: ViewGroup) : BindingHolder<ItemExListVpBinding>(
    ItemExListVpBinding::inflate,
    parent),Observer<List<Exercise>> {

    var elements:LiveData<List<Exercise>>? = null

    /**
     * Requires recyclerEx to already have an AdapterEx attached, or the cast throws. An empty list
     * only hides the RecyclerView and leaves the adapter's previous items in place.
     */
    override fun onChanged(it: List<Exercise>) {
        val binding = this@Holder.binding
        if(it.isNotEmpty()){
            binding.recyclerEx.visible()
            binding.emptyList.gone()
            (binding.recyclerEx.adapter as AdapterEx).items = it
        }else{
            binding.recyclerEx.gone()
            binding.emptyList.visible()
        }
    }
}
