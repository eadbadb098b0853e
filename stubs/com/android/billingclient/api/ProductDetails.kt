// Stand-in for Play Billing (hosted service): a product's offers; the stand-in store lists none unless a test sets them.
package com.android.billingclient.api

class ProductDetails constructor(
    val productId: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class SubscriptionOfferDetails constructor(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases constructor(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase constructor(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val billingPeriod: String,
    )
}
