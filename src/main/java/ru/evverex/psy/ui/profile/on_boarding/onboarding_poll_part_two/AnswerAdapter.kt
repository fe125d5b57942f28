/*
 * Shows a question's answers as a RecyclerView list, each row with its title and a check mark, and
 * passes a tapped answer to the callback given to the constructor.
 */
package ru.evverex.psy.ui.profile.on_boarding.onboarding_poll_part_two

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.evverex.psy.R

class AnswerAdapter(
    private val listener: (Answer) -> Unit
) : ListAdapter<Answer, AnswerAdapter.ViewHolder>(Diff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_on_boarding_poll_answers, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.answerTextView.text = currentList[position].title
        holder.isDone.isChecked = currentList[position].checked
        // The position is captured when the row is bound, but currentList is read at tap time, so
        // the callback receives whatever answer sits at that index in the list then.
        holder.itemView.setOnClickListener { listener(currentList[position]) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val answerTextView: TextView = view.findViewById(R.id.title_answer)
        val isDone: CheckedTextView = view.findViewById(R.id.is_done)
    }
}
