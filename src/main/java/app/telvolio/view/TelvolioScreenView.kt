// Compiled as TelvolioScreenKt (the class the fragment calls); the file name differs so that the compiler's own
// ComposableSingletons class for this file does not collide with ComposableSingletons$TelvolioScreenKt.java.
@file:JvmName("TelvolioScreenKt")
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
import compose.theme.CDPalette as CDColors
import compose.theme.noRippleClickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.telvolio.ui.NumberHistoryRepository as ScreenState
import app.ui.text.CDBody
import app.ui.text.heading4
import app.button.primaryButton
import androidx.compose.runtime.key
import app.button.CdButtons
import app.telvolio.ui.LeaderboardIcon
import app.telvolio.ui.LeaderboardInfoCard
import app.ui.text.BodyText
import app.ui.text.heading5
import androidx.compose.ui.res.stringResource
import app.telvolio.ui.AllTimeHighScoreItem
import app.telvolio.ui.HighScoreItem
import app.telvolio.ui.ScoreScope
import app.telvolio.ui.ScoresState
import app.button.tertiaryButton
import app.ui.scroll.VerticalScrollbar as ScrollIndicator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import app.telvolio.ui.TelvolioTileUiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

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
                                Modifier.noRippleClickable(onClick = { actionListener.onPuzzleSelected(item.puzzleId) })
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
                        // Copied to a local val so the is-check below can smart cast it and read
                        // badge.text; a property read from another module cannot be smart cast
                        // directly.
                        val badge = item.statusIndicator
                        // Only ItemBadgeIcon renders anything here; any other statusIndicator
                        // leaves the row empty.
                        if (badge is ItemBadge.ItemBadgeIcon) {
                            // Background comes before padding, so the 8dp and 4dp insets sit
                            // inside the white8 pill round the icon and text.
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
                                // badge.text is reachable here because of the smart cast to
                                // ItemBadgeIcon.
                                CDBodySmall(
                                    text = badge.text,
                                    color = CDColors.white,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                    // The label is drawn on every card, between the badge row and the score area.
                    heading6(item.label, color = CDColors.accent)
                    // showScore gates the whole score area, so scoreDisplay is not read when it is
                    // false.
                    if (item.isShowScoreLine) {
                        // The when binds the score to s so each branch reads its own field; it
                        // covers both ItemScore cases.
                        when (val s = item.scoreDisplay) {
                            is ItemScore.ItemScoreValue -> {
                                // A value of 42 renders as the "Your Score" caption followed by a
                                // heading reading 42, 6dp apart.
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    CDBodySmall("Your Score", color = CDColors.accent)
                                    heading6(s.value.toString(), color = CDColors.accent)
                                }
                            }
                            is ItemScore.ItemScoreText -> {
                                // Text scores are drawn as given, in the small body style rather
                                // than the heading used for numbers.
                                CDBodySmall(s.text, color = CDColors.accent)
                            }
                        }
                    }
                    // ItemPlaceNone and ItemPlaceFirst are matched by equality; ItemPlaceOffFirst
                    // and ItemPlaceOther are matched by type because they carry text.
                    when (val rating = item.rating) {
                        // Every placement branch fills the card width, so the strip spans the card
                        // whichever case applies.
                        ItemPlace.ItemPlaceNone -> {
                            // Only the not-played branch adds this weighted spacer. It pushes the
                            // placeholder to the bottom of the equal-height card, while the other
                            // rating rows sit directly under the score.
                            Spacer(modifier = Modifier.weight(1f))
                            // heightIn keeps the placeholder at least 32dp tall even though it
                            // holds a single small line of text.
                            Box(
                                modifier = Modifier.fillMaxWidth().heightIn(min = 32.dp)
                                    .background(CDColors.white8, RoundedCornerShape(10.dp))
                            ) {
                                // The outline uses white64 at 0.6 alpha, so it is fainter than the
                                // "Not played" label drawn in white64.
                                val notPlayedColor = CDColors.white64.copy(alpha = 0.6f)
                                // matchParentSize lets the canvas take the box's size without
                                // affecting it. The stroke therefore traces the same 10.dp corners
                                // as the background.
                                Canvas(modifier = Modifier.matchParentSize()) {
                                    // toPx converts with the current density, so the 10dp corners
                                    // and 1dp stroke keep the same physical size on any screen.
                                    drawRoundRect(
                                        color = notPlayedColor,
                                        cornerRadius = CornerRadius(10.dp.toPx()),
                                        style = Stroke(width = 1.dp.toPx())
                                    )
                                }
                                // Drawn after the Canvas in the same Box, the label sits on top of
                                // the outline, centred in it.
                                CDBodySmall(
                                    text = "Not played",
                                    modifier = Modifier.align(Alignment.Center),
                                    color = CDColors.white64,
                                )
                            }
                        }
                        ItemPlace.ItemPlaceFirst -> {
                            // The border uses the same accent as the fill, so it adds no visible
                            // edge; the 2dp it takes lies inside the fill. All three placed rows
                            // share this styling.
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .background(CDColors.accent, RoundedCornerShape(10.dp))
                                    .border(2.dp, CDColors.accent, RoundedCornerShape(10.dp))
                                    .padding(horizontal = 8.dp, vertical = 6.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The flame is gold here; ItemPlaceOffFirst uses a silver medal
                                // and ItemPlaceOther no icon.
                                Icon(
                                    painter = painterResource(R.drawable.flame_icon),
                                    contentDescription = null,
                                    modifier = Modifier.size(14.dp),
                                    tint = CDColors.gold,
                                )
                                // The Row has no spacedBy, so this fixed 6dp spacer is the only
                                // gap between icon and text.
                                Spacer(modifier = Modifier.width(6.dp))
                                CDBodySmall(
                                    text = "1st place!",
                                    color = CDColors.white64
                                )
                            }
                        }
                        is ItemPlace.ItemPlaceOffFirst -> {
                            // The row text is built from rating.text, so a text of "5" renders as
                            // "5 off first place".
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .background(CDColors.accent, RoundedCornerShape(10.dp))
                                    .border(2.dp, CDColors.accent, RoundedCornerShape(10.dp))
                                    .padding(horizontal = 8.dp, vertical = 6.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The medal is silver, at the same 14dp size as the flame.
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
            // Here 3 - rowItems.size is 1 or 2, never 0 or less, since chunked never yields an
            // empty row.
            if (rowItems.size < 3) {
                // Each missing slot gets a weight(1f) spacer, so a short last row keeps its cards
                // at one third of the width. One item gets two spacers. spacedBy(12.dp) also
                // applies between the spacers, so the widths match full rows.
                repeat(3 - rowItems.size) { Spacer(modifier = Modifier.weight(1f)) }
            }
        }

    }
}


/**
 * The disclaimer view: the tutorial list on the left and the title, body and PLAY button on the
 * right; PLAY calls the listener's onDismiss.
 */
@Composable
private fun TelvolioDisclaimerScreen(disclaimer: ScreenState.Disclaimer, listener: GameActionListener){
    // The 3f and 2f weights split the width left after padding and the 16dp gap. For example, a
    // 600dp row leaves 536dp, so the tutorial gets 321.6dp and the right column 214.4dp.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ){
        // Scrollable tutorial card
        Column(
            modifier = Modifier
                .weight(3f)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .background(CDColors.white64, RoundedCornerShape(12.dp))
                .border(1.dp, CDColors.white, RoundedCornerShape(12.dp))
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The heading's 16dp bottom padding adds to the column's 8dp spacing, leaving 24dp
            // above the first tutorial line.
            heading4(
                "How to play",
                modifier = Modifier.padding(bottom = 16.dp),
                color = CDColors.primaryDark,
                textAlign = TextAlign.Center
            )
            // Each tutorial entry becomes its own line with a pointing prefix. An empty list shows
            // only the heading.
            disclaimer.tutorial.forEach {
                // Each entry is its own line, so an entry "Tap a tile" shows as that text after
                // the pointing prefix.
                CDBodySmall(text = "👉 $it", color = CDColors.primaryDark)
            }
        }
        Column(
            modifier = Modifier
                .weight(2f)
        ) {
            // Together with the Row's 8dp top padding, this puts the title 24dp below the Row's
            // edge.
            Spacer(modifier = Modifier.height(16.dp))
            // fillMaxWidth lets TextAlign.Center centre the title across the whole column; text
            // only as wide as itself would have nothing to centre in.
            heading4(
                disclaimer.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                textAlign = TextAlign.Center
            )
            // The body is centred the same way, by filling the column width.
            CDBody(
                disclaimer.body,
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            // The weight takes up whatever height the row leaves, which pins PLAY to the bottom of
            // the right column.
            Spacer(modifier = Modifier.weight(1f))

            // widthIn keeps PLAY at least 120dp wide however short its label, and align centres it
            // in the column.
            primaryButton(
                text = "PLAY",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .widthIn(min = 120.dp),
                onClick = listener::onDismiss
            )
        }
    }
}

/**
 * The load-failure view: a fixed heading, the given message and a Retry button.
 */
@Composable
private fun TelvolioErrorScreen(message: String, listener: GameActionListener) {
    // contentAlignment centres the content column in the padded full-screen box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {

        // Content
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Heading and message are both centred text, so a long message wraps into centred
            // lines.
            heading4(
                text = "Error Loading Puzzles",
                textAlign = TextAlign.Center
            )
            CDBody(
                text = message,
                textAlign = TextAlign.Center
            )
            // This 16dp spacer sits between two 16dp spacedBy gaps, so Retry ends up 48dp below
            // the message.
            Spacer(modifier = Modifier.height(16.dp))
            // Retry calls the same start action on the listener.
            primaryButton(text = "Retry", onClick = listener::start)
        }
    }
}

// Draws a dashed rounded outline over the whole canvas
private fun DrawScope.drawDashedOutline(
    color: Color
) {
    // The radius and stroke width are converted from dp, but the dash intervals are raw pixels
    // (8px dash, 4px gap), so on denser screens the dashes look shorter relative to the outline.
    val radius = 10.dp.toPx()
    // Without a size or offset, the rectangle covers the whole draw area. The stroke is centred on
    // that edge, so half its width falls outside the bounds.
    drawRoundRect(
        color = color,
        cornerRadius = CornerRadius(radius, radius),
        style = Stroke(
            width = 2.dp.toPx(),
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(8f, 4f),
                phase = 0f
            )
        )
    )
}


/**
 * A board layout where each tile's tap reports its index through onPuzzleSelected and flipped
 * reaches every tile as showDots.
 */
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
        // Its 16dp padding surrounds the tile rows, inside the width the column measures for
        // itself.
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
                    // With 64dp tiles and 4dp gaps a row of three is 3 × 64 + 2 × 4 = 200dp wide,
                    // and a row of four 268dp.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The row draws rowCount tiles, taking the next rowCount entries of
                        // playing.tiles in order.
                        repeat(rowCount) {
                            // Copy the running index before incrementing it. The onClick lambda
                            // would otherwise capture the shared var and read its value after
                            // composition, so every tile would report the final count.
                            val assignedIndex = tileIndex
                            tileIndex++
                            TelvolioTile(
                                tile = playing.tiles[assignedIndex],
                                showDots = flipped,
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
        // Its content is left-aligned, except Submit Word, which centres itself with align.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(2f)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Equal-weight spacers here and at the column's end centre the word area vertically.
            Spacer(Modifier.weight(1f))
            CDBodySmall(text = "Current Word")
            // Padding follows the background, so the 8dp and 12dp insets lie inside the rounded
            // primaryDark30 fill.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(CDColors.primaryDark30, RoundedCornerShape(16.dp))
                    .padding(vertical = 8.dp, horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                heading4(text = playing.currentWord.ifEmpty { "" })
                // The weighted spacer pushes the backspace button to the row's end, whatever the
                // word's length.
                Spacer(Modifier.weight(1f))
                // A tap on the backspace icon calls onRefresh; the noRippleClickable is on the
                // icon's own modifier, so only the 48dp icon responds.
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
                // Play Again gets no align modifier, so it sits at the column's start while Submit
                // Word is centred.
                primaryButton(
                    text = "Play Again",
                    onClick = listener::onNewGame
                )
            } else {
                // Disabled while the word is empty, so this button never calls saveWord with an
                // empty word.
                primaryButton(
                    text = "Submit Word",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    enabled = playing.currentWord.isNotEmpty(),
                    onClick = listener::onSubmit
                )
            }
            Spacer(Modifier.weight(1f))
        }
        Spacer(Modifier.weight(1f))
    }
}
/**
 * A card with an icon, a one-line title and a one-line body, filling the height its caller's
 * weight gives it.
 */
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
    // fillMaxHeight matches the card to its Row's weighted height, so cards in one row share a
    // height.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(CDColors.white64, RoundedCornerShape(12.dp))
            .border(1.dp, CDColors.white, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Icon and title sit on one line, 8dp apart; the icon's background comes before its 4dp
        // padding, so the drawable sits 24dp wide inside a 32dp rounded square.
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
        // softWrap false keeps the body on one line, like the title.
        CDBodySmall(
            text = info.body,
            color = CDColors.primaryDark,
            softWrap = false
        )
    }
}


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
        // ScoreScope has exactly these two cases here, so the when yields a rank or null with no
        // else branch.
        when (leaderboardTab) {
            // firstOrNull stops at the first row flagged isYourScore, so any later flagged row is
            // never looked at.
            ScoreScope.Puzzle -> it.puzzleScores.firstOrNull { item -> item.isYourScore }?.rank
            // On the All Time tab the rank comes from the all-time list, so it can differ from the
            // puzzle rank.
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
                // The rank box gets currentRank, which may be null, and topCount, which is 0
                // outside Success.
                RankPlaceholderBox(
                    rank = currentRank,
                    total = topCount,
                    modifier = Modifier.weight(1f).fillMaxHeight()
                )
                // The index is guarded because the list may be empty. The Spacer keeps the rank
                // box at half the row width instead of stretching it.
                if (infoCards.isNotEmpty()) {
                    // The first card shares the top row with the rank box.
                    InfoCard(
                        info = infoCards[0],
                        modifier = Modifier.weight(1f).fillMaxHeight()
                    )
                } else {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            // The second row holds cards two and three, each at half the row width.
            Row(
                modifier = Modifier.fillMaxWidth().weight(1f),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each missing card becomes an equal-weight Spacer, so both rows always have two
                // equal cells. Cards past the third are never shown.
                if (infoCards.size > 1) {
                    InfoCard(
                        info = infoCards[1],
                        modifier = Modifier.weight(1f).fillMaxHeight()
                    )
                } else {
                    Spacer(modifier = Modifier.weight(1f))
                }
                // The third card shows only when there are at least three; with exactly two cards
                // this slot is an empty half.
                if (infoCards.size > 2) {
                    InfoCard(
                        info = infoCards[2],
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
            // The tab column fills the Box, and the buttons drawn later in the same Box lie over
            // its bottom end.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Both tabs take weight 1, so each gets half the row less the 8dp gap.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // When no puzzle number text is given, the tab falls back to the plain
                    // "Puzzle" label.
                    LeaderboardTab(
                        title = puzzleNumberText ?: "Puzzle",
                        selected = leaderboardTab == ScoreScope.Puzzle,
                        onClick = { listener.onScopeChanged(ScoreScope.Puzzle) },
                        modifier = Modifier.weight(1f)
                    )
                    // Like the Puzzle tab, this only reports the tap through onScopeChanged; which
                    // tab looks selected follows leaderboardTab on the next composition.
                    LeaderboardTab(
                        title = "All Time",
                        selected = leaderboardTab == ScoreScope.AllTime,
                        onClick = { listener.onScopeChanged(ScoreScope.AllTime) },
                        modifier = Modifier.weight(1f)
                    )
                }

                // Loading / error / score states below the tabs.
                when (state) {
                    is ScoresState.ScoresLoading -> {
                        // Equal-weight spacers on both sides centre the indicator vertically in
                        // the space below the tabs.
                        Spacer(modifier = Modifier.weight(1f))
                        // The spinner is 48dp; the column's default start alignment places it at
                        // the left edge.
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
                        // The fixed error text is centred within its own width, and the column
                        // places it at the start.
                        CDBody("Failed to load leaderboard", textAlign = TextAlign.Center)
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    is ScoresState.ScoresSuccess -> {
                        // This is remembered inside the Success branch, so the scroll offset
                        // resets whenever the state drops to Loading or Error. It is shared by
                        // both tabs, so switching tabs keeps the current offset.
                        val scrollState = rememberScrollState()
                        // The weight gives this Row the height left below the tabs, which bounds
                        // the scrolling Column so it can scroll.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                        ) {
                            // Weight 1 leaves room at the end for the 4dp scrollbar and its 8dp
                            // start padding.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .verticalScroll(scrollState),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // leaderboardTab only picks which list is drawn; both lists stay
                                // in the state.
                                when (leaderboardTab) {
                                    ScoreScope.Puzzle -> {
                                        // At most the first ten entries are listed. The rank box
                                        // still receives the full count.
                                        state.puzzleScores.take(10).forEach { item ->
                                            LeaderboardItem(item.score, item.playerName, isYourScore = item.isYourScore)
                                        }
                                    }
                                    ScoreScope.AllTime -> {
                                        // All Time rows pass gamesPlayed, so a row with score 340
                                        // and 12 games reads "340 (12 played)"; Puzzle rows leave
                                        // it null and show the score alone.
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
                // Play Again calls onNewGame and is disabled while interactionsEnabled is false;
                // its horizontal padding keeps it 16dp from the end edge.
                primaryButton(
                    text = "Play Again",
                    onClick = listener::onNewGame,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(horizontal = 16.dp),
                    enabled = interactionsEnabled
                )
                // Its 72dp bottom padding stacks Resend above Play Again. Both share the BottomEnd
                // anchor.
                if (showResend) {
                    // Resend calls onRetry and shows only when showResend and showOverlay are both
                    // true.
                    tertiaryButton(
                        text = "Resend",
                        onClick = listener::onRetry,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 16.dp, bottom = 72.dp),
                        enabled = interactionsEnabled
                    )
                }
            }
        }
    }
}


/**
 * The screen's root: it routes one-shot events to the snackbar or to the upgrade and interstitial
 * callbacks, draws the top bar, then one body per ScreenState case with the snackbar host over it.
 */
@Composable
fun telvolioScreen(
  viewData: ScreenState,
  callbacks: GameActionListener,
  viewEvents: Flow<TelvolioViewEvent>,
  onUpgrade: () -> Unit,
  onInterstitial: () -> Unit
) {
  // Remembered so one host survives recomposition; showSnackbar suspends until its snackbar goes
  // away, so a second ShowError waits until the first is gone.
  val snackbarHostState = remember { SnackbarHostState() }
  // The scope belongs to this composition and is cancelled when the screen leaves it.
  val scope = rememberCoroutineScope()

  // Collect one-shot events and show them via the Snackbar host
  LaunchedEffect(viewEvents) {
    // collect runs until the effect is cancelled, which happens when viewEvents is a different
    // Flow or the screen leaves composition; events are handled one at a time in arrival order.
    viewEvents.collect { event ->
      when (event) {
        is TelvolioViewEvent.ClosePuzzle -> {
          // This runs in the screen's own scope rather than inside the collector.
          scope.launch {
            onInterstitial()
          }
        }

        is TelvolioViewEvent.Upgrade -> onUpgrade()
        is TelvolioViewEvent.ShowError -> snackbarHostState.showSnackbar(event.message)
      }
    }
  }

  // Both flags are handed as MutableState objects to topBarContentLambda, so it can change them
  // and this screen recomposes; showMenu starts false and showState true.
  val showMenu = remember { mutableStateOf(false) }
  val showState = remember { mutableStateOf(true) }

  // Three evenly spaced gradient stops make the top half fade from black to primaryDark and the
  // bottom half solid primaryDark.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(Brush.verticalGradient(listOf(CDColors.black, CDColors.primaryDark, CDColors.primaryDark)))
      .navigationBarsPadding()
      .statusBarsPadding()
  ) {
    // Transparent background and content colours with zero elevation let the gradient show through
    // the top bar.
    TopAppBar(
      title = {
        header(viewData)
      },
      navigationIcon = {
        telvolioNavigationIcon(viewData, callbacks)
      },
      actions = {
        topBarContentLambda(viewData, callbacks, showMenu, showState, this)
      },
      backgroundColor = Color.Transparent,
      contentColor = Color.Transparent,
      elevation = 0.dp
    )

    // A Box, so the snackbar host can be placed over whichever screen body is shown.
    Box(
      modifier = Modifier.fillMaxWidth()
    ) {
      // One branch per ScreenState case; NoPuzzle and Blocked share the message screen.
      when (viewData) {
        is ScreenState.Disclaimer -> {
          // The disclaimer gets the state itself and reads its tutorial, title and body.
          TelvolioDisclaimerScreen(viewData, callbacks)
        }

        is ScreenState.Playing -> {
          // The menu flag held in showState is passed on as isWordValid.
          GameScreen(viewData, callbacks, showState.value)
        }

        is ScreenState.NoPuzzle -> {
          // The message screen also gets the top bar's game choices to show above the message.
          telvolioMessageScreen(viewData.message, viewData.topBarViewData.gameChoices, callbacks)
        }

        is ScreenState.Loading -> {
          // Loading shows only the spinner; the top bar still draws above it.
          telvolioLoadingScreen()
        }

        is ScreenState.Blocked -> {
          telvolioMessageScreen(viewData.message, viewData.topBarViewData.gameChoices, callbacks)
        }

        is ScreenState.History -> {
          TelvolioHistoryScreen(viewData, callbacks)
        }

        is ScreenState.Leaderboard -> {
          // Flags are mapped by position: buttons are enabled when not isSending, Resend is shown
          // on scoreSendError, and the overlay on isFromGameComplete.
          showLeaderboard(
            viewData.score,
            viewData.highScores,
            viewData.infoCards,
            viewData.selectedTab,
            viewData.puzzleLabel,
            !viewData.isSending,
            viewData.scoreSendError,
            viewData.isFromGameComplete,
            callbacks
          )
        }

        is ScreenState.ErrorLoadingPuzzles -> {
          // Only the error message comes from the state; the heading is fixed text.
          TelvolioErrorScreen(viewData.message, callbacks)
        }
      }

      // This is placed after the screen content in the Box so it draws on top of it.
      SnackbarHost(
        hostState = snackbarHostState,
        modifier = Modifier
          .align(Alignment.BottomCenter)
          .navigationBarsPadding()
          .padding(start = 64.dp, end = 64.dp),
        snackbar = { data ->
          Snackbar(snackbarData = data)
        }
      )
    }
  }
}

/**
 * Preview of a successful but empty leaderboard: no rank, count 0, Play Again shown but disabled,
 * no Resend, and a listener that ignores every call.
 */
@Preview
@Composable
fun previewshowGameCompleteLoadingScreen() {
  showLeaderboard(
    65,
    ScoresState.ScoresSuccess(emptyList<HighScoreItem>(), emptyList<AllTimeHighScoreItem>()),
    emptyList(),
    ScoreScope.Puzzle,
    "Example Puzzle 73",
    false,
    false,
    true,
    GameActionListener()
  )
}

/**
 * The history list: one card per open item, with the date from completedAtUtc and each tap sent as
 * onPuzzleSelected.
 */
@Composable
private fun TelvolioHistoryScreen(
  state: ScreenState.History,
  callbacks: GameActionListener
) {
  // Always start scrolled to top when this screen is first shown.
  val listState = rememberLazyListState()

  Box(
    modifier = Modifier.Companion
      .fillMaxWidth()
  ) {
    // Padding is start, top, end, bottom, so the list begins 180dp down and stops 88dp above the
    // bottom.
    LazyColumn(
      modifier = Modifier
        .padding(16.dp, 180.dp, 16.dp, 88.dp)
        .fillMaxWidth(),
      state = listState
    ) {
      // Items are keyed by puzzleId, which lets rows keep their state when the list changes;
      // LazyColumn throws if two items share a key. A selected card reports only its puzzleId.
      itemsIndexed(
        items = state.openItems,
        key = { _, game -> game.puzzleId }
      ) { index, game ->
        telvolioHistoryCard(
          viewData = game,
          index = index,
          date = game.completedAtUtc,
          onSelected = { selectedGame, downloadedGameId ->
            callbacks.onPuzzleSelected(selectedGame.puzzleId)
          }
        )
      }
    }
  }
}

/**
 * A centred column: GameChoiceDropdown with the menu items, a gap, then the message as centred
 * text.
 */
@Composable
private fun telvolioMessageScreen(
  message: String,
  menuItems: List<*>,
  callbacks: GameActionListener
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(24.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    GameChoiceDropdown(menuItems, callbacks)

    // 32dp between the game choices and the message.
    Spacer(Modifier.height(32.dp))

    CDBody(
      message,
      textAlign = TextAlign.Center
    )
  }
}

@Composable
private fun telvolioLoadingScreen() {
  // A padded full-width box with a white spinner centred in it.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(24.dp)
  ) {
    CircularProgressIndicator(
      modifier = Modifier.align(Alignment.Center),
      color = CDColors.white
    )
  }
}

/**
 * Renders the tile board, the attempts counter, the found word or the word choices,
 * the type-in word dialog and the score card.
 */
@Composable
private fun GameScreen(
  state: ScreenState.Playing, callbacks: GameActionListener, isWordValid: Boolean
) {
  Column(
    modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Spacer(Modifier.height(16.dp))

    // Dynamic tile board
    val numTiles = state.tiles.size

    // Map of board size → tile composition (number of tiles per row)
    val rowLayout = rowLayout(numTiles)


    // Each tile is 90dp wide and 94dp tall with 4dp horizontal padding on each side, so a row of
    // three takes 3 × 98 = 294dp.
    val tileSize = 90.dp
    val tileHeight = 94.dp
    val tileSpacing = 4.dp
    // This value is used as the bottom padding of each row, so every row is followed by 102dp of
    // space (94 + 8).
    val rowHeight = (tileHeight + 8.dp)

    // Render each row dynamically based on the composition
    var tileIndex = 0
    // Rows use Arrangement.Center, so a short row, such as the 2 in [3, 3, 2], sits centred under
    // the longer ones.
    rowLayout.forEach { count ->
      Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().padding(bottom = rowHeight)
      ) {
        repeat(count) {
          // Tiles are taken in order across the rows. The row sizes must add up to tiles.size, or
          // this index runs past the end of the list.
          val tile = state.tiles[tileIndex]
          // index copies tileIndex for the click and animation lambdas, which run later, after
          // tileIndex has moved on.
          val index = tileIndex

          // The clickable comes after width and height, so only the 90 by 94dp tile answers a tap,
          // not its side padding.
          telvolioTile(
            modifier = Modifier.Companion
              .padding(horizontal = tileSpacing)
              .width(tileSize)
              .height(tileHeight)
              .clickable {
                // Tapping reports the tile index to onTileFlipped; the animation end reports the
                // same index to onTileAnimationEnded.
                callbacks.onTileFlipped(index)
              },
            tile = tile,
            onAnimationEnd = {
              callbacks.onTileAnimationEnded(index)
            }
          )
          tileIndex++
        }
      }
    }

    // tries is shown as the remaining attempts, and the pending count drives the counter's
    // spinner.
    renderCounter(
      remainingAttempts = state.tries,
      processPendingCount = state.processPendingCount,
      modifier = Modifier.padding(top = 16.dp, bottom = 32.dp)
    )
  }

  // The word area is hidden while any tile processing is pending.
  if (state.processPendingCount == 0)
    Column {
      // An 8dp gap before the found word or the word choices.
      Spacer(Modifier.height(8.dp))
      // A null or blank found word falls through to the selectable word card.
      if (state.foundWord.text?.isNotBlank() == true) {
        // A non-blank found word is shown as text; otherwise the word choices from flexViewData
        // are offered.
        gameChoiceDropdown(
          state.foundWord,
          callbacks
        )
      } else {
        flexSelectableWordCard(
          viewData = state.flexViewData,
          onWordInfoClick = callbacks::onWordInfoClick
        )
      }
    }


  // The dialog is composed only while showDialog is true, so its typed text starts empty each time
  // it opens.
  if (state.showDialog) {
    // Dismiss and result go to separate listener calls; the cancel label comes from the
    // dialog_cancel string resource.
    typeInWordDialog(
      onDismiss = callbacks::onTypeWordDialogDismissed,
      onResult = callbacks::onTypeWordResult,
      cancelButtonText = stringResource(R.string.dialog_cancel),
      choiceListOfWordsFromBackend = state.dialogOptions,
      wordLabel = {
        telvolioBuildLabel(
          actual = it
        )
      }
    )
  }

  // The score card reads the same Playing state and gets the flag passed into this function.
  renderScoreCard(
    state, callbacks, isWordValid
  )
}

/**
 * A centred row: the attempts number, an edit icon and a spinner slot.
 */
@Composable
fun renderCounter(remainingAttempts: Int, processPendingCount: Int, modifier: Modifier) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Center
  ) {
    // Number
    CDBody(
      text = remainingAttempts.toString(),
      color = CDColors.white,
      bold = true
    )

    // Fixed 8dp gaps separate number, icon and spinner slot.
    Spacer(Modifier.width(8.dp))

    // Icon
    Icon(
      imageVector = Icons.Filled.Edit,
      contentDescription = null,
      tint = CDColors.white,
      modifier = Modifier.size(24.dp)
    )

    Spacer(Modifier.width(8.dp))

    // Pending indicator
    Box(
      modifier = Modifier
        .width(36.dp), contentAlignment = Alignment.Center
    ) {
      // The slot is a fixed 36dp box, so the number and icon do not shift when the spinner appears
      // for a pending count above 0.
      if (processPendingCount > 0) CircularProgressIndicator(color = CDColors.white)

    }
  }
}

/**
 * Animates a tile's scale; the target drops to 0 while the two tiles show different sides,
 * and [onAnimationEnd] runs once the value has reached 0.
 */
@Composable
internal fun animateFloat(
  tile: TelvolioTileUiData,
  otherTile: TelvolioTileUiData,
  targetValue: Float,
  onAnimationEnd: () -> Unit
): State<Float> {
  // When the two tiles show different sides the scale animates to 0. Otherwise it animates to
  // targetValue.
  val target = if (tile.upwardSide != otherTile.upwardSide) 0f else targetValue
  // Each leg takes 150ms, so a full flip, down to 0 and back to targetValue, takes 300ms;
  // finishedListener receives the value the animation settled at.
  return animateFloatAsState(
    targetValue = target,
    animationSpec = tween(150),
    label = "tileScale",
    finishedListener = {
      if (it == 0f) {
        // This runs only when an animation settles at exactly 0, not when it settles at
        // targetValue.
        onAnimationEnd()
      }
    }
  )
}

// Splits the tiles over three rows
private fun rowLayout(index: Int): List<Int> {
  // Counts 7 to 10 use fixed shapes, some with the longer row in the middle. Each shape sums to
  // its count, so every tile is placed exactly once.
  return when (index) {
    // Shapes for 7 to 10: 7 and 10 put the longer row in the middle, and 8 puts the short row
    // last.
    7 -> listOf(2, 3, 2)
    8 -> listOf(3, 3, 2)
    9 -> listOf(3, 3, 3)
    10 -> listOf(3, 4, 3)
    else -> {
      // Any other count is split into three rows whose sizes differ by at most one, with the extra
      // tiles going to the top rows. For example, 11 gives [4, 4, 3] and 13 gives [5, 4, 4]. Below
      // 3 tiles some rows are empty: 2 gives [1, 1, 0].
      val perRow = index / 3

      // index % 3 is how many rows get one extra tile: 14 gives perRow 4 and remainder 2, so [5,
      // 5, 4].
      when (index % 3) {
        0 -> listOf(perRow, perRow, perRow)
        1 -> listOf(perRow + 1, perRow, perRow)
        else -> listOf(perRow + 1, perRow + 1, perRow)
      }
    }
  }
}

/**
 * This returns null for every state except Playing, so the logo gets no id on other screens.
 */
internal fun playingPuzzleId(state: ScreenState): Int? {
  return when (state) {
    is ScreenState.Playing -> state.id
    else -> null
  }
}

/**
 * True only for the Leaderboard state.
 */
private fun isLeaderboard(state: ScreenState): Boolean {
  return state is ScreenState.Leaderboard
}

@Composable
fun header(state: ScreenState) {

  // The puzzle id while Playing and null otherwise, which leaves the number off the logo.
  val headerText: Int? = playingPuzzleId(state)

    // The 24dp top and bottom padding lies outside the 120dp height, so the group asks for 168dp
    // in total.
    telvolioLogoGroup(
      modifier = Modifier
        .padding(top = 24.dp, bottom = 24.dp)
        .height(120.dp),
      textViewData = telvolioLogoViewData,
      id = headerText
    )
}
