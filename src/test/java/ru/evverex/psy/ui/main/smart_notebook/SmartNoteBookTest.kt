/*
 * Tests for the smart notebook. At 360 dp wide the day strip shows a whole week. A note saved from
 * the add menu is listed under today. Once its date is moved in the editor, it is listed under
 * that day, and it stays there when saved again unchanged. A calendar dialog left open must not
 * come back after the activity is recreated. The new date comes in as the "calendarDate" fragment
 * result, and the day's place in the strip is computed from its distance to the strip's first day.
 */
package ru.evverex.psy.ui.main.smart_notebook

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.evverex.psy.R
import ru.evverex.psy.databinding.ItemDaySmartNotesBinding
import ru.evverex.psy.databinding.ItemSmartNotesBinding
import ru.evverex.psy.ui.main.idle
import ru.evverex.psy.ui.main.openScreen
import ru.evverex.psy.ui.main.row
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.ui.main.startScreen
import ru.evverex.psy.ui.main.smart_notebook.dialog.CalendarDialogFragment
import ru.evverex.psy.ui.main.smart_notebook.dialog.DialogAddMenuNotes
import ru.evverex.psy.ui.main.smart_notebook.edit.EditSmartNootBookFragment
import ru.evverex.psy.ui.main.waitFor
import ru.evverex.psy.utils.dateAndTimeToString

@RunWith(RobolectricTestRunner::class)
class SmartNoteBookTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun noteShowsUnderTheDayItIsSavedOrMovedTo() {
        val activity = openScreen(SmartNoteBookFragment())
        val days = activity.screen<SmartNoteBookFragment>().binding.recyclerDays.layoutManager as LinearLayoutManager
        // The last fully visible position minus the first being at least 6 means at least seven
        // days fit whole on screen.
        assertTrue(days.findLastCompletelyVisibleItemPosition() - days.findFirstCompletelyVisibleItemPosition() >= 6) // the whole week
        activity.screen<SmartNoteBookFragment>().binding.addBtnMain.performClick()
        idle()
        // The add menu opens as a dialog fragment, and its plain note item opens the editor.
        activity.supportFragmentManager.fragments.filterIsInstance<DialogAddMenuNotes>().single()
            .requireView().findViewById<View>(R.id.add_just_notes).performClick()
        idle()
        activity.screen<EditSmartNootBookFragment>().binding.apply {
            answerSeven.setText("Buy milk")
            save.performClick()
        }
        idle()
        val notes = { activity.screen<SmartNoteBookFragment>().binding.notes }
        waitFor { notes().adapter?.itemCount == 1 }
        notes().row<ItemSmartNotesBinding>(0).apply {
            assertEquals("Buy milk", fieldSeven.text)
            // Only the first ten characters, the date part, are compared with now.
            assertEquals(System.currentTimeMillis().dateAndTimeToString().take(10), dateCreate.text.take(10))
        }
        // Moved to another day in its editor, the note is listed under that day; saved there again
        // with its date unchanged, it keeps that day.
        val day = LocalDate.now().minusDays(3)
        // Pass 0 moves the note three days back; pass 1 saves it again with the date unchanged,
        // and it must still be listed under that day.
        repeat(2) { pass ->
            notes().row<ItemSmartNotesBinding>(0).root.performClick()
            idle()
            val editor = activity.screen<EditSmartNootBookFragment>().binding
            waitFor { editor.answerSeven.text.toString() == "Buy milk" }
            // what the editor's DialogCalendar hands back when a day is picked and saved
            if (pass == 0) activity.supportFragmentManager.setFragmentResult("calendarDate", bundleOf("epochMillis" to day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000))
            editor.save.performClick()
            idle()
            val strip = activity.screen<SmartNoteBookFragment>().binding.recyclerDays
            // The strip is taken to start on this week's Monday minus 90 days. For example, on a
            // Wednesday that start is 92 days back, so a day three days back sits at position 89.
            val position = ChronoUnit.DAYS.between(LocalDate.now().with(DayOfWeek.MONDAY).minusDays(90), day).toInt()
            strip.scrollToPosition(position)
            idle()
            // Selecting that day in the strip must list the one note.
            strip.row<ItemDaySmartNotesBinding>(position).root.performClick()
            waitFor { notes().isShown && notes().adapter?.itemCount == 1 }
        }
    }

    @Test
    fun calendarOpenWhenTheScreenIsRecreatedCloses() {
        val app = startScreen(SmartNoteBookFragment())
        app.get().screen<SmartNoteBookFragment>().binding.calendarNotes.performClick()
        idle()
        app.recreate() // a rotation
        idle()
        // No CalendarDialogFragment may remain after the recreation.
        assertTrue(app.get().supportFragmentManager.fragments.none { it is CalendarDialogFragment })
    }
}
