/*
 * Checks the life-balance questionnaire: its pager pages, the answers written to Prefs, and the
 * progress step that becomes the target step after four seconds, also across a pause and resume.
 * One test drives the adapter alone to show that reusing a holder for another question leaves
 * earlier answers untouched.
 */
package ru.evverex.psy.ui.balance

import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evverex.psy.databinding.ItemValuesBalanceBinding
import ru.evverex.psy.ui.main.idle
import ru.evverex.psy.ui.main.openScreen
import ru.evverex.psy.ui.main.page
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.ui.main.startScreen
import ru.evverex.psy.utils.Prefs
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BalanceTest {
    @Test
    fun questionnaireOpensPageByPage() {
        val activity = openScreen(BalanceFragment())
        val balance = activity.screen<BalanceFragment>().binding
        BalanceFragment.questions.forEachIndexed { i, question ->
            val page = balance.viewPager.page<ItemValuesBalanceBinding>(i)
            assertEquals(activity.getString(question), page.title.text)
            // The default answer 3 sits on the middle of the 1 to 5 bar.
            assertEquals(page.seekBar.max / 2, page.seekBar.progress)
            // Only the first answer moves to the top of the bar; the others keep 3, which gives
            // the saved [5,3,3,3,3,3].
            if (i == 0) page.seekBar.progress = page.seekBar.max
            balance.nextQuestion.performClick()
            // Idling lets the pager move to the next page before it is looked up.
            idle()
        }
        assertEquals("[5,3,3,3,3,3]", Prefs(activity).valuesBalance)
        // The progress step shows for 4 s, then the target step with the lowest area's goal.
        val progress = activity.screen<ProgressBalanceFragment>().binding
        assertTrue(progress.stepOneProgress.isShown)
        assertFalse(progress.saveTarget.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(progress.stepOneProgress.isShown)
        assertTrue(progress.saveTarget.isShown)
        // The other areas tie at 3, and the expected goal is that of index 1, the first of them.
        assertEquals(activity.getString(BalanceFragment.target[1]), progress.nameTarget.text)
    }

    @Test
    fun pageShownAgainForAnotherQuestionKeepsTheFirstAnswer() {
        // Binding position 1 onto the holder that showed position 0 must not copy the first bar's
        // value into answers[1].
        val answers = intArrayOf(4, 2)
        val adapter = AdapterValuesBalance(listOf("first", "second"), answers)
        val holder = adapter.createViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)
        assertEquals(listOf(4, 2), answers.toList())
    }

    @Test
    fun leavingTheAppDuringTheProgressStepStillShowsTheTarget() {
        val app = startScreen(ProgressBalanceFragment.newInstance(1))
        // The pause and stop fall inside the four-second delay; the target step must still appear
        // once it has passed after resume.
        app.pause().stop()
        app.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(app.get().screen<ProgressBalanceFragment>().binding.saveTarget.isShown)
    }
}
