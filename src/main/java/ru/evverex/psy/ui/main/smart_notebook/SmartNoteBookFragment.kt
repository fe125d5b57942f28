/*
 * Shows a notebook screen with a horizontal strip of days above a list of notes for the selected
 * day. The view model's notes LiveData drives both the "has notes" markers on the strip and a
 * re-filter for the current day, while filteredNotes drives the list and its empty placeholder.
 * The fragment keeps the strip's state in its own read-only daysList, which it replaces whole on
 * every change and then pushes back into the calendar adapter. Tapping a note, choosing a note
 * type in the add menu, or picking a date in the calendar dialog either opens the editor through
 * replaceFragment or re-filters through updateFilteredNotesForDate.
 */
package ru.evverex.psy.ui.main.smart_notebook

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Locale
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentSmartNoteBookBinding
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.main.smart_notebook.dialog.CalendarDialogFragment
import ru.evverex.psy.ui.main.smart_notebook.dialog.DialogAddMenuNotes
import ru.evverex.psy.ui.main.smart_notebook.edit.EditSmartNootBookFragment
import ru.evverex.psy.ui.main.smart_notebook.edit.TypeNotes
import ru.evverex.psy.utils.replaceFragment

class SmartNoteBookFragment :
    BindingFragment<FragmentSmartNoteBookBinding>(FragmentSmartNoteBookBinding::inflate) {

    private val viewModel: SmartNotesListViewModel by viewModels()
    /**
     * A day tapped in the strip goes to onDayClicked, which moves the selection and re-filters.
     */
    private val calendarAdapter by lazy {
        HorizontalCalendarAdapter { clickedDay ->
            onDayClicked(clickedDay)
        }
    }
    /**
     * Opens the editor for the tapped note's id and type, with the same arguments that every
     * editor navigation in this file uses.
     */
    private val adapterNotes by lazy {
        SmartNotesAdapter { id, type ->
            replaceFragment(
                EditSmartNootBookFragment.newInstance(
                    id, type, false
                ), true
            )
        }
    }
    /**
     * Holds the selection flag and the hasNotes flag for every strip day. It is never changed in
     * place: each update maps it to a new list and passes that list to calendarAdapter.setItems.
     */
    private var daysList = listOf<CalendarDay>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Настраиваем RecyclerView календаря
        binding.recyclerDays.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerDays.adapter = calendarAdapter

        // Создаем список дней
        daysList = createDaysList()
        calendarAdapter.setItems(daysList)

        // Прокручиваем к понедельнику текущей недели
        val todayMonday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        // The strip starts 90 days before this Monday, so the Monday normally sits at index 90 and
        // the strip opens scrolled to the current week.
        val initialPosition = daysList.indexOfFirst { it.date == todayMonday }
        if (initialPosition != -1) {
            binding.recyclerDays.scrollToPosition(initialPosition)
        }

        initViews()
        initClicks()
        initSetFragmentResults()
    }

    /**
     * Converts each note's dateCreate, in epoch milliseconds, to a date in the system time zone
     * and marks a day when any note falls on it. This checks every note for each of the 181 days.
     */
    private fun updateDaysWithNotes(allNotes: List<Exercise>) {
        daysList = daysList.map { day ->
            val hasNotes = allNotes.any { note ->
                Instant.ofEpochMilli(note.dateCreate)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate() == day.date
            }
            day.copy(hasNotes = hasNotes)
        }
        calendarAdapter.setItems(daysList)
    }

    /**
     * Builds an inclusive range from Monday minus 90 days to Monday plus 90 days, which is 181
     * days. Only today starts selected. For example, if today is a Wednesday, Monday is two days
     * back and today lands at index 92.
     */
    private fun createDaysList(): List<CalendarDay> {
        val today = LocalDate.now()

        // Начнем с понедельника текущей недели
        val currentMonday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

        // На 3 месяца назад и вперед от понедельника
        var startDate = currentMonday.minusDays(90) // 3 месяца назад (90 дней)
        val endDate = currentMonday.plusDays(90)    // 3 месяца вперед

        val days = mutableListOf<CalendarDay>()

        // Просто генерируем все дни от startDate до endDate без фильтрации
        while (!startDate.isAfter(endDate)) {
            days.add(
                CalendarDay(
                    date = startDate,
                    dayName = startDate.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                    dayNumber = startDate.dayOfMonth.toString(),
                    isSelected = startDate == today
                )
            )
            startDate = startDate.plusDays(1)
        }

        return days
    }


    /**
     * Dates in the list are unique, so the copy leaves exactly the tapped day selected.
     */
    private fun onDayClicked(day: CalendarDay) {
        daysList = daysList.map {
            it.copy(isSelected = it.date == day.date)
        }
        calendarAdapter.setItems(daysList)

        // Теперь фильтруем заметки для выбранной даты
        viewModel.updateFilteredNotesForDate(day.date)
    }

    /**
     * Results from the add menu arrive under "requestAddNotes". Registering with this fragment as
     * the lifecycle owner ties delivery to its lifecycle. A bundle without "type", or with an
     * unknown type, does nothing.
     */
    private fun initSetFragmentResults() {
        parentFragmentManager.setFragmentResultListener(
            "requestAddNotes",
            this
        ) { _, bundle ->
            val notesType = bundle.getString("type") ?: return@setFragmentResultListener
            when (notesType) {
                "JUST_NOTES" -> {
                    replaceFragment(
                        EditSmartNootBookFragment.newInstance(
                            -1,
                            TypeNotes.JUST_NOTES,
                            false
                        ),
                        true
                    )
                }

                "MORNING_NOTES" -> {
                    // Morning and evening notes are looked up for today. An existing note is
                    // reopened by its id, and otherwise -1L opens the editor for a new note.
                    // JUST_NOTES always opens a new note.
                    val todayNote = viewModel.getTodayNoteByType(TypeNotes.MORNING_NOTES)
                    if (todayNote != null) {
                        replaceFragment(
                            EditSmartNootBookFragment.newInstance(
                                todayNote.id,TypeNotes.MORNING_NOTES,
                                false
                            ),
                            true
                        )
                    } else {
                        replaceFragment(
                            EditSmartNootBookFragment.newInstance(
                                -1L,
                                TypeNotes.MORNING_NOTES,
                                false
                            ),
                            true
                        )
                    }

                }

                "EVENING_NOTES" -> {
                    val todayNote = viewModel.getTodayNoteByType(TypeNotes.EVENING_NOTES)
                    if (todayNote != null) {
                        replaceFragment(
                            EditSmartNootBookFragment.newInstance(
                                todayNote.id,TypeNotes.EVENING_NOTES,
                                false
                            ),
                            true
                        )
                    } else {
                        replaceFragment(
                            EditSmartNootBookFragment.newInstance(
                                -1L,
                                TypeNotes.EVENING_NOTES,
                                false
                            ),
                            true
                        )
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun initViews() {
        // Asks the view model to load the smart-notes exercises. The observers below react when
        // those results arrive.
        viewModel.getEx(TypeEx.SMART_NOTES)

        // Подписываемся на все заметки для обновления календаря
        viewModel.notes.observe(viewLifecycleOwner) { allNotes ->
            val selectedDate = daysList.find { it.isSelected }?.date ?: LocalDate.now()
            // A change to the full note set re-applies the filter to the currently selected day,
            // or to today if none is selected, and then refreshes the markers.
            viewModel.updateFilteredNotesForDate(selectedDate)
            updateDaysWithNotes(allNotes)
        }

        // Подписываемся на отфильтрованные заметки для отображения
        viewModel.filteredNotes.observe(viewLifecycleOwner) { filteredNotes ->
            if (filteredNotes.isEmpty()) {
                // An empty result only hides the list and leaves the adapter's old items in place.
                binding.emptyListNotes.visibility = View.VISIBLE
                binding.notes.visibility = View.GONE
            } else {
                binding.emptyListNotes.visibility = View.GONE
                binding.notes.visibility = View.VISIBLE
                // The filtered notes are shown in reverse order.
                adapterNotes.items = filteredNotes.reversed()
            }
        }

        binding.notes.layoutManager = LinearLayoutManager(requireContext())
        binding.notes.adapter = adapterNotes


        // Загружаем заметки для выбранного дня
        val selectedDay = daysList.find { it.isSelected }
        val dateToShow = selectedDay?.date ?: LocalDate.now()
        viewModel.updateFilteredNotesForDate(dateToShow)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun isNoteOnThisDay(noteTimestamp: Long, selectedDate: LocalDate): Boolean {
        val noteDate = Instant.ofEpochMilli(noteTimestamp)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        return noteDate == selectedDate
    }



    private fun initClicks() {
        binding.calendarNotes.setOnClickListener {
            // Only days inside the 181-day strip can be marked in the dialog, because the marks
            // come from daysList.
            val daysWithNotes = daysList.filter { it.hasNotes }
            val calendarsWithNotes = daysWithNotes.map { calendarDay ->
                Calendar.getInstance().apply {
                    set(calendarDay.date.year, calendarDay.date.monthValue - 1, calendarDay.date.dayOfMonth)
                }
            }

            CalendarDialogFragment.newInstance(calendarsWithNotes) { selectedDate ->
                // Обработка выбранной даты из календаря
                val selectedLocalDate = LocalDate.of(
                    selectedDate.get(Calendar.YEAR),
                    selectedDate.get(Calendar.MONTH) + 1,
                    selectedDate.get(Calendar.DAY_OF_MONTH)
                )

                // Обновляем отображаемые заметки
                viewModel.updateFilteredNotesForDate(selectedLocalDate)

                // Обновляем выбранный день в нашем списке
                daysList = daysList.map { day ->
                    day.copy(isSelected = day.date == selectedLocalDate)
                }
                calendarAdapter.setItems(daysList)

                // Прокручиваем к выбранному дню
                val position = daysList.indexOfFirst { it.date == selectedLocalDate }
                if (position != -1) {
                    binding.recyclerDays.scrollToPosition(position)
                }
            }.show(parentFragmentManager, "calendar_dialog")
        }
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.addBtnMain.setOnClickListener {
            // Tells the menu whether today's morning and evening notes already exist. The chosen
            // type comes back through the "requestAddNotes" listener.
            val hasMorningNotes = viewModel.getTodayNoteByType(TypeNotes.MORNING_NOTES) != null
            val hasEveningNotes = viewModel.getTodayNoteByType(TypeNotes.EVENING_NOTES) != null

            DialogAddMenuNotes.newInstance(
                hasMorning = hasMorningNotes,
                hasEvening = hasEveningNotes
            ).show(parentFragmentManager, null)
        }
    }


}
