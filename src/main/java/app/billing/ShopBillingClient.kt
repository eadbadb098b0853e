/*
 * Implements the billing wrapper without a store connection: a purchase is simulated by applying a
 * fixed subscription through the upgrade repository, and the product list is hard-coded. Each
 * purchase attempt sends a started event first, then a completed or failed event depending on the
 * first settled state that the repository reports.
 */
package app.billing

import android.app.Activity
import app.billing2.BillingClientWrapper
import app.billing2.SubscriptionOfferData
import app.billing2.SubscriptionProduct
import app.billing2.UpgradeRepository
import app.state.ChallengeState2
import app.subscription.SubscriptionStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import app.analytics.Analytics
import app.time.SystemTimeProvider

class ShopBillingClient(
    private val shopRepository: UpgradeRepository,
    private val systemTimeProvider: SystemTimeProvider,
    private val analytics: Analytics,
    private val dispatcher: CoroutineDispatcher,
) : BillingClientWrapper {

    /**
     * Runs entirely on the injected dispatcher and suspends until the repository settles. If the
     * flow ends without a non-loading state, first throws NoSuchElementException instead of
     * returning a Result.
     */
    override suspend fun launchBillingFlow2(
        offer: SubscriptionOfferData,
        activity: Activity,
        purchaseToken: String,
    ): Result<Boolean> = withContext(dispatcher) {
        analytics.trackPurchaseStarted(purchaseToken, offer.product.name, offer.offerToken, offer.duration)
        // Applies a fixed debug purchase and waits for the first state that is no longer loading
        val result =
            shopRepository.applySubscription(
                orderId = "DEBUG-PURCHASE",
                receiptToken = "DEBUG-TOKEN",
                timestamp = systemTimeProvider.currentTimeMillis(),
                profileId = purchaseToken,
                offer = SubscriptionPeriod.Monthly,
            ).first { it !is ChallengeState2.Loading }
        when (result) {
            is ChallengeState2.Success -> {
                analytics.trackPurchaseCompleted(purchaseToken, offer.product.name, offer.duration)
                // A Success whose status is anything other than Active still yields
                // success(false), so callers must check the boolean as well as the Result.
                Result.success(result.data.status == SubscriptionStatus.Active)
            }
            is ChallengeState2.Error -> {
                analytics.trackPurchaseFailed(
                    purchaseToken,
                    offer.product.name,
                    offer.duration,
                    "backend_error",
                    null,
                )
                Result.failure(Exception())
            }
            is ChallengeState2.Loading -> error("Impossible")
        }
    }

    /**
     * Returns a new list on every call, with a monthly and a yearly offer on the same product;
     * durations are ISO 8601 periods.
     */
    override fun queryProducts(): List<SubscriptionOfferData> = listOf(
        SubscriptionOfferData(
            "£1.99",
            19_900_000,
            "P1M",
            SubscriptionProduct.Subscribe1,
            "offer-monthly",
        ),
        SubscriptionOfferData(
            "£9.99",
            99_900_000,
            "P1Y",
            SubscriptionProduct.Subscribe1,
            "offer-yearly",
        ),
    )

    /**
     * Holds no connection, so there is nothing to release.
     */
    override fun disconnect() {
    }
}
