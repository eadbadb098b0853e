/*
 * Shows the home screen from the suggestions view model, drawing its state as an error with a
 * retry button, an empty loading view, or the loaded content. The loaded content stacks a version
 * header, a scattered grid of letter tiles and an optional suggestion-card panel in one box, with
 * Menu, Play and Challenge buttons beneath. Each button and card calls straight back into the
 * presenter. Events from the view model's actions flow reach the caller's event handler through
 * HomeCollector. The view model is started once, when the screen enters composition.
 */
package home

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.button.PrimaryButton
import app.button.secondaryButton as SecondaryButton
import suggestions.GameMode
import suggestions.GameModePresenter
import suggestions.HomeScreenEvent
import suggestions.SuggestionCards
import suggestions.UiModel
import app.suggestions.SuggestionsViewModel
import org.koin.androidx.compose.koinViewModel
import compose.theme.CDPalette as CDColors
import compose.theme.commonPageBackground as themedBackground
import compose.theme.themedClickable
import app.letters4.LetterRow
import app.ui.text.CDBody as BodyText
import suggestions.SuggestionItem
import app.ui.text.CaptionText
import app.ui.text.heading1 as Heading1
import app.ui.text.heading2 as Heading2
import app.ui.text.heading5 as TitleText
import app.challenge.ChallengeState2

@Composable
fun HomeScreen(
    eventHandler: (HomeScreenEvent) -> Unit,
    viewModel: SuggestionsViewModel = koinViewModel(),
) {
    // The state starts as Loading until uiState emits, so the first frame always takes the empty
    // Loading branch.
    val state by viewModel.uiState.collectAsState(ChallengeState2.Loading())

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. Because collect suspends while the flow is open, start runs in a separate
    // effect instead of after it.
    LaunchedEffect(Unit) {
        viewModel.actions.collect(HomeCollector(eventHandler))
    }

    // Runs once per entry into composition, not on every recomposition; later restarts go through
    // the Retry button.
    LaunchedEffect(Unit) {
        viewModel.start()
    }
    ResultContent(
        state = state,
        viewModel = viewModel,
    )
}

/**
 * Draws one ChallengeState2 value. It is typed against GameModePresenter, so it needs only the
 * presenter callbacks, which the SuggestionsViewModel passed in must provide.
 */
@Composable
private fun ResultContent(
    state: ChallengeState2<UiModel>,
    viewModel: GameModePresenter,
) {
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .themedBackground()
            .navigationBarsPadding()
            .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (state) {
            is ChallengeState2.Error -> {
                BodyText("Something went wrong")
                // Retry reuses the same start call that the screen launches on entry.
                SecondaryButton("Retry", onClick = viewModel::start)
            }

            is ChallengeState2.Loading -> {
            }

            is ChallengeState2.Success -> {
                val model = state.value as UiModel
                // Takes all the height the Column has left after the bottom button row and its
                // 24dp gap. The children inside overlap and are placed with align.
                Box(
                    modifier =
                    Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                ) {
                    // zIndex 1 keeps the version and info button drawn above the tile grid and the
                    // suggestion panel, which are declared later in the same Box.
                    Row(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .zIndex(1f)
                            .align(Alignment.TopCenter)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        TitleText(model.version, color = CDColors.white)
                        IconButton(
                            onClick = viewModel::showFeedbackPrompt,
                            modifier = Modifier.size(48.dp),
                        ) {
                            Icon(Icons.Default.Info, contentDescription = null)
                        }
                    }

                    // The grid is capped at 800 by 270dp, and the padding sits inside that cap.
                    // The three weighted rows therefore share at most 254dp, about 84.7dp each.
                    Column(
                        modifier =
                        Modifier
                            .widthIn(max = 800.dp)
                            .heightIn(max = 270.dp)
                            .align(Alignment.Center)
                            .padding(8.dp),
                    ) {
                        // Each row has eight labels; a blank label leaves a gap instead of a tile.
                        val rows = listOf(
                            listOf("U", "S", "D", "6", "10", "T", "E", " "),
                            listOf("I", "A", "P", "N", "+", "9", "50", "R"),
                            listOf("G", "E", "Q", "25", "A", "S", "M", "F"),
                        )
                        rows.forEachIndexed { rowIndex, row ->
                            Row(
                                modifier =
                                Modifier
                                    .weight(1f)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                            ) {
                                row.forEachIndexed { columnIndex, label ->
                                    // Deterministic per-tile scale, tilt and offset so the tiles look scattered
                                    val seed = rowIndex * 13 + columnIndex * 7
                                    // Seed is never negative, so % and mod agree. For row 1,
                                    // column 2: seed = 13 + 14 = 27, scale = 2 * 0.1 + 0.6 = 0.8,
                                    // rotation = (0 - 4) * 4 = -16 degrees, offsetX = 81 mod 25 -
                                    // 12 = -6dp, offsetY = 297 mod 25 - 12 = 10dp. The ranges are
                                    // 0.6 to 1.0 for scale, -16 to 16 degrees for rotation and -12
                                    // to 12dp for each offset.
                                    var scale = seed % 5 * 0.1f + 0.6f
                                    val rotation = (seed % 9 - 4) * 4f
                                    val offsetX = ((seed * 3).mod(25) - 12).dp
                                    var offsetY = ((seed * 11).mod(25) - 12).dp
                                    // The first and third tiles of the top row replace the
                                    // computed scale and vertical offset with fixed values. Their
                                    // rotation and horizontal offset still come from the seed.
                                    if (columnIndex == 0 && rowIndex == 0) {
                                        scale = 0.5f
                                        offsetY = 14.dp
                                    }
                                    if (columnIndex == 2 && rowIndex == 0) {
                                        scale = 0.9f
                                        offsetY = 4.dp
                                    }

                                    if (label.isNotBlank()) {
                                        // offset and graphicsLayer only move, scale and rotate the
                                        // drawn tile. Each tile still takes a 72dp slot in the
                                        // SpaceBetween layout, so its neighbours are not pushed
                                        // aside.
                                        LetterRow(
                                            label,
                                            Modifier
                                                .offset(offsetX, offsetY)
                                                .width(72.dp)
                                                .height(72.dp)
                                                .fillMaxSize()
                                                .graphicsLayer {
                                                    scaleX = scale
                                                    scaleY = scale
                                                    rotationZ = rotation
                                                },
                                        )
                                    } else {
                                        // Blank labels reserve 64dp of width, slightly less than a
                                        // tile slot.
                                        Spacer(modifier = Modifier.width(64.dp))
                                    }
                                }
                            }
                        }
                    }

                    // Null cards leave the grid uncovered. Otherwise the panel is declared after
                    // the grid in the same Box, so it is drawn over the grid's centre.
                    model.cards?.let { suggestionCards ->
                        SuggestedActionsRow(
                            cards = suggestionCards,
                            onActionClicked = viewModel::suggestedActionClicked,
                            modifier = Modifier.align(Alignment.Center),
                        )
                    }
                }

                // The padding sits inside the 720dp cap, leaving up to 624dp. After two 48dp gaps,
                // 528dp is split 3:4:3, about 158dp for each side button and 211dp for Play.
                Row(
                    modifier =
                    Modifier
                        .widthIn(max = 720.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 48.dp, end = 48.dp, bottom = 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(48.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SecondaryButton("Menu", Modifier.weight(3f), onClick = viewModel::showMenu)
                    PrimaryButton("Play", Modifier.weight(4f), onClick = viewModel::startGameSelector)
                    SecondaryButton("Challenge", Modifier.weight(3f), onClick = viewModel::showChallenge)
                }
            }
        }
    }
}

/**
 * Draws one suggestion tile: the title at the top, then a divider and the action caption pushed to
 * the bottom by the weighted spacer. Tapping anywhere on the tile runs onClick.
 */
@Composable
private fun SuggestedActionCard(
    card: SuggestionItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
        modifier
            .fillMaxSize()
            .themedClickable(onClick = onClick)
            .background(CDColors.primaryDark)
            .padding(8.dp)
            .clip(RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Center,
    ) {
        Heading1(card.title, color = CDColors.white)
        Spacer(Modifier.weight(1f))
        Divider(color = CDColors.lighterGrey)
        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The caption and arrow are separated by a weighted spacer, so the arrow sits at the
            // right edge.
            CaptionText(card.primaryAction, color = CDColors.secondary)
            Spacer(Modifier.weight(1f))
            Icon(
                imageVector = Icons.Default.ArrowForward,
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                tint = CDColors.white,
            )
        }
    }
}

/**
 * A fixed 360 by 160dp panel. Its 4dp padding shows the success colour as a frame around a title
 * strip and one card per action.
 */
@Composable
private fun SuggestedActionsRow(
    cards: SuggestionCards,
    onActionClicked: (GameMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
        modifier
            .size(360.dp, 160.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(CDColors.success)
            .padding(4.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Heading2(
                cards.title,
                Modifier
                    .fillMaxWidth()
                    .background(CDColors.primaryDark)
                    .padding(8.dp)
                    .clip(RoundedCornerShape(4.dp)),
            )
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The cards split the 352dp inner width equally after the 4dp gaps, so two cards
                // get 174dp each. A tap forwards that card's GameMode to onActionClicked, and an
                // empty action list leaves the row blank.
                cards.actions.forEach { action ->
                    SuggestedActionCard(
                        card = action,
                        onClick = { onActionClicked(action.action) },
                        modifier =
                        Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                    )
                }
            }
        }
    }
}
