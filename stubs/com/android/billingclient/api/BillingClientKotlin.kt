// Stand-in for Play Billing's Kotlin extensions (hosted service): the store offers no products unless a test sets them.
package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

/** Answers OK with the products the store lists (none unless a test sets them; an empty list, as for products it does not list). */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams) =
    ProductDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK), BillingStandIn.products)
