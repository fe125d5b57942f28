package ru.evverex.psy.ui.balance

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
}
