package ru.evverex.psy.ui.profile.on_boarding.onboarding_poll_part_two

import androidx.recyclerview.widget.DiffUtil

/**
 * Ответы совпадают по заголовку; отметка меняет только содержимое строки.
 */
object Diff : DiffUtil.ItemCallback<Answer>() {
    override fun areItemsTheSame(oldItem: Answer, newItem: Answer) = oldItem.title == newItem.title
    override fun areContentsTheSame(oldItem: Answer, newItem: Answer) = oldItem == newItem
}
