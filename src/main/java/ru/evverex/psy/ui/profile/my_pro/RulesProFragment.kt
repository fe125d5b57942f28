/*
 * Shows the rules screen with two actions: one opens an app chooser to email the feedback address
 * with a preset subject, and the other pops this fragment from the parent back stack.
 */
package ru.evverex.psy.ui.profile.my_pro

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentRulesProBinding

class RulesProFragment : BindingFragment<FragmentRulesProBinding>(
    FragmentRulesProBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.send.setOnClickListener {
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:feedback@mail.example")
                putExtra(Intent.EXTRA_SUBJECT, "PSY")
            }
            startActivity(
                Intent.createChooser(
                    intent,
                    getString(R.string.mail_to)
                )
            )
        }

        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

}
