/*
 * Checks the affirmation screens: a category tile opens a pager of its affirmations, and Home's
 * card, once signed in, shows one affirmation and opens it together with a collection. Data
 * arrives later than the screens, so both tests poll with waitFor or awaitMain before reading
 * views.
 */
package ru.evverex.psy.ui.main.affirmations

import android.graphics.Rect
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evverex.psy.R
import ru.evverex.psy.awaitMain
import ru.evverex.psy.databinding.ItemCridAffirmationBinding
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.body.RegistrationBody
import ru.evverex.psy.ui.main.HomeFragment
import ru.evverex.psy.ui.main.affirmations.details_affirmation.DetailsAffirmationFragment
import ru.evverex.psy.ui.main.idle
import ru.evverex.psy.ui.main.openScreen
import ru.evverex.psy.ui.main.row
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.ui.main.waitFor
import ru.evverex.psy.utils.Prefs

@RunWith(RobolectricTestRunner::class)
class AffirmationsTest {
    private fun firstPageText(pager: ViewPager2): CharSequence {
        // The adapter is filled later; waiting for a first item lets
        // findViewHolderForAdapterPosition(0) return a holder.
        waitFor { (pager.adapter?.itemCount ?: 0) > 0 }
        // ViewPager2 holds its pages in an inner RecyclerView, its first child.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        return page.findViewById<TextView>(R.id.text).text
    }

    @Test
    fun categoryOpensItsAffirmationPager() {
        val activity = openScreen(AffirmationsFragment())
        val grid = activity.screen<AffirmationsFragment>().binding.category
        waitFor { (grid.adapter?.itemCount ?: 0) > 0 }
        // getGlobalVisibleRect returns false for a view with no part inside the window, so the
        // toolbar, info and create buttons must all be visible.
        activity.screen<AffirmationsFragment>().binding.run {
            assertTrue(listOf(titleToolbar, info, createAff).all { it.getGlobalVisibleRect(Rect()) }) // on the screen
        }
        grid.row<ItemCridAffirmationBinding>(0).root.performClick()
        idle()
        assertTrue(firstPageText(activity.screen<DetailsAffirmationFragment>().binding.viewPager).isNotBlank())
    }

    @Test
    fun homeCardLoadsAndOpensTheMixedCollection() {
        val prefs = Prefs(ApplicationProvider.getApplicationContext())
        // Registering directly through the remote repository stores a session token; a failure is
        // rethrown.
        RepositoryRemote.get().registration(RegistrationBody("a${System.nanoTime()}@t.example", "secret1", "Ann"), { prefs.session_token = it.data!!.session_token }, { throw it })
        awaitMain { prefs.session_token.isNotEmpty() } // Home asks for its content when signed in
        val activity = openScreen(HomeFragment())
        val home = activity.screen<HomeFragment>()
        awaitMain { home.binding.affirmation.text.isNotEmpty() }
        val text = home.binding.affirmation.text.toString()
        // The stub backend's affirmations are expected to begin with "I ".
        assertTrue(text, text.startsWith("I "))
        home.binding.cardLlAff.performClick()
        idle()
        val pager = activity.screen<DetailsAffirmationFragment>().binding.viewPager
        // The pager opens on the card's own text as its first page.
        assertEquals(text, firstPageText(pager).toString())
        assertEquals(1 + 3, pager.adapter!!.itemCount) // the card's text, then the mixed collection's three
    }
}
