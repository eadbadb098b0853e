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
import compose.theme.CDColors
import compose.theme.cdClickable
import ui.text.CDBodySmall
import ui.text.CDTileTextMedium
import ui.text.CDTileTextSmall

@Composable
fun TelvolioTile(
    tile: TelvolioTileUiData,
    showDots: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Labels read this copy, not tile, so the letters change only when the callback below copies
    // tile in. The border and dots read tile directly and update at once.
    var displayTile by remember { mutableStateOf(tile) }
    var targetValue by remember { mutableStateOf(1f) }

    // This callback is the only place displayTile catches up with tile and targetValue goes back
    // to 1f.
    val animatedFloat by animateTileScale(tile, displayTile, targetValue) {
        displayTile = tile
        targetValue = 1f
    }

    // The top label is the letter on the side facing up, and the bottom label is the letter on the
    // other side.
    val (topLabel, bottomLabel) = when (displayTile.upwardSide) {
        TileSide.Front -> displayTile.frontLetter to displayTile.backLetter
        TileSide.Back -> displayTile.backLetter to displayTile.frontLetter
    }

    val tileModifier = modifier
        .scale(animatedFloat)
        .background(CDColors.getTile(), RoundedCornerShape(16.dp))
        .then(
            if (tile.isInCurrentWord()) {
                Modifier.border(
                    width = 2.dp,
                    color = CDColors.getSubmax(),
                    shape = RoundedCornerShape(16.dp),
                )
            } else {
                // An empty Modifier leaves the chain unchanged when there is no border.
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
                // At most five dots are drawn, so a used count of 7 shows 5. A zero or negative
                // count draws none, because repeat skips non-positive counts.
                val count = minOf(tile.getUsedCount(), 5)
                repeat(count) {
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .background(CDColors.getSubmax(), RoundedCornerShape(50)),
                    )
                }
            }
            // The faint opposite letter appears only together with the dots.
            CDTileTextSmall(
                text = bottomLabel.toString(),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(4.dp),
                color = CDColors.getSubmax().copy(alpha = 0.2f),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Visible,
            )
        }
    }
}

@Composable
private fun GameChoiceDropdown(
    gameIds: List<String>,
    gameActionListener: GameActionListener,
) {
    // With no game ids, nothing is drawn at all.
    if (gameIds.isEmpty()) return
    Box(
        modifier = Modifier
            .wrapContentSize(Alignment.TopStart)
            .background(CDColors.getBlack(), RoundedCornerShape(16.dp))
            .border(2.dp, CDColors.getSubmax(), RoundedCornerShape(16.dp))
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
