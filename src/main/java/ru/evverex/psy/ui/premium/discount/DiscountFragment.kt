/*
 * Shows a time-limited discount offer: on view creation it counts down what is left of a two-hour
 * window measured from a timestamp in TokenSharedPrefs, and it queries billing products through
 * the BillingClientWrapper shared by the application. The query callback wires the buy button to
 * the discount-year product and shows its yearly price, with the big-price product's price struck
 * through beside it. The wrapper is taken in onCreate, so it exists before onViewCreated uses it.
 * The purchase listener is cleared in onDestroyView, the timer is cancelled in onStop, and onStart
 * and onStop swap the status bar colour.
 */
package ru.evverex.psy.ui.premium.discount

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import ru.evverex.psy.AppActivity
import ru.evverex.psy.AppApplication
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.data.billing.BillingClientWrapper
import ru.evverex.psy.data.billing.getPrice
import ru.evverex.psy.databinding.FragmentDiscountBinding
import ru.evverex.psy.utils.fireBaseEvents
import ru.evverex.psy.utils.formatTimeHours
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.prefs.TokenSharedPrefs
import ru.evverex.psy.utils.setImageRes

class DiscountFragment :
    BindingFragment<FragmentDiscountBinding>(FragmentDiscountBinding::inflate),
    BillingClientWrapper.OnPurchaseListener {

    companion object {
        /**
         * 2 × 60 × 60,000 = 7,200,000 ms, which is two hours; it is an Int that widens to Long
         * when used in startTimer.
         */
        const val TIME_DISCOUNT = 2 * 60 * 60_000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = (requireActivity().application) as AppApplication
        // The wrapper lives in the application, so it outlives this fragment and is shared with
        // other screens.
        billingClientWrapper = application.clientWrapper
    }

    lateinit var billingClientWrapper: BillingClientWrapper


    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val prefsFCM: TokenSharedPrefs by lazy {
        TokenSharedPrefs(requireContext())
    }
    private var timer: CountDownTimer? = null
    /**
     * startTimer overwrites this before the countdown starts, and onTick keeps it at the remaining
     * milliseconds.
     */
    var timerMilliSecond: Long = 8
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.image.setImageRes(R.drawable.pick_pay_wall_50)

        // This must run before initClicks, which reads langApp from it.
        prefs = Prefs(requireContext())
        initClicks()
        startTimer()


        billingClientWrapper.setOnPurchaseListener(this)
        displayProducts()
        initClicks()
    }

    private fun startTimer() {

        // Remaining discount time, counted from the moment stored in durationDiscount
        timerMilliSecond =
            TIME_DISCOUNT - (System.currentTimeMillis() - prefsFCM.durationDiscount)

        // If durationDiscount was stored 30 minutes ago, 7,200,000 − 1,800,000 = 5,400,000 ms
        // remain. Once the window has passed, the value is zero or negative and no timer is
        // created.
        if (timerMilliSecond > 0) {
            // The timer ticks once a second and redraws the remaining time each tick.
            timer = object : CountDownTimer(timerMilliSecond, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timerMilliSecond = millisUntilFinished
                    binding.timer.text = formatTimeHours(
                        timerMilliSecond,
                        resources
                    )
                }

                override fun onFinish() {

                }
            }.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The application-wide wrapper would otherwise keep calling this fragment after its view
        // is gone.
        billingClientWrapper.setOnPurchaseListener(null)
    }


    private lateinit var prefs: Prefs
    override fun onPurchaseFailure(error: BillingClientWrapper.Error) {
    }

    override fun onPurchaseSuccess(purchase: Purchase?) {
        if (purchase != null) {
            fireBaseEvents("", requireContext())
        }
    }

    private fun displayProducts() {


        billingClientWrapper.queryProducts(
            object : BillingClientWrapper.OnQueryProductsListener {
                override fun onSuccess(products: List<ProductDetails>) {
                    // This is null when the query did not return the discount product.
                    val product =
                        products.firstOrNull { it.productId == PRODUCT_DISCOUNT_YEAR }
                    // The click handler and price text are set only when the discount product was
                    // found.
                    binding.tryFree.post {
                        product?.let { productDetails ->
                            binding.tryFree.setOnClickListener {
                                billingClientWrapper.purchase(requireActivity(), productDetails)
                            }
                            binding.price.text =
                                " ${productDetails.getPrice()} / ${getString(R.string.one_year)}"
                        }
                    }
                    // The buy button is hidden when the discount product is missing.
                    binding.tryFree.visibility = if (product == null) View.GONE else View.VISIBLE
                    val productBig =
                        products.firstOrNull { it.productId == PRODUCT_YEAR_BIG_PRICE }

                    // The <s> tag renders the full yearly price struck through, as a comparison.
                    binding.priceBig.text =
                        Html.fromHtml("<s> ${productBig?.getPrice()} </s>")


                }

                override fun onFailure(error: BillingClientWrapper.Error) {
                    Log.e("PaywallDarkFragment", "Getting products error: $error")
                }
            },
            PURCHASE_IDS
        )
    }

    private val PURCHASE_IDS = listOf(
        PRODUCT_YEAR,
        PRODUCT_YEAR_BIG_PRICE,
        PRODUCT_DISCOUNT_YEAR
    )

    private fun initClicks() {
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // The site link is shown only when the app language is "ru".
        if (prefs.langApp == "ru") {
            binding.site.visibility = View.VISIBLE
        } else {
            binding.site.visibility = View.GONE
        }
        binding.site.setOnClickListener {
            fireBaseEvents(
                "",
                requireContext()
            )
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/psy")))
        }
    }

    /**
     * Restores the normal status bar colour and stops the countdown while the screen is not
     * visible.
     */
    override fun onStop() {
        super.onStop()
        (activity as AppActivity).window.statusBarColor =
            ContextCompat.getColor(
                requireContext(),
                R.color.status_bar
            )
        timer?.cancel()
        timer = null
    }

    /**
     * The status bar is black while this screen is shown.
     */
    override fun onStart() {
        super.onStart()
        (activity as AppActivity).window.statusBarColor =
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
    }
}
