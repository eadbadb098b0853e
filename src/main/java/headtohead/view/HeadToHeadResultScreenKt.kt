/*
 * Renders the result screen of a head-to-head game from a ChallengeState2 of TournamentOutcome: a
 * top bar, then an error view, nothing, a forbidden notice, or a scrollable result with player
 * tiles, an optional message and tournament callout, one row per round and a floating New Game
 * button. User actions go out through the five HeadToHeadResultCallbacks methods (back, start,
 * share, viewTournament, newGame). The public overload that takes a view model reads its state,
 * starts it once and forwards its events to a caller-supplied handler, and passes the view model
 * itself as the callbacks. The other public overload renders any given state with any given
 * callbacks, without a view model.
 */
@file:JvmName("HeadToHeadResultScreenKt")

package headtohead.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.challenge.ChallengeState2
import app.button.PrimaryButton as CDButton
import app.button.IconButtons
import androidx.compose.runtime.currentComposer
import app.tournament3.HeadToHeadResultCallbacks
import app.tournament3.TournamentEvent as HeadToHeadResultEvent
import app.tournament3.PlayerRowState as PlayerSlot
import app.tournament3.RoundRowState as RoundState
import app.tournament3.TournamentCallout
import app.tournament3.TournamentOutcome
import org.koin.androidx.compose.koinViewModel
import shimmer.ShimmerGradient as ShimmerBox
import compose.theme.CDPalette as CDColors
import compose.theme.cdClickable
import app.ui.text.CDBody as BodyText
import app.ui.text.CDBody as BodyTextMedium
import app.ui.text.heading4 as CDHeading4
import app.ui.text.heading5 as CDHeading5
import app.ui.text.CDTileText
import app.headtohead2.HeadToHeadResultViewModel

/**
 * The event handler must be passed to this composable to allow it to control/route user interactions with the headtohead screen
 */
@Composable
@Suppress("LongMethod")
fun HeadToHeadScreen(
    eventHandler: (HeadToHeadResultEvent) -> Unit,
    viewModel: HeadToHeadResultViewModel = koinViewModel(),
) {
    // Each new value emitted by uiState recomposes the screen with the latest ChallengeState2.
    val viewData by viewModel.uiState.collectAsState()

    // Keyed on Unit, so start() runs once when the screen enters composition and is not repeated
    // on recomposition.
    LaunchedEffect(Unit) {
        viewModel.start()
    }

    // Runs in its own effect because collect suspends for as long as the flow is active, so
    // nothing placed after it in the same block would run. It is keyed on Unit and is not
    // restarted, so the eventHandler captured on first composition is the one that receives every
    // event.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { event: HeadToHeadResultEvent ->
            eventHandler(event)
        }
    }

    // The view model is passed where HeadToHeadResultCallbacks is expected, so back, share, retry
    // and the other actions call the view model's own methods, while its eventFlow output goes to
    // eventHandler.
    HeadToHeadScreenContent(viewData, viewModel)
}

/**
 * Renders a supplied state with supplied callbacks and keeps no state of its own;
 * noOpHeadToHeadCallbacks can be passed when the actions should do nothing.
 */
@Suppress("LongMethod")
@Composable
fun HeadToHeadScreen(
    viewData: ChallengeState2<TournamentOutcome>,
    callbacks: HeadToHeadResultCallbacks,
) {
    // Shares the same content composable as the view-model overload, so both draw the same layout
    // for the same state.
    HeadToHeadScreenContent(viewData, callbacks)
}

/**
 * The top bar is always drawn first, and the body below it depends on the ChallengeState2 variant.
 */
@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod")
private fun HeadToHeadScreenContent(
    viewData: ChallengeState2<TournamentOutcome>,
    callbacks: HeadToHeadResultCallbacks,
) {
    // The gradient has three colour stops spread evenly, with gradientEnd in the last two, so
    // gradientStart fades into gradientEnd across the left half and the right half is solid
    // gradientEnd. navigationBarsPadding keeps the bottom of the content, including the New Game
    // button, above the navigation bar.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(CDColors.gradientStart, CDColors.gradientEnd, CDColors.gradientEnd),
                    ),
                ).navigationBarsPadding(),
    ) {
        // The bar's background reaches under the status bar; its content is pushed below it
        TopAppBar(
            title = {},
            backgroundColor = CDColors.surfacePrimary,
            modifier =
                Modifier
                    .background(CDColors.surfacePrimary)
                    .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
            navigationIcon = {
                IconButton(
                    modifier = Modifier.size(24.dp),
                    onClick = callbacks::back,
                ) {
                    // The icon has a null content description and the IconButton is sized to 24dp;
                    // pressing it calls callbacks.back.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
            },
        )

        // Error shows the error view with a retry, Loading draws nothing below the bar, and
        // Success branches on the outcome type.
        when (viewData) {
            is ChallengeState2.Error -> {
                // The retry lambda calls callbacks.start(); in the view-model overload that is the
                // same start() the first LaunchedEffect calls.
                HeadToHeadErrorScreenKt.errorScreen({ callbacks.start() }, currentComposer, 0)
            }
            is ChallengeState2.Loading -> {
            }
            is ChallengeState2.Success -> {
                // Binding the outcome in the when lets each branch use its properties through a
                // smart cast.
                when (val outcome = viewData.value) {
                    is TournamentOutcome.Forbidden -> {
                        // A centred heading from a string resource, with 32dp padding, replaces
                        // the whole result when the outcome is Forbidden.
                        CDHeading4(
                            text = stringResource(2131886307),
                            modifier = Modifier.align(Alignment.CenterHorizontally).padding(32.dp),
                        )
                    }
                    is TournamentOutcome.TournamentResult -> {
                        // The scroll position is remembered across recompositions, so updated
                        // round data does not jump the list back to the top.
                        val scrollState = rememberScrollState()
                        // The Box lets the New Game button sit over the bottom-right corner of the
                        // scrolling column instead of scrolling with it.
                        Box(modifier = Modifier.fillMaxSize()) {
                            Column(
                                modifier =
                                    Modifier
                                        .fillMaxSize()
                                        .verticalScroll(scrollState),
                            ) {
                                // Top gap between the app bar and the player tiles.
                                Spacer(modifier = Modifier.height(24.dp))

                                // IntrinsicSize.Min gives the row a bounded height equal to its
                                // tallest child's minimum intrinsic height, so the weighted filler
                                // inside each player column and the vertical centring of the share
                                // box have a height to work against.
                                Row(
                                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                                ) {
                                    // Row widths are shared by weight: a 4 lead spacer, 8 per
                                    // player and 7 for the share area. With two entries in players
                                    // the total is 27, so each player column takes 8/27 of the row
                                    // and the share area 7/27.
                                    Spacer(modifier = Modifier.weight(4f))

                                    // One column is drawn per entry, in list order, whatever the
                                    // number of entries; each slot type maps to the empty, loading
                                    // or filled player view.
                                    outcome.players.forEach { playerState ->
                                        when (playerState) {
                                            PlayerSlot.Waiting -> {
                                                PlayerEmptyView(modifier = Modifier.weight(8f))
                                            }
                                            PlayerSlot.Loading -> {
                                                PlayerLoadingView(modifier = Modifier.weight(8f))
                                            }
                                            is PlayerSlot.Player -> {
                                                PlayerView(state = playerState, modifier = Modifier.weight(8f))
                                            }
                                        }
                                    }

                                    // When there is no share message a plain spacer of the same 7
                                    // weight takes the share area's place, so the player tiles
                                    // stay in the same position with or without the button.
                                    when (val shareMessage = outcome.shareMessage) {
                                        null ->
                                            Spacer(
                                                modifier = Modifier.weight(7f),
                                            )
                                        else -> {
                                            // The box is centred vertically in the row, which the
                                            // intrinsic row height makes possible.
                                            Box(
                                                modifier =
                                                    Modifier
                                                        .weight(7f)
                                                        .align(Alignment.CenterVertically),
                                            ) {
                                                // The icon button is 48dp and sits at the end of its
                                                // box with 24dp end padding. A click calls
                                                // reportMessage with the share message captured by
                                                // this branch, which the null check has already
                                                // proven non-null.
                                                IconButtons.PainterIconButton(
                                                    painterResource(2131165435),
                                                    Modifier
                                                        .align(Alignment.CenterEnd)
                                                        .padding(end = 24.dp)
                                                        .size(48.dp)
                                                        .align(Alignment.Center)
                                                        .size(48.dp)
                                                        .cdClickable(
                                                            onClick = {
                                                                reportMessage(
                                                                    callbacks = callbacks,
                                                                    message = shareMessage,
                                                                )
                                                            },
                                                        ),
                                                    currentComposer,
                                                    0,
                                                )
                                            }
                                        }
                                    }
                                }

                                // Gap between the player row and the optional message and callout
                                // rows.
                                Spacer(modifier = Modifier.height(12.dp))

                                // takeIf drops null, empty and whitespace-only messages, so in
                                // those cases neither the message row nor its 4dp spacer appears.
                                outcome.message?.takeIf { it.isNotBlank() }?.let {
                                    MessageView(it)
                                    Spacer(modifier = Modifier.height(4.dp))
                                }

                                // The callout row and its spacer appear only when a callout is
                                // present; tapping it sends the callout's tournament id to
                                // callbacks.viewTournament.
                                outcome.tournamentCallout?.let { callout ->
                                    TournamentCalloutView(callout, callbacks::viewTournament)
                                    Spacer(modifier = Modifier.height(4.dp))
                                }

                                // Rows follow the order of the rounds list, and each round type
                                // has its own view.
                                outcome.rounds.forEach { round ->
                                    when (round) {
                                        is RoundState.LettersRoundState -> {
                                            LettersRoundView(round)
                                        }
                                        is RoundState.NumbersRoundState -> {
                                            NumbersRoundView(round)
                                        }
                                        is RoundState.TelvafenRoundState -> {
                                            TelvafenRoundView(round = round)
                                        }
                                        is RoundState.ErrorRoundState -> {
                                            ErrorRoundView(round = round)
                                        }
                                        // A placeholder round shows a shimmering row in place of
                                        // data that is not yet available.
                                        RoundState.PlaceholderRoundState -> {
                                            LoadingRoundView()
                                        }
                                    }
                                    // 4dp gap after every round, including the last.
                                    Spacer(modifier = Modifier.height(4.dp))
                                }

                                // 72dp of trailing space lets the last round scroll clear of the
                                // New Game button, which floats over the bottom of the Box.
                                Spacer(modifier = Modifier.height(72.dp))
                            }

                            // The button is drawn only when showNewGame is true and calls
                            // callbacks.newGame when tapped.
                            if (outcome.showNewGame) {
                                CDButton(
                                    text = "New Game",
                                    modifier =
                                        Modifier
                                            .align(Alignment.BottomEnd)
                                            .padding(
                                                end = 24.dp,
                                                bottom = 16.dp,
                                            ),
                                    onClick = callbacks::newGame,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Forwards the share text unchanged to callbacks.share; it is the only path the share button uses.
 */
private fun reportMessage(
    callbacks: HeadToHeadResultCallbacks,
    message: String,
) {
    callbacks.share(message)
}

/**
 * The letters, then each player's word and score around a dash, then the best answer and its
 * score. The eight weights add up to 395, the same total as the numbers and telvafen rows, and
 * each row has eight children with 4dp gaps between them.
 */
@Composable
private fun LettersRoundView(round: RoundState.LettersRoundState) {
    Row(
        modifier =
            Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .background(CDColors.surfacePrimary, RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The letters take 70 of the 395 weight and the player-one word 80, so the score columns
        // begin after 150, the same offset the numbers row reaches with 110 plus 40. This keeps
        // the score columns lined up across round types.
        CDHeading5(text = round.letters.toString(), modifier = Modifier.weight(70f))
        // A word that is not valid is shown struck through; a valid word is shown plain.
        BodyText(
            text = round.playerOneWord.toString(),
            modifier = Modifier.weight(80f),
            textAlign = TextAlign.End,
            textDecoration = if (round.playerOneValid) null else TextDecoration.LineThrough,
        )
        // The scores sit on either side of a narrow dash, player one right-aligned and player two
        // left-aligned, so they meet at the dash.
        BodyText(text = round.playerOneScore.toString(), modifier = Modifier.weight(20f), textAlign = TextAlign.End)
        BodyText(text = "-", modifier = Modifier.weight(5f), textAlign = TextAlign.Start)
        BodyText(text = round.playerTwoScore.toString(), modifier = Modifier.weight(20f), textAlign = TextAlign.Start)
        BodyText(
            text = round.playerTwoWord.toString(),
            modifier = Modifier.weight(80f),
            textAlign = TextAlign.Start,
            textDecoration = if (round.playerTwoValid) null else TextDecoration.LineThrough,
        )
        // The best answer may wrap to at most three lines, and its maximum score follows with a
        // leading slash.
        BodyText(text = round.bestAnswer.toString(), modifier = Modifier.weight(100f), maxLines = 3)
        BodyText(text = "/${round.bestScore}", modifier = Modifier.weight(20f), textAlign = TextAlign.End, maxLines = 3)
    }
}

/**
 * Keeps the same padded, rounded card as the real round rows, so a placeholder takes about the
 * space a loaded round will.
 */
@Composable
@Suppress("MagicNumber")
private fun LoadingRoundView() {
    Row(
        modifier =
            Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .background(CDColors.surfacePrimary, RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The shimmer is 32dp tall, clipped to 18dp rounded corners and drawn with zIndex 2 inside
        // the card.
        ShimmerBox(
            Modifier.zIndex(2f).height(32.dp).clip(RoundedCornerShape(18.dp)),
            1750,
        )
    }
}

/**
 * Shows the outcome's message beside an info icon, in the same card style as the round rows.
 */
@Composable
private fun MessageView(message: String) {
    Row(
        modifier =
            Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .background(CDColors.surfacePrimary, RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The empty content description gives the decorative icon no spoken label.
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = CDColors.textBlack,
        )
        // fillMaxWidth lets the text use all the room left after the icon and wrap within it.
        BodyText(
            text = message,
            modifier = Modifier.padding(8.dp).fillMaxWidth().align(Alignment.CenterVertically),
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Same eight-column layout as the letters row, with the numbers and target in the first column.
 */
@Composable
@Suppress("LongMethod")
private fun NumbersRoundView(round: RoundState.NumbersRoundState) {
    Row(
        modifier =
            Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .background(CDColors.surfacePrimary, RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Numbers are joined with spaces and the target follows an arrow; for example numbers [25,
        // 50, 3] with target 478 read "25 50 3 -> 478".
        CDHeading5(text = round.numbers.joinToString(separator = " ") + " -> ${round.target}", modifier = Modifier.weight(110f))
        BodyText(text = round.playerOneAnswer.toString(), modifier = Modifier.weight(40f), textAlign = TextAlign.End)
        BodyText(text = round.playerOneScore.toString(), modifier = Modifier.weight(20f), textAlign = TextAlign.End)
        BodyText(text = "-", modifier = Modifier.weight(5f), textAlign = TextAlign.Start)
        BodyText(text = round.playerTwoScore.toString(), modifier = Modifier.weight(20f), textAlign = TextAlign.Start)
        BodyText(text = round.playerTwoAnswer.toString(), modifier = Modifier.weight(80f), textAlign = TextAlign.Start)
        // The best answer may wrap to five lines here, against three in the letters and telvafen
        // rows.
        BodyText(text = round.bestAnswer.toString(), modifier = Modifier.weight(100f), maxLines = 5)
        BodyText(text = "/" + round.bestScore, modifier = Modifier.weight(20f), textAlign = TextAlign.End, maxLines = 3)
    }
}

/**
 * Same eight-column layout; how an answer is styled depends on that player's score and
 * correctness.
 */
@Composable
@Suppress("LongMethod")
private fun TelvafenRoundView(round: RoundState.TelvafenRoundState) {
    Row(
        modifier =
            Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .background(CDColors.surfacePrimary, RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        CDHeading5(text = round.telvafen, modifier = Modifier.weight(70f))
        // A positive score shows player one's answer as a heading and never struck through. At
        // zero or below it is body text, struck through only when playerOneCorrect is false.
        if (round.playerOneScore > 0) {
            CDHeading5(text = round.playerOneAnswer, modifier = Modifier.weight(80f), textAlign = TextAlign.End)
        } else {
            BodyText(
                text = round.playerOneAnswer,
                modifier = Modifier.weight(80f),
                textAlign = TextAlign.End,
                textDecoration = if (!round.playerOneCorrect) TextDecoration.LineThrough else null,
            )
        }
        BodyText(text = round.playerOneScore.toString(), modifier = Modifier.weight(20f), textAlign = TextAlign.End)
        BodyText(text = "-", modifier = Modifier.weight(5f), textAlign = TextAlign.Start)
        BodyText(text = round.playerTwoScore.toString(), modifier = Modifier.weight(20f), textAlign = TextAlign.Start)
        // Same rule for player two: a positive score gives heading style, otherwise body text
        // struck through only when playerTwoCorrect is false.
        if (round.playerTwoScore > 0) {
            CDHeading5(text = round.playerTwoAnswer, modifier = Modifier.weight(80f), textAlign = TextAlign.Start)
        } else {
            BodyText(
                text = round.playerTwoAnswer,
                modifier = Modifier.weight(80f),
                textAlign = TextAlign.Start,
                textDecoration = if (!round.playerTwoCorrect) TextDecoration.LineThrough else null,
            )
        }
        BodyText(text = round.bestAnswer, modifier = Modifier.weight(100f), maxLines = 3)
        BodyText(text = "/" + round.bestScore, modifier = Modifier.weight(20f), textAlign = TextAlign.End, maxLines = 3)
    }
}

/**
 * A round that failed shows only its message, in the same card style as the other rows.
 */
@Composable
@Suppress("LongMethod")
private fun ErrorRoundView(round: RoundState.ErrorRoundState) {
    Row(
        modifier =
            Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .background(CDColors.surfacePrimary, RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        BodyText(text = round.message, modifier = Modifier.weight(100f))
    }
}

/**
 * Used for a player slot that is still waiting: a tile showing "???" with a "Pending..." label.
 * Its shape matches the filled player view.
 */
@Composable
@Suppress("LongMethod", "MagicNumber")
private fun PlayerEmptyView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            // The score tile is 120 by 84dp with 8dp padding, so the label surface, aligned to the
            // top centre of the same Box, overlaps the tile's upper edge.
            Surface(
                modifier = Modifier.padding(8.dp).width(120.dp).align(Alignment.TopCenter).height(84.dp),
                shape = RoundedCornerShape(12.dp),
                color = CDColors.surfaceSecondary,
                elevation = 4.dp,
            ) {
                CDTileText(
                    text = "???",
                    modifier = Modifier.align(Alignment.Center).padding(vertical = 4.dp).wrapContentHeight(),
                    textAlign = TextAlign.Center,
                    fontSize = 36.sp,
                )
            }
            // The label is at least 120dp wide, the tile's width, and softWrap false keeps it on
            // one line.
            Surface(
                modifier = Modifier.align(Alignment.TopCenter).wrapContentSize(),
                shape = RoundedCornerShape(12.dp),
                color = CDColors.surfaceSecondary,
                elevation = 4.dp,
            ) {
                BodyTextMedium(
                    text = "Pending...",
                    modifier =
                        Modifier
                            .align(Alignment.Center)
                            .widthIn(min = 120.dp)
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                    textAlign = TextAlign.Center,
                    softWrap = false,
                )
            }
        }

        // The weighted filler takes 0.6 of the spare column height, which the row's intrinsic
        // height makes bounded.
        Box(modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth().weight(0.6f)) {
            Spacer(modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * Draws the same tile and label shapes as the other player views, with blank text, under a
 * shimmer.
 */
@Composable
@Suppress("LongMethod", "MagicNumber")
private fun PlayerLoadingView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            // zIndex 2 puts the shimmer above the tile and label surfaces that follow it in the
            // Box.
            ShimmerBox(
                Modifier.zIndex(2f).width(120.dp).height(84.dp).clip(RoundedCornerShape(12.dp)),
                1750,
            )
            Surface(
                modifier = Modifier.padding(8.dp).width(120.dp).height(84.dp),
                shape = RoundedCornerShape(12.dp),
                color = CDColors.surfaceSecondary,
                elevation = 4.dp,
            ) {
                // The single-space text gives the blank tile content in place of a score.
                CDTileText(
                    text = " ",
                    modifier = Modifier.align(Alignment.Center).padding(vertical = 24.dp).wrapContentHeight(),
                    textAlign = TextAlign.Center,
                    fontSize = 32.sp,
                )
            }
            Surface(
                modifier = Modifier.align(Alignment.TopCenter).wrapContentSize(),
                shape = RoundedCornerShape(12.dp),
                color = CDColors.surfaceSecondary,
                elevation = 4.dp,
            ) {
                BodyTextMedium(
                    text = "  ",
                    modifier =
                        Modifier
                            .align(Alignment.Center)
                            .widthIn(min = 120.dp)
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                    textAlign = TextAlign.Center,
                    softWrap = false,
                )
            }
        }

        Box(modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth().weight(0.6f)) {
            Spacer(modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * Shows the player's score in the large tile and the name in the overlapping label, in the same
 * layout as the empty view but without the weighted filler.
 */
@Composable
@Suppress("LongMethod", "MagicNumber")
private fun PlayerView(
    state: PlayerSlot.Player,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Surface(
                modifier = Modifier.padding(8.dp).width(120.dp).align(Alignment.TopCenter).height(84.dp),
                shape = RoundedCornerShape(12.dp),
                color = CDColors.surfaceSecondary,
                elevation = 4.dp,
            ) {
                CDTileText(
                    text = state.score,
                    modifier = Modifier.align(Alignment.Center).padding(vertical = 4.dp).wrapContentHeight(),
                    textAlign = TextAlign.Center,
                    fontSize = 36.sp,
                )
            }
            // softWrap false keeps a long name on one line, and widthIn min 120dp stops a short
            // name from making the label narrower than the tile.
            Surface(
                modifier = Modifier.align(Alignment.TopCenter).wrapContentSize(),
                shape = RoundedCornerShape(12.dp),
                color = CDColors.surfaceSecondary,
                elevation = 4.dp,
            ) {
                BodyTextMedium(
                    text = state.name,
                    modifier =
                        Modifier
                            .align(Alignment.Center)
                            .widthIn(min = 120.dp)
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                    textAlign = TextAlign.Center,
                    softWrap = false,
                )
            }
        }
    }
}

/**
 * The modifier parameter is the click action, which receives the tournament id; the caller passes
 * callbacks.viewTournament.
 */
@Composable
private fun TournamentCalloutView(
    callout: TournamentCallout,
    modifier: (Int) -> Unit,
) {
    // The whole row is clickable, including its padding.
    Row(
        modifier =
            Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .background(CDColors.surfacePrimary, RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .clickable {
                    // Each tap passes the callout's tournamentId to the supplied function.
                    notifyTournamentClick(modifier, callout)
                },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // A 2dp lead-in before the leading icon.
        Spacer(modifier = Modifier.width(2.dp))
        Icon(
            painter = painterResource(2131165441),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = CDColors.textBlack,
        )
        BodyText(
            text = callout.description,
            modifier = Modifier.padding(8.dp).align(Alignment.CenterVertically),
            textAlign = TextAlign.Start,
        )
        // The weighted spacer takes all remaining width, pushing the tournament name and trailing
        // icon to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        CDHeading5(
            text = callout.name,
            modifier = Modifier.padding(vertical = 8.dp).align(Alignment.CenterVertically),
            textAlign = TextAlign.Start,
        )
        Icon(
            painter = painterResource(2131165407),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = CDColors.textBlack,
        )
    }
}

/**
 * Passes callout.tournamentId to the given function, so the click handler receives the id and
 * nothing else.
 */
private fun notifyTournamentClick(
    modifier: (Int) -> Unit,
    callout: TournamentCallout,
) {
    modifier(callout.tournamentId)
}

/**
 * All five callback methods have empty bodies, so every action on a screen built with this object
 * does nothing.
 */
val noOpHeadToHeadCallbacks: HeadToHeadResultCallbacks =
    object : HeadToHeadResultCallbacks {
        override fun back() {}

        override fun viewTournament(tournamentId: Int) {}

        override fun share(message: String) {}

        override fun newGame() {}

        override fun start() {}
    }
