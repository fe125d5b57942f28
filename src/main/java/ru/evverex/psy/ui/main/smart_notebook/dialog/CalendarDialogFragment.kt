/*
 * Shows a calendar in an alert dialog, marks each given date with a green check icon, and passes
 * any tapped day to a callback before closing. newInstance stores the dates and the callback
 * straight on fields rather than in arguments, so they exist only for the instance it built.
 * onCreate checks that the callback is set before onCreateDialog reads both fields, and closes the
 * fragment when it is not.
 */
package ru.evverex.psy.ui.main.smart_notebook.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.DialogFragment

import com.applandeo.materialcalendarview.CalendarDay
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnCalendarDayClickListener

import java.util.Calendar

import ru.evverex.psy.R

class CalendarDialogFragment : DialogFragment() {

    /**
     * Set only by newInstance and never saved to a Bundle, so they are lost whenever the fragment
     * is recreated.
     */
    private lateinit var eventCalendars: List<Calendar>
    private lateinit var onDateSelected: (Calendar)->Unit

    companion object {

        /**
         * Use this instead of the constructor, otherwise onCreate finds the callback unset and
         * dismisses at once.
         */
        fun newInstance(
            eventCalendars: List<Calendar>,
            onDateSelected: (Calendar) -> Unit
        ): CalendarDialogFragment {
            val fragment = CalendarDialogFragment()
            fragment.eventCalendars = eventCalendars
            fragment.onDateSelected = onDateSelected
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog recreated after rotation or process death has neither its dates nor its
        // callback, so it closes instead of building its dialog.
        if (!::onDateSelected.isInitialized) {
            // With showsDialog false, onCreateDialog is not called, so the uninitialized
            // eventCalendars is never read.
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val layoutInflater = LayoutInflater.from(requireContext())
        // Inflated with no parent because the AlertDialog supplies the container for the view.
        val viewDialog = layoutInflater.inflate(R.layout.dialog_calendar_notes_list, null)
        val dialogCalendar = viewDialog.findViewById<CalendarView>(R.id.calendarView)
        val buttonBack = viewDialog.findViewById<AppCompatImageButton>(R.id.back_dialog_calendar_list)

        dialogCalendar.setOnCalendarDayClickListener(
            object: OnCalendarDayClickListener {
                override fun onClick(calendarDay: CalendarDay) {
                    // Every tapped day is reported, not only days that carry an event.
                    onDateSelected(calendarDay.calendar)
                    dismiss()
                }
            }
        )

        buttonBack.setOnClickListener { dismiss() }

        // Each date becomes an EventDay with the checkbox_green icon and one fixed colour.
        val listEvents = eventCalendars.map {
            EventDay(
                it,
                R.drawable.checkbox_green,
                Color.parseColor("#228B22")
            )
        }

        dialogCalendar.setEvents(listEvents)

        // The dialog has no buttons, so it closes through a day tap, the back button or dismissal
        // from outside.
        return AlertDialog.Builder(requireContext())
            .setView(viewDialog)
            .create()
    }


}
