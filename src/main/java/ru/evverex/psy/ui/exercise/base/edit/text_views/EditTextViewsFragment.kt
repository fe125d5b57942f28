/*
 * Edits a diary entry of three answers. The type picks the three question titles, and an id other
 * than 0 has the view model load the stored entry into the fields. Save, share and delete all read
 * the current field text. Share builds a plain-text message through Exercise.toShareString and
 * hands it to the system chooser.
 */
package ru.evverex.psy.ui.exercise.base.edit.text_views

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentEditTextViewsBinding
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.exercise.base.BaseViewModel
import ru.evverex.psy.ui.exercise.base.ex_list.deleteWithDialog

/**
 * Запись из трёх ответов на вопросы дневника: благодарность, любовь к себе, скорая помощь, успех, неуспех.
 */
class EditTextViewsFragment :
    BindingFragment<FragmentEditTextViewsBinding>(FragmentEditTextViewsBinding::inflate) {

    /**
     * Uses BaseViewModel directly for getExById, save and delete.
     */
    private val viewModel: BaseViewModel by viewModels()

    companion object {
        fun newInstance(id: Long, type: TypeEx) = EditTextViewsFragment().apply {
            arguments = bundleOf("ID" to id, "TYPE" to type.name)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = requireArguments().getLong("ID")
        val type = TypeEx.valueOf(requireArguments().getString("TYPE")!!)
        viewModel.getExById(id)
        // The else branch covers FAIL_DIARY and every other type not listed.
        val questions = when (type) {
            TypeEx.GRATITUDE_DIARY -> listOf(R.string.gratitude_question_one, R.string.gratitude_question_two, R.string.gratitude_question_three)
            TypeEx.ACTS_SELF_LOVE -> listOf(R.string.love_self_question_one, R.string.love_self_question_two, R.string.love_self_question_three)
            TypeEx.MY_AMBULANCE -> listOf(R.string.my_ambulance_question_one, R.string.my_ambulance_question_two, R.string.my_ambulance_question_three)
            TypeEx.SUCCESS_DIARY -> listOf(R.string.success_diary_question_one, R.string.success_diary_question_two, R.string.success_diary_question_three)
            else -> listOf(R.string.fail_diary_question_1, R.string.fail_diary_question_2, R.string.fail_diary_question_3)
        }.map { getString(it) }
        with(binding) {
            // The order of fields must match questions and the texts indices below: field i gets
            // title i and is saved as the i-th text.
            val fields = listOf(questionOne, questionTwo, questionThree)
            fields.forEachIndexed { i, field -> field.setTitle(questions[i]) }
            questionFor.visibility = View.GONE
            delete.visibility = if (id > 0) View.VISIBLE else View.GONE
            // Share, like delete, is shown only for a stored entry.
            share.visibility = delete.visibility
            viewModel.exercise.observe(viewLifecycleOwner) {
                if (id > 0 && it != null) {
                    questionOne.setText(it.fieldOne)
                    questionTwo.setText(it.fieldTwo)
                    questionThree.setText(it.fieldThree)
                }
            }
            back.setOnClickListener { parentFragmentManager.popBackStack() }
            save.setOnClickListener {
                val texts = fields.map { it.text.toString() }
                // A stored entry is always saved, even with every field cleared; a new entry (id
                // 0) is saved only when at least one field has text.
                if (id > 0 || texts.any { it.isNotEmpty() })
                    viewModel.save(id, Exercise(fieldOne = texts[0], fieldTwo = texts[1], fieldThree = texts[2], type = type))
                parentFragmentManager.popBackStack()
            }
            share.setOnClickListener {
                // The message uses the text now on screen, not the stored copy. It keeps the
                // stored creation time, or the current time if no entry has loaded.
                val text = Exercise(
                    dateCreate = viewModel.exercise.value?.dateCreate ?: System.currentTimeMillis(),
                    fieldOne = questionOne.text.toString(),
                    fieldTwo = questionTwo.text.toString(),
                    fieldThree = questionThree.text.toString(),
                    type = type,
                ).toShareString(questions[0], questions[1], questions[2], "")
                // createChooser asks the user to pick a target app every time.
                startActivity(Intent.createChooser(
                    Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text).setType("text/plain"),
                    getString(R.string.share_via)
                ))
            }
            delete.setOnClickListener { deleteWithDialog { viewModel.delete(id) } }
        }
    }
}
