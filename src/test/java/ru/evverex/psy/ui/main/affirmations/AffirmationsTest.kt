package ru.evverex.psy.ui.main.affirmations

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evverex.psy.R
import ru.evverex.psy.databinding.ItemCridAffirmationBinding
import ru.evverex.psy.ui.main.affirmations.details_affirmation.DetailsAffirmationFragment
import ru.evverex.psy.ui.main.idle
import ru.evverex.psy.ui.main.openScreen
import ru.evverex.psy.ui.main.row
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.ui.main.waitFor

@RunWith(RobolectricTestRunner::class)
class AffirmationsTest {
    @Test
    fun categoryOpensItsAffirmationPager() {
        val activity = openScreen(AffirmationsFragment())
        val grid = activity.screen<AffirmationsFragment>().binding.category
        waitFor { (grid.adapter?.itemCount ?: 0) > 0 }
        grid.row<ItemCridAffirmationBinding>(0).root.performClick()
        idle()
        val pager = activity.screen<DetailsAffirmationFragment>().binding.viewPager
        waitFor { (pager.adapter?.itemCount ?: 0) > 0 }
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(page.findViewById<TextView>(R.id.text).text.isNotBlank())
    }
}
