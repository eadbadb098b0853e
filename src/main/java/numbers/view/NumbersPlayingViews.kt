/*
 * Draws the playing phase of the numbers round in Compose and sends the player's taps back through
 * a GameListener. NumbersPlayingScreen reads one GameState.Playing snapshot and lays out three
 * parts: a header row with the best score, the target and the timer; a row of number tiles; and a
 * row of circular buttons. NumberTileView, NumberOperationView and the three icon buttons each
 * draw one element of that snapshot. No game state lives here: each tap goes through a private
 * helper to one GameListener method, and the screen changes only when the caller recomposes it
 * with a new GameState.Playing.
 */
package numbers.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.text.CDTileText
import countdown.R
import countdown.ui.GameListener
import countdown.ui.GameState
import countdown.ui.Operation
import countdown.ui.OperationUiData
import countdown.ui.TileUiData
import compose.theme.CDPalette as CDColors
import compose.theme.cdClickable as clickable
import app.letters4.TimerView

/**
 * Builds the whole playing screen from viewData. All sizes come from the dimens value that
 * BoxWithNumbersDimens passes into its content lambda, so tiles, buttons and text scale together.
 */
@Composable
fun NumbersPlayingScreen(
    viewData: GameState.Playing,
    callbacks: GameListener,
) {
    // The three gradient stops are spread evenly, so the colour blends from gradientStart to
    // gradientEnd over the top half and stays gradientEnd over the bottom half. Background is
    // applied before the status and navigation bar padding, so the gradient also fills the area
    // behind the system bars.
    BoxWithNumbersDimens(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        CDColors.gradientStart,
                        CDColors.gradientEnd,
                        CDColors.gradientEnd
                    )
                )
            )
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) { dimens ->
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            var isNumbersVisible by remember { mutableStateOf(false) }

            // This spacer and the ones after the tile row and the button row all have weight 1.
            // Leftover vertical height is therefore split into three equal gaps, and the tile row
            // sits directly under the header row.
            Spacer(modifier = Modifier.weight(1f))

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // The header spacers have weights 1, 3, 3 and 1 around three fixed-width views.
                // With 80.dp to spare they get 10, 30, 30 and 10.dp, so the target stays centred
                // between the best view and the timer.
                Spacer(modifier = Modifier.weight(1f))

                // Uses the timer's width, height and text size, so the best-score box and the
                // timer match on either side of the target.
                NumbersBestViewKt.NumbersBestView(
                    Modifier
                        .width(dimens.timerWidth.dp)
                        .height(dimens.timerHeight.dp)
                        .align(Alignment.Top)
                        .padding(
                            bottom = 16.dp
                        )
                        .alpha(1f),
                    viewData.yourBest,
                    "YOUR BEST",
                    0L,
                    dimens.timerTextSize.sp.packedValue,
                    currentComposer, 0, 8,
                )

                Spacer(modifier = Modifier.weight(3f))

                // Aligned to the bottom of the header row, while the best view and the timer are
                // aligned to the top. When the target is taller, it lines up with the tiles below
                // it.
                NumbersTargetViewKt.NumbersTargetView(
                    Modifier
                        .width(dimens.targetWidth.dp)
                        .height(dimens.targetHeight.dp)
                        .align(Alignment.Bottom)
                        .padding(
                            bottom = 16.dp,
                        ),
                    viewData.target.toString(),
                    0L,
                    dimens.targetTextSize.sp.packedValue,
                    currentComposer, 0, 4,
                )

                Spacer(modifier = Modifier.weight(3f))

                // Shows the preformatted timer text from viewData rather than computing a
                // countdown here.
                TimerView(
                    modifier = Modifier
                        .width(dimens.timerWidth.dp)
                        .height(dimens.timerHeight.dp)
                        .align(Alignment.Top)
                        .padding(
                            bottom = 16.dp
                        )
                        .alpha(1f),
                    text = viewData.timer.text,
                    textSize = dimens.timerTextSize.sp
                )

                Spacer(modifier = Modifier.weight(1f))
            }

            // The row is at most tileWidth times the number of tiles wide, centred in the column.
            // For example, six tiles with a tileWidth of 50 cap it at 300.dp, and the tile weights
            // then share that width with 4.dp gaps between tiles.
            Row(
                modifier = Modifier
                    .height(dimens.tileHeight.dp)
                    .widthIn(
                        max = (dimens.tileWidth * viewData.numbers.size).dp,
                    )
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                (viewData.numbers as List<TileUiData>).forEach { tile ->
                    NumberTileView(
                        viewData = tile,
                        modifier = Modifier
                            // tiles holding longer numbers get more of the row
                            .weight(
                                when {
                                    // Selected and unselected tiles get the same weight for the
                                    // same value, and empty tiles fall to else. The checks go from
                                    // the largest threshold down, so the first match wins. A value
                                    // of 250 gets 2.5f. A value of exactly 100 is not above 100,
                                    // so it gets 2f. 12000 gets 3.75f, and 100000 or more gets 5f.
                                    tile is TileUiData.SelectedTileUiData && tile.value >= 100000 -> 5f
                                    tile is TileUiData.UnselectedTileUiData && tile.value >= 100000 -> 5f
                                    tile is TileUiData.SelectedTileUiData && tile.value >= 10000 -> 3.75f
                                    tile is TileUiData.UnselectedTileUiData && tile.value >= 10000 -> 3.75f
                                    tile is TileUiData.SelectedTileUiData && tile.value >= 1000 -> 3f
                                    tile is TileUiData.UnselectedTileUiData && tile.value >= 1000 -> 3f
                                    tile is TileUiData.SelectedTileUiData && tile.value > 100 -> 2.5f
                                    tile is TileUiData.UnselectedTileUiData && tile.value > 100 -> 2.5f
                                    else -> 2f
                                }
                            )
                            .clickable {
                                // Reports the tile's position, not its value. The listener must
                                // resolve the number from its own state.
                                onTileClick(callbacks, tile)
                            },
                        textSize = dimens.tileTextSize.sp,
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            // Bottom row: the two outer groups both have weight 1 and so get equal widths, while
            // the middle group only wraps its content. The operation buttons therefore stay
            // horizontally centred whatever the outer groups hold.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.CenterHorizontally),
                ) {
                    // The button with the close icon; a tap goes to onResetClick.
                    ResetSelectionView(
                        modifier = Modifier
                            .alpha(1f)
                            .clickable(
                                onClick = { onResetClick(callbacks) },
                            ),
                        size = dimens.button.dp,
                    )
                    // The button with the back-arrow icon; a tap goes to onUndoClick.
                    UndoView(
                        modifier = Modifier
                            .alpha(1f)
                            .align(Alignment.CenterVertically)
                            .clickable(
                                onClick = { onUndoClick(callbacks) },
                            ),
                        size = dimens.button.dp,
                    )
                }

                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterVertically),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.CenterHorizontally),
                ) {
                    (viewData.operations as List<OperationUiData>).forEach { operation ->
                        NumberOperationView(
                            viewData = operation,
                            modifier = Modifier
                                .clickable { onOperationClick(callbacks, operation) },
                            size = dimens.button.dp,
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.CenterHorizontally),
                ) {
                    // The button with the done icon; a tap goes to onEndEarlyClick.
                    EndEarlyView(
                        modifier = Modifier
                            .alpha(1f)
                            .clickable(
                                onClick = { onEndEarlyClick(callbacks) },
                            ),
                        size = dimens.button.dp,
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            LaunchedEffect("") {
                isNumbersVisible = true
            }
        }
    }
}

/**
 * Draws one tile that fills the space its caller's modifier gives it. The caller's modifier is
 * applied first, so weight and click handling come from NumbersPlayingScreen. Selected tiles use
 * the tileSelected colour. Empty and unselected tiles use the plain tile colour.
 */
@Composable
@JvmName("NumberTileView")
fun NumberTileView(
    viewData: TileUiData,
    modifier: Modifier,
    textSize: TextUnit,
) {
    Box(
        modifier = modifier
            .background(
                color = when (viewData) {
                    is TileUiData.EmptyTileUiData -> CDColors.tile
                    is TileUiData.SelectedTileUiData -> CDColors.tileSelected
                    else -> CDColors.tile
                },
                shape = RoundedCornerShape(8.dp),
            )
            .fillMaxSize(),
    ) {
        // Empty tiles keep their rounded background but show no text. Selected and unselected
        // tiles both show their value centred.
        when (viewData) {
            is TileUiData.EmptyTileUiData -> {
                // do nothing
            }

            is TileUiData.SelectedTileUiData -> {
                CDTileText(
                    text = viewData.value.toString(),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(
                            horizontal = 0.dp
                        ),
                    textAlign = TextAlign.Center,
                    fontSize = if (viewData.value == 100) {
                        // Only the value 100 is drawn at 90% size; every other value uses textSize
                        // unchanged. With a tileTextSize of 20, a 100 tile is drawn at 18.sp.
                        textSize * 0.9f
                    } else {
                        textSize
                    },
                )
            }

            is TileUiData.UnselectedTileUiData -> {
                // Same text layout as the selected case. Only the background colour set above
                // tells the two states apart.
                CDTileText(
                    text = viewData.value.toString(),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(
                            horizontal = 0.dp
                        ),
                    textAlign = TextAlign.Center,
                    fontSize = if (viewData.value == 100) {
                        // The same 90% rule for 100 as for selected tiles, so a 100 keeps its size
                        // when its selection changes.
                        textSize * 0.9f
                    } else {
                        textSize
                    },
                )
            }
        }
    }
}

/**
 * Draws one circular operation button of the given size. It is filled with the selected colour
 * only for OperationUiData.SelectedOperation, and has a 3.dp ring whose horizontal gradient puts
 * the accent colour at the centre stop between two border stops on each side.
 */
@Composable
@JvmName("NumberOperationView")
fun NumberOperationView(
    viewData: OperationUiData,
    modifier: Modifier,
    size: Dp,
) {
    Box(
        modifier = modifier
            .background(
                color = when (viewData) {
                    is OperationUiData.SelectedOperation -> CDColors.tileSelected
                    else -> CDColors.tile
                },
                shape = CircleShape,
            )
            .border(
                border = BorderStroke(
                    width = 3.dp,
                    brush = Brush.horizontalGradient(
                        listOf(
                            CDColors.borderGradient,
                            CDColors.borderGradient,
                            CDColors.accent,
                            CDColors.borderGradient,
                            CDColors.borderGradient
                        )
                    ),
                ),
                shape = CircleShape,
            )
            .size(size),
    ) {
        // The icon is fixed at 18.dp and does not change with size, so larger buttons only add
        // padding around it.
        Icon(
            modifier = Modifier
                .align(Alignment.Center)
                .size(18.dp),
            painter = painterResource(
                id = when (viewData.operation) {
                    // The when is used as a value without an else branch, so the compiler requires
                    // it to cover every Operation. Adding a new Operation means adding its
                    // drawable here.
                    Operation.Add -> R.drawable.ic_add
                    Operation.Multiply -> R.drawable.ic_multiply
                    Operation.Subtract -> R.drawable.ic_substract
                    Operation.Divide -> R.drawable.ic_divide
                }
            ),
            contentDescription = "",
            tint = CDColors.accent,
        )
    }
}

/**
 * Circular button with a back-arrow icon. It has the same fill, ring and sizing as the reset and
 * end-early buttons, and click handling comes in through modifier.
 */
@Composable
fun UndoView(
    modifier: Modifier,
    size: Dp,
) {
    Box(
        modifier = modifier
            .background(
                color = CDColors.buttonBackground,
                shape = CircleShape,
            )
            .border(
                border = BorderStroke(
                    width = 3.dp,
                    brush = Brush.horizontalGradient(
                        listOf(
                            CDColors.borderGradient,
                            CDColors.borderGradient,
                            CDColors.accent,
                            CDColors.borderGradient,
                            CDColors.borderGradient
                        )
                    ),
                ),
                shape = CircleShape,
            )
            .size(size),
    ) {
        Icon(
            modifier = Modifier
                .align(Alignment.Center),
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "",
            tint = CDColors.accent,
        )
    }
}

/**
 * Circular button with a close icon, styled the same as UndoView. NumbersPlayingScreen places it
 * left of the undo button.
 */
@Composable
fun ResetSelectionView(
    modifier: Modifier,
    size: Dp,
) {
    Box(
        modifier = modifier
            .background(
                color = CDColors.buttonBackground,
                shape = CircleShape,
            )
            .border(
                border = BorderStroke(
                    width = 3.dp,
                    brush = Brush.horizontalGradient(
                        listOf(
                            CDColors.borderGradient,
                            CDColors.borderGradient,
                            CDColors.accent,
                            CDColors.borderGradient,
                            CDColors.borderGradient
                        )
                    ),
                ),
                shape = CircleShape,
            )
            .size(size),
    ) {
        Icon(
            modifier = Modifier
                .align(Alignment.Center),
            imageVector = Icons.Default.Close,
            contentDescription = "",
            tint = CDColors.accent,
        )
    }
}

/**
 * Circular button with a done icon, styled the same as UndoView. It is the only element in the
 * right-hand button group.
 */
@Composable
fun EndEarlyView(
    modifier: Modifier,
    size: Dp,
) {
    Box(
        modifier = modifier
            .background(
                color = CDColors.buttonBackground,
                shape = CircleShape,
            )
            .border(
                border = BorderStroke(
                    width = 3.dp,
                    brush = Brush.horizontalGradient(
                        listOf(
                            CDColors.borderGradient,
                            CDColors.borderGradient,
                            CDColors.accent,
                            CDColors.borderGradient,
                            CDColors.borderGradient
                        )
                    ),
                ),
                shape = CircleShape,
            )
            .size(size),
    ) {
        Icon(
            modifier = Modifier
                .align(Alignment.Center),
            imageVector = Icons.Default.Done,
            contentDescription = "",
            tint = CDColors.accent,
        )
    }
}

/**
 * The back-arrow button's tap is sent to GameListener.onSubmit.
 */
private fun onUndoClick(callbacks: GameListener) {
    callbacks.onSubmit()
}

/**
 * The close button's tap is sent to GameListener.onNext.
 */
private fun onResetClick(callbacks: GameListener) {
    callbacks.onNext()
}

/**
 * The done button's tap is sent to GameListener.onRestart.
 */
private fun onEndEarlyClick(callbacks: GameListener) {
    callbacks.onRestart()
}

/**
 * Unwraps the UI entry to its Operation, so the listener gets the operation itself and not its
 * selected state.
 */
private fun onOperationClick(callbacks: GameListener, operation: OperationUiData) {
    callbacks.onOperation(operation.operation)
}

/**
 * Sends only tileIndex, so the index must match the listener's own ordering of the tiles in
 * viewData.numbers.
 */
private fun onTileClick(callbacks: GameListener, tile: TileUiData) {
    callbacks.onTileClick(tile.tileIndex)
}
