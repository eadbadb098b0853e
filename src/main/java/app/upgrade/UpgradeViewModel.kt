/*
 * Drives an upgrade paywall screen from arguments read out of the SavedStateHandle, optionally
 * showing a stats upsell card first and moving to the paywall on onStatsContinue. observeProducts
 * starts a countdown that blocks leaving the screen and collects the saved timer value. On every
 * timer value it rebuilds the screen state: a subscriber card, a migration card or a product
 * paywall. Screen states go out through uiState, while one-off outcomes such as exit or purchase
 * results go out through the events SharedFlow. Each call to observeProducts launches another
 * countdown loop and another collector inside viewModelScope.
 */
package app.upgrade

import android.app.Activity
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.billing2.BillingClientWrapper
import app.billing2.SubscriptionOfferData
import app.billing2.UpgradeRepository
import app.paywall.BillingOptionViewData
import app.paywall.BillingOptions
import app.paywall.CtaViewData
import app.paywall.PaywallListener
import app.paywall.PaywallState
import app.paywall.PurchaseResult
import app.paywall.UpsellIcon
import app.paywall.UpsellItemViewData
import app.paywall.LegalTerms
import app.resources.R
import app.challenge.ChallengeState2
import premium.PremiumState
import app.savedstate.SavedStateProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Handles the paywall callbacks onDismiss and onPurchase, and exposes its state to the screen as
 * flows.
 */
class UpgradeViewModel(
    private val resources: Resources,
    private val billingProvider: BillingClientWrapper,
    private val upgradeRepository: UpgradeRepository,
    private val analytics: Analytics,
    private val handle: SavedStateHandle
) :
    ViewModel(), PaywallListener {

    /**
     * These arguments must be present; the !! throws a NullPointerException when a key is missing
     * or holds null.
     */
    private val source = handle.get<String?>("UpgradeScreenFragment.SOURCE_KEY")!!
    private var startWithStats = handle.get<Boolean?>("UpgradeScreenFragment.START_WITH_STATS_KEY")!!
    /**
     * Stored as a Number and narrowed with toInt(); it fills the stats description placeholder in
     * start().
     */
    private val roundCount = handle.get<Number?>("UpgradeScreenFragment.ROUND_COUNT_KEY")!!.toInt()
    //the length of time [in MS] users are required to watch the upsell before having the ability to exit
    private val exitDisabledTimerMs = handle.get<Number>("UpgradeScreenFragment.EXIT_DISABLED_TIMER_KEY")!!.toLong() * 1000
    /**
     * Backs timer through the handle under the key "exitDisabledTimer", with exitDisabledTimerMs
     * passed as its initial value; its asFlow() is what observeProducts collects.
     */
    private val exitDisabledTimer = SavedStateProperty(handle, "exitDisabledTimer", exitDisabledTimerMs)
    private var timer by exitDisabledTimer
    private val timeLeft get() = timer
    /**
     * Ensures the no-billing analytics event is sent only on the first failed product query.
     */
    private var loadFailed = false
    /**
     * Stays null until a product list arrives or selectProduct is called; onPurchase does nothing
     * while it is null.
     */
    private var selectedProduct: SubscriptionOfferData? = null
    private val uiState = MutableStateFlow<ChallengeState2<PaywallState>>(ChallengeState2.Loading())
    /**
     * These three flags let markShown track each screen only once per ViewModel.
     */
    private var statsShown = false
    private var upgradeShown = false
    private var interstitialShown = false
    /**
     * With no replay, a result emitted while nothing collects is lost; the one-slot buffer lets an
     * emit complete without waiting on a slow collector.
     */
    private val event = MutableSharedFlow<PurchaseResult>(extraBufferCapacity = 1)
    private val events = event.asSharedFlow()

    fun getResources() = resources

    fun getSource() = source

    fun getUiState(): Flow<ChallengeState2<PaywallState>> = uiState

    fun getEvents(): SharedFlow<PurchaseResult> = events

    /**
     * Also true once the timer is forced to 0 for subscribers or migrators; the countdown can end
     * below zero when the start value is not a multiple of 50.
     */
    private val isTimerExpired: Boolean
        get() =  timeLeft <= 0

    /**
     * exitBlocked is reported as true while any countdown time remains.
     */
    private fun logEvent(eventName: String, params: Map<String, String> = emptyMap()) {
        analytics.trackUpgradeScreenAction(
            source = source,
            action = eventName,
            exitBlocked = !isTimerExpired,
            params = params
        )
    }

    /**
     * A repeat call with an already seen screen returns before tracking; any other name is not
     * guarded and tracks every time.
     */
    private fun markShown(screen: String) {
        when (screen) {
            "stats" -> {
                if (statsShown) return
                statsShown = true
            }
            "upgrade" -> {
                if (upgradeShown) return
                upgradeShown = true
            }
            "interstitial" -> {
                if (interstitialShown) return
                interstitialShown = true
            }
        }
        // exitBlockSeconds comes from the configured length, not the time left; for example, 5000
        // ms is reported as 5.
        analytics.trackUpgradeScreen(
            source = source,
            entryPoint = screen,
            exitBlocked = exitDisabledTimerMs > 0,
            exitBlockSeconds = (exitDisabledTimerMs / 1000).toInt()
        )
    }

    /**
     * Subtracts 50 ms and then sleeps 50 ms, so 5000 ms reaches 0 after 100 steps, about five
     * seconds; setting timer to 0 elsewhere ends the loop at its next check.
     */
    private fun startCountdown() {
        viewModelScope.launch {
            while (timeLeft > 0) {
                timer = timeLeft - 50
                delay(50)
            }
        }
    }

    /**
     * Every collected timer value rebuilds and re-emits the whole screen state, so the paywall
     * refreshes about every 50 ms while the countdown runs.
     */
    private fun observeProducts() {
        startCountdown()

        viewModelScope.launch {
            exitDisabledTimer.asFlow().collect { millis ->
                if(upgradeRepository.hasActiveSubscription()) {
                    // Zeroing the timer stops the countdown and unblocks dismissal, because
                    // subscribers are never held on the screen.
                    timer = 0
                    val title = resources.getString(R.string.upgrade_subscriber_title)
                    val body = resources.getString(R.string.upgrade_subscriber_description)

                    uiState.emit(
                        ChallengeState2.Success(
                            PaywallState.Subscriber(
                                title,
                                body
                            )
                        )
                    )
                    return@collect
                }
                // Premium that is enabled but not yet migrated gets the migration card, whose CTA
                // is expected to lead to loadOffers.
                if(upgradeRepository.isPremiumEnabled() && !upgradeRepository.isSubscriptionMigrated()) {
                    timer = 0
                    val title = resources.getString(R.string.upgrade_migrator_title)
                    val body = resources.getString(R.string.upgrade_migrator_description)
                    val ctaText = resources.getString(R.string.upgrade_migrator_cta)
                    uiState.emit(ChallengeState2.Success(PaywallState.Migrator(title, body, ctaText)))
                    return@collect
                }
                // A null result means the billing query failed; it is re-queried on every timer
                // value.
                val queriedProducts = billingProvider.queryProducts()
                if (queriedProducts == null && !loadFailed) {
                    analytics.trackViewUpgradeNoBilling()
                    loadFailed = true
                }

                // Keeps an earlier choice across rebuilds and defaults to the first queried
                // product.
                selectedProduct = selectedProduct ?: queriedProducts?.firstOrNull()

                // an empty product list is shown the same way as a failed load
                val products = if (queriedProducts.isNullOrEmpty()) null else queriedProducts

                // For the TIME_TRAVEL source, the time-travel item is listed first with its own
                // title; otherwise it appears fourth as "Unlock old challenges".
                val upsellItems = listOfNotNull(
                    if (source == "TIME_TRAVEL") UpsellItemViewData(
                        "Unlock expired Challenges",
                        "Play any challenges you missed in the last 7 days",
                        UpsellIcon.TimeTravel
                    ) else null,
                    UpsellItemViewData(
                        "Remove adverts",
                        "Play without any interruptions",
                        UpsellIcon.NoAds
                    ),
                    UpsellItemViewData(
                        "Multiplayer",
                        "Play against other players, friends, & AI Bots",
                        UpsellIcon.Multiplayer
                    ),
                    if (source == "TIME_TRAVEL") null else UpsellItemViewData(
                        "Unlock old challenges",
                        "Play any challenges you missed in the last 7 days",
                        UpsellIcon.TimeTravel
                    ),
                    UpsellItemViewData(
                        "Unlock word checker",
                        "Browse the dictionary to learn new words and solve rounds",
                        UpsellIcon.WordCheck
                    ),
                    UpsellItemViewData(
                        "Exclusive game modes",
                        "Play Jokerdown, Decadown and Mini Countdown",
                        UpsellIcon.Variants
                    ),
                    UpsellItemViewData(
                        "Access detailed stats",
                        "Track your progress over time",
                        UpsellIcon.Stats
                    )
                )

                // Compares twelve monthly payments with the annual price; for example, 4,990,000
                // micros monthly gives 59,880,000, and an annual price of 29,990,000 gives
                // 29,890,000 × 100 / 59,880,000 ≈ 49.9, truncated to 49.
                val savingsPercent = run {
                    val monthLong = products?.find { it.duration == "P1M" }
                    val annualLong = products?.find { it.duration == "P1Y" }

                    // Needs both a P1M and a P1Y offer, and the positive monthly price avoids
                    // dividing by zero; otherwise the savings are 0 and no badge is shown.
                    if (monthLong != null && annualLong != null && monthLong.priceMicros > 0) {
                        val monthlyAnnualized = monthLong.priceMicros * 12f
                        val annualPrice = annualLong.priceMicros
                        ((monthlyAnnualized - annualPrice) * 100 / monthlyAnnualized).toInt()
                    } else 0
                }

                // Null products, which covers both failure and an empty list, produce the retry
                // message instead of options.
                val paymentOptions = when (products) {
                    null -> BillingOptions.Unavailable("Ooops. Something didn't load properly", "Tap to retry")
                    else -> BillingOptions.Options(products.map {
                        BillingOptionViewData(
                            when (it.duration) {
                                "P1M" -> "Monthly"
                                "P1Y" -> "Yearly"
                                else -> "Pay"
                            },
                            it.priceString,
                            it,
                            it == selectedProduct,
                            if (it.duration == "P1Y" && savingsPercent != 0) "POPULAR" else null,
                            if (it.duration == "P1Y" && savingsPercent != 0) "SAVE $savingsPercent%" else null
                        )
                    })
                }

                // The label uses the collected millis while expiry reads the live timer; 4950 ms
                // shows "Skip in 5" and 50 ms shows "Skip in 1".
                val skipCta = if (isTimerExpired) {
                    CtaViewData(
                        "No thanks",
                        true
                    )
                } else {
                    CtaViewData(
                        "Skip in ${millis / 1000 + 1}",
                        false
                    )
                }

                // Upgrading is enabled only when at least one product loaded.
                val upgradeCta = CtaViewData(
                    "Upgrade",
                    products != null
                )

                val terms = LegalTerms(
                    full = "By upgrading you agree to our Terms & Privacy Policy. Your subscription will auto-renew. Cancel anytime in the Playstore.",
                    privacy = "Privacy Policy",
                    terms = "Terms"
                )

                uiState.emit(
                    ChallengeState2.Success(
                        PaywallState.NonSubscriber(
                            "Upgrade",
                            "Subscribe today to unlock more features",
                            terms,
                            upsellItems,
                            paymentOptions,
                            upgradeCta,
                            skipCta
                        )
                    )
                )
            }
        }
    }

    /**
     * Both branches run inside viewModelScope, so the emitted state reaches collectors
     * asynchronously.
     */
    fun start() {
        viewModelScope.launch {
            if (startWithStats) {
                markShown("stats")
                analytics.trackViewUpgradeStats()
                val title = resources.getString(R.string.upgrade_stats_title)
                val description = resources.getString(R.string.upgrade_stats_description, roundCount)
                val cta = resources.getString(R.string.upgrade_stats_cta)
                uiState.emit(ChallengeState2.Success(PaywallState.StatsUpsell(title, description, cta)))
            } else {
                // A configured block time marks the screen as an interstitial for tracking;
                // without one it is the plain upgrade screen.
                markShown(if (exitDisabledTimerMs > 0) "interstitial" else "upgrade")
                if (exitDisabledTimerMs > 0) {
                    analytics.trackViewUpgradeInterstitial()
                } else {
                    analytics.trackViewUpgrade()
                }
                observeProducts()
            }
        }
    }

    /**
     * Emits Loading first so the stats card is replaced before products arrive, and clears
     * startWithStats so the paywall is the screen from then on.
     */
    fun onStatsContinue() {
        viewModelScope.launch {
            logEvent("stats_continue")
            uiState.emit(ChallengeState2.Loading())
            startWithStats = false
            markShown("upgrade")
            observeProducts()
        }
    }

    /**
     * Collects the migration flow in viewModelScope, mirroring its Error and Loading states; only
     * a Success whose state is PremiumState.Active goes on to the product screen, and any other
     * success state shows an error.
     */
    fun loadOffers() {
        viewModelScope.launch {
            analytics.trackClickMigrate()
            upgradeRepository.migrateLegacySubscription()
                .onEach {
                    when (it) {
                        is ChallengeState2.Error -> uiState.emit(ChallengeState2.Error())
                        is ChallengeState2.Loading -> uiState.emit(ChallengeState2.Loading())
                        is ChallengeState2.Success -> {
                            when (it.data.state) {
                                PremiumState.Active -> observeProducts()
                                else -> uiState.emit(ChallengeState2.Error())
                            }
                        }
                    }

                }.launchIn(viewModelScope)
        }
    }


    /**
     * While the countdown runs, dismissal is only logged as blocked and no Exit event is sent.
     */
    override fun onDismiss() {
        if (isTimerExpired) {
            logEvent("dismiss")
            viewModelScope.launch {
                event.emit(PurchaseResult.Exit.INSTANCE)
            }
            return
        }
        logEvent("dismiss_blocked")
    }

    /**
     * Emits Loading, waits for the billing flow, and then re-runs observeProducts so a new
     * subscription shows the subscriber card.
     */
    override fun onPurchase(activity: Activity) {
        viewModelScope.launch {
            val selected = selectedProduct ?: return@launch
            analytics.trackClickBillingOption()
            logEvent("click_upgrade", mapOf("duration" to selected.duration, "product" to selected.product.name))

            uiState.emit(ChallengeState2.Loading())
            // A failure gives PurchaseError and true gives PurchaseSuccess; a false result emits
            // no event.
            val result = billingProvider.launchBillingFlow2(selected, activity, getSource()) as Result<Boolean>
            when {
                result.isFailure -> event.emit(PurchaseResult.PurchaseError.INSTANCE)
                result.getOrNull() == true -> event.emit(PurchaseResult.PurchaseSuccess.INSTANCE)
            }

            observeProducts()
        }
    }

    /**
     * Runs on the caller's thread; observeProducts is called so the new selection is rebuilt into
     * the option list.
     */
    fun selectProduct(product: SubscriptionOfferData) {
        selectedProduct = product
        logEvent("select_offer", mapOf("duration" to product.duration, "product" to product.product.name))
        observeProducts()
    }
}
