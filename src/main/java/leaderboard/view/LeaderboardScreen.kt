/*
 * Renders the leaderboard screen in Compose. LeaderboardScreen collects the view model's state and
 * one-shot events, and when the state is Loaded it passes that state to LeaderboardContent, which
 * puts a header card above the score list. The header shows date-range tabs, an optional subtitle
 * and column labels. Tab and row clicks call back into the view model through the
 * LeaderboardActions interface. Scores arrive wrapped in ChallengeState2, so the list area
 * switches between a spinner, an error text and the rows, and the labels and rows use the same
 * column weights so their cells line up by fraction.
 */
package leaderboard.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.text.CDBody
import app.ui.text.CDBodySmall
import app.ui.text.CDHeading
import app.challenge.ChallengeState2
import compose.theme.CDColors.INSTANCE as CDColors
import compose.theme.gradientEnd
import compose.theme.gradientStart
import compose.theme.primaryDark
import compose.theme.primaryDark30
import compose.theme.white
import compose.theme.white64
import compose.theme.white8
import contract.DateRange
import contract.LeaderboardActions
import app.scores.LeaderboardEvent
import contract.LeaderboardState
import app.scores.ScoreEntry
import leaderboard.LeaderboardViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun LeaderboardScreen(
    eventHandler: (LeaderboardEvent) -> Unit,
    viewModel: LeaderboardViewModel = koinViewModel()
) {
    // collectAsState recomposes the screen each time the uiState flow emits, and the delegated
    // property always reads the latest value.
    val uiState: LeaderboardState by viewModel.uiState.collectAsState()

    // Keyed on Unit, so start runs once when the screen enters composition and not again on
    // recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.start()
    }

    // Kept in its own effect because collect suspends for as long as the flow stays active, so it
    // would hold up any code placed after it. Each event goes to eventHandler, which lets the
    // caller decide how to react.
    LaunchedEffect(Unit) {
        viewModel.uiEvents.collect { eventHandler(it) }
    }

    // With enabled set to true, every system back press is consumed here and sent to exitClicked,
    // the same action as the toolbar arrow.
    BackHandler(enabled = true) {
        viewModel.exitClicked()
    }

    // Gradient colors are spaced evenly, so with three stops gradientStart fades into gradientEnd
    // by the halfway point and the lower half stays solid gradientEnd. Only the navigation bar
    // inset is applied here; the top bar handles the status bar.
    Column(
        Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(CDColors.gradientStart, CDColors.gradientEnd, CDColors.gradientEnd)
                )
            )
            .navigationBarsPadding()
    ) {
        // The top padding equals the status bar height, so the title sits below the status bar
        // while the primaryDark background still fills the area behind it.
        TopAppBar(
            title = { CDHeading("Leaderboard") },
            modifier = Modifier
                .background(CDColors.primaryDark)
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
            navigationIcon = {
                IconButton(onClick = viewModel::exitClicked, modifier = Modifier.size(24.dp)) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = CDColors.white
                    )
                }
            },
            backgroundColor = CDColors.primaryDark
        )

        // Only the Loaded state draws content; any other state leaves the space below the top bar
        // empty.
        when (val state = uiState) {
            is LeaderboardState.Loaded -> LeaderboardContent(
                state = state,
                viewModel = viewModel,
            )
        }
    }
}

@Composable
private fun LeaderboardLoadingContent() {
    Box(Modifier.fillMaxSize(), Alignment.Center) {
        CircularProgressIndicator(color = CDColors.primaryDark)
    }
}

@Composable
private fun LeaderboardErrorContent(
    message: String,
) {
    Box(Modifier.fillMaxSize(), Alignment.Center) {
        CDBody(
            message,
            color = CDColors.primaryDark
        )
    }
}

@Composable
private fun LeaderboardContent(
    state: LeaderboardState.Loaded,
    viewModel: LeaderboardActions
) {
    Column(Modifier.fillMaxSize()) {
        LeaderboardHeader(
            state = state,
            viewModel = viewModel,
        )

        // Both Loading and Error fill the remaining space and centre their content. Error always
        // shows the same fixed text whatever caused it.
        when (val scores = state.items) {
            is ChallengeState2.Loading -> LeaderboardLoadingContent()
            is ChallengeState2.Error -> LeaderboardErrorContent("Something went wrong")
            is ChallengeState2.Success -> LeaderboardScoreList(
                list = scores.data as List<ScoreEntry>,
                isChallenge = state.isChallenge,
                onEntryClick = viewModel::gameClicked
            )
        }
    }
}

@Composable
private fun LeaderboardHeader(
    state: LeaderboardState.Loaded,
    viewModel: LeaderboardActions
) {
    Column(
        Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(CDColors.primaryDark)
            .border(1.dp, CDColors.white, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        with(state) {
            // Tabs appear only when there is more than one range to switch between. The selected
            // tab is found by equality with selectedType.
            if (dateRanges.size > 1) {
                LeaderboardTabRow(
                    list = dateRanges,
                    selected = selectedType,
                    viewModel = viewModel)
            }

            // An empty subtitle is skipped so it does not take an extra 8dp gap in the header
            // column.
            if (subtitle.isNotEmpty()) {
                CDBodySmall(subtitle)
            }

            LeaderboardColumnHeaders(isChallenge)
        }
    }
}

@Composable
private fun LeaderboardTabRow(
    list: List<DateRange>,
    selected: DateRange,
    viewModel: LeaderboardActions)
{
    Row(
        Modifier.fillMaxWidth(),
        Arrangement.spacedBy(4.dp),
    ) {
        // Each tab has weight 1f, so three ranges each get a third of the row minus the 4dp gaps.
        // The when covers all five DateRange constants, so a new constant needs a branch here and
        // another in tabLabel.
        list.forEach { dateRange ->
            LeaderboardTab(
                label = dateRange.tabLabel(),
                selected = dateRange == selected,
                modifier = Modifier.weight(1f),
                onClick = {
                    when (dateRange) {
                        DateRange.TODAY -> viewModel.selectToday()
                        DateRange.YESTERDAY -> viewModel.selectYesterday()
                        DateRange.ALL_TIME -> viewModel.selectAllTime()
                        DateRange.MAX_GAMES -> viewModel.selectMaxGames()
                        DateRange.MY_SCORES -> viewModel.selectMyScores()
                    }
                }
            )
        }
    }
}

private fun DateRange.tabLabel() : String {
    return when (this) {
        DateRange.TODAY -> "Today"
        DateRange.YESTERDAY -> "Yesterday"
        DateRange.ALL_TIME -> "All time"
        DateRange.MAX_GAMES -> "Max games"
        DateRange.MY_SCORES -> "My scores"
    }
}

@Composable
private fun LeaderboardTab(
    label: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The pair holds the background color first and the text color second. A selected tab has a
    // white background with primaryDark text; an unselected tab has a white64 background with
    // white text.
    val colors = if (selected)
        CDColors.white to CDColors.primaryDark
    else
        CDColors.white64 to CDColors.white

    // Clipping comes before background and clickable, so both the fill and the touch ripple follow
    // the rounded corners. Padding comes after clickable, so the whole padded area responds to
    // taps.
    Box(
        modifier
            .clip(RoundedCornerShape(6.dp))
            .background(colors.first)
            .clickable(onClick = onClick)
            .padding(horizontal = 4.dp, vertical = 6.dp),
        Alignment.Center
    ) {
        CDBodySmall(label, color = colors.second)
    }
}

@Composable
private fun LeaderboardColumnHeaders(isChallenge: Boolean) {
    // The weights 1, 1, 1, 3, 3, 1 add up to 10, the same as LeaderboardEntryRow, so Player and
    // Date each take 3/10 of the width and the other cells 1/10.
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Outside challenge mode a spacer keeps the rank slot, so the remaining labels stay above
        // their row cells.
        if (isChallenge) {
            CDBodySmall("#", Modifier.weight(1f), color = CDColors.white)
        } else {
            Spacer(Modifier.weight(1f))
        }
        CDBodySmall("Score", Modifier.weight(1f), color = CDColors.white)
        CDBodySmall("Max", Modifier.weight(1f), color = CDColors.white)
        CDBodySmall("Player", Modifier.weight(3f), color = CDColors.white)
        CDBodySmall("Date", Modifier.weight(3f), color = CDColors.white)
        // This empty slot sits above the trailing icon in each row.
        Spacer(Modifier.weight(1f))
    }
}

@Composable
private fun LeaderboardScoreList(
    list: List<ScoreEntry>,
    isChallenge: Boolean,
    onEntryClick: (index: Int) -> Unit
) {
    // When the list is empty, a centred message replaces the LazyColumn.
    if (list.isEmpty()) {
        Box(Modifier.fillMaxSize(), Alignment.Center) {
            CDBody("No scores yet")
        }
    } else {
        LazyColumn(
            Modifier.fillMaxSize().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // A click passes the entry's gameId to onEntryClick, which is wired to gameClicked;
            // the row's position in the list is not passed.
            items(list) { entry ->
                LeaderboardEntryRow(
                    entry = entry,
                    isChallenge = isChallenge,
                    onClick = { onEntryClick(entry.gameId) }
                )
            }
        }
    }
}

@Composable
private fun LeaderboardEntryRow(
    entry: ScoreEntry,
    isChallenge: Boolean,
    onClick: () -> Unit
) {
    // The current player's row stands out with a primaryDark30 background, a 1dp white border and
    // primaryDark text. Other rows use white8, a 0dp border and white text.
    val backgroundColor = if (!entry.isCurrentPlayer) CDColors.white8 else CDColors.primaryDark30
    Row(
        Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(backgroundColor)
            .border((if (entry.isCurrentPlayer) 1 else 0).dp, CDColors.white, RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The rank shows only in challenge mode. An empty string still fills the 1f cell, so the
        // other columns do not shift left.
        CDHeading(
            if (isChallenge) entry.rank.toString() else "",
            Modifier.weight(1f),
            color = if (entry.isCurrentPlayer) CDColors.primaryDark else CDColors.white
        )

        CDBodySmall(
            entry.score.toString(),
            Modifier.weight(1f),
            color = if (entry.isCurrentPlayer) CDColors.primaryDark else CDColors.white
        )
        CDBodySmall(
            entry.maxScore.toString(),
            Modifier.weight(1f),
            color = if (entry.isCurrentPlayer) CDColors.primaryDark else CDColors.white
        )
        CDBodySmall(
            entry.playerName,
            Modifier.weight(3f),
            color = if (entry.isCurrentPlayer) CDColors.primaryDark else CDColors.white
        )
        CDBodySmall(
            entry.formattedDate,
            Modifier.weight(3f),
            color = if (entry.isCurrentPlayer) CDColors.primaryDark else CDColors.white
        )
        // The icon takes the last 1/10 slot and uses the same tint as the row text. The null
        // content description means screen readers skip it.
        Icon(
            painterResource(2131165407),
            null,
            Modifier.weight(1f).size(16.dp),
            if (entry.isCurrentPlayer) CDColors.primaryDark else CDColors.white
        )
    }
}
