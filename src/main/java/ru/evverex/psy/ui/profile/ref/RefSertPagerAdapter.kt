/*
 * Supplies the host's two pages in a fixed order. Position 0 builds RefFragment and position 1
 * builds SertFragment, both through newInstance(true), and any other position throws.
 */
package ru.evverex.psy.ui.profile.ref

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.evverex.psy.ui.profile.ref.sert.SertFragment

class RefSertPagerAdapter(host: Fragment) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> RefFragment.newInstance(true)
            1 -> SertFragment.newInstance(true)
            else -> throw IllegalArgumentException("position=$position")
        }
}
