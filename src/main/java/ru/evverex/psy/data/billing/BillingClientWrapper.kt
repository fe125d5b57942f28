/*
 * Drives one Play Billing client for subscriptions: product lookup, the purchase flow, purchase
 * updates delivered to this object as the client's listener, and a read of active subscriptions.
 * Every public call goes through connected, which runs the work at once when the client is ready
 * and otherwise from the setup callback after connecting. Purchase outcomes go to the one
 * OnPurchaseListener last set. Both the subscriptions getter and onPurchasesUpdated write
 * Prefs.isPremiumBilling.
 */
package ru.evverex.psy.data.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import ru.evverex.psy.utils.Prefs

/**
 * Google Play subscriptions, one client for the whole app. Prefs.isPremiumBilling follows what
 * the store reports; where no store answers (no Play Store on the device) every call ends in
 * onFailure / onPurchaseFailure and nothing is unlocked.
 */
class BillingClientWrapper(context: Context) : PurchasesUpdatedListener {

    data class Error(val responseCode: Int, val debugMessage: String)

    interface OnPurchaseListener {
        fun onPurchaseSuccess(purchase: Purchase?)
        fun onPurchaseFailure(error: Error)
    }

    interface OnQueryProductsListener {
        fun onSuccess(products: List<ProductDetails>)
        fun onFailure(error: Error)
    }

    private val prefs = Prefs(context)
    /**
     * setListener(this) routes every purchase update to onPurchasesUpdated; the library will not
     * build a client without pending purchases enabled.
     */
    private val client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
    /**
     * While this is null, purchase successes and failures are dropped.
     */
    private var onPurchaseListener: OnPurchaseListener? = null
    private var active = emptyList<Purchase>()

    /**
     * The active subscriptions last reported by the store; each read asks the store again and
     * updates Prefs.isPremiumBilling when it answers.
     */
    val subscriptions: List<Purchase>
        get() {
            // A failed connection is ignored here, so active and the flag keep their last values.
            connected({}) {
                client.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                ) { result, purchases ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Pending purchases are left out, so only completed subscriptions count.
                        active = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                        // An empty answer sets the flag to false, so this read can also take
                        // premium away.
                        prefs.isPremiumBilling = active.isNotEmpty()
                    }
                }
            }
            // The store answers asynchronously, so this returns what an earlier answer stored; a
            // new wrapper returns an empty list on its first read.
            return active
        }

    fun setOnPurchaseListener(listener: OnPurchaseListener?) {
        onPurchaseListener = listener
    }

    fun queryProducts(listener: OnQueryProductsListener, productIds: List<String>) =
        connected(listener::onFailure) {
            val products = productIds.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                    .setProductType(BillingClient.ProductType.SUBS).build()
            }
            client.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build()
            ) { result, details ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) listener.onSuccess(details)
                else listener.onFailure(result.toError())
            }
        }

    fun purchase(activity: Activity, product: ProductDetails) =
        connected({ onPurchaseListener?.onPurchaseFailure(it) }) {
            val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
            // Only the first offer's token is used; a product without subscription offers is
            // launched with no token.
            product.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
            val result = client.launchBillingFlow(
                activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
            )
            // An OK launch reports nothing here; the outcome arrives later in onPurchasesUpdated.
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                onPurchaseListener?.onPurchaseFailure(result.toError())
            }
        }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // A user cancelling the flow also comes back as a non-OK code and is reported as a
        // failure.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            onPurchaseListener?.onPurchaseFailure(result.toError())
            return
        }
        for (purchase in purchases) {
            // Pending items get neither a success nor a failure call.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            prefs.isPremiumBilling = true
            // Play refunds subscriptions that stay unacknowledged, so each new one is acknowledged
            // here.
            if (!purchase.isAcknowledged) {
                client.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                ) {}
            }
            // There is one success call per completed purchase, so a batch of two gives two calls.
            onPurchaseListener?.onPurchaseSuccess(purchase)
        }
    }

    /** Runs block once the client is connected, or passes the connection error to onError. */
    private fun connected(onError: (Error) -> Unit, block: () -> Unit) {
        // When the client is ready, block runs synchronously on the caller's thread.
        if (client.isReady) return block()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) block()
                else onError(result.toError())
            }

            // Nothing reconnects here; after a drop isReady is false, so the next call starts a
            // new connection.
            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun BillingResult.toError() = Error(responseCode, debugMessage)
}

/** The price of the base plan (the last, recurring phase), or the one-time price. */
fun ProductDetails.getPrice(): String =
    subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
        ?: oneTimePurchaseOfferDetails?.formattedPrice.orEmpty()

/** The price paid once the free trial of an offer that has one ends, else the base price. */
fun ProductDetails.getPriceWhenTrial(): String =
    subscriptionOfferDetails.orEmpty()
        .map { it.pricingPhases.pricingPhaseList }
        .firstOrNull { phases -> phases.size > 1 && phases.first().priceAmountMicros == 0L }
        ?.firstOrNull { it.priceAmountMicros > 0 }?.formattedPrice
        ?: getPrice()
