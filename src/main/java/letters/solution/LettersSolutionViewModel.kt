/*
 * Drives the screen shown after a letters round. onContinue reads the round's arguments from the
 * SavedStateHandle and asks the WordRepository for words that can be built from the selection. It
 * then scores the chosen word, publishes a Data state, and records analytics and a history item.
 * Observers get screen data through state and one-off navigation through events. onShare emits
 * Continue only after that whole sequence has finished, because loaded is set last.
 */
package letters.solution

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.data.ResultCodes
import app.domain.HistorySource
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
    private val trackReengagementUseCase: HistorySource,
) : GameViewModel() {

    /**
     * The screen starts in Loading and goes back to it at the start of every onContinue call.
     */
    private val uiState = MutableStateFlow<ScreenState>(
        ScreenState.Loading("          "),
    )
    private val actions = MutableSharedFlow<Action>()
    override val events: SharedFlow<Action> = actions
    override val state: StateFlow<ScreenState> = uiState

    /**
     * Filled in by onContinue and read later by trackAnalytics and the history record.
     */
    private var selection: String = ""
    private var selectedWord: String = ""
    private var score: Int = 0
    private var bestScore: Int = 0
    private var time: Int = 0
    private var loaded: Boolean = false

    private var words: List<String> = emptyList()

    /**
     * Ignored until loaded is true, so a share before the history item is saved emits nothing.
     */
    override fun onShare() {
        viewModelScope.launch { if (loaded) actions.emit(Action.Continue.INSTANCE) }
    }

    override fun onExit() {
        viewModelScope.launch { actions.emit(Action.ConfirmExit.INSTANCE) }
    }

    override fun onContinue() {
        uiState.value = ScreenState.Loading("          ")
        // These three keys are read before the coroutine starts, so a missing one throws
        // IllegalArgumentException straight from onContinue; the other two keys are read only
        // inside the coroutine.
        selection = requireNotNull(handle.get<String>("LettersSolutionFragment.SELETION"))
        selectedWord = requireNotNull(handle.get<String>("LettersSolutionFragment.SELECTED_WORD"))
        time = requireNotNull(handle.get<Number>("LettersSolutionFragment.TIME")).toInt()
        viewModelScope.launch {
            val solutions = solver.lookupWords(selection)
            words = solutions.wordsOfLength
            val isWordInList = solutions.allWords.isNotEmpty() && solutions.allWords.contains(selectedWord)
            // A ten-letter word scores double.
            score = when {
                !isWordInList -> 0
                selectedWord.length == 10 -> 20
                else -> selectedWord.length
            }
            // The best possible score comes from the alphagram length of the first item returned
            // by refill(), with the same ten-letter doubling, so a length of 7 gives 7 and 10
            // gives 20.
            bestScore = solutions.refill().first().alphagram.length.let {
                if (it == 10) 20 else it
            }

            // Blank out one copy of each letter used in the selected word.
            var filteredSelection = selection
            selectedWord.forEach { char ->
                val letterToRemove = char.toString()
                // Clears one copy of the letter per use: selection "AABC" with
                // word "AB" becomes " A C".
                filteredSelection = filteredSelection.replaceFirst(letterToRemove, " ")
            }

            // Each entry shows the word and then its length, for example "PLANET (6)", in
            // alphabetical order.
            val sortedAllWords = solutions.allWords.sortedBy { it }
                .map { word -> "$word (${word.length})" }
            val sortedShorterWords =
                solutions.shorterWords.sortedBy { it }
                    .map { word -> "$word (${word.length})" }

            // A valid word gets the success message with its score; a blank word that is not in
            // the list gets the empty message instead of the failure one.
            val outcome = when {
                isWordInList -> resources.getString(R.string.letters2_solution_success, score, selectedWord)
                selectedWord.isBlank() -> resources.getString(R.string.letters2_solution_empty)
                else -> resources.getString(R.string.letters2_solution_failure, selectedWord)
            }
            val emojis = emojisFor(selectedWord)
            // Emojis are passed only for a word found in the list.
            uiState.value = ScreenState.Data(
                selection,
                selectedWord,
                filteredSelection,
                sortedAllWords,
                sortedShorterWords,
                outcome,
                isWordInList,
                if (isWordInList) emojis else null
            )
            // wasMax is true only when the selected word is among wordsOfLength, the same words
            // that are saved as the solutions below.
            val wasMax = solutions.wordsOfLength.contains(selectedWord)
            trackAnalytics(selectedWord, wasMax)

            trackReengagementUseCase.fetchHistory()

            // The longest words for the selection, space-separated, are saved as the solutions.
            val solutionsText = words.joinToString(" ")
            val timestamp = systemTimeProvider.currentTimeMillis()
            val gameSeq = requireNotNull(handle.get<Number>("LettersSolutionFragment.GAME_SEQ")).toInt()
            val localGameId =
                requireNotNull(handle.get<Number>("LettersSolutionFragment.LOCAL_GAME_ID")).toLong()

            val data = LettersRoundHistoryItem(
                0L, localGameId, gameSeq, selection, timestamp,
                wasMax, solutionsText, selectedWord, score,
                time.toLong(), ResultCodes.INSTANCE.valueD,
                false, bestScore, GameState.COMPLETE,
                false,
            )
            historyRepository.addHistoryItem(data)
            // Set last, so onShare acts only once the history write has returned.
            loaded = true
        }
    }

    /**
     * Sends the round result with the current time and selection; success carries wasMax, not
     * whether the word was in the list.
     */
    private fun trackAnalytics(word: String, success: Boolean) {
        analytics.trackRoundComplete(
            ResultCodes.INSTANCE.valueD,
            "L",
            time,
            selection,
            word,
            score,
            success,
        )
    }
}
