/*
 * Lets the user edit their profile. It loads the user through EditViewModel, fills in the name,
 * email and photo, and uploads a picked image. On save it sends the name and, when filled, a new
 * password. Logout and account deletion each send their request first, then clear the local
 * session token and premium flag and leave the screen.
 */
package ru.evverex.psy.ui.profile.edit

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentEditProfileBinding
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.setRoundImage

class EditProfileFragment :
    BindingFragment<FragmentEditProfileBinding>(FragmentEditProfileBinding::inflate) {

    private val viewModel by viewModels<EditViewModel>()
    /**
     * Set in onViewCreated. The photo callback uses it, and the picker can only be launched by a
     * click after that point.
     */
    private lateinit var prefs: Prefs

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        binding.progress.isVisible = true
        viewModel.uploadPhoto(uri, prefs.user_email, prefs.session_token) { link ->
            _viewBinding?.run {
                progress.isVisible = false
                photoProfile.setRoundImage(link)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = Prefs(requireContext())
        val token = SessionToken(prefs.session_token)
        viewModel.getUser(token)
        // Only the first component is used. The progress indicator hides on every emission, even
        // when user is null.
        viewModel.user.observe(viewLifecycleOwner) { (user, _) ->
            binding.progress.isVisible = false
            user ?: return@observe
            binding.name.setText(user.name)
            binding.email.text = user.email
            binding.photoProfile.setRoundImage(user.photo ?: "")
        }
        with(binding) {
            back.setOnClickListener { parentFragmentManager.popBackStack() }
            passwordOld.isVisible = false
            changePassword.setOnClickListener { passwordOld.isVisible = !passwordOld.isVisible }
            changePhotoTitle.setOnClickListener { pickPhoto.launch("image/*") }
            photoProfile.setOnClickListener { pickPhoto.launch("image/*") }
            save.setOnClickListener {
                viewModel.editProfile(name.text.toString(), token)
                // A blank field skips the password change; otherwise the text is sent as typed.
                if (passwordOld.text.isNotBlank()) viewModel.editPassword(passwordOld.text.toString(), token)
                // Leaves at once without waiting for either request.
                parentFragmentManager.popBackStack()
            }
            logout.setOnClickListener {
                // The token is read before signOut clears it, so the logout request carries the
                // current session.
                viewModel.logOut(prefs.session_token)
                signOut()
            }
            deleteAcc.setOnClickListener {
                showDialogBase(getString(R.string.delete_account_question), getString(R.string.yes), getString(R.string.no), {
                    // As with logout, the token is read before signOut empties it.
                    viewModel.deleteUser(prefs.session_token)
                    signOut()
                }, {})
            }
        }
    }

    private fun signOut() {
        // Clears only local state; the requests started before this call are not awaited.
        prefs.session_token = ""
        prefs.isPremiumSite = false
        parentFragmentManager.popBackStack()
    }
}
