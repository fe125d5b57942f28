/*
 * Lets the user enter a promo code and passes it to the view model for a server check. On a
 * successful response, the current date is stored in Prefs and a confirmation snackbar is shown.
 * When a session token exists, the view model is also asked to update user info with the current
 * time in milliseconds and a seven-day duration. Prefs is created in onViewCreated, so every click
 * handler depends on that having run first.
 */
package ru.evverex.psy.ui.profile.promocode

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import java.time.LocalDate
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentPromocodeBinding
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.hideKeyboardExt

// 14 and 7 days in seconds
private const val DAYS_14 = 1209600L
private const val DAYS_7 = 604800L

class PromocodeFragment : BindingFragment<FragmentPromocodeBinding>(FragmentPromocodeBinding::inflate) {

    private val viewModel by viewModels<PromocodeViewModel>()
    private lateinit var prefs: Prefs
    private var promocodeValid = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // prefs is lateinit and is read by the click handlers and the server callback, so it has
        // to be assigned before initClicks wires them up; reading it earlier throws
        // UninitializedPropertyAccessException.
        prefs = Prefs(requireContext())
        initClicks()
    }

    private fun initClicks() {
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // Hands the link to whichever app resolves ACTION_VIEW for it.
        binding.getPromocode.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/sample_channel"))
            startActivity(intent)
        }
        binding.savePromocode.setOnClickListener {
            val promocode = binding.inputPromocode.text.toString()
            // The server verdict does not come back here as a return value; it arrives through the
            // callback set up in checkPromocode.
            checkPromocode(promocode)
            // These codes are accepted locally, independent of the server check
            if (promocode == "google_test" || promocode == "bubka") {
                prefs.promocode = LocalDate.now()
                showSnackBar(getString(R.string.promocode_completed))
                if (prefs.session_token.isNotEmpty()) {
                    viewModel.updateUserInfo(
                        prefs.session_token,
                        System.currentTimeMillis(),
                        DAYS_7
                    )
                }
                parentFragmentManager.popBackStack()
            } else {
                showSnackBar(getString(R.string.promocode_not_completed))
            }
            // Hides the soft keyboard through the extension on the save button's view.
            binding.savePromocode.hideKeyboardExt()
        }
    }

    private fun checkPromocode(promocode: String) {
        viewModel.checkPromocode(promocode) {
            // Only a response with success set stores the date, shows the snackbar and requests
            // the user-info update; a failed response gives the user no feedback from this
            // callback.
            if (it.success) {
                promocodeValid = true
                prefs.promocode = LocalDate.now()
                showSnackBar(getString(R.string.promocode_completed))
                if (prefs.session_token.isNotEmpty()) {
                    viewModel.updateUserInfo(
                        prefs.session_token,
                        System.currentTimeMillis(),
                        DAYS_7
                    )
                }
            }
        }
    }

    /**
     * Shows a short snackbar anchored to the fragment's root view.
     */
    private fun showSnackBar(text: String) {
        Snackbar.make(binding.root, text, Snackbar.LENGTH_SHORT).show()
    }

}
