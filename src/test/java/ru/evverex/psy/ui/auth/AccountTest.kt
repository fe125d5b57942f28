package ru.evverex.psy.ui.auth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evverex.psy.awaitMain
import ru.evverex.psy.ui.auth.resistration.RegistrationViewModel
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.isProNow

/** Accounts against stubs/backend.py, through the view models the sign-up and sign-in screens use. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = Prefs(context)
    private val email = "ann${System.nanoTime()}@mail.example"

    private fun signUp(name: String, password: String): String? {
        val vm = RegistrationViewModel(context).apply { registration(name, email, password) }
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
        val userId = prefs.user_id
        prefs.session_token = ""
        prefs.user_id = ""
        assertEquals("", signIn("secret"))
        assertEquals(userId, prefs.user_id)
        assertEquals(email, prefs.user_email)
        assertFalse(prefs.session_token.isEmpty())
        assertFalse(prefs.isProNow())
    }

    @Test
    fun takenEmailAndWrongPasswordShowTheServersMessage() {
        signUp("Ann", "secret")
        assertEquals("This e-mail is already registered", signUp("Bob", "other"))
        assertEquals("Wrong password", signIn("wrong"))
    }
}
