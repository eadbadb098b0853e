package app.telvolio.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.telvolio.ui.GameActionListener
import app.telvolio.ui.ItemBadge
import app.telvolio.ui.ItemPlace
import app.telvolio.ui.ItemScore
import app.telvolio.ui.PuzzleListItem
import app.ui.text.CDBodySmall
import app.ui.text.heading6
import compose.theme.CDColors
import compose.theme.noRippleClickable

/**
 * Lays out the puzzle history as a grid of three cards per row, padding short rows with empty space.
 */
@Composable
private fun historyGrid(
    items: List<PuzzleListItem>, actionListener: GameActionListener
) {

    // chunked(3) yields rows of at most three items, with only the last row possibly shorter; for
    // example, 7 items give rows of 3, 3 and 1. An empty list renders no rows at all.
    items.chunked(3).forEach { rowItems ->
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // fillMaxHeight on each card works because the parent Row is sized with
            // IntrinsicSize.Min. That makes every card in a row as tall as the tallest one.
            rowItems.forEach { item ->
                Column(
                    modifier = Modifier.weight(1f).fillMaxHeight()
                        .background(CDColors.black, RoundedCornerShape(12.dp))
                        .border(1.dp, CDColors.white64, RoundedCornerShape(12.dp))
                        .then(
                            if (item.isEnabled) {
                                // Enabled cards pass the item itself to the listener.
                                Modifier.noRippleClickable(onClick = { actionListener.rootItemClicked(item) })
                            } else {
                                // Disabled cards stay clickable but report no item, only that a
                                // locked card was tapped.
                                Modifier.noRippleClickable(onClick = { actionListener.lockedItemClicked() })
                            }
                        )
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // This row is emitted even when no icon badge is shown, so the column still
                    // adds its 6.dp gap above the label.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        val badge = item.statusIndicator
                        // Only ItemBadgeIcon renders anything here; any other statusIndicator
                        // leaves the row empty.
                        if (badge is ItemBadge.ItemBadgeIcon) {
                            Row(
                                modifier = Modifier.background(
                                    CDColors.white8, RoundedCornerShape(12.dp)
                                ).padding(horizontal = 8.dp, vertical = 4.dp),
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // contentDescription is null because the badge text next to the
                                // icon carries the meaning.
                                Icon(
                                    painter = painterResource(R.drawable.premium_icon),
                                    contentDescription = null,
                                    modifier = Modifier.size(12.dp),
                                    tint = CDColors.white,
                                )
                                CDBodySmall(
                                    text = badge.text,
                                    color = CDColors.white,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                    heading6(item.label, color = CDColors.accent)
                    // showScore gates the whole score area, so scoreDisplay is not read when it is
                    // false.
                    if (item.showScore) {
                        when (val s = item.scoreDisplay) {
                            is ItemScore.ItemScoreValue -> {
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    CDBodySmall("Your Score", color = CDColors.accent)
                                    heading6(s.value.toString(), color = CDColors.accent)
                                }
                            }
                            is ItemScore.ItemScoreText -> {
                                CDBodySmall(s.text, color = CDColors.accent)
                            }
                        }
                    }
                    // ItemPlaceNone and ItemPlaceFirst are matched by equality; ItemPlaceOffFirst
                    // and ItemPlaceOther are matched by type because they carry text.
                    when (val rating = item.rating) {
                        ItemPlace.ItemPlaceNone -> {
                            // Only the not-played branch adds this weighted spacer. It pushes the
                            // placeholder to the bottom of the equal-height card, while the other
                            // rating rows sit directly under the score.
                            Spacer(modifier = Modifier.weight(1f))
                            Box(
                                modifier = Modifier.fillMaxWidth().heightIn(min = 32.dp)
                                    .background(CDColors.surface, RoundedCornerShape(10.dp))
                            ) {
                                // The outline uses white64 at 0.6 alpha, so it is fainter than the
                                // "Not played" label drawn in white64.
                                val notPlayedColor = CDColors.white64.copy(alpha = 0.6f)
                                // matchParentSize lets the canvas take the box's size without
                                // affecting it. The stroke therefore traces the same 10.dp corners
                                // as the background.
                                Canvas(modifier = Modifier.matchParentSize()) {
                                    drawRoundRect(
                                        color = notPlayedColor,
                                        cornerRadius = CornerRadius(10.dp.toPx()),
                                        style = Stroke(width = 1.dp.toPx())
                                    )
                                }
                                CDBodySmall(
                                    text = "Not played",
                                    modifier = Modifier.align(Alignment.Center),
                                    color = CDColors.white64,
                                )
                            }
                        }
                        ItemPlace.ItemPlaceFirst -> {
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .background(CDColors.accent, RoundedCornerShape(10.dp))
                                    .border(2.dp, CDColors.accent, RoundedCornerShape(10.dp))
                                    .padding(horizontal = 8.dp, vertical = 6.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.flame_icon),
                                    contentDescription = null,
                                    modifier = Modifier.size(14.dp),
                                    tint = CDColors.gold,
                                )
                                Spacer(modifier = Modifier.width(6.dp))
                                CDBodySmall(
                                    text = "1st place!",
                                    color = CDColors.white64
                                )
                            }
                        }
                        is ItemPlace.ItemPlaceOffFirst -> {
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .background(CDColors.accent, RoundedCornerShape(10.dp))
                                    .border(2.dp, CDColors.accent, RoundedCornerShape(10.dp))
                                    .padding(horizontal = 8.dp, vertical = 6.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.medal_icon),
                                    contentDescription = null,
                                    modifier = Modifier.size(14.dp),
                                    tint = CDColors.silver,
                                )
                                Spacer(modifier = Modifier.width(6.dp))
                                CDBodySmall(
                                    text = "${rating.text} off first place",
                                    color = CDColors.white64
                                )
                            }
                        }
                        is ItemPlace.ItemPlaceOther -> {
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .background(CDColors.accent, RoundedCornerShape(10.dp))
                                    .border(2.dp, CDColors.accent, RoundedCornerShape(10.dp))
                                    .padding(horizontal = 8.dp, vertical = 6.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // This shows the same "off first place" wording as
                                // ItemPlaceOffFirst but without the medal icon.
                                CDBodySmall(
                                    text = "${rating.text} off first place",
                                    color = CDColors.white64
                                )
                            }
                        }
                    }
                }
            }
            if (rowItems.size < 3) {
                // Each missing slot gets a weight(1f) spacer, so a short last row keeps its cards
                // at one third of the width. One item gets two spacers. spacedBy(12.dp) also
                // applies between the spacers, so the widths match full rows.
                repeat(3 - rowItems.size) { Spacer(modifier = Modifier.weight(1f)) }
            }
        }

    }
}
