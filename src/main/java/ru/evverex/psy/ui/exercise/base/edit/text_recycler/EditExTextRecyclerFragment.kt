/*
 * Edits one entry made of a title field and a list of strings. An id of 0 in the arguments means a
 * new entry; any other id is loaded by the view model, and the observer fills the fields. Save
 * updates a stored entry, or adds a new one only when something was typed, and then leaves the
 * screen. Delete goes through the confirmation in deleteWithDialog.
 */
package ru.evverex.psy.ui.exercise.base.edit.text_recycler

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentEditExTextRecyclerBinding
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.exercise.base.ex_list.deleteWithDialog

/**
 * Запись из заголовка и списка строк: самооценка, правила жизни, утверждения, идеи, идеальная жизнь.
 */
class EditExTextRecyclerFragment :
    BindingFragment<FragmentEditExTextRecyclerBinding>(FragmentEditExTextRecyclerBinding::inflate) {

    private val viewModel: EditTextRecyclerViewModel by viewModels()
    /**
     * Kept as a field because the save and delete listeners read it after onViewCreated sets it.
     */
    private var id = 0L

    companion object {
        fun newInstance(id: Long, type: TypeEx) = EditExTextRecyclerFragment().apply {
            // The type travels by enum name, and onViewCreated turns it back with valueOf, which
            // throws on an unknown name.
            arguments = bundleOf("ID" to id, "TYPE" to type.name)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        id = requireArguments().getLong("ID")
        val type = TypeEx.valueOf(requireArguments().getString("TYPE")!!)
        viewModel.getExById(id)
        with(binding) {
            // Every type not listed, PERFECT_LIFE included, gets the perfect-life title.
            questionOne.setTitle(getString(
                when (type) {
                    TypeEx.SELF_ESTEEM -> R.string.self_esteem
                    TypeEx.LIFE_RULES -> R.string.life_rules
                    TypeEx.POSITIVE_BELIEFS -> R.string.positive_beliefs
                    TypeEx.IDEAS_DIARY -> R.string.ideas_diary
                    else -> R.string.perfect_life
                }
            ))
            titleQuestionTwo.setText(R.string.my_answers_beliefs)
            answers.setHint(getString(R.string.my_answer))
            widget.visibility = View.GONE
            // Only a stored entry can be deleted.
            delete.visibility = if (id > 0) View.VISIBLE else View.GONE
            viewModel.exercise.observe(viewLifecycleOwner) {
                // For a new entry, anything the LiveData emits is ignored.
                if (id > 0 && it != null) {
                    questionOne.setText(it.fieldOne)
                    answers.setItems(it.listString)
                    listCount.text = it.listString.size.toString()
                }
            }
            back.setOnClickListener { parentFragmentManager.popBackStack() }
            save.setOnClickListener {
                val list = answers.items.map { it.toString() }
                if (id > 0) viewModel.update(questionOne.text.toString(), list)
                else if (questionOne.text.isNotEmpty() || list.isNotEmpty())
                    viewModel.add(questionOne.text.toString(), list, type)
                parentFragmentManager.popBackStack()
            }
            // The id is passed to the view model only after the user confirms.
            delete.setOnClickListener { deleteWithDialog { viewModel.delete(id) } }
        }
    }
}
