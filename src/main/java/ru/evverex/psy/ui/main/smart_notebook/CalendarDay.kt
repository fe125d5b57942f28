/*
 * One calendar-strip day: its date, display labels, and mutable selection and notes flags.
 */
package ru.evverex.psy.ui.main.smart_notebook

import java.time.LocalDate

data class CalendarDay(
    val date: LocalDate,
    val dayName: String,       // "Вс"
    val dayNumber: String,     // "14"
    var isSelected: Boolean,
    var hasNotes: Boolean = false
)
