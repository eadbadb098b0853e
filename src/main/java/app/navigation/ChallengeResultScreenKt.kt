/*
 * Renders the challenge results screen. A stateful entry point reads a ChallengeResultViewModel's
 * state and effect flows and hands the current state to a stateless overload, which uses the view
 * model only as a Lifecycle callback object. The stateless overload switches on ChallengeState2 to
 * show a loading skeleton, an error panel or the full results, and inside a Success it checks the
 * Outcome again. All three branches share one two-pane layout: a left column of rank, streak and
 * score cards, and a wider right panel with the round-by-round list, so the screen keeps its shape
 * while data arrives. Each card has a filled and a placeholder variant that differ only in their
 * text, and ColorKey explains the colours that PercentageBar draws for each round.
 */
@file:JvmName("ChallengeResultScreenKt")
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.button.PrimaryButton
import app.countdown.Lifecycle
import app.countdown.Outcome
import app.countdown.R
import app.countdown.Round
import app.challenge.ChallengeState2
import app.ui.scroll.VerticalScrollbar
import app.ui.text.BodySmallText
import app.ui.text.CDBody
import app.ui.text.HeadingText
import app.ui.text.HeadingTextLarge
import app.ui.text.HeadingTextSmall
import challenge.result.ChallengeResultViewModel
import compose.theme.CDPalette as CDColors
import compose.theme.cdClickable
import org.koin.androidx.compose.koinViewModel

/**
 * Wires the view model to the stateless screen. The state is shown as a fresh Loading until the
 * flow first emits, so the first frame is the skeleton. Both effects are keyed on Unit, so each
 * runs once when the screen enters composition and is cancelled when it leaves. Re-entering
 * composition starts them again and calls start() a second time.
 */
@Composable
fun ChallengeResultScreen(
    eventHandler: (Any?) -> Unit,
    viewModel: ChallengeResultViewModel = koinViewModel(),
) {
    val viewState by viewModel.state.collectAsState(initial = ChallengeState2.Loading())

    LaunchedEffect(Unit) {
        viewModel.start()
    }

    // collect suspends for as long as the flow stays active, so any code after it in the same
    // block would wait. Keeping it in its own effect lets it run alongside start(). Each emitted
    // item goes to eventHandler unchanged.
    LaunchedEffect(Unit) {
        viewModel.effects.collect { eventHandler(it) }
    }

    // The view model itself is passed as the Lifecycle callbacks, so Back, Retry and the
    // scoreboard link call straight into it.
    ChallengeResultScreen(
        viewData = viewState,
        callbacks = viewModel
    )
}

/**
 * Stateless and driven only by its arguments, so it can render any ChallengeState2 value without a
 * view model. The gradient lists primaryDark twice. Black therefore fades into primaryDark over
 * the top half, and the bottom half is solid primaryDark. navigationBarsPadding keeps every
 * branch's content above the navigation bar.
 */
@Composable
fun ChallengeResultScreen(viewData: ChallengeState2<Outcome>, callbacks: Lifecycle) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(CDColors.black, CDColors.primaryDark, CDColors.primaryDark)
                )
            )
            .navigationBarsPadding(),
    ) {
        // The bar's background comes before the status-bar padding in the modifier chain. The
        // primary colour therefore also fills the strip behind the status bar, while the title
        // sits below it.
        TopAppBar(
            title = { HeadingText("Results") },
            modifier = Modifier
                .background(CDColors.primary)
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
            navigationIcon = {
                IconButton(
                    onClick = callbacks::goBack,
                    modifier = Modifier.size(24.dp)
                ) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
            },
            backgroundColor = CDColors.primary
        )

        // A failed load is retried by calling start() again. An Outcome.Error inside a Success
        // shows its message with no Retry button.
        when (viewData) {
            is ChallengeState2.Error -> ChallengeResultError(
                message = "Couldn't load analysis",
                canRetry = true,
                onRetry = { callbacks.start() }
            )

            is ChallengeState2.Loading -> ChallengeResultLoading()

            is ChallengeState2.Success -> {
                // The payload is checked again here, so that only an Outcome.Result reaches the
                // results layout. Only that path links the scoreboard button to
                // callbacks.viewScoreboard.
                when (val result = viewData.value) {
                    is Outcome.Result -> ChallengeResultContent(
                        result = result,
                        onViewScoreboard = callbacks::viewScoreboard
                    )

                    is Outcome.Error -> ChallengeResultError(
                        message = result.message,
                        canRetry = false,
                        onRetry = {}
                    )
                }
            }
        }
    }
}

/**
 * Draws a pill-shaped label: the text sits inside a rounded success-coloured background. Every
 * Round subtype uses it for its optional encouragement line. The background comes before the
 * padding, so the colour spans the padding as well.
 */
@Composable
fun EncouragementLabel(
    label: String
) {
    BodySmallText(
        text = label,
        modifier = Modifier
            .background(
                color = CDColors.success,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(horizontal = 6.dp, vertical = 4.dp)
    )
}

/**
 * Lays out the loaded results in two panes. The left column has weight 1 and the right panel 1.6,
 * so the left gets about 38% of the width and the right about 62%. On 1040dp of width that is
 * 400dp and 640dp. The skeleton and error layouts repeat these weights, so switching state does
 * not shift the panes.
 */
@Composable
private fun ChallengeResultContent(result: Outcome.Result, onViewScoreboard: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        ) {
            // The two small cards split this row equally. The row and the score card below each
            // take weight 1 in the column, so they share the height evenly after the 12dp spacer.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                RankCard(
                    rank = result.yourRank,
                    totalPlayers = result.totalPlayers,
                    modifier = Modifier.weight(1f)
                )
                StreakCard(
                    currentStreak = result.currentStreak,
                    bestStreak = result.bestStreak,
                    modifier = Modifier.weight(1f)
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The value passed as bestScore is result.yourScore, which the card shows under the
            // "Your Score" heading.
            GlobalStatsCard(
                bestScore = result.yourScore,
                topScore = result.topScore,
                onClick = onViewScoreboard,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
        }

        // The start padding comes before clip, background and border, so it leaves a gap outside
        // the tile. The later horizontal padding sits inside the border. Clipping keeps the
        // scrolled content from drawing over the rounded corners.
        Row(
            modifier = Modifier
                .weight(1.6f)
                .fillMaxHeight()
                .padding(start = 16.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(color = CDColors.tile)
                .border(1.dp, CDColors.white, RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp)
        ) {
            // One scroll state is shared by the list and the scrollbar below, so the bar follows
            // the list's position. remember keeps that position across recompositions.
            val scrollState = rememberScrollState()
            // Weight 1 leaves the rest of the row's width for the scrollbar and its 8dp gap.
            // verticalScroll comes before the vertical padding, so the padding scrolls with the
            // content rather than staying fixed.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Round-by-round breakdown
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_analysis),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .background(
                                color = CDColors.accent,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(4.dp),
                        tint = CDColors.white
                    )
                    Column {
                        HeadingText("Round-by-Round")
                        BodySmallText("How did others players do?")
                    }
                }

                // The key is drawn once above all rounds, and its three colours match the segment
                // colours in PercentageBar.
                ColorKey()
                // Rounds appear in the order of roundAnalysisItems. Every item is composed at once
                // because this is a scrolling Column, not a lazy list.
                result.roundAnalysisItems.forEach { round ->
                    RoundAnalysisItemView(round)
                }

                // With no rounds, result.message is shown instead, centred under the key. When
                // rounds exist, the message is not shown at all.
                if (result.roundAnalysisItems.isEmpty()) {
                    HeadingTextSmall(
                        text = result.message,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                }
            }

            // Fills the row's height minus 16dp at the top and bottom. This matches the list's
            // vertical padding, so the bar lines up with the content.
            VerticalScrollbar(
                scrollState,
                Modifier
                    .fillMaxHeight()
                    .padding(start = 8.dp)
                    .padding(vertical = 16.dp)
                    .width(4.dp)
            )
        }
    }
}


/**
 * Draws one round's card: a numbered badge and a heading, then the score-spread bar, then details
 * that depend on the Round subtype. roundTypeLabel, playerScoreLabel and the three proportions are
 * read outside the subtype checks, so every subtype must supply them.
 */
@Composable
private fun RoundAnalysisItemView(round: Round) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = CDColors.tile,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge number comes from the label text, not from the item's position in the
            // list, so it shows whatever the label holds.
            val roundNumber = extractRoundNumber(round.roundTypeLabel)
            // A 32dp square with a 20dp corner radius, which is more than half its side, so the
            // badge draws as a circle.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = CDColors.highlight,
                        shape = RoundedCornerShape(20.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                HeadingTextSmall(
                    text = roundNumber,
                    textAlign = TextAlign.Center
                )
            }

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // This when is an expression with no else branch, so the compiler requires every
                // Round subtype to be covered. A new subtype needs a branch here, and the details
                // block below should get one too. For numbers 25, 50 and 3 with target 428, the
                // heading reads "Numbers: 25, 50, 3" followed by the separator character and 428.
                HeadingTextSmall(
                    text = when (round) {
                        is Round.LettersRound -> "Letters: ${round.selection}"
                        is Round.NumbersRound -> "Numbers: " + round.numbers.joinToString(", ") + " \u2192 " + round.target
                        is Round.TelvafenRound -> "Telvafen: ${round.selection}"
                    }
                )
                BodySmallText("You scored ${round.playerScoreLabel}")
            }
        }

        // Arguments are passed by name because PercentageBar's parameter order differs from the
        // order in which it draws the segments.
        PercentageBar(
            zeroScoreProportion = round.zeroScoreProportion,
            maxScoreProportion = round.maxScoreProportion,
            neitherProportion = round.neitherProportion
        )

        when (round) {
            is Round.LettersRound -> {
                // Nothing is shown when the player gave no word.
                round.yourWord?.let { word ->
                    // A word that scored nothing is shown struck through
                    if (round.yourScore == 0) {
                        BodySmallText(
                            text = "You got: ${word.lowercase()}",
                            textDecoration = TextDecoration.LineThrough
                        )
                    } else {
                        BodySmallText("You got: $word")
                    }
                }
                // The best words are joined with single spaces. An empty list still shows the
                // "Best: " prefix.
                BodySmallText("Best: " + round.bestWords.joinToString(" "))
                round.mostPopularWord?.let { BodySmallText("Most popular: $it") }

                // The prefix and the word are separate texts in a Row, so only the word is struck
                // through. The word is lowercased, the same way as a zero-scoring word of the
                // player's own.
                round.mostDisallowedWord?.let {
                    Row {
                        BodySmallText("Most disallowed:  ")
                        BodySmallText(
                            text = it.lowercase(),
                            textDecoration = TextDecoration.LineThrough
                        )
                    }
                }
                // In every branch the optional encouragement label comes last, after any
                // round-specific lines.
                round.encouragementLabel?.let { EncouragementLabel(it) }
            }

            is Round.NumbersRound -> {
                // Numbers rounds add only the encouragement label, because their numbers and
                // target already appear in the heading.
                round.encouragementLabel?.let { EncouragementLabel(it) }
            }

            is Round.TelvafenRound -> {
                // Each of these three lines appears only when its value is non-null, so any subset
                // of them can show, followed by the label.
                round.answer?.let { BodySmallText("Answer: $it") }
                round.yourSpeed?.let { BodySmallText("Your speed: $it") }
                round.averageSpeed?.let { BodySmallText("Average speed: $it") }
                round.encouragementLabel?.let { EncouragementLabel(it) }
            }
        }
    }
}

/**
 * Draws a 4dp bar split into up to three coloured segments, always in the order max score,
 * neither, zero score. Each value is used as a Row weight, so only the ratios matter. For example,
 * 0.25, 0.5 and 0.25 give a quarter green, half grey and a quarter red. The values 1, 1 and 2 give
 * the same split as 0.25, 0.25 and 0.5. A segment whose value is zero or below is skipped, because
 * Compose rejects weights that are not positive. If all three are skipped, the bar is empty.
 */
@Composable
private fun PercentageBar(
    zeroScoreProportion: Float,
    maxScoreProportion: Float,
    neitherProportion: Float
) {
    // Clipping the row rounds the outer ends of the first and last visible segments, while the
    // joins between segments stay square.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(4.dp)
            .clip(RoundedCornerShape(6.dp))
    ) {
        if (maxScoreProportion > 0f) {
            Box(
                modifier = Modifier
                    .weight(maxScoreProportion)
                    .fillMaxHeight()
                    .background(color = CDColors.success)
            )
        }
        if (neitherProportion > 0f) {
            Box(
                modifier = Modifier
                    .weight(neitherProportion)
                    .fillMaxHeight()
                    .background(color = CDColors.textSecondary)
            )
        }
        if (zeroScoreProportion > 0f) {
            Box(
                modifier = Modifier
                    .weight(zeroScoreProportion)
                    .fillMaxHeight()
                    .background(color = CDColors.failure)
            )
        }
    }
}

/**
 * Legend for PercentageBar, with entries in the same left-to-right order and colours: success for
 * Max, textSecondary for Other and failure for No Score. Thin accent dividers separate the
 * entries.
 */
@Composable
private fun ColorKey() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodySmallText("Max")
        Box(
            modifier = Modifier
                .width(24.dp)
                .height(16.dp)
                .background(
                    color = CDColors.success,
                    shape = RoundedCornerShape(4.dp)
                )
        )
        Divider(
            modifier = Modifier
                .width(2.dp)
                .height(12.dp),
            color = CDColors.accent
        )

        BodySmallText("Other")
        Box(
            modifier = Modifier
                .width(24.dp)
                .height(16.dp)
                .background(
                    color = CDColors.textSecondary,
                    shape = RoundedCornerShape(4.dp)
                )
        )
        Divider(
            modifier = Modifier
                .width(2.dp)
                .height(12.dp),
            color = CDColors.accent
        )

        BodySmallText("No Score")
        Box(
            modifier = Modifier
                .width(24.dp)
                .height(16.dp)
                .background(
                    color = CDColors.failure,
                    shape = RoundedCornerShape(4.dp)
                )
        )
    }
}

/**
 * Given "Round 3 - Letters", split keeps "Round 3" and the replace leaves "3". split always
 * returns at least one element, so index 0 never fails, and a label without " - " is used whole.
 * Every occurrence of "Round " is removed, not only a leading one.
 */
private fun extractRoundNumber(roundTypeLabel: String): String {
    // Keeps the part before " - " and drops the "Round " prefix
    return roundTypeLabel.split(" - ")[0].replace("Round ", "")
}

/**
 * Draws the error panel inside the skeleton layout. The left pane shows the placeholder cards, and
 * the right pane shows the header, the colour key and the message. The Retry button is composed
 * only when canRetry is true. Otherwise onRetry is never attached to anything.
 */
@Composable
private fun ChallengeResultError(
    message: String,
    canRetry: Boolean,
    onRetry: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                RankCardLoading(Modifier.weight(1f))
                StreakCardLoading(Modifier.weight(1f))
            }
            Spacer(modifier = Modifier.height(12.dp))
            GlobalStatsCardLoading(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
        }

        Row(
            modifier = Modifier
                .weight(1.6f)
                .fillMaxHeight()
                .padding(start = 16.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(color = CDColors.tile)
                .border(1.dp, CDColors.white, RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp)
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_analysis),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .background(
                                color = CDColors.accent,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(4.dp),
                        tint = CDColors.white
                    )
                    Column {
                        HeadingText("Round-by-Round")
                        BodySmallText("How did others players do?")
                    }
                }

                ColorKey()

                // Weight 1 gives the message area all the height left under the key. The text and
                // button are centred horizontally at the top of that area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CDBody(
                        text = message,
                        color = CDColors.white
                    )

                    if (canRetry) {
                        PrimaryButton(text = "Retry", onClick = onRetry)
                    }
                }
            }
        }
    }
}

/**
 * Draws a loading skeleton with the same two-pane structure and weights as the results layout.
 * Values read "---", and a spinner fills the space where the round list would go.
 */
@Composable
private fun ChallengeResultLoading() {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                RankCardLoading(Modifier.weight(1f))
                StreakCardLoading(Modifier.weight(1f))
            }
            Spacer(modifier = Modifier.height(12.dp))
            GlobalStatsCardLoading(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
        }

        Row(
            modifier = Modifier
                .weight(1.6f)
                .fillMaxHeight()
                .padding(start = 16.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(color = CDColors.tile)
                .border(1.dp, CDColors.white, RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp)
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_analysis),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .background(
                                color = CDColors.accent,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(4.dp),
                        tint = CDColors.white
                    )
                    Column {
                        HeadingText("Round-by-Round")
                        BodySmallText("How did others players do?")
                    }
                }

                ColorKey()

                // The box takes the remaining height, so the spinner is centred within the list
                // area rather than the whole panel.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = CDColors.white
                    )
                }
            }
        }
    }
}

/**
 * For rank 3 of 120 players, this card shows "#3" and "out of 120". softWrap is off on every text,
 * so long values stay on one line in the half-width card.
 */
@Composable
private fun RankCard(rank: Int, totalPlayers: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(
                color = CDColors.lighterGrey,
                shape = RoundedCornerShape(12.dp)
            )
            .border(1.dp, CDColors.white, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_crown),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = CDColors.tile,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(4.dp),
                tint = CDColors.white
            )

            HeadingText(text = "Rank", color = CDColors.primary, softWrap = false)
        }

        HeadingTextLarge(text = "#$rank", color = CDColors.primary, softWrap = false)

        BodySmallText(text = "out of $totalPlayers", color = CDColors.primary, softWrap = false)
    }
}

/**
 * Uses the same layout, colours and icon as RankCard, with "---" in place of the numbers, so the
 * card keeps its look while loading or after an error.
 */
@Composable
private fun RankCardLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(
                color = CDColors.lighterGrey,
                shape = RoundedCornerShape(12.dp)
            )
            .border(1.dp, CDColors.white, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_crown),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = CDColors.tile,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(4.dp),
                tint = CDColors.white
            )

            HeadingText(text = "Rank", color = CDColors.primary, softWrap = false)
        }

        HeadingTextLarge(text = "---", color = CDColors.primary, softWrap = false)

        BodySmallText(text = "out of ---", color = CDColors.primary, softWrap = false)
    }
}

/**
 * A current streak of 5 and a best of 12 read "5 days" and "Best: 12 days". The " days" suffix is
 * appended to the raw number in both texts.
 */
@Composable
private fun StreakCard(currentStreak: Int, bestStreak: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(
                color = CDColors.lighterGrey,
                shape = RoundedCornerShape(12.dp)
            )
            .border(1.dp, CDColors.white, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_streak),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = CDColors.tile,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(4.dp),
                tint = CDColors.white
            )

            HeadingText(text = "Streak", color = CDColors.primary, softWrap = false)
        }

        HeadingTextLarge(text = "$currentStreak days", color = CDColors.primary, softWrap = false)

        BodySmallText(text = "Best: $bestStreak days", color = CDColors.primary, softWrap = false)
    }
}

/**
 * Uses the same layout and icon as StreakCard, with "---" in place of both numbers.
 */
@Composable
private fun StreakCardLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(
                color = CDColors.lighterGrey,
                shape = RoundedCornerShape(12.dp)
            )
            .border(1.dp, CDColors.white, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_streak),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = CDColors.tile,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(4.dp),
                tint = CDColors.white
            )

            HeadingText(text = "Streak", color = CDColors.primary, softWrap = false)
        }

        HeadingTextLarge(text = "--- days", color = CDColors.primary, softWrap = false)

        BodySmallText(text = "Best: --- days", color = CDColors.primary, softWrap = false)
    }
}

/**
 * The two scores sit side by side in equal halves. A weighted spacer pushes the divider and the
 * "See all scores" link to the bottom of the card. cdClickable is applied to the full-width row
 * that holds the link, not just to the text.
 */
@Composable
private fun GlobalStatsCard(
    bestScore: Int,
    topScore: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(
                color = CDColors.tile,
                shape = RoundedCornerShape(12.dp)
            )
            .border(1.dp, CDColors.white, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row {
            Column(modifier = Modifier.weight(1f)) {
                HeadingTextSmall(text = "Your Score", softWrap = false)
                HeadingText(text = "$bestScore pts", softWrap = false)
            }

            Column(modifier = Modifier.weight(1f)) {
                HeadingTextSmall(text = "Top Score", softWrap = false)
                HeadingText(text = "$topScore pts", softWrap = false)
            }
        }

        // Takes all spare height in the card, so the divider and link stay at the bottom however
        // tall the weighted card becomes.
        Spacer(modifier = Modifier.weight(1f))

        Divider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .cdClickable(onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CDBody(
                text = "See all scores",
                color = CDColors.white,
                bold = true,
                softWrap = false,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}

/**
 * Draws a placeholder score card with no divider or link, so the scoreboard cannot be opened while
 * loading or after an error. The trailing spacer keeps the score row at the top.
 */
@Composable
private fun GlobalStatsCardLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(
                color = CDColors.tile,
                shape = RoundedCornerShape(12.dp)
            )
            .border(1.dp, CDColors.white, RoundedCornerShape(12.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row {
            Column(modifier = Modifier.weight(1f)) {
                HeadingTextSmall(text = "Your Score", softWrap = false)
                HeadingText(text = "--- pts", softWrap = false)
            }

            Column(modifier = Modifier.weight(1f)) {
                HeadingTextSmall(text = "Top Score", softWrap = false)
                HeadingText(text = "--- pts", softWrap = false)
            }
        }

        Spacer(modifier = Modifier.weight(1f))
    }
}
