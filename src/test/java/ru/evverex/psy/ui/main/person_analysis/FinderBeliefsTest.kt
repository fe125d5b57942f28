/*
 * Finishes the last step of a background-rules session with one answer. The history list must then
 * show the session dated today. Opening it must show the answer under that type's title. The
 * history screen replaces the step directly, and waitFor covers the stored rows and details
 * arriving asynchronously.
 */
package ru.evverex.psy.ui.main.person_analysis

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evverex.psy.databinding.ItemSmartNotesBinding
import ru.evverex.psy.ui.main.idle
import ru.evverex.psy.ui.main.openScreen
import ru.evverex.psy.ui.main.person_analysis.finder_beliefs.HistorySessionsFragment
import ru.evverex.psy.ui.main.person_analysis.finder_beliefs.details_beliefs.DetailsFinderBeliefFragment
import ru.evverex.psy.ui.main.person_analysis.finder_beliefs.steps.StepFinalFinderBeliefsFragment
import ru.evverex.psy.ui.main.person_analysis.finder_beliefs.steps.TypeFinderBeliefs
import ru.evverex.psy.ui.main.row
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.ui.main.waitFor
import ru.evverex.psy.utils.dateToString
import ru.evverex.psy.utils.replaceFragment

@RunWith(RobolectricTestRunner::class)
class FinderBeliefsTest {
    @Test
    fun sessionListedWithItsDateAndOpenedUnderItsType() {
        val activity = openScreen(StepFinalFinderBeliefsFragment.newInstance(TypeFinderBeliefs.BACKGROUND_RULES))
        activity.screen<StepFinalFinderBeliefsFragment>().binding.apply {
            answerOne.setText("I must please everyone")
            next.performClick()
        }
        activity.replaceFragment(HistorySessionsFragment())
        idle()
        val sessions = { activity.screen<HistorySessionsFragment>().binding.sessions }
        // The session written on next must appear as the only row of the history list.
        waitFor { sessions().adapter?.itemCount == 1 }
        val row = sessions().row<ItemSmartNotesBinding>(0)
        // Only the first ten characters are compared, the part that dateToString gives for today,
        // whatever text follows them.
        assertEquals(dateToString(System.currentTimeMillis()), row.dateCreate.text.take(10))

        row.root.performClick()
        idle()
        val details = activity.screen<DetailsFinderBeliefFragment>().binding
        waitFor { details.questionSixTitle.text == "I must please everyone" }
        // The details title must read "Background rules" for a session of type
        // TypeFinderBeliefs.BACKGROUND_RULES.
        assertEquals("Background rules", details.titleNameDiary.text)
    }
}
