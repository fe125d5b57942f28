/*
 * Static screen about the partner programme. Its back button pops it from the parent fragment
 * manager, and its send button replaces it with RefSertHostFragment.
 */
package ru.evverex.psy.ui.profile.partner

import android.os.Bundle
import android.view.View
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentParnerProgrammInfoBinding
import ru.evverex.psy.ui.profile.ref.RefSertHostFragment
import ru.evverex.psy.utils.replaceFragment

/**
 * О партнёрской программе; кнопка ведёт к рефералам и сертификатам.
 */
class PartnerProgrammInfoFragment :
    BindingFragment<FragmentParnerProgrammInfoBinding>(FragmentParnerProgrammInfoBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { parentFragmentManager.popBackStack() }
        // A new RefSertHostFragment instance is created on every tap.
        binding.send.setOnClickListener { replaceFragment(RefSertHostFragment.newInstance(), true) }
    }
}
