package ru.evverex.psy.ui.balance

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evverex.psy.databinding.ItemValuesBalanceBinding
import ru.evverex.psy.ui.main.idle
import ru.evverex.psy.ui.main.openScreen
import ru.evverex.psy.ui.main.page
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.utils.Prefs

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
            if (i == 0) page.seekBar.progress = page.seekBar.max
            balance.nextQuestion.performClick()
            idle()
        }
        activity.screen<ProgressBalanceFragment>()
        assertEquals("[5,3,3,3,3,3]", Prefs(activity).valuesBalance)
    }

    @Test
    fun pageShownAgainForAnotherQuestionKeepsTheFirstAnswer() {
        val answers = intArrayOf(4, 2)
        val adapter = AdapterValuesBalance(listOf("first", "second"), answers)
        val holder = adapter.createViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)
        assertEquals(listOf(4, 2), answers.toList())
    }
}
