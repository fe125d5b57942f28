/*
 * Takes each kind of exercise through AppActivity as a user would: put a section menu in the
 * container, tap a row, fill fields, save, and look for the entry's text on the screen. The
 * helpers look up views in whatever fragment currently fills R.id.fragmentContainer and advance
 * the main looper by 200 ms after each step, so fragment transactions and short delays run. Saved
 * entries are found by polling the shown texts, as the list's data arrives later; one test also
 * reads the stored exercise back from Repository.
 */
package ru.evverex.psy.ui.exercise

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evverex.psy.AppActivity
import ru.evverex.psy.R
import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.exercise.adult.AdultExercizesFragment
import ru.evverex.psy.ui.exercise.adult.five_senses.FiveSensesLastStepFragment
import ru.evverex.psy.ui.exercise.base.ExerciseFragment
import ru.evverex.psy.ui.exercise.base.view_components.TitleEditTextView
import ru.evverex.psy.ui.exercise.child.ChildExercizesFragment
import ru.evverex.psy.ui.exercise.child.edit.inner_child_healing.ListChildFragment
import ru.evverex.psy.ui.exercise.parent.ParentExercizesFragment
import ru.evverex.psy.ui.main.HomeFragment
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.ui.main.texts
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.dateToString
import ru.evverex.psy.utils.dateToStringShort
import ru.evverex.psy.utils.replaceFragment

/**
 * Each kind of exercise is filled from its section menu, saved, and found in its list.
 */
@RunWith(RobolectricTestRunner::class)
class ExercisesTest {
    private lateinit var activity: AppActivity
    /**
     * Looked up on each use, because a click may replace the fragment and its view.
     */
    private val screen get() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()

    @Before
    fun start() {
        // Test only: the PRO kinds (free writing) open instead of the paywall.
        Prefs(ApplicationProvider.getApplicationContext()).isPremiumSite = true
        // setup() takes the activity through create, start and resume, so the container is ready
        // for replaceFragment.
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
    }

    /**
     * Unlike idle() in Screens, this moves the looper clock on by 200 ms, so posted delays up to
     * that length run too.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun openMenu(section: Fragment, row: Int) {
        activity.replaceFragment(section)
        idle()
        // Rows are addressed by adapter position; the holder has to be laid out already, or the !!
        // fails.
        screen.findViewById<RecyclerView>(R.id.menu_rv).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idle()
    }

    private fun click(id: Int) {
        screen.findViewById<View>(id).performClick()
        idle()
    }

    private fun type(id: Int, text: String) = screen.findViewById<TitleEditTextView>(id).setText(text)

    /** Types into an EditTextRecyclerView's input row and presses its add button. */
    private fun addItem(id: Int, text: String) {
        // The list's first child is its input row: child 0 is the EditText, child 1 the add
        // button.
        val input = screen.findViewById<ViewGroup>(id).getChildAt(0) as ViewGroup
        (input.getChildAt(0) as EditText).setText(text)
        input.getChildAt(1).performClick()
    }

    private fun assertListed(text: String) {
        // Up to 50 rounds of 200 ms looper time and 20 ms real sleep, since the list's data is
        // delivered off the main thread.
        repeat(50) {
            idle()
            if (text in texts(screen)) return
            Thread.sleep(20)
        }
        // Failing with the texts shown makes landing on the wrong screen easy to spot.
        assertTrue("$text not in ${texts(screen)}", false)
    }

    @Test
    fun diaryOfThreeQuestionsIsSavedAndShared() {
        openMenu(ParentExercizesFragment(), 1)
        click(R.id.add_btn_main)
        type(R.id.question_one, "Sunny morning")
        click(R.id.save)
        assertListed("Sunny morning")
        // Opening the saved entry shows the same text before sharing.
        click(R.id.container_item)
        assertListed("Sunny morning")
        click(R.id.share)
        // Share starts a chooser; the shared intent sits in the chooser's EXTRA_INTENT, and its
        // text in EXTRA_TEXT.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        val q = listOf(R.string.success_diary_question_one, R.string.success_diary_question_two, R.string.success_diary_question_three).map { activity.getString(it) }
        // A leading mark and today's short date, then each question followed by its answer and
        // blank lines; only the first question has an answer.
        assertEquals("\uD83D\uDCC5  ${dateToStringShort(System.currentTimeMillis())}\n${q[0]}\nSunny morning\n\n${q[1]}\n\n\n${q[2]}\n\n\n", shared)
    }

    @Test
    fun titledListIsSaved() {
        openMenu(AdultExercizesFragment(), 0)
        click(R.id.add_btn_main)
        type(R.id.question_one, "My strengths")
        addItem(R.id.answers, "Patient")
        click(R.id.save)
        // The row shows a mark and the number of items, here the one added.
        assertListed("\uD83D\uDCDC 1")
        assertListed("My strengths")
    }

    @Test
    fun wishIsSaved() {
        openMenu(ChildExercizesFragment(), 0)
        click(R.id.add_btn_main)
        type(R.id.field_one, "Learn to swim")
        click(R.id.save)
        assertListed("Learn to swim")
    }

    @Test
    fun highlightIsSaved() {
        openMenu(ChildExercizesFragment(), 5)
        click(R.id.add_btn_main)
        type(R.id.question_one, "First snow")
        click(R.id.save)
        assertListed("First snow")
    }

    @Test
    fun freeWritingIsSaved() {
        // Free writing has two steps: the topic in field_one, then btn_begin_ex opens the step
        // with field_three.
        openMenu(ChildExercizesFragment(), 3)
        click(R.id.add_btn_main)
        type(R.id.field_one, "Why I am tired")
        click(R.id.btn_begin_ex)
        type(R.id.field_three, "Too many tasks")
        click(R.id.save)
        assertListed("Why I am tired")
    }

    @Test
    fun innerChildSessionIsSaved() {
        openMenu(ChildExercizesFragment(), 4)
        // Each start moves the session on; field_two and field_three are filled on the steps where
        // they appear, and end finishes it.
        click(R.id.start)
        click(R.id.start)
        type(R.id.field_two, "Dear me")
        click(R.id.start)
        type(R.id.field_three, "You are safe")
        click(R.id.start)
        click(R.id.end)
        assertListed("You are safe")
        // The saved session is listed with a mark and today's date.
        assertListed("\uD83D\uDCAB " + dateToString(System.currentTimeMillis()))
    }

    @Test
    fun beliefIsSaved() {
        openMenu(ParentExercizesFragment(), 0)
        click(R.id.add_btn_main)
        type(R.id.question_one, "I must be perfect")
        click(R.id.save)
        assertListed("I must be perfect")
    }

    @Test
    fun newBeliefShowsOnlyTheStateBeforeAnalysis() {
        openMenu(ParentExercizesFragment(), 0)
        click(R.id.add_btn_main)
        val shown = texts(screen)
        assertTrue(shown.toString(), activity.getString(R.string.belief_analysis) in shown)
        // A new belief must show the analysis entry but no result of an analysis that has not run.
        assertTrue(shown.toString(), shown.none { it == activity.getString(R.string.analysis_again) || it.contains(activity.getString(R.string.belief_analysis_success)) })
    }

    @Test
    fun fiveSensesGoesThroughItsPages() {
        openMenu(AdultExercizesFragment(), 4)
        click(R.id.begin)
        assertListed(activity.getString(R.string.title_fife_senses_1))
        // Five presses of next lead to the last step.
        repeat(5) { click(R.id.next_btn) }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is FiveSensesLastStepFragment)
    }

    @Test
    fun innerChildInstructionGoesBack() {
        openMenu(ChildExercizesFragment(), 4)
        click(R.id.info)
        // Back on the instruction returns to the list of the section.
        click(R.id.back)
        assertTrue(activity.screen<Fragment>() is ListChildFragment)
    }

    @Test
    fun backFromHomeMantrasReturnsHome() {
        activity.replaceFragment(HomeFragment())
        idle()
        screen.findViewById<RecyclerView>(R.id.meditations_rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertTrue(activity.screen<Fragment>() is ExerciseFragment)
        // Back from a mantra opened on Home must land on Home again.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.screen<Fragment>() is HomeFragment)
    }

    @Test
    fun beliefKeepsItsTextAndExamplesThroughTheAnalysis() {
        openMenu(ParentExercizesFragment(), 0)
        click(R.id.add_btn_main)
        type(R.id.question_one, "I must be perfect")
        type(R.id.question_two, "Good enough is fine")
        addItem(R.id.add_item, "A typo in a report")
        addItem(R.id.add_item, "A late reply")
        // The analysis opens on top of the belief; the typed fields and both items must survive
        // the round trip.
        click(R.id.analysis_try)
        click(R.id.save) // the analysis screen's save, back to the belief
        click(R.id.save)
        assertListed("I must be perfect")
        val saved = Repository.get().getAllExercises().single { it.type == TypeEx.WORK_WITH_BELIEFS }
        assertEquals("Good enough is fine", saved.fieldTwo)
        // The items are expected in reverse order of entry: the later one comes first.
        assertEquals(listOf("A late reply", "A typo in a report"), saved.listString)
    }
}
