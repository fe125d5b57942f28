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

@RunWith(RobolectricTestRunner::class)
class BalanceTest {
    @Test
    fun questionnaireOpensPageByPage() {
        val activity = openScreen(BalanceFragment())
        val balance = activity.screen<BalanceFragment>().binding
        BalanceFragment.questions.forEachIndexed { i, question ->
            assertEquals(activity.getString(question), balance.viewPager.page<ItemValuesBalanceBinding>(i).title.text)
            balance.nextQuestion.performClick()
            idle()
        }
        activity.screen<ProgressBalanceFragment>()
    }

    @Test
    fun pageShownAgainForAnotherQuestionKeepsTheFirstAnswer() {
        val answers = intArrayOf(7, 2)
        val adapter = AdapterValuesBalance(listOf("first", "second"), answers)
        val holder = adapter.createViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)
        assertEquals(listOf(7, 2), answers.toList())
    }
}
