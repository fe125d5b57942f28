/*
 * Shows two team photos, a back button that pops the fragment stack, and two link labels. Both
 * labels get the same write_psy text, and tapping either one opens its own web address through an
 * ACTION_VIEW intent.
 */
package ru.evverex.psy.ui.profile.on_boarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentTeamPsyBinding
import ru.evverex.psy.utils.setImageRes

class TeamPsyFragment : BindingFragment<FragmentTeamPsyBinding>(FragmentTeamPsyBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.photoPsy.setImageRes(R.drawable.photo_psy)
        binding.photoPsyTwo.setImageRes(R.drawable.photo_sergey_psy)

        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.siteTwoTwo.text = binding.siteTwoTwo.context.getString(R.string.write_psy)
        // The system picks the app that opens the address; this fragment only hands off the URI.
        binding.siteTwoTwo.setOnClickListener{
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://profile-two.example/")))
        }

        binding.siteOne.text = binding.siteOne.context.getString(R.string.write_psy)
        binding.siteOne.setOnClickListener{
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://site-one.example/")))
        }
    }

}
