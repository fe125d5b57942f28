/*
 * Shows a trial paywall screen backed by the app-wide BillingClientWrapper. When the view is
 * created, it reads Prefs to toggle optional blocks, binds the back and site buttons, registers
 * itself as the purchase listener and queries two product ids. On success, the yearly product
 * wires tryFree to start a purchase and fills the trial price, while the other product's price is
 * shown struck through. The listener is cleared in onDestroyView, and onStart and onStop switch
 * the status bar color to black and back.
 */
package ru.evverex.psy.ui.premium.trial

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import ru.evverex.psy.AppActivity
import ru.evverex.psy.AppApplication
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.data.billing.BillingClientWrapper
import ru.evverex.psy.data.billing.getPrice
import ru.evverex.psy.data.billing.getPriceWhenTrial
import ru.evverex.psy.databinding.FragmentTrialBinding
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.fireBaseEvents
import ru.evverex.psy.utils.setImageRes

class TrialFragment:  BindingFragment<FragmentTrialBinding>(FragmentTrialBinding::inflate),
    BillingClientWrapper.OnPurchaseListener {

    /**
     * Set from AppApplication in onCreate, so it must not be touched before onCreate runs.
     */
    lateinit var billingClientWrapper: BillingClientWrapper
    private lateinit var prefs: Prefs
    /**
     * Ids sent to queryProducts; onSuccess matches each by exact productId, so a product the store
     * does not return stays null.
     */
    private val purchaseIds = listOf(
        "pro_year_3k",
        "premium_1_year"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = requireActivity().application as AppApplication
        billingClientWrapper = app.clientWrapper
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here rather than in onCreate, and it must come before the reads below.
        prefs = Prefs(requireContext())
        binding.analisysPro.visibility = if (prefs.isAiAnalisys)  View.VISIBLE else  View.GONE
        val locale = java.util.Locale.getDefault().language
        // Only the exact value "ru" shows both site buttons; otherwise goSitePro keeps its space
        // (INVISIBLE) while goSitePro1 leaves the layout (GONE).
        if(prefs.langApp == "ru"){
            binding.goSitePro.visibility = View.VISIBLE
            binding.goSitePro1.visibility = View.VISIBLE
        }else{
            binding.goSitePro.visibility = View.INVISIBLE
            binding.goSitePro1.visibility = View.GONE
        }
        Log.d("TrialFragment", prefs.langApp.toString())

        binding.image.setImageRes(R.drawable.pick_paywall)
        initClicks()
        // Registered before the product query, so a purchase started from tryFree reports back
        // here.
        billingClientWrapper.setOnPurchaseListener(this)
        displayProducts()
        initClicks()
        payRu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so the wrapper stops calling this fragment
        // once its view is gone.
        billingClientWrapper.setOnPurchaseListener(null)
    }



    override fun onPurchaseSuccess(purchase: Purchase?) {
            // A null purchase is ignored; only a non-null one fires the event.
            purchase?.let { fireBaseEvents("", requireContext()) }
    }

    override fun onPurchaseFailure(error: BillingClientWrapper.Error) {
    }

    private fun displayProducts() {
        val onQueryProductsListener = object : BillingClientWrapper.OnQueryProductsListener {
            override fun onSuccess(products: List<ProductDetails>) {

                // Null when the list lacks this id (for example an empty list), which hides
                // tryFree below and skips the posted block's body.
                val premiumProduct = products.firstOrNull { it.productId == "premium_1_year" }
                // Posting runs the click binding and the price text on the UI thread after this
                // callback returns.
                binding.tryFree.post {
                    if (premiumProduct != null) {
                        binding.tryFree.setOnClickListener {
                           billingClientWrapper.purchase(requireActivity(), premiumProduct)
                        }
                        // Built as the after_trial string, a space, the trial price, " / ", then
                        // the one_year string.
                        binding.price.text ="${getString(R.string.after_trial)} ${premiumProduct.getPriceWhenTrial()} / ${getString(R.string.one_year)}"
                    }
                }
                binding.tryFree.visibility = if (premiumProduct != null) View.VISIBLE else View.GONE

                val proProduct = products.firstOrNull { it.productId == "pro_year_3k" }
                    // Html.fromHtml turns the s tag into strikethrough text.
                    binding.priceBig.text = Html.fromHtml("<s> ${proProduct?.getPrice()} </s>")

            }

            override fun onFailure(error: BillingClientWrapper.Error) {
                Log.e("PaywallDarkFragment", "Getting products error: $error")
            }
        }
        // The results arrive later through the listener above, not as a return value.
        billingClientWrapper.queryProducts(onQueryProductsListener, purchaseIds)
    }

    private fun initClicks(){
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // goSitePro and goSitePro1 fire the same event and open the same page through ACTION_VIEW.
        binding.goSitePro.setOnClickListener {
            fireBaseEvents("", requireContext())
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://paywall-site.example/psy")))
        }
        binding.goSitePro1.setOnClickListener {
            fireBaseEvents("", requireContext())
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://paywall-site.example/psy")))
        }
    }

    /**
     * Restores the status_bar color that onStart replaced with black; the cast requires the host
     * activity to be an AppActivity.
     */
    override fun onStop() {
        super.onStop()
        (activity as AppActivity).window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.status_bar)
    }

    override fun onStart() {
        super.onStart()
        (activity as AppActivity).window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.black)
    }

    private fun revertNormalStatusBar() {
        val window = requireActivity().window
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.status_bar)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = true
    }
    private fun payRu(){
    }
}
