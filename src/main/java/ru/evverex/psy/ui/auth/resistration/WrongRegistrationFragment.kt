/*
 * Screen shown after a failed registration, with three ways out: going back one step, writing to
 * support by email, or continuing to the home screen. It keeps no state; every action is wired in
 * initClicks once the view exists.
 */
package ru.evverex.psy.ui.auth.resistration

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentWrongRegistrationBinding
import ru.evverex.psy.ui.main.HomeFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.replaceFragment

class WrongRegistrationFragment :
	BindingFragment<FragmentWrongRegistrationBinding>(FragmentWrongRegistrationBinding::inflate) {

	private lateinit var prefs: Prefs


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		prefs = Prefs(requireContext())

		initClicks()
	}


	private fun initClicks() {
		binding.apply {
			back.setOnClickListener {
				parentFragmentManager.popBackStack()
			}

			support.setOnClickListener {
				// ACTION_SENDTO with a mailto URI offers only apps that handle email, with the
				// body and subject filled in.
				val intent = Intent(Intent.ACTION_SENDTO).apply {
					data = Uri.parse("mailto:support@mail.example")
					putExtra(Intent.EXTRA_TEXT, "The Psy App registration problem...")
					putExtra(Intent.EXTRA_SUBJECT, "Psy")
				}

				// Wrapping the intent in a chooser shows the list of apps with a title from the
				// mail_to string resource.
				startActivity(Intent.createChooser(intent, getString(R.string.mail_to)))
			}
			freeRegistr.setOnClickListener {
				(this@WrongRegistrationFragment).replaceFragment(
					HomeFragment(), true
				)
			}
		}
	}
}
