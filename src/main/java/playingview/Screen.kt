/*
 * Lays out the play screen as one centred column drawn from a UiData snapshot, with each control
 * wired by reference to a PlayingScreenView member. Nothing is kept here: each new UiData redraws
 * the timer, the letters, the word and the noted list, and taps go straight to the presenter.
 */
package playingview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.button.primaryButton
import app.button.secondaryButton
import app.letters4.LetterRow
import app.letters4.TimerView
import app.playing.PlayingScreenView
import app.playing.UiData
import app.ui.text.CDBodySmall
import app.ui.text.HeadingText
import compose.theme.commonPageBackground
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.screens.letters2.playinground.`PlayingLettersContract$NotedWord` as NotedWord

/**
 * The letters round's play screen: the time left, the letters (a tile taken into the word shows blank),
 * the word being built, the words noted so far, and the controls. The presenter's members carry the
 * play actions: showTimeLeft(index) takes a tile, hideShuffle gives the last one back, hideKeyboard
 * clears the word, showNoWordLetters shuffles the letters, showGameOver notes the word and showKeyboard
 * ends the round with the words noted.
 */
@Composable
fun Screen(state: UiData, presenter: PlayingScreenView) {
    // The background is applied before systemBarsPadding, so it runs under the system bars while
    // the content is inset from them and then padded 16dp. Children are spaced 12dp apart.
    Column(
        Modifier.fillMaxSize().commonPageBackground().systemBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The timer's text is shown as given, at a fixed 24sp.
        TimerView(text = state.timer.text, textSize = 24.sp)
        // The selection is copied to a list for LetterRow, and LetterRow's callback value goes
        // straight to showTimeLeft.
        LetterRow(state.selection.toList(), presenter::showTimeLeft)
        HeadingText(state.currentWord)
        // notedWords is cast without checking its elements, so an element that is not a NotedWord
        // throws ClassCastException when forEach reads it. Each word shows its letters in small
        // body text, in list order.
        @Suppress("UNCHECKED_CAST")
        (state.notedWords as List<NotedWord>).forEach { CDBodySmall(it.letters) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            secondaryButton(stringResource(R.string.letters_play_undo), onClick = presenter::hideShuffle)
            secondaryButton(stringResource(R.string.letters_play_clear), onClick = presenter::hideKeyboard)
            // Shuffle is left out of the row entirely, not just disabled, while isShuffleVisible
            // is false, so Undo and Clear close up.
            if (state.isShuffleVisible) secondaryButton(stringResource(R.string.letters_play_shuffle), onClick = presenter::showNoWordLetters)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            secondaryButton(stringResource(R.string.letters_play_note), onClick = presenter::showGameOver)
            // Done is the only primary button, and Note beside it stays secondary.
            primaryButton(stringResource(R.string.letters_play_done), onClick = presenter::showKeyboard)
        }
    }
}
