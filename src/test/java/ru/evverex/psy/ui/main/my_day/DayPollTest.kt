/*
 * Tests for the day poll editor. A poll answered on every page is stored once, with the answers
 * and the day chosen in the calendar. Leaving the app mid-poll and coming back keeps one poll with
 * the latest answers. Each answer is given by setting the page's seek bar and pressing next. The
 * date comes in as the "calendarDate" fragment result instead of through the calendar dialog
 * itself.
 */
package ru.evverex.psy.ui.main.my_day

import androidx.core.os.bundleOf
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evverex.psy.data.Repository
import ru.evverex.psy.databinding.ItemPollTestBinding
import ru.evverex.psy.ui.exercise.base.edit.poll_test.EditPollTestFragment
import ru.evverex.psy.ui.main.idle
import ru.evverex.psy.ui.main.openScreen
import ru.evverex.psy.ui.main.page
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.ui.main.startScreen
import ru.evverex.psy.ui.main.waitFor

@RunWith(RobolectricTestRunner::class)
class DayPollTest {
    @Test
    fun dayPollSaved() {
        val activity = openScreen(DayPollFragment())
        activity.screen<DayPollFragment>().binding.addEditPoll.performClick()
        idle()
        val editor = activity.screen<EditPollTestFragment>()
        waitFor { editor.binding.viewPager.adapter != null } // the poll comes from Room's thread
        // what the editor's DialogCalendar hands back when a day is picked and saved
        val day = LocalDate.now().minusDays(3).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000
        // The start of the day three days ago, in epoch milliseconds, becomes the poll's creation
        // date, and the final assertion compares it exactly.
        activity.supportFragmentManager.setFragmentResult("calendarDate", bundleOf("epochMillis" to day))
        val questions = editor.binding.viewPager.adapter!!.itemCount
        // Every page gets 7, so the stored assessments must be a list of 7s as long as the page
        // count.
        repeat(questions) {
            editor.binding.viewPager.page<ItemPollTestBinding>(it).seekBar.progress = 7
            editor.binding.nextQuestion.performClick()
            idle()
        }
        // The poll list shows one row once the last next has saved the poll and the editor has
        // closed.
        waitFor { activity.screen<DayPollFragment>().binding.dayPollsRv.adapter?.itemCount == 1 }
        val poll = Repository.get().getAllPollsBackup().single()
        assertEquals(List(questions) { 7 }, poll.question.map { it.assessment })
        assertEquals(day, poll.dateCreate)
    }

    @Test
    fun leavingTheAppMidPollAndComingBackKeepsOnePollWithTheLastAnswers() {
        val app = startScreen(EditPollTestFragment.newInstance(isTesting = false))
        val editor = app.get().screen<EditPollTestFragment>()
        waitFor { editor.binding.viewPager.adapter != null }
        val shown = editor.binding.viewPager.adapter
        app.pause().stop() // saves the poll
        // The same activity instance comes back through restart, start and resume, so editor still
        // refers to the fragment that was shown.
        app.restart().start().resume()
        waitFor { editor.binding.viewPager.adapter !== shown } // the saved poll's query answers again
        val questions = editor.binding.viewPager.adapter!!.itemCount
        repeat(questions) {
            editor.binding.viewPager.page<ItemPollTestBinding>(it).seekBar.progress = 7
            editor.binding.nextQuestion.performClick()
            idle()
        }
        // single() checks that the save on stop and the save after the last answer left one poll
        // between them.
        val poll = Repository.get().getAllPollsBackup().single()
        assertEquals(List(questions) { 7 }, poll.question.map { it.assessment })
    }
}
