/*
 * Checks that the PRO state in Prefs follows a stored promo code date and the billing flag. It
 * runs on a plain Application, so the app's own application class does not start. The prefs getter
 * builds a new Prefs on every access, so each read goes through storage rather than a cached
 * object.
 */
package ru.evverex.psy.utils

import android.app.Application
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefsTest {
    private val prefs get() = Prefs(RuntimeEnvironment.getApplication())

    @Test
    fun proNowFollowsStoredPromocodeAndFlags() {
        assertFalse(prefs.isProNow())
        prefs.promocode = LocalDate.of(2024, 3, 1)
        assertEquals(LocalDate.of(2024, 3, 1), prefs.promocode)
        // The top-level isProNow(prefs) must give the same answer as the extension form.
        assertTrue(isProNow(prefs))
        prefs.promocode = null
        assertFalse(prefs.isProNow())
        prefs.isPremiumBilling = true
        assertTrue(prefs.isProNow())
    }
}
