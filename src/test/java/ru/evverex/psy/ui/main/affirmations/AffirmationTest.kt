package ru.evverex.psy.ui.main.affirmations

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evverex.psy.awaitMain
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.body.RegistrationBody
import ru.evverex.psy.ui.main.HomeFragment
import ru.evverex.psy.ui.main.affirmations.details_affirmation.DetailsAffirmationViewModel
import ru.evverex.psy.ui.main.openScreen
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.utils.Prefs

@RunWith(RobolectricTestRunner::class)
class AffirmationTest {
    @Test
    fun homeCardLoadsAndItsMixedCollectionIsServed() {
        val prefs = Prefs(ApplicationProvider.getApplicationContext())
        RepositoryRemote.get().registration(RegistrationBody("a${System.nanoTime()}@t.example", "secret1", "Ann"), { prefs.session_token = it.data!!.session_token }, { throw it })
        awaitMain { prefs.session_token.isNotEmpty() } // Home asks for its content when signed in
        val activity = openScreen(HomeFragment())
        val home = activity.screen<HomeFragment>()
        awaitMain { home.binding.affirmation.text.isNotEmpty() }
        val text = home.binding.affirmation.text.toString()
        assertTrue(text, text.startsWith("I "))
        // The card opens the mixed collection, whose pager needs full-page items (item_image.xml,
        // mended elsewhere): the collection it loads is checked here without the pager.
        val mixed = DetailsAffirmationViewModel(activity.applicationContext, null).imagesContent
        awaitMain { mixed.value != null }
        assertEquals(3, mixed.value!!.size)
        assertTrue(mixed.value!!.all { !it.image.isNullOrEmpty() })
    }
}
