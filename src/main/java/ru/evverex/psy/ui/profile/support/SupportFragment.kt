/*
 * Support screen whose back button pops it and whose send button opens an email chooser with a
 * fixed subject.
 */
package ru.evverex.psy.ui.profile.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentSupportBinding

class SupportFragment : BindingFragment<FragmentSupportBinding>(FragmentSupportBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.send.setOnClickListener {
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example"))
                .putExtra(Intent.EXTRA_SUBJECT, "Psy")
            startActivity(Intent.createChooser(intent, getString(R.string.mail_to)))
        }
    }
}
