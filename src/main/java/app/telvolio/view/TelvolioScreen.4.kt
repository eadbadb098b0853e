package app.telvolio.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.telvolio.ui.GameActionListener
import app.telvolio.ui.LeaderboardInfoCard
import app.telvolio.ui.ScoreScope
import app.telvolio.ui.ScoresState
import app.ui.buttons.primaryButton
import app.ui.buttons.tertiaryButton
import app.ui.scroll.ScrollIndicator
import app.ui.text.BodyText
import compose.theme.CDColors

/**
 * Shows the leaderboard with the player's rank, the info cards and the Puzzle / All Time tabs.
 */
@Composable
private fun showLeaderboard(
    key: Int,
    state: ScoresState,
    infoCards: List<LeaderboardInfoCard>,
    leaderboardTab: ScoreScope,
    puzzleNumberText: String?,
    interactionsEnabled: Boolean,
    showResend: Boolean,
    showOverlay: Boolean,
    listener: GameActionListener
) {
    // This is null while loading, on error, or when no entry on the selected tab is marked as the
    // player's. Only the first marked entry is used.
    val currentRank = (state as? ScoresState.ScoresSuccess)?.let {
        when (leaderboardTab) {
            ScoreScope.Puzzle -> it.puzzleScores.firstOrNull { item -> item.isYourScore }?.rank
            ScoreScope.AllTime -> it.allTimeScores.firstOrNull { item -> item.isYourScore }?.rank
        }
    }
    // This counts the whole list for the selected tab, not just the ten rows shown. With 25
    // entries it gives 25. It is 0 whenever the state is not Success.
    val topCount = (state as? ScoresState.ScoresSuccess)?.let { success ->
        when (leaderboardTab) {
            ScoreScope.Puzzle -> success.puzzleScores.size
            ScoreScope.AllTime -> success.allTimeScores.size
        }
    } ?: 0

    // The width splits 1 : 0.8 after the 16dp gap. The left column gets about 56%, and the list
    // gets about 44%.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Rank box and info cards, in two rows.
        Column(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Both rows take weight 1, so they split the column height evenly whatever the card
            // count.
            Row(
                modifier = Modifier.fillMaxWidth().weight(1f),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                rankPlaceholderBox(
                    rank = currentRank,
                    count = topCount,
                    modifier = Modifier.weight(1f).fillMaxHeight()
                )
                // The index is guarded because the list may be empty. The Spacer keeps the rank
                // box at half the row width instead of stretching it.
                if (infoCards.isNotEmpty()) {
                    InfoCard(
                        card = infoCards[0],
                        modifier = Modifier.weight(1f).fillMaxHeight()
                    )
                } else {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().weight(1f),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each missing card becomes an equal-weight Spacer, so both rows always have two
                // equal cells. Cards past the third are never shown.
                if (infoCards.size > 1) {
                    InfoCard(
                        card = infoCards[1],
                        modifier = Modifier.weight(1f).fillMaxHeight()
                    )
                } else {
                    Spacer(modifier = Modifier.weight(1f))
                }
                if (infoCards.size > 2) {
                    InfoCard(
                        card = infoCards[2],
                        modifier = Modifier.weight(1f).fillMaxHeight()
                    )
                } else {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
        // Puzzle/All Time tabs with the leaderboard list beneath them.
        Box(
            modifier = Modifier
                .weight(0.8f)
                .fillMaxHeight()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // When no puzzle number text is given, the tab falls back to the plain
                    // "Puzzle" label.
                    LeaderboardTab(
                        title = puzzleNumberText ?: "Puzzle",
                        selected = leaderboardTab == ScoreScope.Puzzle,
                        onClick = { openPuzzle(listener) },
                        modifier = Modifier.weight(1f)
                    )
                    LeaderboardTab(
                        title = "All Time",
                        selected = leaderboardTab == ScoreScope.AllTime,
                        onClick = { openAllTime(listener) },
                        modifier = Modifier.weight(1f)
                    )
                }

                // Loading / error / score states below the tabs.
                when (state) {
                    is ScoresState.ScoresLoading -> {
                        // Equal-weight spacers on both sides centre the indicator vertically in
                        // the space below the tabs.
                        Spacer(modifier = Modifier.weight(1f))
                        CircularProgressIndicator(
                            modifier = Modifier.size(48.dp),
                            color = CDColors.white
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    is ScoresState.ScoresError -> {
                        // Equal-weight spacers on both sides centre the error text vertically in
                        // the same way.
                        Spacer(modifier = Modifier.weight(1f))
                        BodyText("Failed to load leaderboard", textAlign = TextAlign.Center)
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    is ScoresState.ScoresSuccess -> {
                        // This is remembered inside the Success branch, so the scroll offset
                        // resets whenever the state drops to Loading or Error. It is shared by
                        // both tabs, so switching tabs keeps the current offset.
                        val scrollState = rememberScrollState()
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                        ) {
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .verticalScroll(scrollState),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                when (leaderboardTab) {
                                    ScoreScope.Puzzle -> {
                                        // At most the first ten entries are listed. The rank box
                                        // still receives the full count.
                                        state.puzzleScores.take(10).forEach { item ->
                                            LeaderboardItem(item.score, item.playerName, isYourScore = item.isYourScore)
                                        }
                                    }
                                    ScoreScope.AllTime -> {
                                        state.allTimeScores.take(10).forEach { item ->
                                            LeaderboardItem(item.score, item.playerName, item.gamesPlayed, item.isYourScore)
                                        }
                                    }
                                }
                                // The 100dp tail lets the last rows scroll up past the Play Again
                                // and Resend buttons. Those buttons are drawn over the bottom end
                                // of this same Box.
                                Spacer(modifier = Modifier.height(100.dp))
                            }
                            // Visible scrollbar for a long leaderboard list.
                            ScrollIndicator(
                                scrollState = scrollState,
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .padding(start = 8.dp)
                                    .width(4.dp)
                            )
                        }
                    }
                }
            }

            // Play Again and Resend actions pinned to the bottom end.
            if (showOverlay) {
                primaryButton(
                    text = "Play Again",
                    onClick = listener::playAgain,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(horizontal = 16.dp),
                    enabled = interactionsEnabled,
                    focusable = !interactionsEnabled
                )
                // Its 72dp bottom padding stacks Resend above Play Again. Both share the BottomEnd
                // anchor.
                if (showResend) {
                    tertiaryButton(
                        text = "Resend",
                        onClick = listener::retryScore,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 16.dp, bottom = 72.dp),
                        enabled = !interactionsEnabled
                    )
                }
            }
        }
    }
}
