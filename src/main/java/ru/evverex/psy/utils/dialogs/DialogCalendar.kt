/*
 * Shows a bottom-sheet calendar that starts at today, tracks the day the user taps, and on save
 * returns that day's midnight in the device time zone as epoch milliseconds. The result key is
 * "calendarDate" and the bundle key is "epochMillis". The date listener and the save button share
 * one local selectedDate, so saving without tapping returns today.
 */
package ru.evverex.psy.utils.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.time.LocalDate
import java.time.Month
import java.time.ZoneId
import ru.evverex.psy.R
import ru.evverex.psy.databinding.FragmentDialogCalendarBinding

class DialogCalendar : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_dialog_calendar, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = FragmentDialogCalendarBinding.bind(view)
        bind.close.setOnClickListener {
            dismiss()
        }
        var selectedDate: LocalDate = LocalDate.now()
        with(bind.calendarView) {
            // Midnight of today in milliseconds, used both as the shown date and as the base for
            // maxDate.
            val todayMillis = selectedDate.atStartOfDay(
                ZoneId.systemDefault()
            ).toEpochSecond() * 1000
            date = todayMillis
            // 31,536,000,000 equals 365 × 86,400,000 ms, so the last pickable day is 365 days
            // after today's midnight.
            maxDate = todayMillis + 31_536_000_000
            // CalendarView months are zero-based, as are Month.values() indices, so month 0 maps
            // to JANUARY.
            setOnDateChangeListener { view, year, month, dayOfMonth ->
                selectedDate = LocalDate.of(year, Month.values()[month], dayOfMonth)
            }
        }
        bind.save.setOnClickListener {
            val bundle = Bundle()
            bundle.putLong(
                "epochMillis",
                selectedDate.atStartOfDay(
                    ZoneId.systemDefault()
                ).toEpochSecond() * 1000
            )
            setFragmentResult("calendarDate", bundle)
            dismiss()
        }
    }



}
