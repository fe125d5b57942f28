/*
 * Renders Exercise records as note cards in a list. Assigning items redraws all cards. Binding
 * picks question titles and a type label from the record's fieldEight string, then fills up to six
 * answer rows plus a seventh untitled field, hiding empty ones. Tapping a card reports the record
 * id and its TypeNotes to the caller.
 */
package ru.evverex.psy.ui.main.smart_notebook

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemSmartNotesBinding
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.ui.main.smart_notebook.edit.TypeNotes
import ru.evverex.psy.utils.dateAndTimeToString

class SmartNotesAdapter (val click: (Long, TypeNotes) -> Unit) :
    RecyclerView.Adapter<BindingHolder<ItemSmartNotesBinding>>() {

    var items: List<Exercise> = listOf()
        set(value) {
            field = value
            // Any assignment, even of the same list, triggers a full redraw of every card.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = BindingHolder(ItemSmartNotesBinding::inflate, parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: BindingHolder<ItemSmartNotesBinding>,
        position: Int,
    ) = with(holder.binding) {
        val item = items[position]
        dateCreate.text = item.dateCreate.dateAndTimeToString()
        // Only the three listed strings change the titles or the type label. Any other value
        // leaves these views as they were last bound.
        when (item.fieldEight) {
            "MORNING_NOTES" -> {
                titleOne.text = titleOne.context.getString(R.string.question_one_morning)
                titleTwo.text = titleTwo.context.getString(R.string.question_two_morning)
                titleThree.text = titleTwo.context.getString(R.string.question_three_morning)
                titleFor.text = titleTwo.context.getString(R.string.question_four_morning)
                titleFife.text = titleTwo.context.getString(R.string.question_five_morning)
                titleSix.text = titleTwo.context.getString(R.string.question_six_morning)
                type.text = type.context.getString(R.string.morning_diary)
                type.visibility = View.VISIBLE
            }
            "EVENING_NOTES" -> {
                titleOne.text = titleOne.context.getString(R.string.question_one_evening)
                titleTwo.text = titleTwo.context.getString(R.string.question_two_evening)
                titleThree.text = titleTwo.context.getString(R.string.question_three_evening)
                titleFor.text = titleTwo.context.getString(R.string.question_four_evening)
                titleFife.text = titleTwo.context.getString(R.string.question_five_evening)
                titleSix.text = titleTwo.context.getString(R.string.question_six_evening)
                type.text = type.context.getString(R.string.evening_diary)
                type.visibility = View.VISIBLE
            }
            "JUST_NOTES" -> {
                // The label text is set but the label is hidden, so plain notes show no type
                // badge.
                type.text = type.context.getString(R.string.my_notes_home)
                type.visibility = View.GONE
            }
        }

        // Each answer view is paired with its title, so a null or blank answer hides both. For
        // example, a note with only fieldOne and fieldThree filled shows two question-answer
        // pairs.
        listOf(
            Triple(fieldOne, titleOne, item.fieldOne),
            Triple(fieldTwo, titleTwo, item.fieldTwo),
            Triple(fieldThree, titleThree, item.fieldThree),
            Triple(fieldFor, titleFor, item.fieldFor),
            Triple(fieldFife, titleFife, item.fieldFife),
            Triple(fieldSix, titleSix, item.fieldSix)
        ).forEach { (field, title, value) ->
            if (value.isNullOrBlank()) {
                field.visibility = View.GONE
                title.visibility = View.GONE
            } else {
                field.text = value
                field.visibility = View.VISIBLE
                title.visibility = View.VISIBLE
            }
        }
        // fieldSeven has no title row, so only the text view itself is shown or hidden.
        if (item.fieldSeven.isNullOrBlank()) {
            fieldSeven.visibility = View.GONE
        } else {
            fieldSeven.text = item.fieldSeven
            fieldSeven.visibility = View.VISIBLE
        }
        root.setOnClickListener {
            // Any fieldEight other than the two diary strings, including null, maps to JUST_NOTES,
            // so a click always yields a type.
            click(
                item.id, when(item.fieldEight) {
                    "MORNING_NOTES" -> TypeNotes.MORNING_NOTES
                    "EVENING_NOTES" -> TypeNotes.EVENING_NOTES
                    else -> TypeNotes.JUST_NOTES
                }
            )
        }
    }
}
