/*
 * Tells DiffUtil how to match and compare QuestionUiModel rows on list updates.
 */
package ru.evverex.psy.ui.main.person_analysis.tests_analysis

import androidx.recyclerview.widget.DiffUtil

internal object QuestionUiModelsDiff : DiffUtil.ItemCallback<QuestionUiModel>() {

    override fun areItemsTheSame(
        oldItem: QuestionUiModel,
        newItem: QuestionUiModel
    ): Boolean {
        // Only question.title identifies a row, so equal titles count as one item.
        return oldItem.question.title == newItem.question.title
    }

    override fun areContentsTheSame(
        oldItem: QuestionUiModel,
        newItem: QuestionUiModel
    ): Boolean {
        // Data class equality also compares selections, so changing them triggers a rebind.
        return oldItem == newItem
    }
}
