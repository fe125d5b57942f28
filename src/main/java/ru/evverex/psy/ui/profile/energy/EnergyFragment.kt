/*
 * Shows the energy count kept in Prefs with a clover suffix. Back pops the parent back stack, the
 * trial button opens the premium screen, and the premium block hides when isProNow reports true
 * for the same prefs.
 */
package ru.evverex.psy.ui.profile.energy

import android.os.Bundle
import android.view.View
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentEnergyBinding
import ru.evverex.psy.ui.premium.trial.PupaPremiumFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.isProNow
import ru.evverex.psy.utils.replaceFragment

class EnergyFragment : BindingFragment<FragmentEnergyBinding>(FragmentEnergyBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = Prefs(requireContext())
        binding.energyLevel.text = "${prefs.levelEnergyCount} ☘️"
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.premiumTry.setOnClickListener {
            replaceFragment(PupaPremiumFragment(), true)
        }
        
        
        // This is checked once per view creation, so the block keeps its visibility until the view
        // is built again.
        binding.premium.visibility=if(isProNow(prefs)) View.GONE else View.VISIBLE
    }
}
