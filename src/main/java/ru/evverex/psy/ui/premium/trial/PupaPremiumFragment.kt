package ru.evverex.psy.ui.premium.trial

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import ru.evverex.psy.AppApplication
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.data.billing.BillingClientWrapper
import ru.evverex.psy.data.billing.getPrice
import ru.evverex.psy.data.billing.getPriceWhenTrial
import ru.evverex.psy.databinding.FragmentPupaPremiumBinding
import ru.evverex.psy.remote.models.body.PayRuBody
import ru.evverex.psy.ui.auth.AuthFragment
import ru.evverex.psy.ui.main.HomeFragment
import ru.evverex.psy.ui.premium.BasePremiumViewModel
import ru.evverex.psy.ui.premium.pay_ru.PayWallRuDialog
import ru.evverex.psy.ui.premium.pay_ru.PayWebViewFragment
import ru.evverex.psy.ui.profile.my_pro.RulesProFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.fireBaseEvents
import ru.evverex.psy.utils.replaceFragment

class PupaPremiumFragment : BindingFragment<FragmentPupaPremiumBinding>(FragmentPupaPremiumBinding::inflate),
    BillingClientWrapper.OnPurchaseListener {

    private lateinit var prefs: Prefs
    /**
     * Lazy because requireActivity() is unavailable before the fragment is attached.
     */
    private val billingClientWrapper: BillingClientWrapper by lazy {
        (requireActivity().application as AppApplication).clientWrapper
    }


    /**
     * The factory captures the lazy wrapper, so the ViewModel can only be created after attach.
     */
    private val viewModel: BasePremiumViewModel by viewModels {
        BasePremiumViewModel.provideFactory(billingClientWrapper)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds a resource URI from the package name and the raw resource id.
        val videoUri = Uri.parse("android.resource://"+"ru.evverex.psy/"+ R.raw.urg_v3)

        binding.videoView.setVideoURI(videoUri)

        binding.videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
            binding.videoView.start()
        }

        fireBaseEvents("", requireContext())


        prefs =  Prefs(requireContext())

        binding.analisysPro.visibility = if (prefs.isAiAnalisys) View.VISIBLE else View.GONE

        // INVISIBLE keeps the link's space in the layout for non-ru languages.
        if (prefs.langApp=="ru"){
            binding.goSitePro.visibility = View.VISIBLE
        }else binding.goSitePro.visibility = View.INVISIBLE

        // Only newInstance(true) switches to the close button. With arguments where the flag is
        // false, neither branch runs and both buttons keep their layout visibility.
        if (arguments!=null){
            if (requireArguments().getBoolean("is_first_show")){
                binding.back.visibility = View.GONE
                binding.close.visibility = View.VISIBLE
            }
        }else {
            binding.back.visibility = View.VISIBLE
            binding.close.visibility = View.GONE
        }




        // The wrapper holds this single listener until onDestroyView clears it.
        billingClientWrapper.setOnPurchaseListener(this)
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.tariffList.collect { tariffs ->
                displayProducts(tariffs)
            }

        }

        initClicks()
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.selectedTariff.collect { selectedTariff ->
                binding.run {
                    // The year and month containers get the highlighted background only when they
                    // match the current selection.
                    yearSubscribeContainer.setBackgroundResource(if (selectedTariff == BasePremiumViewModel.PaywallTariff.Year) R.drawable.bg_line_is_check_pro else R.drawable.bg_line_big_accent)
                    containerMonth.setBackgroundResource(if (selectedTariff != BasePremiumViewModel.PaywallTariff.Month) R.drawable.bg_line_big_accent else R.drawable.bg_line_is_check_pro)
                    // With no tariff selected, the button shows the same subscribe label as Month.
                    tryFree.text = when (selectedTariff) {
                        BasePremiumViewModel.PaywallTariff.Month -> getString(R.string.subscrib)
                        BasePremiumViewModel.PaywallTariff.Year -> getString(R.string.try_free_trial_three_day)
                        null -> getString(R.string.subscrib)
                    }

                }

            }
        }

        payRu()

    }


    private fun payRu(){

        binding.infoPay.setOnClickListener {
            replaceFragment(RulesProFragment(),true)
        }

        // The RuStore flag chooses between RuStore payment buttons and the Google Play section.
        if (prefs.isRuStore){
            binding.payRuBtns.visibility = View.VISIBLE
            binding.googleVersion.visibility =View.GONE
            binding.ruStoreVersion.visibility =View.VISIBLE
        }else {
            binding.googleVersion.visibility =View.VISIBLE
            binding.ruStoreVersion.visibility =View.GONE
            binding.payRuBtns.visibility = View.GONE
        }



        binding.payRu.setOnClickListener {

            // A RuStore payment needs a session token. Without one, the user is offered a login
            // instead.
            if (!prefs.session_token.isNullOrEmpty()){
                PayWallRuDialog().show(parentFragmentManager,null)
            }else{
                showDialogBase(
                    getString(R.string.profile_login),
                    getString(R.string.login_profile),
                    getString(R.string.cancel),
                    clickPositive = {
                        replaceFragment(AuthFragment(), true)
                    },
                    clickNegative = {

                    }
                )
            }

        }


        // Collected only while started. An empty value is skipped, so only a non-empty payment
        // link opens the web view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.paymentUri.collect {
                Log.d("pay",it)
                if ( it.isNotEmpty()){
                    replaceFragment(PayWebViewFragment.newInstance(it),true)
                }
            }
        }


        // The fragment, not its view, owns this result listener, so it stays registered across
        // view recreation. The "pay_ru" value is sent unchanged as the PayRuBody level. Only those
        // four values trigger a request, though the progress is shown for any result.
        parentFragmentManager.setFragmentResultListener("dialog_pay_ru", this, listener = { requestKey, bundle ->
            val resultPayRu = bundle.getString("pay_ru")
            binding.progress.visibility = View.VISIBLE
            binding.progressText.visibility = View.VISIBLE
            binding.payRu.visibility = View.GONE
            when (resultPayRu) {
                "three_month" ->{
                    viewModel.payRU(
                        PayRuBody(
                            email = prefs.user_email,
                            level = "three_month",
                            username = "PSY",
                            token = prefs.session_token,
                        )
                    )
                }

                "one_year" -> {

                    viewModel.payRU(
                        PayRuBody(
                            email = prefs.user_email,
                            level = "one_year",
                            username = "PSY",
                            token = prefs.session_token,
                        )
                    )
                }

                "one_month" -> {

                    viewModel.payRU(
                        PayRuBody(
                            email = prefs.user_email,
                            level = "one_month",
                            username = "PSY",
                            token = prefs.session_token,
                        )
                    )
                }

                "forever" -> {
                    viewModel.payRU(
                        PayRuBody(
                            email = prefs.user_email,
                            level = "forever",
                            username = "PSY",
                            token = prefs.session_token,
                        )
                    )
                }
                else -> {

                }
            }


        })



    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the listener on the application-wide wrapper so purchase callbacks never reach
        // this fragment after its view and binding are gone.
        billingClientWrapper.setOnPurchaseListener(null)
    }

    /**
     * A null purchase is ignored. A non-null purchase must carry at least one product, because
     * first() is used below.
     */
    override fun onPurchaseSuccess(purchase: Purchase?) {
        if(purchase != null){
            fireBaseEvents("in_app_purchases", requireContext())
            // timeServer is the device clock at callback time, not the Play purchase time.
            viewModel.updateUserInfo(
                token = prefs.session_token,
                timeServer = System.currentTimeMillis(),
                timePurchases = purchase.purchaseTime,
                purchaseToken = purchase.purchaseToken,
                priduct = purchase.products.first(),
            )

        }


    }

    override fun onPurchaseFailure(error: BillingClientWrapper.Error) {


    }


    fun displayProducts(tariffs: List<BasePremiumViewModel.SkuTariff>) {

        tariffs.firstOrNull { it.tariff == BasePremiumViewModel.PaywallTariff.Year }
            ?.let { tariff ->
                binding.yearSubscribe.text = getString(R.string.year)
                // The year price is formatted as a trial price, and the month price as a plain
                // price.
                binding.priceYear.text = getPriceWhenTrial(tariff.details)
            }
        // Each tariff block is shown only when the list contains that tariff, so an empty list
        // hides both.
        binding.yearSubscribeContainer.isVisible =
            tariffs.any { it.tariff == BasePremiumViewModel.PaywallTariff.Year }


        tariffs.firstOrNull { it.tariff == BasePremiumViewModel.PaywallTariff.Month }
            ?.let { tariff ->
                binding.premium.text = getString(R.string.mounth)
                binding.priceMonth.text = getPrice(tariff.details)
            }
        binding.premium.isVisible =
            tariffs.any { it.tariff == BasePremiumViewModel.PaywallTariff.Month }
    }



    private fun initClicks() {
        binding.tryFree.setOnClickListener { viewModel.subscribe(requireActivity()) }

        binding.yearSubscribeContainer.setOnClickListener {
            viewModel.onTariffClicked(BasePremiumViewModel.PaywallTariff.Year)
        }
        binding.containerMonth.setOnClickListener {
            viewModel.onTariffClicked(BasePremiumViewModel.PaywallTariff.Month)
        }

        binding.back.setOnClickListener { parentFragmentManager.popBackStack() }
        // Close swaps in HomeFragment without adding to the back stack.
        binding.close.setOnClickListener { replaceFragment(HomeFragment(),false) }

        binding.goSitePro.setOnClickListener {
            fireBaseEvents("go_site_author",requireContext())
            startActivity( Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://author-site.example/psy"),
            ))
        }
    }


    companion object {
        fun newInstance(isFirstShow: Boolean = false): PupaPremiumFragment {

            val fragment = PupaPremiumFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_first_show", isFirstShow)
            fragment.arguments = bundle
            return fragment

        }
    }
}
