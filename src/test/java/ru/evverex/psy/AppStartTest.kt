package ru.evverex.psy

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evverex.psy.ui.auth.superonbording.SuperOnBordingHelloFragment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun newUserStartsOnOnboarding() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue(screen is SuperOnBordingHelloFragment)
        assertTrue(screen!!.requireView().isShown)
    }
}
