package app.telvolio.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import app.button.CdButtons
import app.telvolio.ui.GameActionListener
import app.telvolio.ui.LeaderboardIcon
import app.telvolio.ui.LeaderboardInfoCard
import app.telvolio.ui.ScreenState
import app.ui.text.BodyText
import app.ui.text.heading4
import app.ui.text.heading5
import compose.theme.CDColors
import compose.theme.noRippleClickable
import telvafen.view2.BackspaceButton

@Composable
private fun TelvolioGameScreen(
    playing: ScreenState.Playing,
    listener: GameActionListener,
    flipped: Boolean
) {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The tile column has no weight, so it takes its measured width first. The leftover width
        // is split 1:2:1 between this spacer, the word column and the trailing spacer. For
        // example, 400dp left over gives 100dp, 200dp and 100dp.
        Spacer(Modifier.weight(1f))
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one below it have equal weights, which centres the tile grid
            // vertically.
            Spacer(Modifier.weight(1f))
            // When playing.id changes, the whole tile subtree is dropped and rebuilt, so no
            // remembered tile state carries over to the next puzzle.
            key(playing.id) {
                // Tiles are split into rows; tileIndex runs across all rows.
                var tileIndex = 0
                // The counts from rowLayout must add up to no more than tiles.size, or indexing
                // playing.tiles past the end throws.
                for (rowCount in rowLayout(playing.tiles.size)) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        repeat(rowCount) {
                            // Copy the running index before incrementing it. The onClick lambda
                            // would otherwise capture the shared var and read its value after
                            // composition, so every tile would report the final count.
                            val assignedIndex = tileIndex
                            tileIndex++
                            TelvolioTile(
                                tile = playing.tiles[assignedIndex],
                                flipped = flipped,
                                onClick = {
                                    listener.onPuzzleSelected(assignedIndex)
                                },
                                modifier = Modifier.size(64.dp)
                            )
                        }
                    }
                }
            }
            Spacer(Modifier.weight(1f))
        }
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(2f)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.weight(1f))
            BodyText.CDBodySmall(text = "Current Word")
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(CDColors.primaryDark30, RoundedCornerShape(16.dp))
                    .padding(vertical = 8.dp, horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                heading4(text = playing.currentWord.ifEmpty { "" })
                Spacer(Modifier.weight(1f))
                BackspaceButton(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .noRippleClickable(onClick = {
                            listener.onRefresh()
                        }),
                    size = 48.dp
                )
            }
            // Once finished, Play Again replaces Submit Word.
            if (playing.isFinished) {
                CdButtons.primaryButton(
                    title = "Play Again",
                    onClick = listener::playAgain
                )
            } else {
                // Disabled while the word is empty, so this button never calls saveWord with an
                // empty word.
                CdButtons.primaryButton(
                    title = "Submit Word",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    enabled = playing.currentWord.isNotEmpty(),
                    onClick = listener::saveWord
                )
            }
            Spacer(Modifier.weight(1f))
        }
        Spacer(Modifier.weight(1f))
    }
}
@Composable
private fun InfoCard(
    info: LeaderboardInfoCard,
    modifier: Modifier = Modifier
) {
    // This when has no else branch, so a new LeaderboardIcon value needs a drawable here before it
    // compiles.
    val iconRes = when (info.icon) {
        LeaderboardIcon.TROPHY -> R.drawable.golden_trophy_icon
        LeaderboardIcon.MULTIPLAYER -> R.drawable.multiplayer_icon
        LeaderboardIcon.ROSETTE -> R.drawable.rosette_icon
    }
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(CDColors.white64, RoundedCornerShape(12.dp))
            .border(1.dp, CDColors.white, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative; the title next to it carries the text for accessibility.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .background(CDColors.primaryDark80, RoundedCornerShape(8.dp))
                    .padding(4.dp),
                tint = CDColors.white
            )
            // With softWrap false the title stays on one line instead of wrapping to more lines.
            heading5(
                text = info.title,
                color = CDColors.primaryDark,
                softWrap = false
            )
        }
        BodyText.CDBodySmall(
            text = info.body,
            color = CDColors.primaryDark,
            softWrap = false
        )
    }
}
