/*
 * Sets the first step's texts and image from resources once its view exists, and wires the start
 * and close buttons to replace this screen.
 */
package ru.evverex.psy.ui.auth.superonbording

import android.os.Bundle
import android.view.View
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentSuperOnBordingStepFirstBinding
import ru.evverex.psy.ui.auth.resistration.RegistrationFragment
import ru.evverex.psy.utils.replaceFragment

/**
 * Вступление к опросу о сферах жизни; крестик пропускает опрос и ведёт к регистрации.
 */
class SuperOnBordingStepFirstFragment :
    BindingFragment<FragmentSuperOnBordingStepFirstBinding>(FragmentSuperOnBordingStepFirstBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, for example after returning from the back stack, so texts,
        // icon and listeners are applied again to the new binding.
        with(binding) {
            title.setText(R.string.super_onbording_step_first_title)
            description.setText(R.string.super_onbording_step_first_description)
            mainIcon.setImageResource(R.drawable.super_cat_meditation)
            startButton.setText(R.string.super_onbording_button_start)
            startButton.setOnClickListener { replaceFragment(SuperPollOnbordingFragment(), true) }
            // Both buttons call replaceFragment with true. Start opens SuperPollOnbordingFragment
            // without arguments, while close builds RegistrationFragment through
            // newInstance(true).
            closeButton.setOnClickListener { replaceFragment(RegistrationFragment.newInstance(true), true) }
        }
    }
}
