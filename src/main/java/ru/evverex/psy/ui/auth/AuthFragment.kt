/*
 * Runs the sign-in screen: email and password go through AuthViewModel.auth, whose two LiveData
 * results observe() turns into navigation to HomeFragment, dialogs or snackbars. A browser OAuth
 * code flow through AppAuth and the Google Sign-In client both end in authGoogle, which stores the
 * session in Prefs and pops the back stack. Their Activity Result launchers are registered in
 * onCreate and onViewCreated, before any click can launch them.
 */
package ru.evverex.psy.ui.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentAuthBinding
import ru.evverex.psy.ui.auth.error.AuthErrorState
import ru.evverex.psy.ui.auth.resistration.RegistrationFragment
import ru.evverex.psy.ui.main.HomeFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.fireBaseEvents
import ru.evverex.psy.utils.hideKeyboardExt
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.utils.showSnackBar
import ru.evverex.psy.viewModel

private const val ACTIVE_STATUS_SUBS = "active"

private const val NAME_APP = "psy"


/**
 * Фрагмент авторизации через appAuth
 */
@Suppress("SameParameterValue")
class AuthFragment : BindingFragment<FragmentAuthBinding>(FragmentAuthBinding::inflate) {

    companion object {
        /**
         * Stores the Google button flag in the arguments; with the default false the button keeps
         * its layout visibility, since onViewCreated only ever switches it on.
         */
        fun newInstance(btnGoogleVisibleTest: Boolean = false) =
            AuthFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("btn_google_visible", btnGoogleVisibleTest)
                }
            }
    }

    private val viewModel: AuthViewModel by viewModel {
        AuthViewModel(requireContext())
    }

    private lateinit var mGoogleSignInOptions: GoogleSignInOptions
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Launcher for the Google Sign-In intent; its callback in onCreate turns the result into an
     * account task for handleSignInResult.
     */
    private lateinit var registerForActivityStart: ActivityResultLauncher<Intent>
    /**
     * Launcher for the AppAuth browser intent, registered in initClick; its callback exchanges the
     * returned code for tokens.
     */
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>
    private lateinit var prefs: Prefs
    private var isVisibleBtn: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because Activity Result launchers must be registered before the
        // fragment reaches STARTED.
        registerForActivityStart =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                handleSignInResult(task)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = Prefs(requireContext())
        if (arguments != null) {
            isVisibleBtn = requireArguments().getBoolean("btn_google_visible")
        }

        if (isVisibleBtn) {
            binding.signGoogle.visibility = View.VISIBLE
        }
        // initClick also registers activityLauncher, so the browser flow can only start after this
        // call.
        initClick(view)
        configureGoogleSignIn()
        observe()
    }

    private fun observe() {
        // The email sign-in hides the button and shows progress, so both error dialogs restore
        // them before offering to continue without an account.
        viewModel.errorState.observe(viewLifecycleOwner) { errorState ->
            when (errorState) {
                is AuthErrorState.UnexpectedError -> {
                    binding.progress.isVisible = false
                    binding.sign.isVisible = true
                    // The first action leaves for HomeFragment; the second does nothing and leaves
                    // the form usable.
                    showDialogBase(errorState.description,
                        getString(R.string.exit_without_registr),
                        getString(R.string.cancel),
                        {
                            // Navigates only while the fragment is attached and not being removed,
                            // so a late dialog click cannot act on a detached fragment; the
                            // keyboard is hidden either way.
                            if (isAdded && !isRemoving) {
                                replaceFragment(HomeFragment(), false)
                            }
                            binding.email.hideKeyboardExt()
                        },
                        {}
                    )
                }

                AuthErrorState.InternalServerError -> {
                    binding.progress.isVisible = false
                    binding.sign.isVisible = true
                    showDialogBase(getString(R.string.now_we_working),
                        getString(R.string.exit_without_auth),
                        getString(R.string.cancel),
                        {
                            if (isAdded && !isRemoving) {
                                replaceFragment(HomeFragment(), false)
                            }
                            binding.email.hideKeyboardExt()
                        },
                        {}
                    )
                }

                AuthErrorState.None -> null
            }
        }

        // An empty string means success, "AUTH_ERROR" an HTTP or other failure, and any other text
        // a server message. The matches are exact, so a message that only starts with "Unable to
        // resolve host" falls to the generic snackbar.
        viewModel.errorOrSuccessEvent.observe(viewLifecycleOwner) { event ->
            when {
                // isBlank also treats whitespace-only text as success; the analytics event is
                // fired with an empty name.
                event != null && event.isBlank() -> {
                    replaceFragment(HomeFragment(), false)
                    fireBaseEvents("", requireContext())
                }
                // The view model sets AUTH_ERROR together with an errorState value, so the
                // errorState observer reacts to the same failure too.
                event != null && event == "AUTH_ERROR" -> showDialogBase(getString(R.string.now_we_working),
                    getString(R.string.exit_without_auth),
                    getString(R.string.cancel),
                    {
                        if (isAdded && !isRemoving) {
                            replaceFragment(HomeFragment(), false)
                        }
                        binding.email.hideKeyboardExt()
                    },
                    {}
                )
                event != null && event == "Unable to resolve host" -> showSnackBar(binding.email,
                    getString(R.string.vpn))
                event != null -> {
                    binding.email.hideKeyboardExt()
                    (Snackbar.make(binding.root, getString(R.string.error_auth), Snackbar.LENGTH_SHORT)).show()
                }
            }
            // Cleared after handling because LiveData replays its last value to a new observer,
            // which would repeat the navigation or message when the view returns. The null matches
            // no branch above.
            if (event != null) viewModel.errorOrSuccessEvent.value = null
        }
    }

    private fun initClick(view: View) {
        binding.forgetPassword.setOnClickListener {
            val uri =
                Uri.parse("https://service.example/pass-recovery-query") // missing 'http://' will cause crashed
            val intent = Intent(Intent.ACTION_VIEW, uri)
            requireActivity().startActivity(intent)
        }

        activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val response = AuthorizationResponse.fromIntent(result.data!!)
            val error = AuthorizationException.fromIntent(result.data)
            if (response == null) {
                // A cancelled or failed browser sign-in is only logged, as a failed Google one is.
                Log.w("auth", "authorization failed", error)
                return@registerForActivityResult
            }
            // The code from the browser is exchanged at the token endpoint, and its ID token
            // signs in as the Google account's does.
            val service = AuthorizationService(requireContext())
            service.performTokenRequest(response.createTokenExchangeRequest()) { token, tokenError ->
                service.dispose()
                val idToken = token?.idToken
                // A response without an ID token is only logged, and the user stays on this
                // screen.
                if (idToken != null) authGoogle(idToken) else Log.w("auth", "token exchange failed", tokenError)
            }
        }

        binding.signGoogle.setOnClickListener {
            doAuthorization()
        }

        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.registration.setOnClickListener {
            replaceFragment(RegistrationFragment.newInstance(false), true)
        }

        binding.sign.setOnClickListener {
            // Only emptiness is checked, so whitespace still reaches the server; the button stays
            // hidden until an errorState value restores it or the screen is left.
            if (binding.email.text.isNotEmpty() && binding.password.text.isNotEmpty()) {
                binding.progress.isVisible = true
                binding.sign.isVisible = false
                viewModel.auth(binding.email.text.toString(), binding.password.text.toString())
            } else {
                view?.hideKeyboardExt()
                (Snackbar.make(binding.root, getString(R.string.empty_email_password), Snackbar.LENGTH_SHORT))
                    .show()
            }
        }
    }

    private fun doAuthorization() {
        // Both the authorization and the token endpoint are on the app's own backend.
        val serviceConfig = AuthorizationServiceConfiguration(
            "https://service.example/api/v2/GoogleAuth/oauth".toUri(),
            "https://service.example/api/v2/GoogleAuth/token".toUri()
        )
        // Authorization-code flow: the browser sends the code to the ru.evverex.psy scheme
        // redirect, and the result arrives in activityLauncher's callback.
        val authRequestBuilder = AuthorizationRequest.Builder(
            serviceConfig,  // authorization service configuration
            " ",  // client id
            ResponseTypeValues.CODE,  // response_type
            "ru.evverex.psy://auth".toUri() // redirect_uri
        )
        authRequestBuilder.setState(null)
        // The openid scope asks for an ID token in the token response, which the exchange in
        // initClick requires.
        val authRequest = authRequestBuilder
            .setScopes("email", "profile", "openid")
            .build()

        val service = AuthorizationService(requireContext())

        val ctBuilder: CustomTabsIntent.Builder = service.createCustomTabsIntentBuilder(
            authRequest.toUri()
        )

        ctBuilder
            .setUrlBarHidingEnabled(false)
            .setShowTitle(false)
            .setDefaultShareMenuItemEnabled(false)
            .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.black))

        val customTabsIntent: CustomTabsIntent = ctBuilder.build()

        // AppAuth wraps the tab so that the redirect comes back as this activity result.
        val authIntent = service.getAuthorizationRequestIntent(authRequest, customTabsIntent)

        activityLauncher.launch(authIntent)
        service.dispose()
    }

    private fun configureGoogleSignIn() {
        // Asks for an ID token issued for the given server client id, plus email and profile, so
        // the token can go to authGoogle.
        mGoogleSignInOptions = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        )
            .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .requestProfile()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), mGoogleSignInOptions)
    }

    private fun signIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        registerForActivityStart.launch(signInIntent)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled; that is only
            // logged with its status code.
            val account = completedTask.getResult(ApiException::class.java)
            // A missing ID token is sent as an empty string, leaving the outcome to the server.
            authGoogle(account.idToken ?: "")
        } catch (e: ApiException) {
            Log.w("auth", "signInResult:failed code=" + e.statusCode, e)
        }
    }

    /**
     * The Google and browser flows both end here. Failures change nothing on screen; success saves
     * the session and returns to the previous screen.
     */
    private fun authGoogle(idToken: String) {
        viewModel.authGoogle(idToken) {
            prefs.session_token = it.session_token
            prefs.user_id = it.id
            prefs.user_email = it.email ?: ""
            // Premium only when the psy entry exists, has a non-blank duration and has status
            // "active"; for example status "active" with duration "" gives false, as does a
            // missing entry.
            prefs.isPremiumSite = (
                it.typePremium["psy"] != null &&
                        it.typePremium["psy"]!!.subscriptionDuration != null &&
                        it.typePremium["psy"]!!.subscriptionDuration!!.isNotBlank() &&
                        it.typePremium["psy"]?.status == "active"
            )
            parentFragmentManager.popBackStack()
        }
    }
}
