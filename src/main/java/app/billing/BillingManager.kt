/*
 * Connects to the Play Billing library, loads subscription product details, runs a purchase for a
 * chosen offer, and records the bought or owned subscription with upgradeRepository before
 * acknowledging it. disconnect() starts the connection. On a successful setup it fetches product
 * details and then queries owned purchases, and on failure it retries with exponential backoff.
 * launchBillingFlow2 stores the offer and account, launches the store flow and suspends. The
 * purchase listener path later resumes it through completePending or failPending. The mutable
 * fields are shared state across these callbacks and coroutines. launchBillingFlow2 finds a
 * product only after fetchProducts has stored productDetails.
 */
package app.billing

import android.app.Activity
import android.content.Context
import tracking.UpgradeAnalytics
import app.billing2.BillingClientWrapper
import app.billing2.SubscriptionOfferData
import app.billing2.SubscriptionProduct
import app.billing2.UpgradeRepository
import app.logging.Telvafen
import app.challenge.ChallengeState2
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Handles purchases.
 */
class BillingManager(
    context: Context,
    private val appScope: CoroutineScope,
    private val upgradeRepository: UpgradeRepository,
    private val analytics: UpgradeAnalytics,
    private val dispatcher: CoroutineDispatcher,
) : BillingClientWrapper {

    /**
     * Counts failed setup attempts. A successful setup resets it to 0. It is the exponent of the
     * reconnect delay, and onBillingServiceDisconnected stops reconnecting once it reaches 250.
     */
    private var retryCount = 0
    /**
     * Stays null until fetchProducts gets an OK result. Both launchBillingFlow2 and queryProducts
     * read it, so neither finds any product before a successful connection.
     */
    private var productDetails: List<ProductDetails>? = null
    /**
     * Routes every purchase update from the billing client into onPurchasesUpdated, including
     * updates for flows started by launchBillingFlow2.
     */
    private val purchaseListener = PurchasesUpdatedListener { billingResult, list ->
        onPurchasesUpdated(billingResult, list)
    }

    /**
     * Pending purchases are enabled, so a purchase can arrive in the PENDING state, and
     * handleNewPurchase resolves that state as false.
     */
    private val billingClient =
        BillingClient.newBuilder(context)
            .setListener(purchaseListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()

    // Resumed with the outcome of the purchase started in launchBillingFlow2
    private var pendingContinuation: Continuation<Result<Boolean>>? = null
    /**
     * Holds the offer of the flow in progress. The analytics helpers read it and do nothing while
     * it is null, so nothing is reported once completePending or failPending has cleared it.
     */
    private var pendingUpgrade: SubscriptionOfferData? = null
    /**
     * Set by launchBillingFlow2 and passed to the backend calls and to analytics. Purchases
     * handled through queryPurchases use whatever value it holds at that moment.
     */
    private var accountId: String = ""

    /**
     * Resumes the suspended launchBillingFlow2 caller with a failure, then clears both fields so
     * the same continuation is not resumed again. If no caller is waiting, it only clears the
     * fields.
     */
    private fun failPending(e: Throwable) {
        pendingContinuation?.resume(Result.failure(e))
        pendingContinuation = null
        pendingUpgrade = null
    }
    /**
     * Same as failPending but resumes with a success value. True means the purchase was applied;
     * false means pending, cancelled, rejected or not purchased.
     */
    private fun completePending(v: Boolean) {
        pendingContinuation?.resume(Result.success(v))
        pendingContinuation = null
        pendingUpgrade = null
    }

    /**
     * The when is used as an expression, so it must be exhaustive. Adding a SubscriptionProduct
     * entry therefore fails to compile until it gets a product id here.
     */
    private fun SubscriptionProduct.toProductId(): String {
        return when (this) {
            SubscriptionProduct.Subscribe1 -> "subscriber_v1"
        }
    }

    /**
     * Runs in appScope because the backend call suspends. Each branch ends in completePending, so
     * a waiting caller always gets a Boolean from this path.
     */
    private fun handleNewPurchase(purchase: Purchase) {
        Telvafen.log.d("Handle purchase: $purchase")
        appScope.launch {
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PENDING -> {
                    completePending(false)
                }

                Purchase.PurchaseState.PURCHASED -> {
                    if (purchase.isAcknowledged) {
                        Telvafen.log.i("Purchase already acknowledged")
                        trackSubscriptionEvent()
                        completePending(true)
                    } else {
                        // applySubscription yields a flow, and first with this predicate suspends
                        // until the first Error or Success, skipping Loading. That is why the
                        // Loading branch below is unreachable.
                        when (
                            upgradeRepository.applySubscription(
                                orderId = purchase.orderId ?: "",
                                purchaseToken = purchase.purchaseToken,
                                purchaseTime = purchase.purchaseTime,
                                accountId = accountId,
                                period = SubscriptionPeriod.Monthly,
                            ).first {
                                when (it) {
                                    is ChallengeState2.Error -> true
                                    is ChallengeState2.Loading -> false
                                    is ChallengeState2.Success -> true
                                }
                            }
                        ) {
                            is ChallengeState2.Error -> {
                                Telvafen.log.i(
                                    "Unable to apply purchase to our backend",
                                )
                                // The purchase is left unacknowledged here and the caller receives
                                // false.
                                reportPurchaseFailure("backend_error", null)
                                completePending(false)
                            }

                            is ChallengeState2.Loading -> throw IllegalStateException("Impossible")
                            is ChallengeState2.Success -> {
                                Telvafen.log.i(
                                    "Purchase successfully applied to backend",
                                )
                                // Acknowledges only after the backend accepted the purchase. The
                                // callback only logs, so the caller's result neither waits for nor
                                // depends on acknowledgement.
                                billingClient.acknowledgePurchase(
                                    AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)
                                        .build()
                                ) { billingResult -> logAcknowledgement(billingResult) }
                                trackSubscriptionEvent()
                                completePending(true)
                            }
                        }
                    }
                }

                else -> {
                    // Any state other than PENDING or PURCHASED counts as a failed purchase.
                    reportPurchaseFailure("not_purchased", null)
                    completePending(false)
                }
            }
        }
    }

    /**
     * Handles purchases the user already holds, reached through ITEM_ALREADY_OWNED or
     * queryPurchases. It calls applyRestore and, unlike handleNewPurchase, reports no failure
     * analytics.
     */
    private fun handleOwnedPurchase(purchase: Purchase) {
        Telvafen.log.d("Handle purchase: $purchase")
        appScope.launch {
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    if (purchase.isAcknowledged) {
                        when (
                            upgradeRepository.applyRestore(
                                orderId = purchase.orderId ?: "",
                                purchaseToken = purchase.purchaseToken,
                                purchaseTime = purchase.purchaseTime,
                                accountId = accountId,
                                period = SubscriptionPeriod.Monthly,
                            ).first {
                                // Same predicate as in handleNewPurchase: the first Error or
                                // Success ends the wait.
                                when (it) {
                                    is ChallengeState2.Error -> true
                                    is ChallengeState2.Loading -> false
                                    is ChallengeState2.Success -> true
                                }
                            }
                        ) {
                            is ChallengeState2.Error -> {
                                Telvafen.log.i(
                                    "Unable to apply purchase to our backend",
                                )
                                completePending(false)
                            }

                            is ChallengeState2.Loading -> throw IllegalStateException("Impossible")
                            is ChallengeState2.Success -> {
                                Telvafen.log.i(
                                    "Purchase successfully applied to backend",
                                )
                                billingClient.acknowledgePurchase(
                                    AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)
                                        .build()
                                ) { billingResult -> logAcknowledgement(billingResult) }
                                completePending(true)
                            }
                        }
                    } else {
                        Telvafen.log.i("Purchase already acknowledged")

                        completePending(true)
                    }
                }

                else -> {
                    completePending(false)
                }
            }

        }
    }

    /**
     * Dispatches on the response code. OK with a list sends each purchase through
     * handleNewPurchase, and USER_CANCELED resolves false. ITEM_ALREADY_OWNED takes the restore
     * path, and every other code fails the caller. For example, OK with a null purchase list
     * reaches the last branch and fails with an exception.
     */
    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        Telvafen.log.d("Purchases updated")

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handleNewPurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Telvafen.log.d("User cancelled purchase")
            reportPurchaseFailure("user_cancelled", billingResult.responseCode)
            completePending(false)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Telvafen.log.d("Item already owned")
            // A null list handles nothing here and resolves nothing.
            purchases?.forEach {
                handleOwnedPurchase(it)
            }
        } else {
            Telvafen.log.d("Unknown billing result  $billingResult $purchases")
            reportPurchaseFailure("billing_error", billingResult.responseCode)
            failPending(IllegalStateException("Purchase update error: $billingResult $purchases"))
        }
    }

    /**
     * Each returned purchase goes through the restore path only while upgradeRepository reports no
     * active subscription, and that check is made again for every purchase. A non-OK result is
     * only logged.
     */
    private fun handleQueryPurchases(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>,
    ) {
        Telvafen.log.d("Async Purchases updated")

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchases) {
                Telvafen.log.d("Handle AsyncPurchase $purchase")
                if (!upgradeRepository.hasActiveSubscription()) {
                    handleOwnedPurchase(purchase)
                }
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                    }

                    else -> {
                    }
                }
            }
        } else {
            Telvafen.log.d("Unable to query purchases $billingResult $purchases")
        }
    }

    /**
     * Performs explicit query for Product Details available to the
     * user and keeps them for later purchases and price display.
     */
    private suspend fun fetchProducts() {
        Telvafen.log.d("Fetching products")
        // Requests SUBS details for every SubscriptionProduct entry in one call through the
        // suspending extension. On a non-OK result the previously stored productDetails are kept.
        val (billingResult, productDetailList) =
            billingClient.queryProductDetails(
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        SubscriptionProduct.entries.map {
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(it.toProductId())
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        },
                    )
                    .build(),
            )

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            productDetails = productDetailList
        } else {
            Telvafen.log.d("Failed to fetch products: $billingResult")
        }
    }


    /**
     * Does nothing without a pending offer. errorCode is null where no billing response code
     * applies, such as a backend error or a missing product.
     */
    private fun reportPurchaseFailure(
        failureMessage: String,
        errorCode: Int?,
    ) {
        pendingUpgrade?.let { pending ->
            analytics.trackUpgradePurchaseFailure(
                accountId,
                pending.product.toProductId(),
                pending.duration,
                failureMessage,
                errorCode,
            )
        }
    }

    /**
     * Reported after the store flow launched successfully, before the user has finished the
     * purchase.
     */
    private fun trackSubscriptionShown() {
        pendingUpgrade?.let { pending ->
            analytics.trackUpgradePurchaseStart(
                accountId,
                pending.product.toProductId(),
                pending.offerToken,
                pending.duration,
            )
        }
    }

    /**
     * Called on a new purchase that is already acknowledged or newly applied. Restores through
     * handleOwnedPurchase do not call it.
     */
    private fun trackSubscriptionEvent() {
        pendingUpgrade?.let { pending ->
            analytics.trackUpgradePurchaseSuccess(
                accountId,
                pending.product.toProductId(),
                pending.duration,
            )
        }
    }

    /**
     * Only logs the result, and nothing is retried.
     */
    private fun logAcknowledgement(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Telvafen.log.d("Purchase acknowledge by google")
        } else {
            Telvafen.log.e(
                "Purchase not acknowledged by google " +
                    billingResult.responseCode,
            )
        }
    }

    /**
     * Starts the billing connection. On OK it resets retryCount and, in one coroutine, fetches
     * products before querying purchases, so product details are requested before any owned
     * purchase is handled. On a setup failure it increments retryCount, waits and calls itself
     * again.
     */
    override fun disconnect() {
        Telvafen.log.d("Start billing connection")
        billingClient.startConnection(
            object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Telvafen.log.d("Billing connection successful")
                        retryCount = 0
                        appScope.launch {
                            fetchProducts()
                            queryPurchases()
                        }
                    } else {
                        Telvafen.log.d("Billing connection unsuccesful. Retrying")
                        appScope.launch {
                            retryCount++
                            val exponentialDelay = 2.0.pow(retryCount.toDouble()).toLong() // Exponential backoff: 2^retryCount seconds
                            val delayMillis = min(exponentialDelay, 60L) * 1000 // Cap delay at 60 seconds
                            delay(delayMillis)
                            disconnect()
                        }
                    }
                }

                // Reconnects without incrementing retryCount. Right after a successful setup
                // retryCount is 0, so the wait is 2^0 = 1 s, giving 1000 ms.
                override fun onBillingServiceDisconnected() {
                    appScope.launch {
                        val exponentialDelay = 2.0.pow(retryCount.toDouble()).toLong() // Exponential backoff: 2^retryCount seconds
                        val delayMillis = min(exponentialDelay, 60L) * 1000 // Cap delay at 60 seconds
                        delay(delayMillis)
                        if (retryCount < 250) {
                            disconnect()
                        }
                    }
                }
            },
        )
    }

    /**
     * Sets accountId and pendingUpgrade first so every failure below is reported with them. It
     * returns a failure at once if the product was not fetched or the launch fails. Otherwise it
     * suspends until the listener path resolves the purchase.
     */
    override suspend fun launchBillingFlow2(
        offer: SubscriptionOfferData,
        activity: Activity,
        accountId: String,
    ): Result<Boolean> {
        this.accountId = accountId
        this.pendingUpgrade = offer
        Telvafen.log.d("Begin subscription purchase: $offer")
        val productId = offer.product.toProductId()
        val product =
            productDetails?.firstOrNull {
                it.productId == productId
            }
        return if (product != null) {
            val billingParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams
                            .newBuilder()
                            .setProductDetails(product)
                            .setOfferToken(offer.offerToken)
                            .build(),
                    ),
                ).build()

            val billingResult = billingClient.launchBillingFlow(activity, billingParams)

            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                reportPurchaseFailure("launch_failed", billingResult.responseCode)
                Result.failure(IllegalStateException("Failed to launch billing flow $billingResult"))
            } else {
                trackSubscriptionShown()
                // Stores the continuation for completePending or failPending to resume from
                // onPurchasesUpdated, handleNewPurchase or handleOwnedPurchase.
                suspendCoroutine {
                    pendingContinuation = it
                }
            }
        } else {
            reportPurchaseFailure("product_not_found", null)
            Result.failure(IllegalStateException("Didn't find product for $offer"))
        }
    }

    override fun queryProducts(): List<SubscriptionOfferData>? {
        // Flattens every pricing phase of every offer of every product into one
        // SubscriptionOfferData, always tagged Subscribe1. For example, one product with two
        // offers of two phases each gives four entries before toSet drops those equal under
        // SubscriptionOfferData's equality. It returns null until products are fetched, and an
        // empty list for a product without offers.
        return productDetails?.flatMap { product ->
            product.subscriptionOfferDetails?.flatMap { offerDetails ->
                offerDetails.pricingPhases
                    .pricingPhaseList
                    .map { period ->
                        SubscriptionOfferData(
                            period.formattedPrice,
                            period.priceAmountMicros,
                            period.billingPeriod,
                            SubscriptionProduct.Subscribe1,
                            offerDetails.offerToken,
                        )
                    }
            } ?: emptyList()
        }?.toSet()?.toList()
    }

    /**
     * Asks for the subscription purchases the user owns. The callback hands the result to
     * handleQueryPurchases. disconnect calls this after a successful setup.
     */
    fun queryPurchases() {
        Telvafen.log.d("Querying purchases")
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
        ) {
            billingResult,
            purchases,
            ->
            handleQueryPurchases(billingResult, purchases)
        }
    }
}
