package ru.evverex.psy.ui.main.meditation

import java.time.Duration
import android.os.Looper
import android.widget.NumberPicker
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evverex.psy.R
import ru.evverex.psy.databinding.ItemMeditationMenuBinding
import ru.evverex.psy.ui.main.idle
import ru.evverex.psy.ui.main.openScreen
import ru.evverex.psy.ui.main.row
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.utils.dialogs.NumberPickerDialog

@RunWith(RobolectricTestRunner::class)
class ExMeditationTest {
    @Test
    fun breathingMeditationRunsToItsEnd() {
        val activity = openScreen(MeditationFragment())
        activity.screen<MeditationFragment>().binding.meditations.row<ItemMeditationMenuBinding>(0).root.performClick()
        idle()
        val meditation = activity.screen<ExMeditationFragment>()
        meditation.binding.timerCount.performClick()
        idle()
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<NumberPickerDialog>().single()
        picker.requireView().findViewById<NumberPicker>(R.id.number_picker).value = 2
        picker.requireView().findViewById<android.view.View>(R.id.save).performClick()
        idle()
        assertEquals("Cycle 0 of 2", meditation.binding.timerCount.text)

        meditation.binding.play.performClick()
        repeat(60) {
            if (meditation.binding.timerCount.text != "Cycle 2 of 2") shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals("Cycle 2 of 2", meditation.binding.timerCount.text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(meditation.getString(R.string.meditation_finished), meditation.binding.textCommands.text)
        assertTrue(meditation.binding.play.isVisible)
    }
}
