/*
 * Renders each question as a card with its title string and one tappable row for each entry in its
 * answer string array. Picked rows are checked and tinted with the accent color. The rows are
 * rebuilt on every bind. A tap only reports the question and answer index through
 * onAnswerSelected, and the checked look changes once a list with updated picks is submitted.
 */
package ru.evverex.psy.ui.main.person_analysis.tests_analysis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.ListAdapter
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemTestsAnswerBinding
import ru.evverex.psy.databinding.ItemTestsBinding

/**
 * Receives the question and the zero-based index of the tapped row in its answer array.
 */
class TestsAdapter(
    private val onAnswerSelected: (Question, Int) -> Unit,
) : ListAdapter<QuestionUiModel, BindingHolder<ItemTestsBinding>>(QuestionUiModelsDiff) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemTestsBinding> {
        return BindingHolder(ItemTestsBinding::inflate, parent)
    }

    override fun onBindViewHolder(
        holder: BindingHolder<ItemTestsBinding>,
        position: Int
    ) {
        holder.binding.titleQustionTest.text = holder.binding.root.context.getString(
            currentList[position].question.title
        )

        val possibleAnswers = currentList[position].question.possibleAnswers

        val answers = holder.binding.root.context.resources.getStringArray(possibleAnswers)


        val inflater = LayoutInflater.from(holder.binding.root.context)

        val answerList = mutableListOf<ItemTestsAnswerBinding>()

        // Keep the first child (the question title) and drop answer views from a previous bind
        if (holder.binding.linearLayout.children.count() > 1) {
            holder.binding.linearLayout.removeViews(
                1, holder.binding.linearLayout.children.count() - 1
            )
        }

        // Inflating with attachToParent true appends each row after the title in array order, so
        // answerList[i] is the binding for answer i.
        answers.forEach {
            val itemAnswerBinding =
                ItemTestsAnswerBinding.inflate(inflater, holder.binding.linearLayout, true)
            answerList.add(itemAnswerBinding)
        }

        answers.forEachIndexed { index, s ->
            val binding = answerList[index]
            // The click listener goes on the parent of the check view, so the whole row is the tap
            // target.
            val checkedTextView = binding.done
            val textListView = binding.title

            textListView.text = s
            (checkedTextView.parent as View).setOnClickListener {
                // Reads currentList when the tap happens, using the position captured at bind
                // time.
                onAnswerSelected(currentList[position].question, index)
            }

            // Example: with picks [0, 2], rows 0 and 2 are checked and tinted main_accent, while
            // row 1 is unchecked and gets title_color_text.
            if (index in currentList[position].userSelectedAnswerIndex) {
                checkedTextView.isChecked = true
                textListView.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.main_accent
                    )
                )
            } else {
                checkedTextView.isChecked = false
                textListView.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.title_color_text
                    )
                )
            }
        }
    }
}
