/*
 * Shows a grid of affirmation categories: a list of Content assigned to items is bound row by row
 * into inflated item views with its title and optional image, and tapping a row passes that item's
 * content_id to the click callback.
 */
package ru.evverex.psy.ui.main.affirmations.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemCridAffirmationBinding
import ru.evverex.psy.remote.models.response.content.Content
import ru.evverex.psy.utils.setImageR25

class AdapterGridCategoryAffirmation(
    val click: (contentId: String) -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemCridAffirmationBinding>>() {

    var items: List<Content> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Any assignment, even of an equal list, redraws every row, because no diffing is
            // done.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = BindingHolder(ItemCridAffirmationBinding::inflate, parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BindingHolder<ItemCridAffirmationBinding>, position: Int) {
        val binding = holder.binding
        binding.nameCategory.text = items[position].title
        // Both null and empty image strings skip the image load.
        if (!items[position].image.isNullOrEmpty()) {
            binding.image.setImageR25(items[position].image)
        }


        // The listener uses the position captured at bind time to look up the content_id.
        binding.root.setOnClickListener {
            click(items[position].content_id)
        }
    }
}
