/*
 * Shows the user's premium subscription for the "psy" app and lets them toggle auto-payment. On
 * view creation, the fragment builds a Prefs instance from the context, wires the static buttons,
 * and asks MyProViewModel to load the user with the stored session token. The user observer fills
 * in the subscription type, end date and auto-payment switch. Switch changes go back to the view
 * model through editAutoPayment. The autoPaymentState observer then updates the switch, the label
 * and the visibility of related rows.
 */
package ru.evverex.psy.ui.profile.my_pro

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentMyProBinding
import ru.evverex.psy.remote.models.TypePremiumDuration
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.utils.dateToStringPro
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.utils.Prefs

class MyProFragment : BindingFragment<FragmentMyProBinding>(FragmentMyProBinding::inflate) {
    
    private lateinit var prefs: Prefs
    private val viewModel by viewModels<MyProViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observe(), because both the user request and every editAutoPayment call
        // read the session token from prefs.
        prefs = Prefs(requireContext())
        initClicks()
        observe()
    }

    private fun observe() {
        viewModel.getUser(SessionToken(prefs.session_token))
        viewModel.user.observe(viewLifecycleOwner, Observer {
            // The observed value is a pair whose first element is the user. While it is null
            // nothing changes, so the progress indicator stays visible.
            if (it.first != null) {
                // Uses the first typePremium entry whose typeApp equals "psy". If there is no such
                // entry, the content stays hidden.
                val premiumData = it.first?.typePremium?.values?.find {
                    it.typeApp == "psy"
                }
                premiumData?.let {pro->
                    binding.progress.visibility = View.GONE
                    binding.content.visibility = View.VISIBLE
                    binding.autopayment.setChecked(pro.autopayment == "1")
                    // The listener is attached after the initial setChecked, so showing the stored
                    // state does not send an editAutoPayment request. Each later toggle sends 1
                    // for on and 0 for off.
                    binding.autopayment.setOnCheckedChangeListener { compoundButton, b ->
                        viewModel.editAutoPayment(if(b) 1 else 0, SessionToken(prefs.session_token))
                    }
                    // Character.toChars returns two chars for a code point above U+FFFF, so it is
                    // wrapped in a String before being appended.
                    binding.typePro.text = StringBuilder()
                        .append(String(Character.toChars(0x1F4AB))).append(" ")
                        .append(getString(R.string.type_pro))
                        .append(when(pro.typePremium){
                            TypePremiumDuration.one_month-> getString(R.string.mounth)
                            TypePremiumDuration.three_month-> getString(R.string.three_mounth)
                            TypePremiumDuration.one_year-> getString(R.string.year)
                            TypePremiumDuration.forever-> getString(R.string.forever)
                        })
                    // The order of these calls matters. isAutoPayment(true) first makes the
                    // next-pay rows visible, then isForeverPremium(true) hides them again along
                    // with the auto-payment and site rows.
                    if(pro.typePremium == TypePremiumDuration.forever) {
                        isAutoPayment(true)
                        isForeverPremium(true)
                        binding.period.text = getString(R.string.unlimited)
                    } else {
                        isForeverPremium(false)
                        // The end date is payDate plus subscriptionDuration, both parsed as Long;
                        // for example 1000 + 500 gives 1500 before formatting. toLong throws if
                        // either string is not a whole number.
                        binding.period.text = "${getString(R.string.until)} ${(pro.payDate.toLong() + pro.subscriptionDuration.toLong()).dateToStringPro()}"
                        binding.autoPayment.text = getString(if(pro.autopayment == "1") R.string.on else R.string.off)
                        isAutoPayment(pro.autopayment == "1")
                        binding.dateNextPay.text = (pro.payDate.toLong() + pro.subscriptionDuration.toLong()).dateToStringPro()
                    }
                }
            }
        })
        // Reflects the auto-payment state reported by the view model. The switch, the on/off label
        // and its colour are all updated from the same boolean.
        viewModel.autoPaymentState.observe(viewLifecycleOwner, Observer {
            binding.autopayment.isChecked = it
            isAutoPayment(it)
            binding.autoPayment.text = getString(if(it) R.string.on else R.string.off)

        })
    }

    // Switching auto-payment off asks for confirmation; the switch stays on until confirmed.
    private fun setAutoPaymentListener() {
        binding.autopayment.setOnCheckedChangeListener { compoundButton, b ->
            if(!b) {
                binding.autopayment.setOnCheckedChangeListener (null)
                binding.autopayment.isChecked = true
                showDialogBase(getString(R.string.question_autopaymant), getString(R.string.yes), getString(R.string.no), {
                    binding.autopayment.setOnCheckedChangeListener(null)
                    binding.autopayment.isChecked = false
                    viewModel.editAutoPayment(0, SessionToken(prefs.session_token))
                    setAutoPaymentListener()
                }, {
                    binding.autopayment.setOnCheckedChangeListener(null)
                    binding.autopayment.isChecked = true
                    setAutoPaymentListener()
                })
            } else {
                viewModel.editAutoPayment(if(b) 1 else 0, SessionToken(prefs.session_token))
            }
        }
    }

    /**
     * Hides the next-pay, auto-payment and site rows for a forever subscription and shows them
     * otherwise.
     */
    private fun isForeverPremium(isForever: Boolean) {
        binding.titleDateNextPay.visibility = if(isForever) View.GONE else View.VISIBLE
        binding.dateNextPay.visibility = if(isForever) View.GONE else View.VISIBLE
        binding.titleAutoPayment.visibility = if(isForever) View.GONE else View.VISIBLE
        binding.autoPayment.visibility = if(isForever) View.GONE else View.VISIBLE
        binding.infoSite.visibility = if(isForever) View.GONE else View.VISIBLE
        binding.site.visibility = if(isForever) View.GONE else View.VISIBLE
    }

    /**
     * When auto-payment is off, shows the explanatory info, hides the next-pay date and colours
     * the status red. When it is on, the reverse applies and the status uses adult_color.
     */
    private fun isAutoPayment(isAutoPayment: Boolean) {
        binding.infoAboutAutoPayment.visibility = if(isAutoPayment) View.GONE else View.VISIBLE
        binding.dateNextPay.visibility = if(isAutoPayment) View.VISIBLE else View.GONE
        binding.titleDateNextPay.visibility = if(isAutoPayment) View.VISIBLE else View.GONE
        if(isAutoPayment) {
            binding.autoPayment.setTextColor(ContextCompat.getColor(requireContext(), R.color.adult_color))
        } else {
            binding.autoPayment.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
        }

    }

    private fun initClicks() {
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()

        }
        binding.site.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://psyapp.example/psy")))
        }
        binding.support.setOnClickListener {
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email, with
            // the subject already filled in.
            Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:support@psyapp.example")
                putExtra(Intent.EXTRA_SUBJECT, "Psy")
                startActivity(Intent.createChooser(this, getString(R.string.mail_to)))
            }
        }
        binding.rules.setOnClickListener {
            // The true argument is passed through to replaceFragment along with the new
            // RulesProFragment.
            replaceFragment(RulesProFragment(), true)
        }
    }

}
