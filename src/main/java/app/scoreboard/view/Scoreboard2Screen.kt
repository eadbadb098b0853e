/*
 * Renders a scoreboard screen in Compose: a column of banner cells on the left and a scrollable
 * list of rounds on the right. The view-model overload of Scoreboard2Screen collects the view
 * model's state flow and starts the view model once. It forwards the view model's events to the
 * caller and sends back presses and the close icon to close, then passes the state to the
 * stateless overload. That overload picks the top bar title and chooses an error, loading or
 * content body, each built on the same 3:7 two-pane layout. In the content body the round list
 * scrolls itself toward the first upcoming round whenever the rounds change, and a Continue button
 * floats over the bottom-right corner.
 */
package app.scoreboard.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.button.PrimaryButton
import org.koin.androidx.compose.koinViewModel
import app.countdown.round.RoundRowPlayedView as PlayedRoundRowView
import app.countdown.round.RoundRow as RoundRowUiModel
import app.screen.BannerState
import app.screen.ScreenActions as ScoreboardCallbacks
import app.screen.ScreenState as ScoreboardState
import app.ui.scrollbar.LazyColumnScrollbar as LazyListScrollbar
import compose.theme.CDPalette as CDColors
import compose.theme.commonPageBackground as themedBackground
import compose.theme.themedClickable
import app.ui.text.CDBody as BodyText
import app.ui.text.CDBody as CdText
import app.ui.text.HeadingText
import app.ui.text.heading5 as TitleText
import app.challenge.ChallengeState2 as ViewData
import screen.ScreenEvent as ScoreboardEvent
import scoreboard.ScoreboardViewModel

@Composable
private fun RoundRowView(
    round: RoundRowUiModel
) {
    // Upcoming rows are drawn by this file, while the Letters, Numbers and Telvafen kinds all go
    // to the shared played-row view.
    when (round) {
        is RoundRowUiModel.Upcoming -> RoundRowUpcomingView(round)
        is RoundRowUiModel.Letters -> PlayedRoundRowView(round)
        is RoundRowUiModel.Numbers -> PlayedRoundRowView(round)
        is RoundRowUiModel.Telvafen -> PlayedRoundRowView(round)
    }
}

@Composable
private fun RoundRowUpcomingView(round: RoundRowUiModel.Upcoming) {
    // The background is applied before the padding, so the 12 dp inset falls inside the coloured
    // rounded area rather than outside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(CDColors.surfaceContainer, RoundedCornerShape(12.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Round number inside a small circle
        Box(
            modifier = Modifier
                .size(28.dp)
                .background(CDColors.secondary, RoundedCornerShape(14.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The 14 dp corner radius is half of the 28 dp box side, which is what turns the box
            // into a circle; the index is shown exactly as stored, with no offset added.
            TitleText(text = round.roundIndex.toString(), textAlign = TextAlign.Center)
        }
        CdText(text = round.roundTypeLabel)
        // Each upcoming row ends with a dash after its type label, drawn in the surface colour.
        CdText(text = "\u2014", color = CDColors.surface)
    }
}

@Composable
private fun Scoreboard2BodyLayout(
    leftContent: @Composable ColumnScope.() -> Unit,
    rightContent: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        // The weights split the width left after the outer 16 dp padding in a 3:7 ratio, so 1000
        // dp of usable width gives the left column 300 dp and the right pane 700 dp, with the
        // right pane's own 16 dp start gap taken out of its share.
        Column(
            modifier = Modifier
                .weight(3f)
                .fillMaxHeight()
        ) {
            leftContent()
        }
        // The start padding comes before the clip, so the gap sits outside the rounded panel, and
        // the last padding comes after the border, so it insets the content. The content gets a
        // RowScope so callers can use weight inside it.
        Row(
            modifier = Modifier
                .weight(7f)
                .fillMaxHeight()
                .padding(start = 16.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(CDColors.surfaceVariant)
                .border(1.dp, CDColors.onPrimary, RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp)
        ) {
            rightContent()
        }
    }
}

@Composable
private fun Scoreboard2Content(
    state: ScoreboardState.ContentScreen,
    onDismiss: () -> Unit,
    onUpgradeClick: () -> Unit
) {
    rememberLazyListState()
    // A Box is used so the Continue button can be layered over the two-pane body instead of taking
    // space of its own.
    Box(modifier = Modifier.fillMaxSize()) {
        Scoreboard2BodyLayout(
            leftContent = {
                state.leftCells.forEachIndexed { index, item ->
                    if (index > 0) {
                        // Spacers go only between cells, never before the first one.
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    // Each cell gets weight 1, so the cells share the column height equally after
                    // the spacers: two cells in a 500 dp column leave 488 dp, or 244 dp each.
                    Scoreboard2LeftCellView(
                        item = item,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        onClick = onUpgradeClick
                    )
                }
            },
            rightContent = {
                val listState = rememberLazyListState()
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                ) {
                    // Keyed on state.rounds, the effect runs again only when the round list
                    // changes, not on every recomposition. indexOfFirst returns -1 when no round
                    // is upcoming, and then no scroll happens.
                    LaunchedEffect(state.rounds) {
                        val upcomingIndex = state.rounds.indexOfFirst { it is RoundRowUiModel.Upcoming }
                        if (upcomingIndex >= 0) {
                            // The index counts rounds, but the lazy list has two spacer items
                            // before the rounds. If the first upcoming round is rounds[3], the
                            // scroll brings item 3, which shows rounds[1], to the top, and the
                            // upcoming row appears two rows lower.
                            listState.animateScrollToItem(upcomingIndex)
                        }
                    }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    ) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(vertical = 2.dp),
                            state = listState,
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // The 16 dp and 8 dp spacers plus two 12 dp gaps from spacedBy put 48
                            // dp between the top of the list and the first round.
                            item { Spacer(modifier = Modifier.height(16.dp)) }
                            item { Spacer(modifier = Modifier.height(8.dp)) }
                            // Rows are created by index over state.rounds, so each lazy item reads
                            // its round directly from the current list.
                            items(state.rounds.size) { index: Int ->
                                RoundRowView(state.rounds[index])
                            }
                            // With the 12 dp gap in front of it, this spacer leaves 28 dp below
                            // the last round.
                            item { Spacer(modifier = Modifier.height(16.dp)) }
                        }
                    }
                    // The scrollbar shares listState with the LazyColumn, so it follows both user
                    // scrolling and the automatic scroll above. Its 16 dp vertical padding keeps
                    // the 4 dp track level with the list's spacer margins.
                    LazyListScrollbar(
                        listState,
                        Modifier
                            .fillMaxHeight()
                            .padding(start = 8.dp)
                            .padding(vertical = 16.dp)
                            .width(4.dp)
                    )
                }
            }
        )
        // The button is drawn after the body inside the Box and also given zIndex 1, so it stays
        // on top of the list. It is enabled only when state.continueEnabled is true.
        PrimaryButton(
            text = "Continue",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 16.dp)
                .zIndex(1f),
            enabled = state.continueEnabled,
            onClick = onDismiss
        )
    }
}

/**
 * Centres the message with a Retry button 16 dp below it, and calls onRetry on each press.
 */
@Composable
private fun Scoreboard2ErrorContent(message: String, onRetry: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BodyText(
                text = message,
                color = CDColors.onPrimary
            )
            PrimaryButton(
                text = "Retry",
                onClick = onRetry
            )
        }
    }
}

/**
 * Only the upsell banner reacts to taps; the info banner draws the same card without
 * themedClickable, so onClick is never called for it.
 */
@Composable
private fun Scoreboard2LeftCellView(item: BannerState, modifier: Modifier = Modifier, onClick: () -> Unit) {
    when (item) {
        is BannerState.UpsellBanner -> {
            Column(
                modifier = modifier
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(12.dp))
                    .background(CDColors.surface)
                    .border(1.dp, CDColors.onPrimary, RoundedCornerShape(12.dp))
                    .themedClickable(onClick = { onClick() })
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                HeadingText(
                    text = item.header,
                    color = CDColors.primary
                )
                // This weighted spacer takes all spare height, pushing the body row to the bottom
                // of the card and leaving the header at the top.
                Spacer(modifier = Modifier.weight(1f))
                Row {
                    BodyText(
                        text = item.body,
                        color = CDColors.primary
                    )
                    // The weighted spacer pushes the arrow to the right edge of the row, whatever
                    // the length of the body text.
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowRight,
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                        tint = CDColors.primary
                    )
                }
            }
        }
        is BannerState.InfoBanner -> {
            // The info card uses the same frame as the upsell card, but it shows its header and
            // body one after the other with no spacer and no arrow.
            Column(
                modifier = modifier
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(12.dp))
                    .background(CDColors.surface)
                    .border(1.dp, CDColors.onPrimary, RoundedCornerShape(12.dp))
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                HeadingText(text = item.header, color = CDColors.primary)
                BodyText(text = item.body, color = CDColors.primary)
            }
        }
    }
}

@Composable
private fun Scoreboard2LoadingLeftContent(
    topModifier: Modifier = Modifier.fillMaxWidth(),
    bottomModifier: Modifier = Modifier.fillMaxWidth()
) {
    // Both placeholders show a dash and receive empty click handlers.
    Scoreboard2PlaceholderBox(title = "\u2014", modifier = topModifier, onClick = {})
    Spacer(modifier = Modifier.height(12.dp))
    Scoreboard2PlaceholderBoxBottom(title = "\u2014", modifier = bottomModifier, onClick = {})
}

@Composable
private fun Scoreboard2PlaceholderBox(title: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Dash text is centred on both axes within the surface-coloured card.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .clip(RoundedCornerShape(12.dp))
            .background(CDColors.surface)
            .border(1.dp, CDColors.onPrimary, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BodyText(text = title, color = CDColors.primary)
    }
}

@Composable
private fun Scoreboard2PlaceholderBoxBottom(title: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Matches the top placeholder except for the surfaceVariant background and the onPrimary text
    // colour.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .clip(RoundedCornerShape(12.dp))
            .background(CDColors.surfaceVariant)
            .border(1.dp, CDColors.onPrimary, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BodyText(text = title, color = CDColors.onPrimary)
    }
}

@Composable
private fun Scoreboard2RoundsPanel(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit
) {
    // A header row sits at the top, and the content box below it takes whatever height is left.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The background comes before the padding, so the 32 dp coloured square keeps 4 dp on
            // each side and leaves 24 dp for the tinted image.
            Icon(
                painter = painterResource(id = 2131165439),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .background(CDColors.secondary, RoundedCornerShape(8.dp))
                    .padding(4.dp),
                tint = CDColors.onPrimary
            )
            Column {
                HeadingText(text = "Rounds")
            }
        }
        // weight(1f) gives the content box the panel height that the header row and the 12 dp gap
        // do not use.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            content()
        }
    }
}

@Composable
fun Scoreboard2Screen(
    eventHandler: (ScoreboardEvent) -> Unit,
    viewModel: ScoreboardViewModel = koinViewModel()
) {
    // collectAsState recomposes the screen each time uiStateFlow emits a new state.
    val viewData by viewModel.uiStateFlow.collectAsState()
    // The system back gesture calls the same close as the close icon.
    BackHandler { viewModel.close() }
    // The Unit key makes start run once when the screen enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.start() }
    // Collecting is kept in its own effect because collect suspends for as long as the screen is
    // shown, so any code placed after it in the same block would never run. The collection is
    // cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { eventHandler(it) }
    }
    // The view model itself is passed as the callbacks, so its refresh, dismiss and
    // showUpsellIfNeeded handle the buttons in the stateless overload.
    Scoreboard2Screen(
        viewData = viewData,
        callbacks = viewModel,
        onCloseClick = { viewModel.close() }
    )
}

@Composable
fun Scoreboard2Screen(
    viewData: ViewData<ScoreboardState>,
    callbacks: ScoreboardCallbacks,
    onCloseClick: () -> Unit = {}
) {
    // A title appears only for a successful ContentScreen state. Loading, error, a missing title
    // or any other state give an empty string.
    val title = if (viewData is ViewData.Success) {
        (viewData.data as? ScoreboardState.ContentScreen)?.topBarTitle ?: ""
    } else {
        ""
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .themedBackground()
            .navigationBarsPadding()
    ) {
        // The background is set before the status-bar padding, so the area behind the status bar
        // is also filled with the primary colour and the bar's content starts below it.
        TopAppBar(
            title = { TitleText(text = title, color = CDColors.onPrimary) },
            modifier = Modifier
                .background(CDColors.primary)
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
            navigationIcon = {
                IconButton(
                    onClick = onCloseClick,
                    modifier = Modifier.size(24.dp)
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            },
            backgroundColor = CDColors.primary
        )
        // Error and loading both keep the two-pane frame with placeholder cells on the left, so
        // the layout does not jump when content arrives.
        when (viewData) {
            is ViewData.Error -> Scoreboard2BodyLayout(
                leftContent = { Scoreboard2LoadingLeftContent() },
                rightContent = {
                    Scoreboard2RoundsPanel(Modifier.weight(1f), "\u2014") {
                        // The error message appears inside the rounds panel on the right, and
                        // Retry calls callbacks.refresh.
                        Scoreboard2ErrorContent("Something went wrong", callbacks::refresh)
                    }
                }
            )
            is ViewData.Loading -> Scoreboard2BodyLayout(
                leftContent = { Scoreboard2LoadingLeftContent() },
                rightContent = { Scoreboard2RoundsPanel(Modifier.weight(1f), "\u2014") {} }
            )
            is ViewData.Success -> {
                // Only ContentScreen has a branch here, so for any other state below the bar
                // nothing is drawn under the top bar.
                when (val state = viewData.data) {
                    is ScoreboardState.ContentScreen -> Scoreboard2Content(
                        state,
                        onDismiss = callbacks::dismiss,
                        onUpgradeClick = callbacks::showUpsellIfNeeded
                    )
                }
            }
        }
    }
}
