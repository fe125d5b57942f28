/*
 * Runs a registration screen: a tap on the register button checks the name, email and password
 * fields locally, then passes them to RegistrationViewModel. The fragment observes that view
 * model's errorState and isCompleteEvent LiveData to toggle the progress indicator, show a dialog
 * or snackbar, or move to the home screen. An onboarding flag from the arguments decides which
 * header views are visible and whether success first shows a second panel. onViewCreated sets up
 * the views, then the click listeners, then the observers.
 */
package ru.evverex.psy.ui.auth.resistration

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.evverex.psy.R
import ru.evverex.psy.asVmFactory
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentRegistrationBinding
import ru.evverex.psy.ui.auth.AuthFragment
import ru.evverex.psy.ui.auth.error.AuthErrorState
import ru.evverex.psy.ui.main.HomeFragment
import ru.evverex.psy.utils.fireBaseEvents
import ru.evverex.psy.utils.hideKeyboardExt
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.viewModel

class RegistrationFragment :
    BindingFragment<FragmentRegistrationBinding>(FragmentRegistrationBinding::inflate) {

    companion object {
        private const val IS_ON_BOARDING = "isOnBoarding"

        /**
         * The flag is stored in the arguments Bundle, so it is restored when the system recreates
         * the fragment.
         */
        fun newInstance(isOnBoarding: Boolean = false) =
            RegistrationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_ON_BOARDING, isOnBoarding)
                }
            }
    }

    private val viewModel: RegistrationViewModel by viewModel { RegistrationViewModel(requireContext()) }

    private var isOnBoarding = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was built with the plain constructor instead of
        // newInstance.
        isOnBoarding = requireArguments().getBoolean(IS_ON_BOARDING)
        initViews(isOnBoarding)
        initClick()
        observe()
    }

    /**
     * Onboarding hides topLl and offers the iHaveAcc link. Otherwise topLl is shown and the link
     * is hidden.
     */
    private fun initViews(onBoarding: Boolean) {
        if (onBoarding){
            binding.topLl.isVisible = false
            binding.iHaveAcc.isVisible = true
        }else{
            binding.topLl.isVisible = true
            binding.iHaveAcc.isVisible = false
        }
    }

    private fun observe() {
        viewModel.errorState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AuthErrorState.UnexpectedError -> {
                    // Restoring the register button after a failure lets the user try again. The
                    // dialog's action leaves for the home screen without registering.
                    binding.progress.isVisible = false
                    binding.resitr.isVisible = true
                    showDialogBase(state.description, getString(R.string.exit_without_registr),"",
                        {
                            replaceFragment(HomeFragment(),false)
                            binding.email.hideKeyboardExt()
                        },{})
                }
                AuthErrorState.InternalServerError -> {
                    binding.progress.isVisible = false
                    binding.resitr.isVisible = true
                    showDialogBase(getString(R.string.now_we_working), getString(R.string.exit_without_registr),"",
                        {
                            replaceFragment(HomeFragment(),false)
                            binding.email.hideKeyboardExt()
                        },{})
                }
                // None means no error, so the screen is left as it is.
                AuthErrorState.None -> {}
            }
        }

        viewModel.isCompleteEvent.observe(viewLifecycleOwner) { s ->
            if (s != null) {
                when {
                    // A blank string signals success. Any other text is an error message shown to
                    // the user.
                    s.isBlank() -> {
                        if (isOnBoarding){
                            binding.firstLl.isVisible = false
                            binding.secondLl.isVisible = true
                            binding.resitr.hideKeyboardExt()
                            // Show the success screen for a while before moving on to home
                            lifecycleScope.launch {
                                // The success panel stays up for 4000 ms. whenStarted then holds
                                // the navigation until the lifecycle is at least STARTED, so a
                                // backgrounded app moves to home only on return.
                                delay(4000)
                                lifecycle.whenStarted {
                                    replaceFragment(HomeFragment(),false,true)
                                }
                            }
                        }else{
                            // Outside onboarding, the previous back-stack entry is popped before
                            // home replaces the screen.
                            parentFragmentManager.popBackStack()
                            replaceFragment(HomeFragment(),false)
                        }
                        fireBaseEvents("", requireContext())
                    }
                    // Only this exact text is swapped for the localized R.string.vpn message. Any
                    // other failure text is shown as is.
                    s == "Unable to resolve host" -> {
                        showSnackBar(getString(R.string.vpn))
                    }
                    else -> {
                        showSnackBar(s)
                    }
                }
                // Setting the value to null consumes the event, so a re-attached observer does not
                // replay it. The null check above skips the reset.
                viewModel.isCompleteEvent.value = null
            }
        }
    }

    private fun isValidEmail(email: String): Boolean {
        // The check only needs both characters somewhere in the text. For example, "a.b@c" passes.
        return email.contains("@") && email.contains(".")
    }

    private fun showSnackBar(msg: String) {
        binding.name.hideKeyboardExt()
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT).show()
    }

    private fun initClick() {
        binding.wrongRegistration.setOnClickListener {
            replaceFragment(WrongRegistrationFragment(),true)
        }
        binding.iHaveAcc.setOnClickListener {
            replaceFragment(AuthFragment(),false)
        }

        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.resitr.setOnClickListener {

            // All three fields are checked for emptiness first, so the email-format message
            // appears only when every field is filled.
            if (binding.email.text.isNotEmpty()
                && binding.password.text.isNotEmpty()
                && binding.name.text.isNotEmpty()
            ) {
                if (isValidEmail(binding.email.text.toString())) {
                    // The button stays hidden while the request runs, so it cannot be pressed
                    // twice. The errorState branches bring it back after a failure.
                    binding.progress.isVisible = true
                    binding.resitr.isVisible = false
                    viewModel.registration(
                        name = binding.name.text.toString(),
                        email = binding.email.text.toString(),
                        password = binding.password.text.toString()
                    )
                }else{
                    showSnackBar(getString(R.string.error_email))
                }
            } else {
                showSnackBar(getString(R.string.all_fields_registr))
            }
        }
    }
}
