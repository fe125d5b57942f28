/*
 * Checks the entered PIN against prefs.pinCode. A match replaces this screen with the fragment
 * that AppActivity.startFragment() returns; a miss clears the field and shows a snackbar. A second
 * button opens an email chooser for a forgotten PIN, and onStart hides the activity's bottom
 * navigation.
 */
package ru.evverex.psy.ui.profile.pincode

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import io.bitfactory.pincodelayout.PinCodeLayout
import ru.evverex.psy.AppActivity
import ru.evverex.psy.R
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.replaceFragment

/**
 * Lock screen shown at the start while a PIN is set. Its layout is bound by hand: the data-binding
 * class FragmentPinCodeBinding would need the generated mapper.
 */
class PinCodeFragment : Fragment(R.layout.fragment_pin_code) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = Prefs(requireContext())
        ViewCompat.requireViewById<TextView>(view, R.id.title_toolbar).setText(R.string.pin_enter)
        val pinCode = ViewCompat.requireViewById<PinCodeLayout>(view, R.id.pin_code)
        // PinCodeLayout calls this once the PIN is complete; the check is plain string equality
        // with the stored value.
        pinCode.onPinEntered = { pin ->
            if (pin == prefs.pinCode) {
                // The cast throws if the host activity is not AppActivity.
                replaceFragment((activity as AppActivity).startFragment(), false)
            } else {
                // Clearing the field means the next attempt starts from an empty entry.
                pinCode.clear()
                Snackbar.make(view, R.string.pin_wrong, Snackbar.LENGTH_SHORT).show()
            }
        }
        ViewCompat.requireViewById<View>(view, R.id.forget_password_app).setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example"))
                .putExtra(Intent.EXTRA_SUBJECT, "Psy PIN")
            startActivity(Intent.createChooser(intent, getString(R.string.mail_to)))
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as AppActivity).setBottomNavigationVisible(false)
    }
}
