/*
 * Tournament screen in Jetpack Compose that renders a view model's state and relays its one-shot
 * events to the caller. `tournamentScreen` collects `state`, calls `start` once, and routes
 * `eventsFlow`. It keeps `ShowConfirmDialog` for its own confirm dialog, runs `onLeave` on `Exit`,
 * and forwards every other event to `eventHandler`. The content shows a top bar and then one of
 * three states: a spinner, an error screen, or the open-tournament layout. That layout pairs an
 * info column (title, message, chips, call-to-action button) with a fixed-width tab group holding
 * a standings table and a games list. All user actions go through `TournamentActions`, which the
 * view model implements.
 */
package app.tournament

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.primaryButton
import androidx.compose.runtime.currentComposer
import app.emoji.TabItem
import app.emoji.horizontalTabGroup
import app.ui.scroll.VerticalScrollbar as verticalScrollbar
import app.ui.text.CDBody
import app.ui.text.CDHeading
import app.ui.text.CDSubheading
import compose.theme.CDPalette as CDColors
import app.gamesetup.view.tagItem
import tournament.TournamentUiEvent
import tournament.CtaType
import tournament.TournamentActions
import tournament.TournamentGameItemViewData
import tournament.TournamentStandingItemViewData
import tournament.TournamentState
import org.koin.androidx.compose.koinViewModel
import app.challenge.ChallengeState2
import app.tournament2.TournamentViewModel

@Composable
fun tournamentScreen(
    eventHandler: (TournamentUiEvent) -> Unit,
    onLeave: () -> Unit = {},
    viewModel: TournamentViewModel = koinViewModel(),
) {
    // Recomposes whenever the view model's state flow emits; the value is a `ChallengeState2`
    // wrapping `TournamentState`.
    val tournamentState by viewModel.state.collectAsState()
    // Kept with `remember`, so it survives recomposition but not a configuration change.
    var showDialog by remember { mutableStateOf(false) }

    // Keyed on `Unit`, so `start` runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.start()
    }

    LaunchedEffect(Unit) {
        // `collect` suspends for as long as the screen is composed, so it has its own effect;
        // leaving composition cancels it.
        viewModel.eventsFlow.collect { event ->
            when (event) {
                // Consumed here and never forwarded, so the caller doesn't see confirm requests.
                TournamentUiEvent.ShowConfirmDialog -> showDialog = true
                TournamentUiEvent.Exit -> {
                    // `onLeave` runs before the `Exit` event is forwarded, so caller cleanup
                    // happens first and the event still reaches `eventHandler`.
                    onLeave()
                    eventHandler(event)
                }
                else -> eventHandler(event)
            }
        }
    }

    // The toolbar arrow also calls `backPress`, so system back and on-screen back take the same
    // path through the view model.
    BackHandler { viewModel.backPress() }

    if (showDialog) {
        // Only a confirm button exists; tapping outside or pressing back just clears the flag
        // without calling `confirm`.
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.confirm()
                        showDialog = false
                    },
                ) {
                    Text("Yes")
                }
            },
            title = { Text("Confirm") },
            text = { Text("Are you sure?") },
        )
    }

    // Passing the view model as `TournamentActions` limits the content to the action interface.
    tournamentScreenContent(
        tournamentState,
        actions = viewModel,
    )
}

@Composable
private fun tournamentScreenContent(
    sizeState: ChallengeState2<TournamentState>,
    actions: TournamentActions,
) {
    // The background is drawn before `navigationBarsPadding`, so the gradient also fills the area
    // behind the navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(CDColors.lighterGrey, CDColors.primaryLight, CDColors.primaryLight),
                ),
            )
            .navigationBarsPadding(),
    ) {
        // The background is applied before the status bar padding, so the area behind the status
        // bar also gets the bar colour. The Column handles the navigation bar inset.
        TopAppBar(
            title = { Text("Tournament") },
            modifier = Modifier
                .background(CDColors.primary)
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
            navigationIcon = {
                IconButton(
                    onClick = actions::backPress,
                    modifier = Modifier.size(24.dp),
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            },
            backgroundColor = CDColors.primary,
        )
        when (sizeState) {
            is ChallengeState2.Loading -> {
                // The two equal-weight spacers split the leftover height, centring the spinner in
                // the space below the top bar.
                Spacer(Modifier.weight(1f))
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(96.dp)
                        .align(Alignment.CenterHorizontally),
                    color = CDColors.accent,
                )
                Spacer(Modifier.weight(1f))
            }
            is ChallengeState2.Error -> {
                // The retry callback routes to `onRefresh`.
                TournamentErrorKt.TournamentErrorScreen({ actions.onRefresh() }, currentComposer, 0)
            }
            is ChallengeState2.Success -> {
                // `Success` is unwrapped, and an `Open` tournament gets the main two-pane layout.
                when (val tournament = sizeState.value) {
                    is TournamentState.Open -> {
                        tournamentOpenScreen(
                            tournament = tournament,
                            actions = actions,
                        )
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun tournamentOpenScreen(
    tournament: TournamentState.Open,
    actions: TournamentActions,
) {
    // Weighted children are measured after the fixed 320dp tab group, so this column, as the only
    // weighted child, takes all remaining width.
    Row(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.weight(2f)) {
            // Spacer weights 1, 0.3 and 0.3 share the free height. With 160dp spare, that gives
            // 100dp above the title and 30dp around the chips.
            Spacer(Modifier.weight(1f))
            CDHeading(
                tournament.title,
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                textAlign = TextAlign.Center,
            )
            CDBody(
                tournament.message,
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.weight(0.3f))
            FlowRow(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Tapping a chip shows that chip's title and message.
                tournament.infoTags.forEach { chip ->
                    tagItem(chip.title, true) { actions.onSubmitScore(chip.cardTitle, chip.message) }
                }
            }
            Spacer(Modifier.weight(0.3f))
            // With no call to action, the button row is left out entirely.
            tournament.cta?.let { cta ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                ) {
                    // The matching spacer after the button centres it in the full-width row.
                    Spacer(Modifier.weight(1f))
                    val label = when (cta) {
                        // `JOIN_DISABLED` shows the same "JOIN" label as `JOIN`; only `enabled`
                        // tells the two apart.
                        CtaType.JOIN, CtaType.JOIN_DISABLED -> "JOIN"
                        CtaType.UPGRADE -> "UPGRADE"
                        CtaType.LEAVE -> "WITHDRAW"
                    }
                    val enabled = when (cta) {
                        CtaType.JOIN, CtaType.UPGRADE, CtaType.LEAVE -> true
                        CtaType.JOIN_DISABLED -> false
                    }
                    primaryButton(
                        label,
                        Modifier.widthIn(min = 180.dp),
                        enabled = enabled,
                        onClick = {
                            when (cta) {
                                CtaType.JOIN -> actions.onJoin()
                                // The button is disabled for this value, so the branch only makes
                                // the `when` cover every case.
                                CtaType.JOIN_DISABLED -> {}
                                CtaType.UPGRADE -> actions.onUpgrade()
                                CtaType.LEAVE -> actions.onWithdraw()
                            }
                        },
                    )
                    Spacer(Modifier.weight(1f))
                }
            }
            Spacer(Modifier.height(24.dp))
        }
        // `padding` comes after `width`, so it is taken from inside the 320dp rather than added to
        // it.
        horizontalTabGroup(
            listOf(
                TabItem("Standings") { tournamentStandings(tournament.standings) },
                TabItem("Games") { tournamentGames(tournament.games, actions) },
            ),
            Modifier
                .width(320.dp)
                .padding(start = 16.dp, top = 32.dp, end = 16.dp),
        )
    }
}

@Composable
private fun tournamentStandings(standings: List<TournamentStandingItemViewData>) {
    Row {
        // This one scroll state drives both the column and the scrollbar beside it, so the
        // scrollbar follows the table.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .weight(1f),
        ) {
            // `padding` is applied before `background`, so the header tint covers only the inset
            // area; the header row is also not `fillMaxWidth`, unlike the data rows.
            Row(
                modifier = Modifier
                    .padding(start = 12.dp, top = 12.dp, end = 4.dp)
                    .background(CDColors.primaryLight),
            ) {
                // Header weights (3, 1, 1, 1, 1, 1.2) match the data row weights so columns line
                // up. They total 8.2, so the player column gets about 37% of the width.
                CDSubheading("Player", Modifier.weight(3f))
                CDSubheading("P", Modifier.weight(1f))
                CDSubheading("W", Modifier.weight(1f))
                CDSubheading("D", Modifier.weight(1f))
                CDSubheading("L", Modifier.weight(1f))
                CDSubheading("PTS", Modifier.weight(1.2f))
            }
            standings.forEachIndexed { index, standing ->
                // Alternate row backgrounds
                val rowColor = if (index % 2 == 0) CDColors.lighterGrey else CDColors.primaryLight
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(rowColor)
                        .padding(start = 12.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
                ) {
                    // One line with end padding keeps long names from wrapping and making some
                    // rows taller than others.
                    CDSubheading(
                        standing.playerName,
                        Modifier
                            .padding(end = 6.dp)
                            .weight(3f),
                        maxLines = 1,
                    )
                    CDSubheading(standing.played.toString(), Modifier.weight(1f))
                    CDSubheading(standing.won.toString(), Modifier.weight(1f))
                    CDSubheading(standing.drawn.toString(), Modifier.weight(1f))
                    CDSubheading(standing.lost.toString(), Modifier.weight(1f))
                    CDSubheading(standing.pts.toString(), Modifier.weight(1.2f))
                }
            }
            Spacer(Modifier.height(8.dp))
        }
        // Sits outside the scrolling column, so it stays visible while the rows scroll.
        verticalScrollbar(
            scrollState,
            Modifier
                .fillMaxHeight()
                .padding(8.dp)
                .width(4.dp),
        )
    }
}

@Composable
private fun tournamentGames(
    games: List<TournamentGameItemViewData>,
    actions: TournamentActions,
) {
    Row {
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .weight(1f),
        ) {
            // The games list has no header; this spacer only offsets the first row.
            Spacer(Modifier.height(16.dp))
            games.forEachIndexed { index, game ->
                // Alternate row backgrounds
                val rowColor = if (index % 2 == 0) CDColors.lighterGrey else CDColors.primaryLight
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { actions.onSelectGame(game.headToHeadId) }
                        .background(rowColor)
                        .padding(start = 12.dp, top = 6.dp, end = 4.dp, bottom = 6.dp),
                ) {
                    // Player 1's name and score are end-aligned and player 2's are start-aligned,
                    // so both scores meet at the dash.
                    CDSubheading(
                        game.player1Name,
                        Modifier
                            .padding(end = 6.dp)
                            .weight(3f),
                        textAlign = TextAlign.End,
                        maxLines = 1,
                    )
                    CDSubheading(
                        game.player1Score.toString(),
                        Modifier.weight(2f),
                        textAlign = TextAlign.End,
                    )
                    // The unweighted dash is measured first at its natural width; the weights 3,
                    // 2, 2, 3 then share the rest.
                    CDSubheading("-", textAlign = TextAlign.Center)
                    CDSubheading(
                        game.player2Score.toString(),
                        Modifier.weight(2f),
                        textAlign = TextAlign.Start,
                    )
                    // Player 2's name takes the same weight as player 1's, so the row is symmetric
                    // about the dash.
                    CDSubheading(
                        game.player2Name,
                        Modifier
                            .padding(end = 6.dp)
                            .weight(3f),
                        maxLines = 1,
                    )
                }
            }
            // Trailing space so the last row doesn't sit flush against the bottom edge when
            // scrolled to the end.
            Spacer(Modifier.height(8.dp))
        }
        verticalScrollbar(
            scrollState,
            Modifier
                .fillMaxHeight()
                .padding(8.dp)
                .width(4.dp),
        )
    }
}
