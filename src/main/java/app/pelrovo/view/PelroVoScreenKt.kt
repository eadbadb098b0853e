/*
 * Renders a score screen from a view model's state and one-off events. The stateful PelroVoScreen
 * turns the view model's state flow into Compose state, calls start once on entry, shows ShowError
 * events in a retry dialog and hands every other event to the caller. It then passes the view
 * model, as ScoreScreenListener, to the stateless overload. That overload picks a body for each
 * ChallengeState2 and ScoreScreenState case. Most bodies share a layout with a 3:7 split: stacked
 * cards or placeholders on the left and a bordered rounds panel on the right, with Content adding
 * a scrolling round list and floating buttons.
 */
package app.pelrovo.view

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
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.button.CdButton
import app.countdown.round.RoundRow
import app.countdown.round.RoundRowPlayedView
import app.nickname.SetNicknameData
import app.nickname.SetNicknameScreen
import app.scorescreen.ScoreScreenEffect
import app.scorescreen.ScoreScreenListener
import app.scorescreen.ScoreScreenState
import app.scorescreen.ScoreScreenAction as PelroVoEvent
import app.singleplayer.PelroVoViewModel
import app.ui.scrollbar.LazyColumnScrollbar
import app.ui.text.CDBody as BodyText
import app.ui.text.CDHeading
import compose.theme.CDPalette as CDColors
import compose.theme.cdClickable
import org.koin.androidx.compose.koinViewModel
import app.challenge.ChallengeState2

/**
 * Stateful entry point. Every new uiState value recomposes this screen, and errorText holds the
 * latest ShowError message until the dialog clears it.
 */
@Composable
fun PelroVoScreen(
    eventHandler: (PelroVoEvent) -> Unit,
    viewModel: PelroVoViewModel = koinViewModel(),
) {
    val viewData by viewModel.uiState.collectAsState()
    var errorText by remember { mutableStateOf<String?>(null) }

    // System back always calls onContinue, even while the nickname screen is shown. In that case
    // the top-bar arrow calls onExit instead.
    BackHandler { viewModel.onContinue() }

    // A Unit key means start runs once each time this composable enters composition, not on every
    // recomposition. It runs again only if the screen leaves and re-enters.
    LaunchedEffect(Unit) {
        viewModel.start()
    }

    // Errors are shown in a dialog, every other event goes to the caller.
    LaunchedEffect(Unit) {
        // collect suspends for as long as the screen stays in composition. It is cancelled with
        // the effect when the screen leaves.
        viewModel.events.collect { event ->
            when (event) {
                is PelroVoEvent.ShowError -> errorText = event.message
                else -> eventHandler(event)
            }
        }
    }

    // The dialog is shown only while errorText is non-null, which the errorText!! below relies on.
    // Retry calls start again and then clears the text. Dismiss and tapping outside only clear it.
    if (errorText != null) {
        AlertDialog(
            onDismissRequest = { errorText = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.start()
                        errorText = null
                    },
                ) {
                    Text("Retry")
                }
            },
            dismissButton = {
                TextButton(onClick = { errorText = null }) {
                    Text("Dismiss")
                }
            },
            title = { Text("Error") },
            text = {
                BodyText(text = errorText!!, color = CDColors.foreground)
            },
            backgroundColor = CDColors.primary,
            contentColor = CDColors.foreground,
        )
    }

    // The view model is passed as the listener, so every card, button and nickname callback below
    // goes straight to it.
    PelroVoScreen(
        viewData = viewData,
        callbacks = viewModel,
        onBack = { viewModel.onContinue() },
    )
}

/**
 * Stateless overload. It works out the title and the back action from viewData, then draws a top
 * bar over a body chosen by the state.
 */
@Composable
fun PelroVoScreen(
    viewData: ChallengeState2<ScoreScreenState>,
    callbacks: ScoreScreenListener,
    onBack: () -> Unit = {},
) {
    // The title stays empty unless the state is Success holding Content. Loading, both Error cases
    // and ShowSetNickname all show a blank title.
    var title = ""
    if (viewData is ChallengeState2.Success) {
        val data = viewData.data
        if (data is ScoreScreenState.Content) {
            title = data.topBarTitle
        }
    }

    // While a nickname is being entered, the navigation icon cancels it.
    val onNavigationClick: () -> Unit =
        if (viewData is ChallengeState2.Success && viewData.data is ScoreScreenState.ShowSetNickname) {
            callbacks::onExit
        } else {
            onBack
        }

    // verticalGradient spaces its three stops evenly at 0, 0.5 and 1. Repeating gradientEnd makes
    // the blend finish halfway down, and the lower half is plain gradientEnd.
    // navigationBarsPadding keeps the body above the navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(CDColors.gradientStart, CDColors.gradientEnd, CDColors.gradientEnd),
                ),
            )
            .navigationBarsPadding(),
    ) {
        // background comes before the status-bar padding in the modifier chain, so the primary
        // colour also fills behind the status bar while the bar's content sits below it.
        TopAppBar(
            title = {
                BodyText(text = title, color = CDColors.foreground)
            },
            modifier = Modifier
                .background(CDColors.primary)
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
            navigationIcon = {
                IconButton(onClick = onNavigationClick, modifier = Modifier.size(24.dp)) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back")
                }
            },
            backgroundColor = CDColors.primary,
        )

        // The outer Error and Loading cases, and the inner ScoreScreenState.Error, reuse the same
        // placeholder-left and rounds-panel-right layout. Only the panel content differs, and each
        // retry button calls onViewLeaderboard.
        when (viewData) {
            is ChallengeState2.Error -> PelroVoBodyLayout(
                leftContent = {
                    PelroVoLoadingLeftContent(
                        topModifier = Modifier.fillMaxWidth().weight(1f),
                        bottomModifier = Modifier.fillMaxWidth().weight(1f),
                    )
                },
                rightContent = {
                    PelroVoRoundsPanel(modifier = Modifier.weight(1f)) {
                        // The outer Error case shows fixed text, while the inner
                        // ScoreScreenState.Error below shows its own message.
                        PelroVoErrorContent(
                            message = "Something went wrong",
                            onRetry = callbacks::onViewLeaderboard,
                        )
                    }
                },
            )

            is ChallengeState2.Loading -> PelroVoBodyLayout(
                leftContent = {
                    PelroVoLoadingLeftContent(
                        topModifier = Modifier.fillMaxWidth().weight(1f),
                        bottomModifier = Modifier.fillMaxWidth().weight(1f),
                    )
                },
                rightContent = {
                    PelroVoRoundsPanel(modifier = Modifier.weight(1f)) {
                        // The spinner is centred in the panel only if CircularProgressIndicator
                        // places itself there. The panel's Box does not align its content.
                        CircularProgressIndicator()
                    }
                },
            )

            is ChallengeState2.Success -> when (val data = viewData.data) {
                is ScoreScreenState.Content -> PelroVoContent(
                    state = data,
                    callbacks = callbacks,
                )

                is ScoreScreenState.ShowSetNickname -> SetNicknameScreen(
                    SetNicknameData(data.title, data.message, data.suggestions),
                    callbacks::showMessage,
                    callbacks::onExit,
                )

                is ScoreScreenState.Error -> PelroVoBodyLayout(
                    leftContent = {
                        PelroVoLoadingLeftContent(
                            topModifier = Modifier.fillMaxWidth().weight(1f),
                            bottomModifier = Modifier.fillMaxWidth().weight(1f),
                        )
                    },
                    rightContent = {
                        PelroVoRoundsPanel(modifier = Modifier.weight(1f)) {
                            PelroVoErrorContent(
                                message = data.message,
                                onRetry = callbacks::onViewLeaderboard,
                            )
                        }
                    },
                )
            }
        }
    }
}

/**
 * Centres the message above a retry button, 16dp apart, inside a Box that fills whatever space the
 * rounds panel gives it.
 */
@Composable
private fun PelroVoErrorContent(
    message: String,
    onRetry: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BodyText(text = message, color = CDColors.foreground)
            CdButton(text = "Retry", onClick = onRetry)
        }
    }
}

/**
 * Weights 3 and 7 split the width left after 16dp padding on each side. For example, 1000dp minus
 * 32dp leaves 968dp, giving 290.4dp and 677.6dp. The right panel's 16dp start padding comes out of
 * its own share. Left content gets ColumnScope so callers can share height by weight. Right
 * content gets RowScope so it can use weight.
 */
@Composable
private fun PelroVoBodyLayout(
    leftContent: @Composable ColumnScope.() -> Unit,
    rightContent: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxSize().padding(16.dp),
    ) {
        // fillMaxHeight gives the left column a fixed height that weight(1f) children can divide.
        Column(
            modifier = Modifier.weight(3f).fillMaxHeight(),
        ) {
            leftContent()
        }
        // clip comes before background so the rounded corners also cut the fill. The border is
        // drawn on the same 12dp shape, and the horizontal padding insets the content inside it.
        Row(
            modifier = Modifier
                .weight(7f)
                .fillMaxHeight()
                .padding(start = 16.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(CDColors.panelBackground)
                .border(1.dp, CDColors.foreground, RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp),
        ) {
            rightContent()
        }
    }
}

/**
 * The caller's modifier, usually a RowScope weight, is kept first so the panel takes the rest of
 * the row's width. The header row is fixed, and the weighted Box gives content all the remaining
 * height.
 */
@Composable
private fun PelroVoRoundsPanel(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxHeight().padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 32dp accent tile with 4dp padding leaves a 24dp area for the tinted resource
            // glyph.
            Icon(
                painter = painterResource(2131165430),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .background(CDColors.accent, RoundedCornerShape(8.dp))
                    .padding(4.dp),
                tint = CDColors.foreground,
            )
            Column {
                CDHeading(text = "Rounds")
            }
        }
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
        ) {
            content()
        }
    }
}

/**
 * Two dash-filled cards with no-op clicks, using the colours of the content cards. Callers pass
 * weight(1f) for both, so they split the column height equally after the 12dp spacer. For example,
 * a 512dp column gives each card 250dp.
 */
@Composable
private fun PelroVoLoadingLeftContent(
    topModifier: Modifier = Modifier.fillMaxWidth(),
    bottomModifier: Modifier = Modifier.fillMaxWidth(),
) {
    PelroVoPlaceholderBox(
        text = "\u2014",
        modifier = topModifier,
        onClick = {},
    )
    Spacer(modifier = Modifier.height(12.dp))
    PelroVoPlaceholderBoxBottom(
        text = "\u2014",
        modifier = bottomModifier,
        onClick = {},
    )
}

/**
 * Draws one left-column card for a ScoreScreenEffect. FinalScore is a non-clickable highlight card
 * with the body above the header. ViewLeaderboard is a panel-coloured card whose click calls
 * callbacks.onClose.
 */
@Composable
private fun PelroVoLeftCellView(
    cell: ScoreScreenEffect,
    callbacks: ScoreScreenListener,
    modifier: Modifier = Modifier,
) {
    when (cell) {
        is ScoreScreenEffect.FinalScore -> {
            Column(
                modifier = modifier
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(12.dp))
                    .background(CDColors.highlightBackground)
                    .border(1.dp, CDColors.foreground, RoundedCornerShape(12.dp))
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                BodyText(
                    text = cell.body,
                    color = CDColors.primary,
                    softWrap = true,
                )
                CDHeading(
                    text = cell.header,
                    color = CDColors.primary,
                )
            }
        }

        is ScoreScreenEffect.ViewLeaderboard -> {
            Column(
                modifier = modifier
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(12.dp))
                    .background(CDColors.panelBackground)
                    .border(1.dp, CDColors.foreground, RoundedCornerShape(12.dp))
                    .padding(12.dp)
                    .cdClickable(onClick = { callbacks.onClose() }),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                CDHeading(text = "Leaderboard", color = CDColors.foreground)
                Row {
                    BodyText(text = cell.message, color = CDColors.foreground)
                    // The weighted spacer takes all free width, which pushes the arrow to the end
                    // of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowRight,
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                        tint = Color.White,
                    )
                }
            }
        }
    }
}

/**
 * The body is drawn inside a Box so the button row can float over its bottom-right corner.
 * listState is created here so the auto-scroll effect and the scrollbar follow the same list.
 */
@Composable
private fun PelroVoContent(
    state: ScoreScreenState.Content,
    callbacks: ScoreScreenListener,
) {
    val listState = rememberLazyListState()

    Box(modifier = Modifier.fillMaxSize()) {
        PelroVoBodyLayout(
            leftContent = {
                state.leftCells.forEachIndexed { index, cell ->
                    if (index > 0) {
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    PelroVoLeftCellView(
                        cell = cell,
                        callbacks = callbacks,
                        modifier = Modifier.fillMaxWidth().weight(1f),
                    )
                }
            },
            rightContent = {
                Row(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                ) {
                    Box(
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                    ) {
                        // Keyed on rounds, the scroll runs again whenever a list that is not equal
                        // to the last one arrives. Item indexes are: 0 for the spacer, 1 for the
                        // heading, 2 to size+1 for the rounds, and size+2 for the trailing spacer.
                        // The target index size therefore lands on rounds[size-2]; with 3 rounds,
                        // item 3 is rounds[1].
                        LaunchedEffect(state.rounds) {
                            listState.animateScrollToItem(state.rounds.size)
                        }
                        LazyColumn(
                            modifier = Modifier.fillMaxSize().padding(vertical = 2.dp),
                            state = listState,
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            item { Spacer(modifier = Modifier.height(16.dp)) }
                            item { CDHeading(text = "Rounds") }
                            // Upcoming rounds still take a list slot but compose nothing, as
                            // RoundRowView shows.
                            items(state.rounds.size) { index ->
                                RoundRowView(state.rounds[index])
                            }
                            item { Spacer(modifier = Modifier.height(16.dp)) }
                        }
                    }
                    // Takes the same listState as the LazyColumn, so its thumb follows that list's
                    // scroll. It is 4dp wide, with 16dp of vertical inset.
                    LazyColumnScrollbar(
                        listState,
                        Modifier
                            .fillMaxHeight()
                            .padding(start = 8.dp)
                            .padding(vertical = 16.dp)
                            .width(4.dp),
                    )
                }
            },
        )

        // Drawn after the body in the same Box, so the buttons sit on top of it at the
        // bottom-right. Each button appears on its own flag, so both, one or neither may show.
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (state.showPlayAgainButton) {
                CdButton(
                    text = "Play again",
                    modifier = Modifier.zIndex(1f),
                    onClick = { callbacks.onSubmit() },
                )
            }
            if (state.showSubmitButton) {
                CdButton(
                    text = "Submit",
                    modifier = Modifier.zIndex(1f),
                    onClick = { callbacks.onReplay() },
                )
            }
        }
    }
}

/**
 * Letters, Telvafen and Numbers each go to the RoundRowPlayedView overload for their type.
 * Upcoming draws nothing.
 */
@Composable
private fun RoundRowView(roundRow: RoundRow) {
    when (roundRow) {
        is RoundRow.Letters -> RoundRowPlayedView(roundRow)
        is RoundRow.Telvafen -> RoundRowPlayedView(roundRow)
        is RoundRow.Numbers -> RoundRowPlayedView(roundRow)
        is RoundRow.Upcoming -> Unit
    }
}

/**
 * A highlight-coloured card with centred primary-coloured text and the same shape and border as
 * FinalScore. It stretches to the height its caller allows.
 */
@Composable
private fun PelroVoPlaceholderBox(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .clip(RoundedCornerShape(12.dp))
            .background(CDColors.highlightBackground)
            .border(1.dp, CDColors.foreground, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BodyText(text = text, color = CDColors.primary)
    }
}

/**
 * The same as the box above, but with panel background and foreground text, matching the
 * ViewLeaderboard card.
 */
@Composable
private fun PelroVoPlaceholderBoxBottom(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .clip(RoundedCornerShape(12.dp))
            .background(CDColors.panelBackground)
            .border(1.dp, CDColors.foreground, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BodyText(text = text, color = CDColors.foreground)
    }
}
