/*
 * Adds a category named Work through the emotion table's editor, reopens it from its row, renames
 * it Study, and checks that the table shows the new name and still has one row. The table is
 * fetched through a lambda on each check, and waitFor covers the asynchronous reloads after each
 * save.
 */
package ru.evverex.psy.ui.main.diary_emotions

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evverex.psy.databinding.ItemEmotionsTableBinding
import ru.evverex.psy.ui.main.diary_emotions.table_emotions.TableEmotionsFragment
import ru.evverex.psy.ui.main.diary_emotions.table_emotions.edit_table.EditTableEmotionsFragment
import ru.evverex.psy.ui.main.idle
import ru.evverex.psy.ui.main.openScreen
import ru.evverex.psy.ui.main.row
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.ui.main.waitFor

@RunWith(RobolectricTestRunner::class)
class TableEmotionsTest {
    @Test
    fun categoryEdited() {
        val activity = openScreen(TableEmotionsFragment.newInstance(longArrayOf()))
        val table = { activity.screen<TableEmotionsFragment>().binding.emoTableRv }
        activity.screen<TableEmotionsFragment>().binding.add.performClick()
        idle()
        activity.screen<EditTableEmotionsFragment>().binding.apply {
            category.setText("Work")
            save.performClick()
        }
        waitFor { table().adapter?.itemCount == 1 }

        table().row<ItemEmotionsTableBinding>(0).edit.performClick()
        idle()
        val editor = activity.screen<EditTableEmotionsFragment>()
        // The editor loads the stored category asynchronously, so its old name is awaited before
        // it is replaced.
        waitFor { editor.binding.category.text.toString() == "Work" }
        editor.binding.category.setText("Study")
        editor.binding.save.performClick()
        // endsWith is used because the row's title may hold other text before the category name.
        waitFor { table().row<ItemEmotionsTableBinding>(0).nameEmoCategory.text.endsWith("Study") }
        // A single row after the rename shows that saving updated the existing category instead of
        // adding another.
        assertEquals(1, table().adapter!!.itemCount)
    }
}
