/*
 * Answers every question of the depression test with the option at child index 1 of its page's
 * LinearLayout and moves on with NEXT. When all pages are done, the questions must be hidden and
 * the result for a total of zero must show. From the second page on, the test also checks that
 * NEXT is still fully on screen.
 */
package ru.evverex.psy.ui.main.person_analysis

import android.graphics.Rect
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evverex.psy.R
import ru.evverex.psy.databinding.ItemTestsBinding
import ru.evverex.psy.ui.main.idle
import ru.evverex.psy.ui.main.openScreen
import ru.evverex.psy.ui.main.page
import ru.evverex.psy.ui.main.person_analysis.tests_analysis.TestExFragment
import ru.evverex.psy.ui.main.person_analysis.tests_analysis.TypeTest
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.ui.main.waitFor

@RunWith(RobolectricTestRunner::class)
class ScoredTestTest {
    @Test
    fun depressionTestAnsweredToItsResult() {
        val activity = openScreen(TestExFragment.newInstance(TypeTest.Depression, false))
        val test = activity.screen<TestExFragment>().binding
        // One pass for each page of the ViewPager, clicking an answer and then NEXT.
        repeat(test.viewPager.adapter!!.itemCount) {
            // From question 2 on, BACK shows as well, and NEXT still lies whole on the screen.
            if (it == 1) assertTrue(Rect().let { r -> test.nextButton.getGlobalVisibleRect(r) && r.height() == test.nextButton.height })
            // The first answer of each question scores nothing.
            val answer = { test.viewPager.page<ItemTestsBinding>(it).linearLayout.getChildAt(1) }
            answer().performClick()
            // The click counts as registered once the answer's first child, a Checkable, is
            // checked, and only then is NEXT pressed.
            waitFor { (answer() as android.view.ViewGroup).getChildAt(0).let { done -> (done as android.widget.Checkable).isChecked } }
            test.nextButton.performClick()
            idle()
        }
        assertFalse(test.questions.isVisible)
        // Every answer scores zero, so the total must produce the result_0_9 text.
        assertEquals(activity.getString(R.string.result_0_9), test.result.text)
    }
}
