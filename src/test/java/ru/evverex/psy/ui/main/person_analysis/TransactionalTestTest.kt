/*
 * Starts the transactional test, answers each statement on its seek bar with 6, 3 or 1 in turn,
 * and then checks the result screen that TestFragment shows. The result screen gives the
 * percentage for each state, the parent bar's value, and the titles naming the strongest and
 * weakest states.
 */
package ru.evverex.psy.ui.main.person_analysis

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evverex.psy.databinding.ItemPollTestBinding
import ru.evverex.psy.ui.exercise.base.edit.poll_test.EditPollTestFragment
import ru.evverex.psy.ui.main.idle
import ru.evverex.psy.ui.main.openScreen
import ru.evverex.psy.ui.main.page
import ru.evverex.psy.ui.main.person_analysis.tests_analysis.transactional.TestFragment
import ru.evverex.psy.ui.main.screen

@RunWith(RobolectricTestRunner::class)
class TransactionalTestTest {
    @Test
    fun answeredToItsResult() {
        val activity = openScreen(TestFragment.newInstance(false, floatArrayOf()))
        activity.screen<TestFragment>().binding.testBegin.performClick()
        idle()
        val test = activity.screen<EditPollTestFragment>()
        // Statements go Parent, Adult, Child in turn: 6, 3 and 1 give 60 %, 30 % and 10 %.
        repeat(test.binding.viewPager.adapter!!.itemCount) {
            // it % 3 gives 6, 3 and 1 for indices 0, 1 and 2, then 6 again for index 3, which
            // follows the Parent, Adult, Child order.
            test.binding.viewPager.page<ItemPollTestBinding>(it).seekBar.progress = listOf(6, 3, 1)[it % 3]
            test.binding.nextQuestion.performClick()
            idle()
        }
        // After the last statement, TestFragment is the current screen again and shows the result.
        activity.screen<TestFragment>().binding.apply {
            assertEquals(listOf("60%", "30%", "10%"), listOf(countProcentParent, countProcentAdult, countProcentChild).map { it.text })
            // The parent bar holds the Parent percentage, 60.
            assertEquals(60, parent.progress)
            assertEquals("Strongest: Parent", textResultMaxTitle.text)
            assertEquals("Weakest: Child", textResultMinTitle.text)
        }
    }
}
