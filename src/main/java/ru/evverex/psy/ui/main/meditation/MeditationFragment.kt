/*
 * Shows a two-column grid of ten meditations and opens the one tapped. On view creation it
 * combines the premium flags and the promo code from Prefs into one value. It hands that value and
 * a click handler to AdapterMeditation, then fills the adapter from meditations(). The handler
 * maps the number it receives to a TypeMeditation and opens ExMeditationFragment, or opens
 * TrialFragment for locked numbers when there is no premium.
 */
package ru.evverex.psy.ui.main.meditation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentMeditationBinding
import ru.evverex.psy.ui.main.meditation.adapters.AdapterMeditation
import ru.evverex.psy.ui.main.meditation.adapters.ItemMeditation
import ru.evverex.psy.ui.premium.trial.TrialFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.replaceFragment

class MeditationFragment: BindingFragment<FragmentMeditationBinding>(FragmentMeditationBinding::inflate) {

    /**
     * Created in onViewCreated before it is attached to the list and filled, so nothing in this
     * class reads it earlier.
     */
    private lateinit var adapterMeditation: AdapterMeditation
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back arrow returns to whatever fragment sits below this one on the parent back
        // stack.
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        val prefs = Prefs(requireContext())
        // Premium if any of the three flags is set or a promo code is stored at all. The value is
        // captured once per view, so a change in Prefs while this screen is shown counts only when
        // the view is created again.
        val isPremium = prefs.isPremiumSite || prefs.isPremiumPromo || prefs.isPremiumBilling || prefs.promocode != null

        // Numbers in both branches follow the order of meditations(), not the TypeMeditation
        // ordinals (the enum puts GOOD_NIGHT before RECTANGLE), so reordering the list needs the
        // same change in both when blocks.
        adapterMeditation = AdapterMeditation(isPremium){
            if(isPremium){
                // With premium, a number outside 0..9 matches no branch and nothing happens.
                when(it){
                    0 -> replaceFragment(ExMeditationFragment.newInstance(TypeMeditation.ANTI_STRESS), true)
                    1 -> replaceFragment(ExMeditationFragment.newInstance(TypeMeditation.GOOD_MORNING), true)
                    2 -> replaceFragment(ExMeditationFragment.newInstance(TypeMeditation.RECTANGLE), true)
                    3 -> replaceFragment(ExMeditationFragment.newInstance(TypeMeditation.GOOD_NIGHT), true)
                    4 -> replaceFragment(ExMeditationFragment.newInstance(TypeMeditation.RELAXED), true)
                    5 -> replaceFragment(ExMeditationFragment.newInstance(TypeMeditation.MINDFULNESS), true)
                    6 -> replaceFragment(ExMeditationFragment.newInstance(TypeMeditation.Fear), true)
                    7 -> replaceFragment(ExMeditationFragment.newInstance(TypeMeditation.Anger), true)
                    8 -> replaceFragment(ExMeditationFragment.newInstance(TypeMeditation.Panic), true)
                    9 -> replaceFragment(ExMeditationFragment.newInstance(TypeMeditation.Calmness), true)
                }
            }else{
                // Without premium only the first five meditations are open; the rest lead to the trial screen
                when(it){
                    0 -> replaceFragment(ExMeditationFragment.newInstance(TypeMeditation.ANTI_STRESS), true)
                    1 -> replaceFragment(ExMeditationFragment.newInstance(TypeMeditation.GOOD_MORNING), true)
                    2 -> replaceFragment(ExMeditationFragment.newInstance(TypeMeditation.RECTANGLE), true)
                    3 -> replaceFragment(ExMeditationFragment.newInstance(TypeMeditation.GOOD_NIGHT), true)
                    4 -> replaceFragment(ExMeditationFragment.newInstance(TypeMeditation.RELAXED), true)
                    else -> replaceFragment(TrialFragment(), true)
                }
            }
        }

        binding.meditations.apply {
            adapter = adapterMeditation
            // Two columns, so the ten items form five rows.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        adapterMeditation.setItems(meditations())
    }

    companion object {
        /**
         * Builds a new list on each call. An item's position here is the number the click handler
         * maps to a meditation, and the last five carry block = true, matching the ones gated
         * behind premium there.
         */
        fun meditations() = listOf(
            ItemMeditation(R.string.mditation_anti_stress, R.color.meditation_anti_stress, R.drawable.meditation_pick_1),
            ItemMeditation(R.string.meditation_good_morning, R.color.meditation_good_morning, R.drawable.meditation_pick_2),
            ItemMeditation(R.string.meditation_rectangle, R.color.meditation_rectangle, R.drawable.meditation_pick_3),
            ItemMeditation(R.string.meditation_good_night, R.color.meditation_good_night, R.drawable.meditation_pick_4),
            ItemMeditation(R.string.meditation_relax, R.color.meditation_relax, R.drawable.meditation_pick_5),
            ItemMeditation(R.string.meditation_6, R.color.meditation_6, R.drawable.ic_meditation_pick_6, true),
            ItemMeditation(R.string.meditation_7, R.color.meditation_7, R.drawable.pic_medi_7, true),
            ItemMeditation(R.string.meditation_8, R.color.meditation_8, R.drawable.pic_medi_8, true),
            ItemMeditation(R.string.meditation_9, R.color.meditation_9, R.drawable.pic_medi_9, true),
            ItemMeditation(R.string.meditation_10, R.color.meditation_10, R.drawable.pic_medi_10, true),
        )
    }

}
