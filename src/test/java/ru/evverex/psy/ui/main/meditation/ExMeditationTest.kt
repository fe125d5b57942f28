/*
 * Robolectric tests for the meditation screens: a breathing exercise run on the main looper's
 * simulated clock, and an audio player bound to a MusicPlayerService built by Robolectric. The
 * breathing test picks two cycles in a number picker dialog, then advances time until the counter
 * reads the last cycle, and a further minute until the finished message shows. The player tests
 * share the service and activity fields. openPlayer must run first in each of them, because it
 * registers the service's binder for bindService and assigns activity.
 */
package ru.evverex.psy.ui.main.meditation

import java.time.Duration
import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evverex.psy.AppActivity
import ru.evverex.psy.R
import ru.evverex.psy.databinding.ItemMeditationMenuBinding
import ru.evverex.psy.remote.models.response.content.ElementContent
import ru.evverex.psy.ui.main.meditation.audio_meditations.MusicPlayerService
import ru.evverex.psy.ui.main.meditation.audio_meditations.PlayerFragment
import ru.evverex.psy.ui.main.meditation.audio_meditations.PlayerMinDialogFragment
import ru.evverex.psy.ui.main.meditation.audio_meditations.TimerState
import ru.evverex.psy.ui.main.idle
import ru.evverex.psy.ui.main.openScreen
import ru.evverex.psy.ui.main.row
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.ui.main.waitFor
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.utils.dialogs.NumberPickerDialog

@RunWith(RobolectricTestRunner::class)
class ExMeditationTest {
    /**
     * The first row of the meditation menu opens the breathing exercise, and the timer count opens
     * the cycle picker.
     */
    @Test
    fun breathingMeditationRunsToItsEnd() {
        val activity = openScreen(MeditationFragment())
        activity.screen<MeditationFragment>().binding.meditations.row<ItemMeditationMenuBinding>(0).root.performClick()
        idle()
        val meditation = activity.screen<ExMeditationFragment>()
        meditation.binding.timerCount.performClick()
        idle()
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<NumberPickerDialog>().single()
        // Saving the picker at 2 makes the counter read "Cycle 0 of 2" before anything plays.
        picker.requireView().findViewById<NumberPicker>(R.id.number_picker).value = 2
        picker.requireView().findViewById<android.view.View>(R.id.save).performClick()
        idle()
        assertEquals("Cycle 0 of 2", meditation.binding.timerCount.text)

        val word = { meditation.requireView().findViewById<TextView>(R.id.play_label).text }
        meditation.binding.play.performClick()
        assertEquals(meditation.getString(R.string.stop), word()) // the word under play and stop follows the one shown
        // Runs at most 60 steps of one simulated second. Once the counter reads "Cycle 2 of 2",
        // the remaining steps advance nothing, so time stops as soon as the target is shown.
        repeat(60) {
            if (meditation.binding.timerCount.text != "Cycle 2 of 2") shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals("Cycle 2 of 2", meditation.binding.timerCount.text)
        // A further minute lets the last cycle end. After that the finished message shows, the
        // play button is visible, and its word reads start again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(meditation.getString(R.string.meditation_finished), meditation.binding.textCommands.text)
        assertTrue(meditation.binding.play.isVisible)
        assertEquals(meditation.getString(R.string.start), word())
    }

    /**
     * Built lazily, so only tests that open the player set up a service. JUnit 4 makes a new test
     * object for each test method, so each test gets its own service.
     */
    private val service by lazy { Robolectric.setupService(MusicPlayerService::class.java) }
    /**
     * Assigned only in openPlayer, so any test reading it must call openPlayer first.
     */
    private lateinit var activity: AppActivity

    private fun openPlayer(): PlayerFragment {
        // Robolectric binds no service by itself: the player gets the binder of this one.
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicPlayerService::class.java), service.onBind(null))
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.replaceFragment(PlayerFragment.newInstance(ElementContent(title = "Calm", media = "file:///calm.mp3", id = "1")))
        // Runs the pending transaction at once, so screen can fetch the player before idle() is
        // called.
        activity.supportFragmentManager.executePendingTransactions()
        val player = activity.screen<PlayerFragment>()
        player.binding.imageMeditation.clearAnimation() // its pulse never ends, so idle() would not return
        idle()
        return player
    }

    @Test
    fun playButtonsWordFollowsThePlayer() {
        val player = openPlayer()
        val word = { player.requireView().findViewById<TextView>(R.id.play_label).text }
        assertEquals(player.getString(R.string.start), word())
        // idle() lets the player's change of state reach the label under the button.
        player.binding.playOrPause.performClick()
        idle()
        assertEquals(player.getString(R.string.stop), word())
    }

    @Test
    fun sleepTimerSetInTheDialogRunsTheServiceTimer() {
        val player = openPlayer()
        player.binding.setTimer.performClick()
        idle()
        // Saving the dialog with its preset value must start the service timer, and the player
        // shows its timer view once it runs.
        activity.supportFragmentManager.fragments.filterIsInstance<PlayerMinDialogFragment>().single().requireView().findViewById<View>(R.id.save).performClick()
        waitFor { player.binding.timerMusic.isVisible }
        assertTrue(service.timerStateFlow.value is TimerState.Running)
        // Stops the running timer before the test ends.
        service.stopTimer()
    }
}
