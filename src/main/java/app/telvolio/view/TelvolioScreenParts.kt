/*
 * Small Compose pieces the Telvolio screen assembles: leaderboard tabs and rows, the top bar's
 * back button and logo, board tiles, the word area, the type-in dialog, the score card and history
 * cards. Each reads plain values or the screen state (the NumberHistoryRepository type, named
 * ScreenState here) and sends every tap to a GameActionListener, keeping no state of its own
 * beyond a tile's shown side and the dialog's typed text. telvolioTile relies on animateFloat to
 * shrink a tile to nothing, swap its letter and grow it back, and typeInWordDialog draws each
 * offered word through its wordLabel slot. A listener built by GameActionListener() does nothing
 * and serves the previews.
 */
package app.telvolio.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextField
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.button.primaryButton
import app.button.tertiaryButton
import app.telvolio.ui.GameActionListener
import app.telvolio.ui.GameBoard
import app.telvolio.ui.PuzzleListItem
import app.telvolio.ui.ScoreScope
import app.telvolio.ui.TelvolioTileUiData
import app.telvolio.ui.TileSide
import app.ui.text.CDBody
import app.ui.text.CDTileTextMedium
import app.ui.text.heading4
import app.ui.text.heading6
import java.lang.reflect.Proxy
import app.telvolio.ui.NumberHistoryRepository as ScreenState
import app.ui.text.CDBodySmall
import compose.theme.CDPalette as CDColors
import compose.theme.cdClickable

// Parts of the Telvolio screen that TelvolioScreen.kt and TelvolioScreenKt.kt call and that were missing.

/** One leaderboard tab (the puzzle's or all time); the selected one is filled. */
@Composable
fun LeaderboardTab(title: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Padding comes after cdClickable, so the 8dp margin round the title is part of the tap area;
    // the fill is primaryDark when selected and white8 otherwise, with the same 8dp corners either
    // way.
    Box(
        modifier = modifier
            .background(if (selected) CDColors.primaryDark else CDColors.white8, RoundedCornerShape(8.dp))
            .cdClickable(onClick = onClick)
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        CDBodySmall(text = title, color = CDColors.white, bold = selected)
    }
}

/** One leaderboard row: the player and the score (with the games played on the all-time tab); the player's own row stands out. */
@Composable
fun LeaderboardItem(score: Int, playerName: String, gamesPlayed: Int? = null, isYourScore: Boolean) {
    // The player's own row gets the accent fill and a bold name; Arrangement.SpaceBetween pushes
    // the name to the start and the score to the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isYourScore) CDColors.accent else CDColors.white8, RoundedCornerShape(8.dp))
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        CDBodySmall(text = playerName, color = CDColors.white, bold = isYourScore)
        // With gamesPlayed null the score shows alone, as "120"; with a score of 120 and 5 games
        // it reads "120 (5 played)".
        CDBodySmall(text = if (gamesPlayed == null) "$score" else "$score ($gamesPlayed played)", color = CDColors.white)
    }
}

/** The top bar's back button: closes the screen's current view. */
@Composable
fun telvolioNavigationIcon(viewData: ScreenState, callbacks: GameActionListener) {
    // A tap calls onClose on the listener; the arrow icon is tinted white.
    IconButton(onClick = { callbacks.onClose() }) {
        Icon(Icons.Filled.ArrowBack, contentDescription = "Back", tint = CDColors.white)
    }
}

/**
 * True for the Loading state and false for every other.
 */
internal fun isLoadingState(screenState: ScreenState): Boolean = screenState is ScreenState.Loading

/** A tile's marker: a filled round dot over the draw area. */
internal fun drawMarker(color: Color, drawScope: DrawScope) {
    // The radii are half the width and half the height, so a square area gives a full circle and a
    // wider one an ellipse; for a 20 by 20 area both radii are 10.
    drawScope.drawRoundRect(color = color, cornerRadius = CornerRadius(drawScope.size.width / 2, drawScope.size.height / 2))
}

/** Runs [onFinished] once a progress animation has reached its end. */
internal fun onProgressChanged(onFinished: () -> Unit, progress: Float) {
    // Nothing records earlier calls, so every call at or past 1f runs onFinished again; values
    // below 1f do nothing.
    if (progress >= 1f) onFinished()
}

/** The backspace button beside the current word: a clear icon of the given size. */
@Composable
fun BackspaceButton(modifier: Modifier, size: Dp) {
    Icon(Icons.Filled.Clear, contentDescription = "Backspace", tint = CDColors.white, modifier = modifier.size(size))
}

/** One puzzle tile: a clickable box (the click is in [modifier]) with the letter on its upward side; it shrinks while the side changes. */
@Composable
internal fun telvolioTile(modifier: Modifier, tile: TelvolioTileUiData, onAnimationEnd: () -> Unit) {
    // shown holds the tile whose letter is on screen; it lags behind tile while a flip runs and,
    // remembered without a key, is changed only by the animation-end lambda below.
    var shown by remember { mutableStateOf(tile) }
    // While shown and tile face different ways the scale heads to 0; when it gets there the lambda
    // moves shown to tile, the sides match again and the scale returns to 1. A flip from Front to
    // Back thus shrinks the old letter away, grows the new one and calls onAnimationEnd at the
    // bottom of the dip.
    val scale by animateFloat(tile, shown, 1f) {
        shown = tile
        onAnimationEnd()
    }
    Box(modifier = modifier.scale(scale).background(CDColors.tile, RoundedCornerShape(16.dp)), contentAlignment = Alignment.Center) {
        // The letter comes from shown, not tile, so the new side only appears once the tile has
        // shrunk to nothing.
        CDTileTextMedium(text = (if (shown.upwardSide == TileSide.Front) shown.frontLetter else shown.backLetter).toString())
    }
}

/** The word found on the board. */
@Composable
internal fun gameChoiceDropdown(foundWord: AnnotatedString, callbacks: GameActionListener) {
    // Only the plain text of the AnnotatedString is drawn, so any styles on its spans are dropped.
    heading4(text = foundWord.text, color = CDColors.white)
}

/** The words to choose from: each one selectable, tapping it asks for its info. */
@Composable
internal fun flexSelectableWordCard(viewData: List<String>, onWordInfoClick: (String) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each word becomes a padded box whose tap passes that word to onWordInfoClick; an empty
        // list leaves an empty Row.
        viewData.forEach { word ->
            Box(Modifier.background(CDColors.white8, RoundedCornerShape(8.dp)).clickable { onWordInfoClick(word) }.padding(8.dp)) {
                CDBody(text = word, color = CDColors.white)
            }
        }
    }
}

/** The type-in word dialog: a text field, the words offered (tapping one gives it), OK and the cancel button. */
@Composable
internal fun typeInWordDialog(
    onDismiss: () -> Unit,
    onResult: (String) -> Unit,
    cancelButtonText: String,
    choiceListOfWordsFromBackend: List<String>,
    wordLabel: @Composable (String) -> Unit,
) {
    // typed survives recomposition but starts empty again whenever the dialog leaves and re-enters
    // composition.
    var typed by remember { mutableStateOf("") }
    // OK sends typed exactly as it stands, blank text included, while tapping an offered word
    // sends that word and ignores what was typed; a dismiss request and the cancel button both
    // call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { primaryButton(text = "OK", onClick = { onResult(typed) }) },
        dismissButton = { tertiaryButton(text = cancelButtonText, onClick = onDismiss) },
        text = {
            Column {
                // Each keystroke replaces typed, which recomposes the field with the new value.
                TextField(value = typed, onValueChange = { typed = it }, label = { CDBodySmall(text = "Word") })
                choiceListOfWordsFromBackend.forEach { word ->
                    Box(Modifier.clickable { onResult(word) }) { wordLabel(word) }
                }
            }
        },
    )
}

/** A word's label in the type-in dialog. */
@Composable
internal fun telvolioBuildLabel(actual: String) {
    CDBody(text = actual, color = CDColors.white)
}

/** The score card under the board: the current word, the status message, and Submit while the word may be sent. */
@Composable
internal fun renderScoreCard(state: ScreenState.Playing, callbacks: GameActionListener, isWordValid: Boolean) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        heading4(text = state.currentWord, color = CDColors.white)
        CDBodySmall(text = state.statusMessage, color = CDColors.white)
        // Submit needs both a valid word and a non-empty currentWord; with isWordValid true but
        // currentWord "" it stays disabled.
        primaryButton(text = "Submit", enabled = isWordValid && state.currentWord.isNotEmpty(), onClick = callbacks::onSubmit)
    }
}

/** One puzzle in the history list: its label, score line and completion date; an enabled one is selectable. */
@Composable
internal fun telvolioHistoryCard(viewData: PuzzleListItem, index: Int, date: String?, onSelected: (PuzzleListItem, Int) -> Unit) {
    // The outer 4dp vertical padding lies outside the background and the 12dp inside it; a
    // disabled item takes no tap at all, and an enabled one passes itself and its puzzleId.
    Column(
        Modifier.fillMaxWidth().padding(vertical = 4.dp).background(CDColors.white8, RoundedCornerShape(12.dp))
            .clickable(enabled = viewData.isEnabled) { onSelected(viewData, viewData.puzzleId) }.padding(12.dp),
    ) {
        // A null label falls back to a one-based number: index 0 shows "Puzzle 1".
        heading6(text = viewData.label ?: "Puzzle ${index + 1}", color = CDColors.white)
        // The date line is left out when date is null.
        if (date != null) CDBodySmall(text = date, color = CDColors.white)
    }
}

/** The logo text shown in the top bar. */
internal val telvolioLogoViewData = "Telvolio"

/** The top bar's logo: its text, and the puzzle's number while one is played. */
@Composable
internal fun telvolioLogoGroup(modifier: Modifier, textViewData: String, id: Int?) {
    // With id 73 the row shows the logo text and "#73"; a null id shows the logo text alone.
    Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        heading4(text = textViewData, color = CDColors.white)
        if (id != null) heading6(text = "#$id", color = CDColors.white)
    }
}

/** A number tile: the value (blank when there is none). */
@Composable
internal fun NumberTile(value: Int?, index: Int, modifier: Modifier) {
    Box(modifier.background(CDColors.tile, RoundedCornerShape(8.dp)), contentAlignment = Alignment.Center) {
        // A null value shows an empty string, so the tile keeps its background but has no number.
        CDTileTextMedium(text = value?.toString() ?: "")
    }
}

/** A titled list of options, one line each. */
@Composable
internal fun OptionList(title: String, options: List<*>, listener: GameActionListener) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        heading6(text = title, color = CDColors.white)
        // Each option is shown through its toString, one line per element, in list order.
        options.forEach { CDBodySmall(text = it.toString(), color = CDColors.white) }
    }
}

/** The game's content: its message and the items, with Play Again once finished. */
@Composable
internal fun GameContent(
    index: Int, board: GameBoard, items: List<*>, tab: ScoreScope, message: String, isActive: Boolean, isFinished: Boolean,
    showMarkers: Boolean, listener: GameActionListener,
) {
    // The tab's name titles the option list, and Play Again, which calls onNewGame, appears only
    // when isFinished is true.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        CDBody(text = message, color = CDColors.white)
        OptionList(title = tab.name, options = items, listener = listener)
        if (isFinished) primaryButton(text = "Play Again", onClick = listener::onNewGame)
    }
}

/** A listener that does nothing, for the previews. */
internal fun GameActionListener(): GameActionListener =
    Proxy.newProxyInstance(GameActionListener::class.java.classLoader, arrayOf(GameActionListener::class.java)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args[0]
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "GameActionListener"
            else -> null
        }
    } as GameActionListener
