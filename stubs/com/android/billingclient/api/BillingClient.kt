// Stand-in for Play Billing (hosted service): connects and answers unpaid (no offers, no purchases unless a test sets them); shows nothing, calls no server.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingClient private constructor() {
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
        // No purchase flow ever runs, so no purchase update is ever sent to the listener.
        fun setListener(listener: PurchasesUpdatedListener) = this

        fun enablePendingPurchases(params: PendingPurchasesParams) = this

        fun build() = BillingClient()
    }

    fun startConnection(listener: BillingClientStateListener) {
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    /** There is no store screen to show a purchase on. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) =
        BillingResult(BillingResponseCode.BILLING_UNAVAILABLE)

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        listener.onAcknowledgePurchaseResponse(BillingResult(BillingStandIn.acknowledge(params.purchaseToken)))
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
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
