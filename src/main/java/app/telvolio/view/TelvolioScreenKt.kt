/*
 * Builds the Compose pieces of a letter-tile game screen: an animated letter tile with usage dots,
 * a "More puzzles" button, a rank box, a score banner with word badges, and a top bar whose
 * overflow menu holds a markers switch plus items that call the listener's onSubmit and onUndo.
 * Two caller-owned MutableState<Boolean> flags, menuOpen and markersChecked, carry the menu and
 * switch state, and every write to them here goes through setFlag2. Menu actions clear menuOpen
 * before calling the GameActionListener. The public functions ending in Lambda pass their
 * arguments unchanged to a composable or helper of the matching name.
 */
package app.telvolio.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.telvolio.ui.TelvolioTileUiData
import app.telvolio.ui.GameActionListener
import app.telvolio.ui.TileSide
import compose.theme.CDPalette as CDColors
import compose.theme.cdClickable
import app.ui.text.CDTileTextMedium
import app.ui.text.CDTileTextSmall
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import uk.co.welvolor.countdown.R
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.IconButton
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.telvolio.ui.GameBoard
import app.telvolio.ui.NumberHistoryRepository as ScreenState
import app.ui.text.heading4
import app.ui.text.heading5
import app.telvolio.ui.ScoreScope as Tab
import app.ui.text.CDBody
import app.ui.text.CDBodySmall
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.flow.Flow

/**
 * The letters come from displayTile, which changes only when animateFloat runs its callback. The
 * border and the dot count read the incoming tile directly, so the highlight and dots follow a new
 * tile at once while the letters wait for the callback.
 */
@Composable
fun TelvolioTile(
    tile: TelvolioTileUiData,
    showDots: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered across recompositions, so it keeps the tile from the first composition until the
    // animateFloat callback copies the current tile into it.
    var displayTile by remember { mutableStateOf(tile) }
    // Passed to animateFloat as its target. The callback sets it back to 1f, the same value it
    // starts with.
    var targetValue by remember { mutableStateOf(1f) }

    val animatedFloat by animateFloat(tile, displayTile, targetValue) {
        displayTile = tile
        targetValue = 1f
    }

    // Decides which letter is shown large in the centre and which is shown small in the corner.
    // For example, with Back upward the backLetter is centred and the frontLetter goes in the
    // corner.
    val (topLabel, bottomLabel) = when (displayTile.upwardSide) {
        TileSide.Front -> displayTile.frontLetter to displayTile.backLetter
        TileSide.Back -> displayTile.backLetter to displayTile.frontLetter
    }

    // Scale comes first in the chain, so the background, the border and the click area all shrink
    // and grow with the animation.
    val tileModifier = modifier
        .scale(animatedFloat)
        .background(CDColors.tile, RoundedCornerShape(16.dp))
        .then(
            if (tile.isInCurrentWord()) {
                Modifier.border(
                    width = 2.dp,
                    color = CDColors.submax,
                    shape = RoundedCornerShape(16.dp),
                )
            } else {
                Modifier
            },
        )
        .cdClickable(onClick = { onClick() })

    Box(modifier = tileModifier) {
        CDTileTextMedium(
            text = topLabel.toString(),
            modifier = Modifier.align(Alignment.Center),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
        )

        if (showDots) {
            Row(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Caps the dots at five. A used count of 7 draws 5 dots, and a count of 0 or less
                // draws none, because repeat runs no iterations for it.
                val count = minOf(tile.getUsedCount(), 5)
                repeat(count) {
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .background(CDColors.submax, RoundedCornerShape(50)),
                    )
                }
            }
            // The corner letter is drawn only together with the dots, at 20% alpha, so the large
            // letter stays dominant.
            CDTileTextSmall(
                text = bottomLabel.toString(),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(4.dp),
                color = CDColors.submax.copy(alpha = 0.2f),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Visible,
            )
        }
    }
}

/**
 * Only whether the list is empty affects the output. A click anywhere on the bordered box, padding
 * included, calls onMorePuzzlesClick.
 */
@Composable
internal fun GameChoiceDropdown(
    gameIds: List<*>,
    gameActionListener: GameActionListener,
) {
    // With no games, nothing is emitted and the caller's layout gets no button.
    if (gameIds.isEmpty()) return
    Box(
        modifier = Modifier
            .wrapContentSize(Alignment.TopStart)
            .background(CDColors.black, RoundedCornerShape(16.dp))
            .border(2.dp, CDColors.submax, RoundedCornerShape(16.dp))
            .cdClickable(onClick = { gameActionListener.onMorePuzzlesClick() })
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CDBodySmall(text = "More puzzles")
        }
    }
}


// Draws the rank placeholder box: the rank number and the total count stacked
// under a "Rank" heading, with "---" shown for values that are not known yet.
@Composable
internal fun RankPlaceholderBox(rank: Int?, total: Int, modifier: Modifier = Modifier) {
    val c = CDColors
    val shape = RoundedCornerShape(12.dp)
    val boxModifier = modifier
        .fillMaxHeight()
        .background(c.black, shape)
        .border(1.dp, c.white8, shape)
        .padding(12.dp)
    Column(
        modifier = boxModifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Icon(
                painter = painterResource(R.drawable.rank_icon),
                contentDescription = null,
                tint = c.white8,
                modifier = Modifier
                    .size(32.dp)
                    .background(c.white16, RoundedCornerShape(8.dp))
                    .padding(4.dp),
            )
            heading5(text = "Rank", color = c.primaryDark)
        }
        // A known rank shows with a hash, for example 3 becomes "#3". A null rank shows the dash
        // placeholder.
        if (rank != null) {
            heading4(text = "#$rank", color = c.primaryDark)
        } else {
            heading4(text = "---", color = c.primaryDark)
        }
        // Zero or a negative total counts as unknown. A total of 120 shows "out of 120", and 0
        // shows "out of ---".
        if (total > 0) {
            CDBodySmall(
                text = "out of $total",
                color = c.primaryDark
            )
        } else {
            CDBodySmall(
                text = "out of ---",
                color = c.primaryDark
            )
        }
    }
}


/**
 * Passes all four arguments unchanged to LeaderboardTab.
 */
@Composable
public fun leaderboardTabLambda(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LeaderboardTab(label, selected, onClick, modifier)
}

/**
 * This is the only place in this file that writes to the menuOpen and markersChecked flags.
 */
private fun setFlag2(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Supplies the DropdownMenu's expanded value from menuOpen.
 */
private fun isToggleChecked(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Supplies the markers Switch's checked value. It reads the state the same way isToggleChecked
 * does.
 */
private fun isMarkerChecked(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Shows score and best score on one line, then a scrolling row of word badges only when the word
 * list is not empty.
 */
@Composable
private fun ScoreBanner(screenState: ScreenState) {
    CDBody(
        text = "Score: ${screenState.topBarViewData.score} " +
            "Best: ${screenState.topBarViewData.bestScore}",
        color = CDColors.white,
    )
    if (screenState.topBarViewData.words.isNotEmpty()) {
        // Horizontal scrolling lets a long badge list run past the screen edge instead of being
        // squeezed.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Spacers and the 4dp row spacing add up. There are 16dp before the first badge
            // (spacer 4, gap 4, spacer 4, gap 4), and 12dp between badges (gap 4, spacer 4, gap
            // 4).
            Spacer(modifier = Modifier.width(4.dp))
            for (badge in screenState.topBarViewData.words) {
                Spacer(modifier = Modifier.width(4.dp))
                CDBodySmall(
                    text = badge,
                    modifier = Modifier
                        .background(
                            color = CDColors.white8,
                            shape = RoundedCornerShape(4.dp),
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                )
            }
        }
    }
}

/**
 * Passes the arguments unchanged to NumberTile.
 */
@Composable
public fun numberTileLambda(
    value: Int?,
    index: Int,
    modifier: Modifier,
) {
    NumberTile(value, index, modifier)
}

@Composable
public fun scoreBannerLambda(screenState: ScreenState) {
    ScoreBanner(screenState)
}

/**
 * Passes the title, options and listener unchanged to OptionList.
 */
@Composable
public fun optionListLambda(
    title: String,
    options: List<*>,
    listener: GameActionListener,
) {
    OptionList(title, options, listener)
}

/**
 * Shows a 24dp icon button only while isLoadingState is true. Pressing it calls the listener's
 * onResume.
 */
@Composable
private fun BottomAction(
    screenState: ScreenState,
    listener: GameActionListener,
) {
    if (isLoadingState(screenState)) {
        IconButton(
            onClick = remember(listener) { { dismissBoard(listener) } },
            modifier = Modifier.size(24.dp),
            content = { `ComposableSingletons$TelvolioScreenKt`.invokeIcon(currentComposer, 0) },
        )
    }
}

/**
 * Pressing the bottom button leads here, and it calls onResume.
 */
private fun dismissBoard(listener: GameActionListener) {
    listener.onResume()
}

@Composable
public fun bottomActionLambda(
    screenState: ScreenState,
    listener: GameActionListener,
) {
    BottomAction(screenState, listener)
}

/**
 * GameChoiceDropdown also checks for an empty list, so the outer check mainly decides whether that
 * button appears before the 8dp spacer. The menu icon sets menuOpen to true, the dropdown reads
 * the same flag for expanded, and dismissing clears it.
 */
@Composable
private fun TopBarContent(
    screenState: ScreenState,
    listener: GameActionListener,
    menuOpen: MutableState<Boolean>,
    markersChecked: MutableState<Boolean>,
    topAppBarScope: RowScope,
) {
    if (screenState.topBarViewData.gameChoices.isNotEmpty()) {
        GameChoiceDropdown(
            gameIds = screenState.topBarViewData.gameChoices,
            gameActionListener = listener,
        )
    }
    Spacer(modifier = Modifier.width(8.dp))
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        IconButton(
            onClick = remember { { showMenu(menuOpen) } },
            content = { `ComposableSingletons$TelvolioScreenKt`.invokeMenuIcon(currentComposer, 0) },
        )
        DropdownMenu(
            expanded = isToggleChecked(menuOpen),
            onDismissRequest = remember { { hideMenu(menuOpen) } },
            modifier = Modifier.background(CDColors.primaryDark),
        ) {
            MenuContent(
                screenState = screenState,
                listener = listener,
                menuOpen = menuOpen,
                markersChecked = markersChecked,
                dropdownMenuScope = this,
            )
        }
    }
}

@Composable
public fun topBarContentLambda(
    screenState: ScreenState,
    listener: GameActionListener,
    menuOpen: MutableState<Boolean>,
    markersChecked: MutableState<Boolean>,
    topAppBarScope: RowScope,
) {
    TopBarContent(screenState, listener, menuOpen, markersChecked, topAppBarScope)
}

private fun showMenu(menuOpen: MutableState<Boolean>) {
    setFlag2(menuOpen, true)
}

private fun hideMenu(menuOpen: MutableState<Boolean>) {
    setFlag2(menuOpen, false)
}

/**
 * Lays out up to three items. The markers row closes the menu when pressed, and its switch changes
 * markersChecked on its own. A conditional item closes the menu and calls onSubmit. The last item
 * closes the menu and calls onUndo.
 */
@Composable
private fun MenuContent(
    screenState: ScreenState,
    listener: GameActionListener,
    menuOpen: MutableState<Boolean>,
    markersChecked: MutableState<Boolean>,
    dropdownMenuScope: ColumnScope,
) {
    DropdownMenuItem(
        onClick = remember { { closeMenu(menuOpen) } },
        content = { MarkersMenuItem(markersChecked, this) },
    )
    val gameId = playingPuzzleId(screenState)
    // A puzzle id of 0 is treated like null. For example, 0 hides the item and 42 shows it.
    if (gameId != null && gameId != 0) {
        DropdownMenuItem(
            onClick = remember(listener) { { resetGame(listener, menuOpen) } },
            content = { `ComposableSingletons$TelvolioScreenKt`.invokeLeaderboardItem(this, currentComposer, 0) },
        )
    }
    DropdownMenuItem(
        onClick = remember(listener) { { undoMove(listener, menuOpen) } },
        content = { `ComposableSingletons$TelvolioScreenKt`.invokeHowToPlayItem(this, currentComposer, 0) },
    )
}

@Composable
public fun gameContentLambda(
    index: Int,
    board: GameBoard,
    items: List<*>,
    tab: Tab,
    message: String,
    isActive: Boolean,
    isFinished: Boolean,
    showMarkers: Boolean,
    listener: GameActionListener,
) {
    GameContent(index, board, items, tab, message, isActive, isFinished, showMarkers, listener)
}

/**
 * Runs when the markers row itself is pressed, as opposed to its switch.
 */
private fun closeMenu(menuOpen: MutableState<Boolean>) {
    setFlag2(menuOpen, false)
}

/**
 * The switch reads markersChecked, and on change writes the new value back into that same state
 * through setMenuOpenLambda, setMenuOpen and setFlag2. menuOpen is not touched here.
 */
@Composable
private fun MarkersMenuItem(
    markersChecked: MutableState<Boolean>,
    topScope: RowScope,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CDBody(text = "Markers", color = CDColors.white)
        Switch(
            checked = isMarkerChecked(markersChecked),
            onCheckedChange = remember { { checked: Boolean -> setMenuOpenLambda(markersChecked, checked) } },
            colors = SwitchDefaults.colors(
                checkedThumbColor = CDColors.primaryDark,
                checkedTrackColor = CDColors.primaryLight,
            ),
        )
    }
}

private fun setMenuOpen(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    setFlag2(state, value)
}

@Composable
public fun gameChoiceDropdownLambda(
    options: List<*>,
    listener: GameActionListener,
) {
    GameChoiceDropdown(options, listener)
}

/**
 * Clears menuOpen first, so the menu is already closed when onSubmit runs.
 */
private fun resetGame(
    listener: GameActionListener,
    menuOpen: MutableState<Boolean>,
) {
    setFlag2(menuOpen, false)
    listener.onSubmit()
}

/**
 * Passes the colour and draw scope unchanged to drawMarker.
 */
public fun drawMarkerLambda(
    color: Color,
    drawScope: DrawScope,
) {
    drawMarker(color, drawScope)
}

/**
 * Same order as resetGame: the menu is closed, then onUndo is called.
 */
private fun undoMove(
    listener: GameActionListener,
    menuOpen: MutableState<Boolean>,
) {
    setFlag2(menuOpen, false)
    listener.onUndo()
}

/**
 * Passes both arguments unchanged to onProgressChanged.
 */
public fun progressChangedLambda(
    onFinished: () -> Unit,
    progress: Float,
) {
    onProgressChanged(onFinished, progress)
}

/**
 * Needs the BoxScope because Modifier.align with an Alignment is only available inside a Box's
 * scope. This centres the snackbar in its parent.
 */
@Composable
private fun SnackbarContent(
    scope: BoxScope,
    snackbarData: SnackbarData,
) {
    Snackbar(
        snackbarData = snackbarData,
        modifier = with(scope) { Modifier.align(Alignment.Center) },
        backgroundColor = CDColors.primaryDark,
        contentColor = CDColors.white,
        shape = RoundedCornerShape(12.dp),
    )
}

// Recomposition entry point for the screen.
@Composable
private fun ScreenWrapper(
    screenState: ScreenState,
    listener: GameActionListener,
    flow: Flow<TelvolioViewEvent>,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
) {
    // Passes the state, listener, event flow and both callbacks to telvolioScreen in the same
    // order.
    telvolioScreen(screenState, listener, flow, onFirst, onSecond)
}

/**
 * Writes whatever flag it is given through setMenuOpen. The markers switch passes markersChecked
 * here, not menuOpen.
 */
public fun setMenuOpenLambda(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    setMenuOpen(state, value)
}
