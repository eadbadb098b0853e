// Stand-in for Play Billing (hosted service): connects and answers unpaid (no offers, no purchases, no purchase flow unless a test sets them); shows nothing, calls no server.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        // Purchase updates reach it only from a purchase flow that a test's own call let end with a purchase.
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases(params: PendingPurchasesParams) = this

        fun build() = BillingClient(listener)
    }

    fun startConnection(listener: BillingClientStateListener) {
        // OK is reported at once on the caller's thread; Play Billing reports setup
        // asynchronously.
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    /**
     * There is no store screen to show a purchase on: unavailable, unless a test's own call set the purchase the flow
     * ends with, which is then reported to the listener on the main thread, as the store reports a paid purchase.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val purchase = BillingStandIn.completePurchaseFlow() ?: return BillingResult(BillingResponseCode.BILLING_UNAVAILABLE)
        Handler(Looper.getMainLooper()).post { listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), mutableListOf(purchase)) }
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        listener.onAcknowledgePurchaseResponse(BillingResult(BillingStandIn.acknowledge(params.purchaseToken)))
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        // Answers at once with every held purchase, whatever product type the params name; Play
        // Billing answers asynchronously.
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), BillingStandIn.purchases.toMutableList())
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

class BillingResult internal constructor(val responseCode: Int) {
    override fun toString() = "BillingResult(responseCode=$responseCode)"
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
