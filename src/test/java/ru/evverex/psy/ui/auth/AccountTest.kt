/*
 * Runs sign-up, sign-in and the Google button against the stub backend. Each request goes through
 * the real view model, and awaitMain runs the main looper until the view model's event LiveData
 * holds a value. The tests expect an empty string on success and the server's message otherwise.
 * The resulting login state is read back through Prefs.
 */
package ru.evverex.psy.ui.auth

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evverex.psy.awaitMain
import ru.evverex.psy.ui.auth.resistration.RegistrationViewModel
import ru.evverex.psy.ui.main.openScreen
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.isProNow

/** Accounts against stubs/backend.py, through the view models the sign-up and sign-in screens use. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = Prefs(context)
    /**
     * A new address per test instance keeps repeated runs against the same backend out of the
     * taken-email case.
     */
    private val email = "ann${System.nanoTime()}@mail.example"

    private fun signUp(name: String, password: String): String? {
        val vm = RegistrationViewModel(context).apply { registration(name, email, password) }
        // The wait ends once the event holds any value; a reply that never arrives fails with
        // awaitMain's timeout.
        awaitMain { vm.isCompleteEvent.value != null }
        return vm.isCompleteEvent.value
    }

    private fun signIn(password: String): String? {
        val vm = AuthViewModel(context).apply { auth(email, password) }
        awaitMain { vm.errorOrSuccessEvent.value != null }
        return vm.errorOrSuccessEvent.value
    }

    @Test
    fun signUpThenSignIn() {
        assertEquals("", signUp("Ann", "secret"))
        // Clearing the token and user id leaves the sign-in below as the only source of the values
        // checked afterwards.
        val userId = prefs.user_id
        prefs.session_token = ""
        prefs.user_id = ""
        assertEquals("", signIn("secret"))
        assertEquals(userId, prefs.user_id)
        assertEquals(email, prefs.user_email)
        assertFalse(prefs.session_token.isEmpty())
        // A newly registered account is expected not to be PRO.
        assertFalse(prefs.isProNow())
    }

    @Test
    fun takenEmailAndWrongPasswordShowTheServersMessage() {
        // The result is ignored: this sign-up only takes the address, so the next one, with
        // another name and password, is refused.
        signUp("Ann", "secret")
        assertEquals("This e-mail is already registered", signUp("Bob", "other"))
        assertEquals("Wrong password", signIn("wrong"))
    }

    @Test
    fun googleButtonStartsAppAuth() {
        // A browser on the device, which AppAuth looks for before it starts.
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        // The installed package carries one signature and an activity whose filter accepts VIEW
        // intents in the BROWSABLE category for http and https links.
        shadowOf(context.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = browser.packageName; signatures = arrayOf(Signature("00")) })
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE)
                addDataScheme("http"); addDataScheme("https")
            })
        }

        val activity = openScreen(AuthFragment())
        activity.screen<AuthFragment>().binding.signGoogle.performClick()
        // The click is expected to start an activity for a result; resolving its intent shows
        // which manifest entry receives it.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        val pm = activity.packageManager
        assertEquals("net.openid.appauth.AuthorizationManagementActivity", pm.resolveActivity(started, 0)?.activityInfo?.name)
        // A BROWSABLE VIEW of the app's own scheme must reach AppAuth's redirect receiver, the way
        // the browser hands the result back.
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("ru.evverex.psy://auth")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals("net.openid.appauth.RedirectUriReceiverActivity", pm.resolveActivity(redirect, 0)?.activityInfo?.name)
    }
}
