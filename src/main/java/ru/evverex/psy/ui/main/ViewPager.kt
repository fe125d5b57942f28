/*
 * Supplies a ViewPager2 with two pages, the emotion diary first and the day poll second, creating
 * a new fragment for each requested position.
 */
package ru.evverex.psy.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.evverex.psy.ui.main.diary_emotions.DiaryEmotionFragment
import ru.evverex.psy.ui.main.my_day.DayPollFragment

class ViewPager(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        // Must match the number of pages that createFragment tells apart.
        return 2
    }
    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 yields DayPollFragment.
        return if (position == 0){
            DiaryEmotionFragment()
        } else{
            DayPollFragment()
        }
    }
}
