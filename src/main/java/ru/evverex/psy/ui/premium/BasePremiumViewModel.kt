/*
 * Holds the paywall state. On creation it asks billing for the product details of every
 * PaywallTariff and keeps the ones found in tariffList, while selectedTariff starts at Year.
 * subscribe matches the selection against that list to launch a purchase. The three backend
 * payment calls share pay(), which emits either a payment link or an error event. updateUserInfo
 * reports a finished store purchase with a duration taken from the tariff.
 */
package ru.evverex.psy.ui.premium

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.evverex.psy.data.billing.BillingClientWrapper
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.body.AdditionalPremiumBuyBody
import ru.evverex.psy.remote.models.body.GiftCodesBuyBody
import ru.evverex.psy.remote.models.body.PayRuBody
import ru.evverex.psy.remote.models.body.PremiumApp
import ru.evverex.psy.remote.models.body.UpdateUserInfo
import ru.evverex.psy.ui.premium.discount.PRODUCT_YEAR

/**
 * The paywall's tariffs from Play billing, the purchase of the selected one, and the payment links
 * (RU card payment, gift certificates, add-ons) from the backend.
 */
class BasePremiumViewModel(private val billing: BillingClientWrapper) : ViewModel() {

    /**
     * updateUserInfo converts durationDays into milliseconds for the backend.
     */
    enum class PaywallTariff(val productId: String, val durationDays: Long) {
        Year(PRODUCT_YEAR, 365), Month("premium_1_month", 30)
    }

    class SkuTariff(val tariff: PaywallTariff, val details: ProductDetails)

    private val _tariffList = MutableStateFlow<List<SkuTariff>>(emptyList())
    val tariffList: StateFlow<List<SkuTariff>> = _tariffList
    private val _selectedTariff = MutableStateFlow<PaywallTariff?>(PaywallTariff.Year)
    val selectedTariff: StateFlow<PaywallTariff?> = _selectedTariff

    /** Each link is delivered once, so a screen shown again does not reopen an old payment. */
    private val _paymentUri = MutableSharedFlow<String>()
    val paymentUri: SharedFlow<String> = _paymentUri
    /**
     * Emits true on any payment failure. With no replay, an event emitted while nobody is
     * collecting is lost.
     */
    private val _errorPay = MutableSharedFlow<Boolean>()
    val errorPay: SharedFlow<Boolean> = _errorPay

    init {
        billing.queryProducts(object : BillingClientWrapper.OnQueryProductsListener {
            override fun onSuccess(products: List<ProductDetails>) {
                // Tariffs keep enum order, Year before Month, and a tariff whose product is not
                // returned is dropped. If only the month product is found, the list has one entry.
                _tariffList.value = PaywallTariff.values().mapNotNull { tariff ->
                    products.firstOrNull { it.productId == tariff.productId }?.let { SkuTariff(tariff, it) }
                }
            }

            // On failure the list stays empty, so a later subscribe emits errorPay.
            override fun onFailure(error: BillingClientWrapper.Error) {}
        }, PaywallTariff.values().map { it.productId })
    }

    fun onTariffClicked(tariff: PaywallTariff) {
        _selectedTariff.value = tariff
    }

    /** Starts the Play purchase of the selected tariff; the result goes to the purchase listener. */
    fun subscribe(activity: Activity) {
        // Null until the product query has returned details for the selected tariff, and it stays
        // null if that query failed.
        val details = _tariffList.value.firstOrNull { it.tariff == _selectedTariff.value }?.details
        if (details != null) billing.purchase(activity, details)
        else viewModelScope.launch { _errorPay.emit(true) }
    }

    fun payRU(body: PayRuBody) = pay { RepositoryRemote.get().payRu(body) }

    fun buyGiftCertificate(body: GiftCodesBuyBody, token: String) =
        pay { RepositoryRemote.get().buyGiftCodes(token, body) }

    fun buyAdditionalPremiumWithReferral(body: AdditionalPremiumBuyBody, token: String) =
        pay { RepositoryRemote.get().buyAdditionalPremium(token, body) }

    /**
     * Any exception from the request is reported as errorPay true. A successful result is emitted
     * unchanged as the link.
     */
    private fun pay(request: suspend () -> String) {
        viewModelScope.launch {
            try {
                _paymentUri.emit(request())
            } catch (e: Exception) {
                e.printStackTrace()
                _errorPay.emit(true)
            }
        }
    }

    /** Reports a Play purchase to the backend, which records it with the user. */
    fun updateUserInfo(token: String, timeServer: Long, timePurchases: Long, purchaseToken: String, priduct: String) {
        // An unknown product gives 0 days, so the backend receives a zero duration. For Month, 30
        // × 86,400,000 gives 2,592,000,000 ms.
        val days = PaywallTariff.values().firstOrNull { it.productId == priduct }?.durationDays ?: 0
        // Success does nothing and failure only prints the stack trace, so callers get no result
        // back.
        RepositoryRemote.get().updateUserInfo(
            UpdateUserInfo(
                session_token = token,
                premium_app = PremiumApp("google", timePurchases, days * 86_400_000L, purchaseToken, "ru.evverex.psy", priduct)
            ), {}, { it.printStackTrace() }
        )
    }

    companion object {
        /**
         * The factory supplies the billing wrapper, because the view model has no no-argument
         * constructor.
         */
        fun provideFactory(billing: BillingClientWrapper): ViewModelProvider.Factory = viewModelFactory {
            initializer { BasePremiumViewModel(billing) }
        }
    }
}
