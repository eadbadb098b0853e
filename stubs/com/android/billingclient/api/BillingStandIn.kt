// Stand-in for Play Billing (hosted service): the products and purchases the stand-in store holds, and the purchase a purchase flow ends with, none unless a test's own call sets them.
package com.android.billingclient.api

object BillingStandIn {
    @Volatile
    internal var purchases: List<Purchase> = emptyList()
        private set

    /** Test-only: the purchases that queryPurchasesAsync answers with. Nothing in the app calls this. */
    @JvmStatic
    fun setPurchasesForTest(purchases: List<Purchase>) {
        this.purchases = purchases.toList()
    }

    @Volatile
    internal var products: List<ProductDetails> = emptyList()
        private set

    /** Test-only: the products (with their offers) that queryProductDetails answers with. Nothing in the app calls this. */
    @JvmStatic
    fun setProductsForTest(products: List<ProductDetails>) {
        this.products = products.toList()
    }

    @Volatile
    internal var purchaseFlowResult: Purchase? = null
        private set

    /**
     * Test-only: the purchase that the next purchase flow ends with (the player paid); with none, no purchase flow
     * can be shown. The flow adds it to the owned purchases. Nothing in the app calls this.
     */
    @JvmStatic
    fun setPurchaseFlowResultForTest(purchase: Purchase?) {
        purchaseFlowResult = purchase
    }

    @Synchronized
    internal fun completePurchaseFlow(): Purchase? = purchaseFlowResult?.also {
        purchaseFlowResult = null
        purchases = purchases + it
    }

    @Synchronized
    internal fun acknowledge(purchaseToken: String): Int {
        if (purchases.none { it.purchaseToken == purchaseToken }) return BillingClient.BillingResponseCode.ITEM_NOT_OWNED
        purchases = purchases.map { if (it.purchaseToken == purchaseToken) it.copy(isAcknowledged = true) else it }
        return BillingClient.BillingResponseCode.OK
    }
}
