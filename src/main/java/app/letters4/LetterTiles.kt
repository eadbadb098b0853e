@file:JvmName("LetterTilesKt")
package app.letters4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

// Kotlin forms of the Java tile composables (LetterRow, TimerView) under the names Kotlin screens import: each passes
// currentComposer and, in $default, a bit for every argument the Java function fills in itself.

/** One letter tile in the theme's tile colour (LetterRow.letterTileBox with its own colour, padding and text size). */
@Composable
fun LetterRow(letter: String, modifier: Modifier = Modifier) =
    LetterRow.letterTileBox(letter, modifier, 0L, 0f, false, false, currentComposer, 0, 0x3c)

/** A row of letter tiles; tileClick gets the tapped tile's index. */
@Composable
fun LetterRow(letters: List<Char>, tileClick: (Int) -> Unit, reveal: Boolean = false, modifier: Modifier = Modifier) =
    LetterRow.letterRow(letters, tileClick, reveal, 0L, modifier, currentComposer, 0, 8)

/** The timer tile: text at textSize under a "TIME" label. */
@Composable
fun TimerView(modifier: Modifier = Modifier, text: String, textSize: TextUnit) =
    TimerView.drawTimer(modifier, text, textSize.packedValue, currentComposer, 0, 0)
