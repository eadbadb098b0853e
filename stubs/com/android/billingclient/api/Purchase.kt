// Stand-in for Play Billing (hosted service): a purchase as the store reports it.
package com.android.billingclient.api

data class Purchase(
    val orderId: String?,
    val purchaseToken: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val isAcknowledged: Boolean,
) {
    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
