/*
 * Screen built from the finder-beliefs layout whose only behaviour is the back button, which pops
 * the parent fragment manager's back stack to return to the previous screen.
 */
package ru.evverex.psy.ui.main.person_analysis.finder_beliefs

import android.os.Bundle
import android.view.View

import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentFinderBeliefsBinding

class FinderBeliefsFragment :
    BindingFragment<FragmentFinderBeliefsBinding>(FragmentFinderBeliefsBinding::inflate) {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

    }


}
