/*
 * Ties the switch to prefs.password and the PIN entry to prefs.pinCode. Turning the switch on
 * needs a stored PIN, turning it off erases the PIN, and entering a PIN saves it and turns the
 * switch on.
 */
package ru.evverex.psy.ui.profile.pincode

import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentSetPinCodeBinding
import ru.evverex.psy.utils.Prefs

/**
 * Sets, changes or clears the PIN that PinCodeFragment asks for at the app's start.
 */
class SetPinCodeFragment : BindingFragment<FragmentSetPinCodeBinding>(FragmentSetPinCodeBinding::inflate) {

    private lateinit var prefs: Prefs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = Prefs(requireContext())
        binding.back.setOnClickListener { parentFragmentManager.popBackStack() }
        // This is set before the listener is attached, so restoring the saved state writes
        // nothing.
        binding.switchIsPassword.isChecked = prefs.password
        binding.switchIsPassword.setOnCheckedChangeListener { switch, isChecked ->
            if (isChecked && prefs.pinCode.isEmpty()) {
                // Reverting the switch fires the listener again with false, which sets password to
                // false and writes the PIN that is already empty.
                switch.isChecked = false
                snack(R.string.pin_enter)
            } else {
                prefs.password = isChecked
                if (!isChecked) prefs.pinCode = ""
            }
        }
        // If the switch was off, setting it to true fires the listener with a non-empty PIN, which
        // sets password to true there. If the switch was already on, no change event fires.
        binding.pinCode.onPinEntered = { pin ->
            prefs.pinCode = pin
            binding.switchIsPassword.isChecked = true
            binding.pinCode.clear()
            snack(R.string.pin_saved)
        }
        binding.showPassword.setOnClickListener {
            Snackbar.make(binding.root, prefs.pinCode.ifEmpty { getString(R.string.pin_enter) }, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun snack(text: Int) = Snackbar.make(binding.root, text, Snackbar.LENGTH_SHORT).show()
}
