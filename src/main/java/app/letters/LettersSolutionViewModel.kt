/*
 * Works out the result of a letters round and saves it. The selection, the declared word and the
 * time are read from saved state, and the valid words for the selection are looked up. The
 * declaration is scored against those words, and one data screen state is published. The round is
 * then reported to analytics and stored as a history item. onContinue drives all of this, and
 * onShare only emits once that save has finished.
 */
package app.letters

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.data.ResultCodes
import app.domain.RoundDataEncoder
import app.domain.HistorySource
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

internal class LettersSolutionViewModel constructor(
    private val handle: SavedStateHandle,
    private val solver: WordRepository,
    private val historyRepository: HistoryRepository,
    private val systemTimeProvider: SystemTimeProvider,
    private val analytics: AnalyticsTracker,
    private val encoder: RoundDataEncoder,
    private val resources: Resources,
    private val trackReengagementUseCase: HistorySource,
) : GameViewModel() {
    private var score = 0
    private var bestScore = 0
    private var time = 0
    /**
     * Set true only at the end of onContinue's coroutine, after addHistoryItem returns.
     */
    private var saved = false
    /**
     * This loading state stays visible until onContinue's word lookup completes and Data replaces
     * it.
     */
    private val uiState = MutableStateFlow<ScreenState>(ScreenState.Loading("       "))
    private var selection = ""
    private var selectedWord = ""
    private var solutionWords = emptyList<String>()
    private val actions = MutableSharedFlow<Action>()

    override val state: StateFlow<ScreenState>
        get() = uiState
    override val events: SharedFlow<Action>
        get() = actions

    /**
     * While saved is false, the launched coroutine emits nothing, so a share tapped before the
     * save completes is dropped, not queued.
     */
    override fun onShare() {
        viewModelScope.launch {
            if (saved) {
                actions.emit(Action.Continue.INSTANCE)
            }
        }
    }

    override fun onExit() {
        viewModelScope.launch {
            actions.emit(Action.ConfirmExit.INSTANCE)
        }
    }

    override fun onContinue() {
        uiState.value = ScreenState.Loading("       ")
        // requireNotNull throws if a key is absent, so the screen's opener must store each key
        // under exactly these strings.
        selection = requireNotNull(handle.get<String>("LettersSolutionFragment.SELETION"))
        selectedWord = requireNotNull(handle.get<String>("LettersSolutionFragment.SELECTED_WORD"))
        // Read as Number so that either an Int or a Long stored value converts.
        time = requireNotNull(handle.get<Number>("LettersSolutionFragment.TIME")).toInt()
        viewModelScope.launch {
            val words = solver.lookupWords(selection)
            solutionWords = words.wordsOfLength
            val isSolved = when {
                // A word counts as solved only if it appears in allWords. An empty list
                // gives false.
                words.allWords.isEmpty() -> false
                else -> words.allWords.contains(selectedWord)
            }
            // A seven-letter word scores double.
            score = when {
                !isSolved -> 0
                // For example, a solved "STARTLE" scores 14 and a solved "STAR" scores 4, while
                // any word missing from allWords scores 0 whatever its length.
                selectedWord.length == 7 -> 14
                else -> selectedWord.length
            }
            // The best possible score uses the same doubling rule on the first refill()
            // alphagram's length, so 7 gives 14 and 6 gives 6.
            bestScore = when (words.refill().first().alphagram.length) {
                7 -> 14
                else -> words.refill().first().alphagram.length
            }
            // Blank out one letter of the selection for each letter the declared word uses.
            val unusedLetters = selectedWord.fold(selection) { acc, char ->
                acc.replaceFirst(char.toString(), " ")
            }
            // compareValues gives natural string order, and each entry then gets its length
            // appended, as in "STAR (4)".
            val correctWords = words.wordsOfLength
                .sortedWith { s1, s2 ->
                    compareValues(s1, s2)
                }
                .map { "$it (${it.length})" }
            val otherWords = words.shorterWords
                .sortedWith { s1, s2 ->
                    compareValues(s1, s2)
                }.map { "$it (${it.length})" }
            // The summary is one of three cases: a solved word with its score, a blank declaration
            // as a pass, or a failed declared word.
            val summary = when {
                isSolved -> resources.getString(R.string.fr_letters_solution_summary, score, selectedWord)
                else -> when {
                    selectedWord.isBlank() -> resources.getString(R.string.fr_letters_solution_pass)
                    else -> resources.getString(R.string.fr_letters_solution_fail, selectedWord)
                }
            }
            val emojis = emojisFor(selectedWord)
            uiState.value = ScreenState.Data(
                selection,
                selectedWord,
                unusedLetters,
                correctWords,
                otherWords,
                summary,
                isSolved,
                when (isSolved) {
                    true -> emojis
                    else -> null
                },
            )
            // wasMax checks wordsOfLength, not allWords, so a solved but shorter word reports
            // false.
            analytics.trackRoundComplete(
                variantId = ResultCodes.INSTANCE.valueM,
                roundType = "L",
                timeLimit = time,
                selection = selection,
                declaration = selectedWord,
                points = score,
                wasMax = words.wordsOfLength.contains(selectedWord),
            )
            trackReengagementUseCase.fetchHistory()

            // These keys are read only after the screen state and analytics have gone out, so a
            // missing key throws here and saved stays false.
            val gameSeq = requireNotNull(handle.get<Number>("LettersSolutionFragment.GAME_SEQ")).toInt()
            val localGameId = requireNotNull(handle.get<Number>("LettersSolutionFragment.LOCAL_GAME_ID")).toLong()
            historyRepository.addHistoryItem(
                LettersRoundHistoryItem(
                    0L, localGameId, gameSeq, selection,
                    systemTimeProvider.currentTimeMillis(),
                    words.wordsOfLength.contains(selectedWord),
                    words.wordsOfLength.joinToString(" "),
                    selectedWord, score,
                    time.toLong(), ResultCodes.INSTANCE.valueM,
                    false, bestScore, GameState.COMPLETE,
                    false,
                )
            )
            // Only from this point does onShare emit Continue.
            saved = true
        }
    }
}
