/*
 * Shows each Answer of the submitted list as a checkable row and passes the tapped Answer to
 * click. Diff decides which rows rebind when a new list arrives, and each bind sets the row's mark
 * from the item's checked flag.
 */
package ru.evverex.psy.ui.auth.superonbording

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemSuperPollAnswerBinding
import ru.evverex.psy.ui.profile.on_boarding.onboarding_poll_part_two.Answer
import ru.evverex.psy.ui.profile.on_boarding.onboarding_poll_part_two.Diff

/**
 * Варианты ответа сферы; клик отдаёт Answer, отметку хранит view model.
 */
class SuperPollAnswerAdapter(private val click: (Answer) -> Unit) :
    ListAdapter<Answer, BindingHolder<ItemSuperPollAnswerBinding>>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemSuperPollAnswerBinding::inflate, parent)

    override fun onBindViewHolder(holder: BindingHolder<ItemSuperPollAnswerBinding>, position: Int) {
        val answer = getItem(position)
        holder.binding.superAnswer.text = answer.title
        holder.binding.superAnswer.isChecked = answer.checked
        // The listener captures the item bound at this moment, so a rebound row reports its new
        // item rather than the old one.
        holder.binding.root.setOnClickListener { click(answer) }
    }
}
