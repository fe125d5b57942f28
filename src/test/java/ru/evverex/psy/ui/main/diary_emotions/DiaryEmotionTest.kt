/*
 * Robolectric UI tests that drive the emotion diary from end to end. Each test opens a fragment in
 * a host activity, clicks through the entry list, the entry editor, the emotion table or the AI
 * support screen, and then checks the list, the stored rows or a view model. Some tests write rows
 * into Repository through its DAO before opening a screen, so the list must show data written
 * outside the UI. Loads answer asynchronously, so checks wait on conditions with waitFor or
 * awaitMain instead of asserting right after a click. idle() between clicks lets the fragment
 * change settle before the next screen is fetched.
 */
package ru.evverex.psy.ui.main.diary_emotions

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.evverex.psy.R
import ru.evverex.psy.awaitMain
import ru.evverex.psy.data.Repository
import ru.evverex.psy.databinding.ItemDiaryEmotionsBinding
import ru.evverex.psy.databinding.ItemEmotionBinding
import ru.evverex.psy.databinding.ItemEmotionsTableBinding
import ru.evverex.psy.models.emotions.CategoryEmotionsLocal
import ru.evverex.psy.models.emotions.CategoryWithEmotions
import ru.evverex.psy.models.emotions.EmotionEvent
import ru.evverex.psy.models.emotions.EmotionLocal
import ru.evverex.psy.ui.main.diary_emotions.edit.EditAIDiaryFragment
import ru.evverex.psy.ui.main.diary_emotions.edit.EditAiDiaryViewModel
import ru.evverex.psy.ui.main.diary_emotions.edit.EditDiaryEmoFragment
import ru.evverex.psy.ui.main.diary_emotions.table_emotions.TableEmotionsFragment
import ru.evverex.psy.ui.main.diary_emotions.table_emotions.edit_table.EditTableEmotionsFragment
import ru.evverex.psy.ui.main.idle
import ru.evverex.psy.ui.main.person_analysis.PersonalAnalysisFragment
import ru.evverex.psy.ui.main.openScreen
import ru.evverex.psy.ui.main.row
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.ui.main.tap
import ru.evverex.psy.ui.main.waitFor
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.replaceFragment

@RunWith(RobolectricTestRunner::class)
class DiaryEmotionTest {
    /**
     * Writes an entry through the editor, reopens it from its row to change the text, then filters
     * the list by search. The list lambda fetches the DiaryEmotionFragment binding anew on every
     * call, so each check reads the fragment that is current after the editor closes.
     */
    @Test
    fun entryWrittenEditedAndFound() {
        val activity = openScreen(DiaryEmotionFragment.newInstance(false))
        activity.screen<DiaryEmotionFragment>().binding.addDiaryEmo.performClick()
        idle()
        activity.screen<EditDiaryEmoFragment>().binding.apply {
            questionOne.setText("Exam at school")
            save.performClick()
        }
        val list = { activity.screen<DiaryEmotionFragment>().binding }
        waitFor { list().diaryEmotionsRv.adapter?.itemCount == 1 }

        list().diaryEmotionsRv.row<ItemDiaryEmotionsBinding>(0).root.performClick()
        idle()
        activity.screen<EditDiaryEmoFragment>().binding.apply {
            // The editor fills its fields from the stored entry asynchronously, so the old text is
            // awaited before it is overwritten.
            waitFor { questionOne.text.toString() == "Exam at school" }
            questionOne.setText("Exam passed")
            save.performClick()
        }
        waitFor { list().diaryEmotionsRv.row<ItemDiaryEmotionsBinding>(0).fieldOne.text == "Exam passed" }

        // The test expects the filter to apply without waiting: "passed" matches the edited text,
        // so one row stays, while "holiday" matches nothing and the empty-state view becomes
        // visible.
        list().searchEditText.setText("passed")
        assertEquals(1, list().diaryEmotionsRv.adapter!!.itemCount)
        list().searchEditText.setText("holiday")
        assertEquals(View.VISIBLE, list().searchEmpty.visibility)
    }

    /**
     * On a 360x640 dp screen holding twelve rows, the last row must end above the floating add
     * button once the list is scrolled to the end. The "add" word over the list must still open a
     * new entry while rows lie beneath it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun addWordOverTheListOpensANewEntryAndTheLastRowScrollsClearOfIt() {
        // Each date is now minus the index in milliseconds, for example entry 11 is 11 ms older
        // than entry 0, so no two rows share a date.
        repeat(12) { Repository.get().emotionEventDao.add(EmotionEvent(date = System.currentTimeMillis() - it, fieldOne = "Entry $it")) }
        val activity = openScreen(DiaryEmotionFragment.newInstance(false))
        val list = activity.screen<DiaryEmotionFragment>().binding
        waitFor { list.diaryEmotionsRv.adapter?.itemCount == 12 }
        // Gives the view's top edge in window coordinates, which is the second of the two values
        // getLocationInWindow fills in.
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        list.diaryEmotionsRv.scrollToPosition(11)
        idle()
        // scrollToPosition alone may stop short of the end, so scrolling by a further 10 000 px
        // forces the list to its very bottom.
        list.diaryEmotionsRv.scrollBy(0, 10_000)
        idle()
        val last = list.diaryEmotionsRv.findViewHolderForAdapterPosition(11)!!.itemView
        // Holds only if the last row's bottom edge, its top plus its height, is at or above the
        // top edge of the button.
        assertTrue(top(last) + last.height <= top(list.addBtnMain))

        list.diaryEmotionsRv.scrollToPosition(0) // rows lie under the word again
        idle()
        // The word is the single TextView child of the root whose text equals the add string. The
        // editor it opens must carry id 0, the argument a new entry gets.
        tap((list.root as ViewGroup).children.single { it is TextView && it.text == activity.getString(R.string.add) })
        assertEquals(0L, activity.screen<EditDiaryEmoFragment>().requireArguments().getLong("id"))
    }

    /**
     * An entry tagged with an emotion still lists that emotion by name in the diary after the
     * emotion's category is deleted from the table.
     */
    @Test
    fun entryListedAfterItsCategoryIsDeleted() {
        val repo = Repository.get()
        repo.createCategoryEmotions(
            CategoryWithEmotions(CategoryEmotionsLocal(name = "Work", color = Color.BLUE), listOf(EmotionLocal(name = "Tired")))
        )
        // The generated emotion id is read back after the insert because the entry's emotions
        // field holds ids as text; here it holds that one id.
        val tired = repo.getListCategoryEmotions().single().emotions.single().emotion_id
        repo.emotionEventDao.add(EmotionEvent(date = System.currentTimeMillis(), fieldOne = "Long day", emotions = "$tired"))

        val activity = openScreen(TableEmotionsFragment.newInstance(longArrayOf()))
        val table = { activity.screen<TableEmotionsFragment>().binding.emoTableRv }
        waitFor { table().adapter?.itemCount == 1 }
        // Deleting goes through the category's editor and then a confirmation dialog, and only the
        // AlertDialog's positive button performs the delete.
        table().row<ItemEmotionsTableBinding>(0).edit.performClick()
        idle()
        activity.screen<EditTableEmotionsFragment>().binding.delete.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        waitFor { table().adapter?.itemCount == 0 }

        activity.replaceFragment(DiaryEmotionFragment.newInstance(false), true)
        val list = { activity.screen<DiaryEmotionFragment>().binding.diaryEmotionsRv }
        waitFor { list().adapter?.itemCount == 1 }
        // Each diary row holds a nested list of emotions, and its first item must still read
        // "Tired".
        val emotions = list().row<ItemDiaryEmotionsBinding>(0).emotionsRecyclerView
        assertEquals("Tired", emotions.row<ItemEmotionBinding>(0).checkedTextView.text.toString())
    }

    /**
     * Only new entries move the analysis progress forward: two new entries plus one edit must give
     * 2 out of 15.
     */
    @Test
    fun newEntriesNotEditsCountTowardsTheAnalysis() {
        val activity = openScreen(DiaryEmotionFragment.newInstance(false))
        val list = { activity.screen<DiaryEmotionFragment>().binding }
        // Opens the editor through open, waits until the first field shows was (empty for a new
        // entry, the stored text for an edit), replaces that text and saves.
        fun write(open: () -> Unit, was: String, text: String) {
            open()
            idle()
            activity.screen<EditDiaryEmoFragment>().binding.apply {
                waitFor { questionOne.text.toString() == was }
                questionOne.setText(text)
                save.performClick()
            }
            idle()
        }
        write({ list().addDiaryEmo.performClick() }, "", "Exam")
        waitFor { list().diaryEmotionsRv.adapter?.itemCount == 1 }
        write({ list().diaryEmotionsRv.row<ItemDiaryEmotionsBinding>(0).root.performClick() }, "Exam", "Exam passed")
        write({ list().addDiaryEmo.performClick() }, "", "Holiday")

        activity.replaceFragment(PersonalAnalysisFragment())
        activity.supportFragmentManager.executePendingTransactions() // idle() would run the hub's endless pulse
        val analysis = activity.screen<PersonalAnalysisFragment>().binding
        // Three saves were made, but one of them edited "Exam", so the label and the progress bar
        // must both show 2 of 15.
        assertEquals("Осталось 2/15", analysis.progressText.text)
        assertEquals(2 to 15, analysis.progress.run { progress to max })
    }

    /**
     * With energy at 10, choosing an option on the AI support screen replaces the option buttons
     * with an answer that quotes the entry, and the energy label drops to 0.
     */
    @Test
    fun aiSupportAnswersInPlaceOfItsOptions() {
        // Energy is set before the screen opens. Starting from 10, the label must read 0 after one
        // answer.
        Prefs(ApplicationProvider.getApplicationContext()).levelEnergyCount = 10
        val activity = openScreen(DiaryEmotionFragment.newInstance(false))
        activity.screen<DiaryEmotionFragment>().binding.addDiaryEmo.performClick()
        idle()
        activity.screen<EditDiaryEmoFragment>().binding.apply {
            questionOne.setText("Exam at school")
            // The entry is not saved before questionFive is tapped, yet the answer must contain
            // its text, so the support screen gets the unsaved text from the editor.
            questionFive.performClick()
        }
        idle()
        val support = activity.screen<EditAIDiaryFragment>().binding
        support.two.performClick()
        // The answer arrives asynchronously, so the test waits on it before checking the buttons
        // and the energy label.
        awaitMain { support.textAi.text.contains("Exam at school") }
        assertFalse(support.two.isShown)
        assertEquals(activity.getString(R.string.energy_level_text, 0), support.energyLevel.text)
    }

    /**
     * After the support screen is left, a later change to the stored entry must not reach its view
     * model, which keeps the entry as loaded.
     */
    @Test
    fun aiSupportLeftNoLongerFollowsItsEntry() {
        val repo = Repository.get()
        repo.emotionEventDao.add(EmotionEvent(date = System.currentTimeMillis(), fieldOne = "Exam at school"))
        // The backup query returns every entry, and single() both takes the row with its generated
        // id and checks that it is the only one.
        val entry = repo.getAllEmotionEventsForBackup().single()
        val activity = openScreen(EditDiaryEmoFragment.newInstance(entry.id))
        val editor = { activity.screen<EditDiaryEmoFragment>().binding }
        waitFor { editor().questionOne.text.toString() == "Exam at school" }
        editor().questionFive.performClick()
        idle()
        val support = activity.screen<EditAIDiaryFragment>()
        // Taken from the support fragment's own ViewModelStore, so it is the instance the screen
        // used, and this reference can still be read after the screen is left.
        val viewModel = ViewModelProvider(support)[EditAiDiaryViewModel::class.java]
        waitFor { viewModel.emotionEvent.value != null }
        support.binding.back.performClick()
        idle()
        repo.updateEmoEvent(entry.copy(fieldOne = "Changed later"))
        // About one second of repeated idling gives any database observer time to deliver the
        // update before the old text is checked.
        repeat(20) { idle(); Thread.sleep(50) }
        assertEquals("Exam at school", viewModel.emotionEvent.value!!.fieldOne)
    }
}
