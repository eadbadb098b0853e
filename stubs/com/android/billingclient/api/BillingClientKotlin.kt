// Stand-in for Play Billing's Kotlin extensions (hosted service): the store offers no products.
package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

/** Answers as the store does for products it does not list: OK with an empty list. */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams) =
    ProductDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK), emptyList())
