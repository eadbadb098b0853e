/*
 * Drives an upgrade screen whose arguments come from the SavedStateHandle, including a countdown
 * that blocks skipping and back navigation until it reaches zero. loadProducts starts that
 * countdown and collects the saved timer's values, rebuilding the state on each one. Depending on
 * the repository's purchase status, it emits an info dialog, an error dialog, or plan options
 * built from the billing provider's products. onResume picks between an exit dialog and the
 * product screen, and onStatsDismissed later clears that choice. purchase and entitlement updates
 * both end by calling loadProducts again, and one-off outcomes go out through the events channel.
 */
package uk.co.welvolor.premium.feature.viewmodel

import android.app.Activity
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bm.SavedStateLong
import he.Analytics
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ml.UiState
import ql.R
import tl.SubscriptionState
import vl.Feature
import vl.FeatureItem
import vl.Legal
import vl.PlanOption
import vl.SkipOption
import vl.UpgradeEvent
import vl.UpgradeScreenActions
import vl.UpgradeScreenContent
import zl.BillingProvider
import zl.Product
import zl.UpgradeRepository

internal class UpgradeScreenViewModel(
    val resources: Resources,
    private val billingProvider: BillingProvider,
    private val upgradeRepository: UpgradeRepository,
    private val analytics: Analytics,
    private val handle: SavedStateHandle,
) : ViewModel(), UpgradeScreenActions {

    /**
     * Every argument read with !! here and below must be supplied by the caller, or construction
     * throws a NullPointerException.
     */
    val source = handle.get<String>("UpgradeScreenFragment.SOURCE_KEY")!!

    private var startWithStats =
        handle.get<Boolean>("UpgradeScreenFragment.START_WITH_STATS_KEY")!!
    private var roundCount: Int =
        handle.get<Number>("UpgradeScreenFragment.ROUND_COUNT_KEY")!!.toInt()
    /**
     * The argument is in seconds and is converted to milliseconds to match the countdown's 50 ms
     * steps, so 5 becomes 5000.
     */
    private val exitDisabledDurationMillis =
        handle.get<Number>("UpgradeScreenFragment.EXIT_DISABLED_TIMER_KEY")!!.toLong() * 1000L

    /**
     * Milliseconds left before the screen can be skipped, kept in the saved state.
     */
    private val exitDisabledTimer = SavedStateLong(
        handle = handle,
        key = "exitDisabledTimer",
        defaultValue = exitDisabledDurationMillis,
    )
    private var timer by exitDisabledTimer
    /**
     * Uses <= rather than == because a start value that is not a multiple of 50 steps past zero,
     * for example 5020 ending at -30.
     */
    private fun hasTimerExpired() = timer <= 0L

    /**
     * Holds the user's plan choice across reloads; loadProducts fills it only while it is still
     * null.
     */
    private var selectedProduct: Product? = null

    private val state = MutableStateFlow<UiState<UpgradeScreenContent>>(UiState.Loading())

    override val uiState: Flow<UiState<UpgradeScreenContent>>
        get() = state
    /**
     * The channel is unlimited, so send never suspends even if nothing is collecting yet.
     */
    override val events: Channel<UpgradeEvent> = Channel(Channel.UNLIMITED)

    private fun loadProducts() {
        startCountdown()
        viewModelScope.launch {
            // Each value the timer emits rebuilds the whole state, which is how the skip label
            // counts down.
            exitDisabledTimer.flow().collect {
                // A completed purchase is checked before errors and wins over them. Zeroing the
                // timer lets back and skip work at once.
                if (upgradeRepository.isPurchased()) {
                    timer = 0L
                    state.emit(
                        UiState.Data(
                            UpgradeScreenContent.InfoDialog(
                                title = resources.getString(R.string.info_title),
                                button = resources.getString(R.string.info_button),
                            ),
                        ),
                    )
                    return@collect
                }
                // An error is shown only once no purchase is pending, so an in-flight purchase
                // does not raise the error dialog.
                if (upgradeRepository.hasPurchaseError() &&
                    !upgradeRepository.isPurchasePending()
                ) {
                    timer = 0L
                    state.emit(
                        UiState.Data(
                            UpgradeScreenContent.ErrorDialog(
                                title = resources.getString(R.string.error_title),
                                message = resources.getString(R.string.error_message),
                                button = resources.getString(R.string.error_button),
                            ),
                        ),
                    )
                    return@collect
                }
                val products = billingProvider.products()
                // The first load defaults to the last product in the list, and later loads keep
                // whatever the user selected.
                selectedProduct = selectedProduct ?: products?.lastOrNull()
                // If the provider returns null or an empty list, the state becomes Idle instead of
                // a screen with no plans.
                state.emit(
                    products?.takeIf { it.isNotEmpty() }?.let { p ->
                        val legal = Legal(
                            info = "By upgrading you agree to our Terms & Privacy Policy." +
                                " Your subscription will auto-renew." +
                                " Cancel anytime in the Playstore.",
                            privacyPolicyUrl = "Privacy Policy",
                            termsOfServiceUrl = "Terms",
                        )
                        // Exactly one of the two TimeTravel items survives the takeIf checks. It
                        // comes first when the source is TIME_TRAVEL and third otherwise, so the
                        // list always has five entries.
                        val features = listOf(
                            FeatureItem(
                                title = "Unlock expired Challenges",
                                description = "Play any challenges you missed in the last 7 days",
                                type = Feature.TimeTravel,
                            ).takeIf { source == "TIME_TRAVEL" },
                            FeatureItem(
                                title = "Remove adverts",
                                description = "Play without any interruptions",
                                type = Feature.NoAds,
                            ),
                            FeatureItem(
                                title = "Unlock old challenges",
                                description = "Play any challenges you missed in the last 7 days",
                                type = Feature.TimeTravel,
                            ).takeIf { source != "TIME_TRAVEL" },
                            FeatureItem(
                                title = "Unlock word checker",
                                description = "Browse the dictionary to learn new words and solve rounds",
                                type = Feature.WordCheck,
                            ),
                            FeatureItem(
                                title = "Exclusive game modes",
                                description = "Play Jokerdown, Decadown and Mini Countdown",
                                type = Feature.Variants,
                            ),
                            FeatureItem(
                                title = "Access detailed stats",
                                description = "Track your progress over time",
                                type = Feature.Stats,
                            ),
                        ).filterNotNull()
                        // The periods are ISO 8601 durations: P1M is one month and P1Y is one
                        // year.
                        val monthly = p.firstOrNull { it.period == "P1M" }
                        val yearly = p.firstOrNull { it.period == "P1Y" }
                        // Saving compares twelve monthly payments with one yearly payment. For
                        // example, monthly 499 and yearly 3999 give (5988 - 3999) * 100 / 5988 =
                        // 33.2, which truncates to 33 and shows "SAVE 33%". Saving is 0 when
                        // either plan is missing or the monthly amount is not positive.
                        val packages = p.map { product ->
                            val saving = if (monthly != null && yearly != null && monthly.amount > 0L) {
                                ((monthly.amount * 12f - yearly.amount) * 100f / (monthly.amount * 12f)).toInt()
                            } else {
                                0
                            }
                            PlanOption(
                                name = if (product.period == "P1M") "Monthly" else if (product.period == "P1Y") "Yearly" else "Pay",
                                price = product.displayPrice,
                                product = product,
                                badge = "SAVE $saving%".takeIf { product.period == "P1Y" && saving != 0 },
                                selected = product == selectedProduct,
                                highlight = "POPULAR".takeIf { product.period == "P1Y" && saving != 0 },
                            )
                        }
                        val skipAction = if (hasTimerExpired()) {
                            SkipOption(
                                text = "No thanks",
                                completed = true,
                            )
                        } else {
                            // Integer division plus one rounds the seconds up. For example, 4950
                            // ms shows "Skip in 5" and 50 ms shows "Skip in 1".
                            SkipOption(
                                text = "Skip in ${it / 1000 + 1}",
                                completed = false,
                            )
                        }
                        UiState.Data(
                            UpgradeScreenContent.Screen(
                                heading = "Upgrade",
                                message = "Subscribe today to unlock more features",
                                legal = legal,
                                features = features,
                                skip = skipAction,
                                plans = packages,
                            ),
                        )
                    } ?: UiState.Idle(),
                )
            }
        }
    }

    private fun startCountdown() {
        viewModelScope.launch {
            // The loop subtracts 50 every 50 ms until the value is at or below zero. Each write
            // goes through the saved-state delegate, which is what the collector in loadProducts
            // observes.
            while (timer > 0L) {
                timer -= 50L
                delay(50L)
            }
        }
    }

    override fun selectProduct(product: Product) {
        selectedProduct = product
        loadProducts()
    }

    override fun purchase(activity: Activity) {
        viewModelScope.launch {
            // Does nothing until a product has been selected, whether by the default in
            // loadProducts or by selectProduct.
            val product = selectedProduct ?: return@launch
            analytics.trackPurchaseStarted()
            state.emit(UiState.Loading())
            val result = billingProvider.purchase(product, activity, source)
            // A failed result sends PurchaseFailed, and a success of true sends PurchaseComplete.
            // A success of false sends no event, and in every case the state is rebuilt
            // afterwards.
            if (result.isFailure) {
                events.send(UpgradeEvent.PurchaseFailed)
            } else if (result.getOrThrow()) {
                events.send(UpgradeEvent.PurchaseComplete)
            }
            loadProducts()
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the countdown is still running, and so is any dialog that zeroed
        // the timer.
        if (!hasTimerExpired()) return
        viewModelScope.launch {
            events.send(UpgradeEvent.Dismiss)
        }
    }

    override fun onResume() {
        viewModelScope.launch {
            // While startWithStats is set, the exit dialog takes the place of the product screen,
            // with roundCount filled into its message.
            if (startWithStats) {
                analytics.trackShown()
                state.emit(
                    UiState.Data(
                        UpgradeScreenContent.ExitDialog(
                            title = resources.getString(R.string.exit_title),
                            message = resources.getString(R.string.exit_message, roundCount),
                            button = resources.getString(R.string.exit_button),
                        ),
                    ),
                )
            } else {
                // This checks the configured duration, not the time remaining, so the analytics
                // reflect how the screen was opened.
                if (exitDisabledDurationMillis > 0L) {
                    analytics.trackTimerActive()
                } else {
                    analytics.trackTimerExpired()
                }
                loadProducts()
            }
        }
    }

    override fun onScreenShown() {
        viewModelScope.launch {
            analytics.trackView()
            // Idle and Loading are mirrored as they are. Entitlement data with an Active
            // subscription triggers a product reload, and any other subscription state shows Idle.
            upgradeRepository.observeEntitlements().onEach {
                when (it) {
                    is UiState.Idle -> state.emit(UiState.Idle())
                    is UiState.Loading -> state.emit(UiState.Loading())
                    is UiState.Data ->
                        if (it.value.state == SubscriptionState.Active) {
                            loadProducts()
                        } else {
                            state.emit(UiState.Idle())
                        }
                }
            }.launchIn(viewModelScope)
        }
    }

    override fun onStatsDismissed() {
        viewModelScope.launch {
            state.emit(UiState.Loading())
            // Clearing the flag means later onResume calls go straight to the product path, and
            // loadProducts here shows the products at once.
            startWithStats = false
            loadProducts()
        }
    }
}
