/*
 * Shows an upgrade paywall driven by UpgradeViewModel. UpgradeScreen collects the view model's UI
 * state and its one-off purchase events, then hands the state and a set of callbacks to
 * UpgradeContent. UpgradeContent picks what to draw, first by the loading, error or success
 * wrapper, then by the paywall variant inside a success. Both back paths end in the view model's
 * onDismiss.
 */
package upgradeview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.billing2.SubscriptionOfferData
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.currentComposer
import app.paywall.PaywallState
import app.paywall.PurchaseResult
import app.upgrade.UpgradeViewModel
import app.challenge.ChallengeState2
import compose.theme.CDPalette as CDColors
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.compose.koinViewModel

@Composable
fun UpgradeScreen(
    eventHandler: (PurchaseResult) -> Unit,
    onSubscribeClick: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onPrivacyClick: () -> Unit = {},
    viewModel: UpgradeViewModel = koinViewModel(),
) {
    // Until the flow emits, the Loading value is used, so the first frame shows the loading view.
    val uiState by viewModel.getUiState().collectAsState(initial = ChallengeState2.Loading())
    // Reads the delegated state into a plain local so it can be passed on as one value.
    val currentUiSate = uiState


    // System back calls the same onDismiss as the on-screen back button, so both paths behave
    // alike.
    BackHandler { viewModel.onDismiss() }

    // Because the key is Unit, this runs once while the screen stays composed. Later reloads come
    // through onRefresh, which calls the same start method.
    LaunchedEffect(Unit) {
        viewModel.start()
    }

    // Collection lasts only while this composable is in composition and is cancelled when it
    // leaves. The Unit key keeps the eventHandler captured on the first composition.
    LaunchedEffect(Unit) {
        viewModel.getEvents().collect(object : FlowCollector<PurchaseResult> {
            override suspend fun emit(value: PurchaseResult) {
                eventHandler(value)
            }
        })
    }

    // onMigrateClick is wired to loadOffers and onRefresh to start, so the child views never reach
    // the view model directly.
    UpgradeContent(
        viewData = currentUiSate,
        onOfferClick = viewModel::selectProduct,
        onSubscribeClick = onSubscribeClick,
        onBackClick = { viewModel.onDismiss() },
        onMigrateClick = viewModel::loadOffers,
        onTermsClick = onTermsClick,
        onPrivacyClick = onPrivacyClick,
        onUpsellContinue = viewModel::onStatsContinue,
        onRefresh = viewModel::start,
    )
}

@Composable
fun UpgradeContent(
    viewData: ChallengeState2<PaywallState>,
    onOfferClick: (SubscriptionOfferData) -> Unit,
    onSubscribeClick: () -> Unit,
    onBackClick: () -> Unit,
    onMigrateClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onUpsellContinue: () -> Unit,
    onRefresh: () -> Unit,
) {
    // The background is applied before the bar insets, so the gradient fills the area behind the
    // system bars while the content is kept inside them.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        CDColors.lighterGrey,
                        CDColors.primaryLight,
                        CDColors.primaryLight,
                    )
                )
            )
            .statusBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.Center,
    ) {
        // Exactly one child is drawn, centered by the Box.
        when (viewData) {
            is ChallengeState2.Error -> UpgradeScreenErrorKt.UpgradeScreenError(onBackClick, currentComposer, 0)

            is ChallengeState2.Loading -> UpgradeScreenLoadingKt.UpgradeScreenLoading(onBackClick, currentComposer, 0)

            is ChallengeState2.Success -> {
                // Binds the narrowed PaywallState so each branch receives its own subtype.
                when (val paywallState = viewData.value) {
                    is PaywallState.NonSubscriber -> {
                        // Only the non-subscriber view gets the offer, subscribe, terms, privacy
                        // and refresh callbacks.
                        drawNonSubscriberContent(
                            viewData = paywallState,
                            onOfferClick = onOfferClick,
                            onSubscribeClick = onSubscribeClick,
                            onBackClick = onBackClick,
                            onTermsClick = onTermsClick,
                            onPrivacyClick = onPrivacyClick,
                            onRefreshClick = onRefresh,
                        )
                    }

                    is PaywallState.Subscriber -> {
                        // Subscribers can only go back.
                        UpgradeScreenSubscriberContentKt.UpgradeScreenSubscriberContent(
                            paywallState,
                            onBackClick,
                            currentComposer, 0,
                        )
                    }

                    is PaywallState.Migrator -> {
                        UpgradeScreenMigratorContentKt.UgradeScreenMigratorContent(
                            paywallState,
                            onMigrateClick,
                            onBackClick,
                            currentComposer, 0,
                        )
                    }

                    is PaywallState.StatsUpsell -> {
                        // The upsell's continue action goes to the view model's onStatsContinue.
                        UpsellContentKt.render(
                            paywallState,
                            onUpsellContinue,
                            onBackClick,
                            currentComposer, 0,
                        )
                    }
                }
            }
        }
    }
}
