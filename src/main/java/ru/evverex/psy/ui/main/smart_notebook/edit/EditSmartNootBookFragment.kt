/*
 * Backs the screen that creates or edits one notebook entry of a TypeNotes kind. newInstance packs
 * the id, type and home-screen flag into arguments, and onViewCreated reads them and asks the view
 * model to load the entry before it sets up views and clicks. initViews picks the question block
 * from the type and, for ids above zero, fills the fields from viewModel.exercise. Save sends all
 * seven answers, the type name and the current date to add or update, then leaves the screen.
 */
package ru.evverex.psy.ui.main.smart_notebook.edit

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentEditSmartNootBookBinding
import ru.evverex.psy.ui.main.smart_notebook.SmartNoteBookFragment
import ru.evverex.psy.utils.dateToStringMonth
import ru.evverex.psy.utils.dialogs.DialogCalendar
import ru.evverex.psy.utils.dialogs.EditTextDialog
import ru.evverex.psy.utils.replaceFragment

class EditSmartNootBookFragment :
    BindingFragment<FragmentEditSmartNootBookBinding>(FragmentEditSmartNootBookBinding::inflate) {

    /**
     * Stays null if the arguments hold no type: then no when branch in initViews runs and save
     * stores an empty string as fieldEight.
     */
    private var type: TypeNotes? = null
    /**
     * Defaults to the time the fragment was created; an existing note's load and then the
     * calendar result replace it.
     */
    private var date: Long = System.currentTimeMillis()
    private val viewModel by viewModels<EditSmartNoteBookViewModel>()
    /**
     * Any value at or below zero marks a new entry and any value above zero marks an existing one;
     * onViewCreated replaces the -1 default with the argument.
     */
    private var noteId: Long = -1
    /**
     * Lazy, so the arguments are read on first use, once the fragment has them.
     */
    private val isHomeScreen by lazy { requireArguments().getBoolean(IS_HOME_SCREEN) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A result under "calendarDate" replaces the date with its "epochMillis" value. That date
        // is used when the note is saved.
        setFragmentResultListener("calendarDate") { _, bundle ->
            date = bundle.getLong("epochMillis")
            binding.dateNotes.text = date.dateToStringMonth()
        }
        type =
            requireArguments().getParcelable(NOTE_TYPE)
        noteId =
            requireArguments().getLong(NOTE_ID)

        // This runs for new entries too, but its result is observed only when noteId is above
        // zero.
        viewModel.getExById(noteId)
        initViews()
        initClicks()
    }


    private fun initClicks() {
        // The flag is local to this call and is captured by the click lambda, so it resets each
        // time the view is created.
        var isBoldActive = false

        // The flag flips on every click, even one with no selection, so whether the next selection
        // is bolded or unbolded depends on how many clicks came before.
        binding.btnBold.setOnClickListener {
            isBoldActive = !isBoldActive

            val start = binding.answerSeven.selectionStart
            val end = binding.answerSeven.selectionEnd

            // A selection whose start index is not below its end leaves the text unchanged.
            if (start < end) {
                // An EditText holds an Editable, which implements Spannable.
                val spannable: Spannable = binding.answerSeven.text
                // With EXCLUSIVE_EXCLUSIVE, characters typed later right at either edge of the
                // range are not bolded.
                if (isBoldActive) {
                    // Добавляем полужирный стиль
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    // Убираем полужирный стиль
                    val spans = spannable.getSpans(start, end, StyleSpan::class.java)
                    // getSpans returns every StyleSpan that overlaps the selection, and removing
                    // one drops its whole range: with bold over 0..10 and a selection of 3..5, all
                    // of 0..10 loses bold. Spans of other styles, such as italic, stay.
                    for (span in spans) {
                        if (span.style == Typeface.BOLD) {
                            spannable.removeSpan(span)
                        }
                    }
                }
            }
        }
        binding.apply {
            dateNotes.setOnClickListener {
                // A result posted under "calendarDate" is handled by the listener set in
                // onViewCreated, which updates date and the label.
                DialogCalendar().show(
                    parentFragmentManager,
                    null
                )
            }
            back.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            // The button is shown only for ids above zero (see initViews), so a delete here always
            // targets a stored entry.
            delete.setOnClickListener {
                EditTextDialog(requireContext()).apply {
                    setTitle(getString(R.string.delete_ex_dialog))
                    setPositiveButton(getString(R.string.yes)) {
                        viewModel.delete(noteId)
                        parentFragmentManager.popBackStack()
                    }
                    setNegativeButton(getString(R.string.cancel)) {}
                }.show()
            }

            save.setOnClickListener {
                // Ids of zero or below, including the -1 default, create a new entry; steps are
                // always sent as an empty list.
                if (noteId <= 0) {
                    viewModel.add(
                        fieldOne = answerOne.text.toString(),
                        fieldTwo = answerTwo.text.toString(),
                        fieldThree = answerThree.text.toString(),
                        fieldFor = answerFour.text.toString(),
                        fieldFife = answerFife.text.toString(),
                        fieldSix = answerSix.text.toString(),
                        fieldSeven = answerSeven.text.toString(),
                        fieldEight = type?.name ?: "",
                        listSteps = mutableListOf(),
                        date = date
                    )
                } else {
                    // This call passes no id, only the field values and date.
                    viewModel.update(
                        fieldOne = answerOne.text.toString(),
                        listSteps = mutableListOf(),
                        fieldTwo = answerTwo.text.toString(),
                        fieldThree = answerThree.text.toString(),
                        fieldFor = answerFour.text.toString(),
                        fieldFife = answerFife.text.toString(),
                        fieldSix = answerSix.text.toString(),
                        fieldSeven = answerSeven.text.toString(),
                        fieldEight = type?.name ?: "",
                        date = date
                    )
                }

                // Both branches pop this screen. When it was opened from the home screen, the
                // notebook list is opened in its place as well.
                if (isHomeScreen) {
                    parentFragmentManager.popBackStack()
                    replaceFragment(SmartNoteBookFragment(), true)
                } else {
                    parentFragmentManager.popBackStack()
                }

            }
        }
    }

    private fun initViews() {
        binding.apply {
            delete.isVisible = noteId > 0
            // A null type falls to the empty else branch, so the views keep their layout defaults.
            when (type) {
                TypeNotes.MORNING_NOTES -> {
                    morningAndEveningDiary.isVisible = true
                    justNotes.isVisible = false
                    titleNameDiary.text = getString(R.string.morning_diary)
                    questionOneTitle.text = getString(R.string.question_one_morning)
                    questionTwoTitle.text = getString(R.string.question_two_morning)
                    questionThreeTitle.text = getString(R.string.question_three_morning)
                    questionFourTitle.text = getString(R.string.question_four_morning)
                    questionFifeTitle.text = getString(R.string.question_five_morning)
                    questionSixTitle.text = getString(R.string.question_six_morning)
                    bottomToolbar.isVisible = false
                }

                TypeNotes.EVENING_NOTES -> {
                    morningAndEveningDiary.isVisible = true
                    justNotes.isVisible = false
                    titleNameDiary.text = getString(R.string.evening_diary)
                    questionOneTitle.text = getString(R.string.question_one_evening)
                    questionTwoTitle.text = getString(R.string.question_two_evening)
                    questionThreeTitle.text = getString(R.string.question_three_evening)
                    questionFourTitle.text = getString(R.string.question_four_evening)
                    questionFifeTitle.text = getString(R.string.question_five_evening)
                    questionSixTitle.text = getString(R.string.question_six_evening)
                    bottomToolbar.isVisible = false
                }

                TypeNotes.JUST_NOTES -> {
                    morningAndEveningDiary.isVisible = false
                    justNotes.isVisible = true
                    questionSevenTitle.text = getString(R.string.question_seven_notes)
                    bottomToolbar.isVisible = true
                }

                else -> {

                }
            }
            if (noteId > 0) {
                // The observer is tied to the view lifecycle. Each emission overwrites date and
                // all seven answer fields, including text the user has already typed. A later
                // calendar result still overrides the date.
                viewModel.exercise.observe(viewLifecycleOwner) {
                    date = it.dateCreate
                    dateNotes.text = date.dateToStringMonth()
                    answerOne.setText(it.fieldOne)
                    answerTwo.setText(it.fieldTwo)
                    answerThree.setText(it.fieldThree)
                    answerFour.setText(it.fieldFor)
                    answerFife.setText(it.fieldFife)
                    answerSix.setText(it.fieldSix)
                    answerSeven.setText(it.fieldSeven)
                }
            } else {
                // A new entry shows the time the fragment was created until the calendar supplies
                // another date.
                dateNotes.text = date.dateToStringMonth()
            }
        }
    }

    companion object {
        const val NOTE_ID = "NOTE_ID"
        const val NOTE_TYPE = "NOTE_TYPE"
        const val IS_HOME_SCREEN = "IS_HOME_SCREEN"


        /**
         * Builds the fragment with its arguments; type defaults to null, which leaves initViews'
         * layout unchanged.
         */
        fun newInstance(
            noteId: Long,
            type: TypeNotes? = null,
            isHomeScreen: Boolean
        ) = EditSmartNootBookFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable(NOTE_TYPE, type)
                    putLong(NOTE_ID, noteId)
                    putBoolean(IS_HOME_SCREEN, isHomeScreen)
                }
            }
    }
}
