/*
 * Builds the result screen for a letters round from values stored in the saved state. onContinue
 * reads the selection, chosen word and time limit, then asks the word repository for solutions and
 * scores the word. It then publishes a data state, reports the round to analytics and saves a
 * history item. The submitted flag turns true only after that save, and onShare checks it before
 * sending Continue. onExit sends its confirmation event whatever the state.
 */
package app.letters.solution

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.data.ResultCodes
import app.domain.RoundDataEncoder
import app.history.GameState
import app.history.HistoryRepository
import app.history.LettersRoundHistoryItem
import app.letters2.WordRepository
import app.permission.EmojiLookupKt.emojisFor
import app.time.SystemTimeProvider
import app.ui.Action
import app.ui.GameViewModel
import app.ui.ScreenState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uk.co.welvolor.countdown.R

class LettersSolutionViewModel(
    private val handle: SavedStateHandle,
    private val solver: WordRepository,
    private val historyRepository: HistoryRepository,
    private val systemTimeProvider: SystemTimeProvider,
    private val analytics: AnalyticsTracker,
    private val encoder: RoundDataEncoder,
    private val resources: Resources,
) : GameViewModel()
{
    /**
     * The shared flow has no replay, so an Action emitted while nothing collects is dropped rather
     * than held for a later collector.
     */
    private val eventChannel = MutableSharedFlow<Action>()
    private val uiState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState.Loading("         "))
    /**
     * These round fields stay at their defaults until onContinue's coroutine fills them in.
     */
    private var selection = ""
    private var selectedWord = ""
    private var solutionWords: List<String> = listOf()
    private var timeLimit = 0
    private var score: Int = 0
    private var solutionLength: Int = 0
    private var submitted = false

    override val events: SharedFlow<Action>
        get() = eventChannel
    override val state: StateFlow<ScreenState>
        get() = uiState

    override fun onContinue() {
        uiState.value = ScreenState.Loading("         ")

        // Each required key throws IllegalArgumentException when absent, so a missing argument
        // stops onContinue before the solver is called. The key names must match what the fragment
        // stores, spelling included.
        selection = handle["LettersSolutionFragment.SELETION"] ?: throw IllegalArgumentException("Required value was null.")
        selectedWord = handle["LettersSolutionFragment.SELECTED_WORD"] ?: throw IllegalArgumentException("Required value was null.")
        timeLimit = handle["LettersSolutionFragment.TIME"] ?: throw IllegalArgumentException("Required value was null.")

        viewModelScope.launch {
            val solutions = solver.findWithWildcard(selection)
            solutionWords = solutions.longest

            // A solution counts if the selected word, with '?' filled by any letter, is among the solutions
            val hasSolution = solutions.solutions.any { sol ->
               val solMatches =  ('A'..'Z').map { wildcard ->
                    selectedWord.replace('?', wildcard)
                }
                solMatches.contains(sol)
            }

            // No match scores 0, a nine-letter word scores 18, and any other matching word scores
            // its length, so "CRATE" scores 5.
            score = when {
                !hasSolution -> 0
                selectedWord.length == 9 -> 18
                else -> selectedWord.length
            }

            // Records the longest solution's length for history. A nine-letter longest is stored
            // as 18, matching the score, and first() throws if longest is empty.
            solutionLength = solutions.longest.first().length.takeIf { it != 9 } ?: 18

            // Each letter of the word blanks one matching letter in the selection:
            // "AABCDEFGH" with "AB" leaves " A CDEFGH".
            var remaining = selection
            selectedWord.forEach { char ->
                remaining = remaining.replaceFirst(char, ' ')
            }

            // Both lists are sorted alphabetically, and each word gets its length appended, so
            // "CRATE" is shown as "CRATE (5)".
            val longestWords = solutions.longest.sortedBy { it }.map { "$it (${it.length})" }
            val shorterWords = solutions.nextLongest.sortedBy { it }.map { "$it (${it.length})" }

            // There are three outcomes: the score and word for a match, a fixed message for a
            // blank word, or the word alone when it matched nothing.
            val hintResultText =
                if (hasSolution) resources.getString(R.string.letters_hint_text, score, selectedWord)
                else if (selectedWord.isBlank()) resources.getString(R.string.letters_solution_no_word)
                else resources.getString(R.string.letters_solution_hint_text, selectedWord)

            val wordEmojis = emojisFor(selectedWord)
            // Emojis are sent only for a matched word; otherwise the field is null.
            val emojis = if (hasSolution) wordEmojis else null
            val result = ScreenState.Data(
                selection,
                selectedWord,
                remaining,
                longestWords,
                shorterWords,
                hintResultText,
                hasSolution,
                emojis)
            uiState.value = result

            // A round is solved only if the word matched and has the same length as the first
            // longest solution, so a 7-letter match counts only when the longest is 7.
            val isSolved = hasSolution && selectedWord.length == solutionWords.first().length
            analytics.trackRoundComplete(ResultCodes.INSTANCE.valueJ, "L", timeLimit, selection, selectedWord, score, isSolved)

            // These keys are read after the data state has been published, so a missing key throws
            // after the screen updates but before history is saved.
            val gameSeq: Int =  handle["LettersSolutionFragment.GAME_SEQ"] ?: throw IllegalArgumentException("Required value was null.")
            val localGameId: Long = handle["LettersSolutionFragment.LOCAL_GAME_ID"] ?: throw IllegalArgumentException("Required value was null.")
            val currentTime = systemTimeProvider.currentTimeMillis()
            // The longest solutions are joined with spaces so the history item keeps them as a
            // single string.
            val solutionsText = solutions.longest.joinToString(" ")
            val item = LettersRoundHistoryItem(0, localGameId, gameSeq, selection, currentTime, isSolved, solutionsText, selectedWord, score,
                timeLimit.toLong(), ResultCodes.INSTANCE.valueJ,
                false, solutionLength, GameState.COMPLETE, false)

            historyRepository.addHistoryItem(item)

            // This is set last, so onShare can emit Continue only after addHistoryItem has
            // returned.
            submitted = true
        }
    }

    override fun onShare() {

        viewModelScope.launch {
            if (submitted) {
                eventChannel.emit(Action.Continue.INSTANCE)
            }
        }
    }

    /**
     * This sends ConfirmExit on every call, whether or not the round was submitted.
     */
    override fun onExit() {
        viewModelScope.launch {
            eventChannel.emit(Action.ConfirmExit.INSTANCE)
        }
    }

}
