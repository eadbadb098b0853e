/*
 * Builds the review screen for a finished letters round. onContinue reads the letters, chosen word
 * and time from the SavedStateHandle, looks up solutions, scores the word and publishes a
 * ScreenState.Data. It then logs analytics, fetches history, may record a missed round, and saves
 * a history item. shareSolution reuses the fields that onContinue filled. onShare emits only after
 * onContinue's coroutine sets initialised.
 */
package app.altador

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ads.AdPolicy
import app.analytics.AnalyticsTracker
import app.domain.HistorySource
import app.domain.MissedRoundChecker
import app.domain.RoundDataEncoder
import app.history.GameState
import app.history.HistoryRepository
import app.history.LettersRoundHistoryItem
import app.letters2.WordRepository
import app.permission.EmojiLookupKt.emojisFor
import app.permission.format
import app.time.SystemTimeProvider
import app.ui.Action
import app.ui.GameViewModel
import app.ui.ScreenState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.domain.data.RoundData

class LettersSolutionViewModel(
    private val handle: SavedStateHandle,
    private val solver: WordRepository,
    private val historyRepository: HistoryRepository,
    private val addMissedRoundUseCase: MissedRoundChecker,
    private val systemTimeProvider: SystemTimeProvider,
    private val analytics: AnalyticsTracker,
    private val variant: String,
    private val encoder: RoundDataEncoder,
    private val appConfig: AdPolicy,
    private val resources: Resources,
    private val trackReengagementUseCase: HistorySource,
) : GameViewModel() {

    /**
     * Both use the round scale: the word length, or 18 for nine letters. onContinue sets them and
     * shareSolution reads them.
     */
    private var score: Int = 0
    private var bestScore: Int = 0
    private var timeSeconds: Int = 0
    /**
     * Becomes true only as the last step of onContinue's coroutine, after the history item is
     * added.
     */
    private var initialised = false

    private val uiState: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState.Loading("         "))
    override val state: StateFlow<ScreenState> = uiState

    private var letters = ""
    private var selectedWord = ""
    private var validWords: List<String> = emptyList()

    /**
     * With no replay or buffer, an action emitted while nothing collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<Action>()
    override val events: SharedFlow<Action> = eventFlow

    /**
     * Reads letters, selectedWord, both scores, validWords and timeSeconds, so its output reflects
     * a round only after onContinue has set them.
     */
    fun shareSolution() {
        viewModelScope.launch {
            val shortString = encoder.encodeRound(
                RoundData.PlayedLettersRoundData(
                    letters, selectedWord, score, bestScore, validWords, timeSeconds, variant
                )
            )
            // For nine letters, indices 0 to 6 go through format and indices 7 and 8 become the
            // square.
            val text = StringBuilder()
                .append("Check out this letters round I just played\n\n")
                // The last two letters are shown as blue squares
                .append(letters.mapIndexed { index, letter ->
                    if (index < letters.length - 2) format(letter) else "\uD83D\uDFE6"
                }
                    .joinToString(" "))
                .append("\n\n")
                .append("https://share.example/countdownround?")
                .append(shortString?.let { encodeForUrl(it) })
                .toString()
            eventFlow.emit(Action.Share("I got a 9 letter word!", text))
        }
    }

    /**
     * Until initialised is set, this emits nothing, so Continue cannot fire before the round is
     * saved.
     */
    override fun onShare() {
        viewModelScope.launch {
            if (initialised) {
                eventFlow.emit(Action.Continue.INSTANCE)
            }
        }
    }

    override fun onExit() {
        viewModelScope.launch {
            eventFlow.emit(Action.ConfirmExit.INSTANCE)
        }
    }

    /**
     * Resetting to Loading hides the previous Data while the lookup runs. Each key must be
     * present, or requireNotNull throws IllegalArgumentException.
     */
    override fun onContinue() {
        uiState.value = ScreenState.Loading("         ")
        letters = requireNotNull(handle[SELECTION])
        selectedWord = requireNotNull(handle[SELECTED_WORD])
        timeSeconds = requireNotNull(handle[TIME])

        viewModelScope.launch {

            val solutions = solver.lookupWords(letters)
            val longestWords = solutions.wordsOfLength
            validWords = longestWords

            // A word counts only if the lookup's full list contains it, so a blank selection or an
            // unlisted word scores 0.
            val isValidWord =
                solutions.allWords.isNotEmpty() && selectedWord in solutions.allWords

            // A nine-letter word scores double
            score = when {
                // For example, a valid "STRAIGHT" scores 8 and any valid nine-letter word scores
                // 18.
                !isValidWord -> 0
                selectedWord.length == 9 -> 18
                else -> selectedWord.length
            }
            // Applies the same nine-to-18 rule to the first refill() entry's alphagram length.
            // first() throws NoSuchElementException if refill() is empty.
            bestScore = solutions.refill().first().alphagram.length
                .let { length -> if (length == 9) 18 else length }

            // Each letter of the word blanks one matching letter, so length and positions are
            // kept; for example, letters "AABDE" and word "AD" give " AB E".
            val unusedLetters = selectedWord.fold(letters) { str, c ->
                str.replaceFirst(c.toString(), " ")
            }

            // Sorted alphabetically and labelled with their length, so "TEAR" becomes "TEAR (4)".
            val possibleSolution = solutions.wordsOfLength.sortedBy { it }
                .map { "$it (${it.length})" }
            val shorterSolutions = solutions.shorterWords.sortedBy { it }
                .map { "$it (${it.length})" }
            // A valid word gets review_points, a blank selection gets review_bye, and any other
            // word gets review_notword.
            val points = if (isValidWord)
                resources.getString(R.string.review_points, score, selectedWord)
            else if (selectedWord.isBlank())
                resources.getString(R.string.review_bye)
            else
                resources.getString(R.string.review_notword, selectedWord)
            // Null unless the word is valid.
            val emoji = emojisFor(selectedWord).takeIf { isValidWord }
            uiState.value = ScreenState.Data(
                letters, selectedWord, unusedLetters, possibleSolution,
                shorterSolutions, points, isValidWord, emoji,
            )

            // True only when the chosen word is in wordsOfLength, the same list stored as
            // validWords.
            val wasMax = longestWords.contains(selectedWord)
            analytics.trackRoundComplete(
                variant, "L", timeSeconds,
                letters, selectedWord, score, wasMax
            )

            trackReengagementUseCase.fetchHistory()

            // Passes the lowest rank among the refill() entries. minOf throws if that list is
            // empty.
            if (!wasMax) {
                addMissedRoundUseCase.checkMissedRound(letters, solutions.refill().minOf { it.rank })
            }
            val timestamp = systemTimeProvider.now()
            // The game id and sequence must also be in the handle. Otherwise requireNotNull throws
            // here, after analytics and the missed-round check have already run, and initialised
            // stays false.
            historyRepository.addHistoryItem(
                LettersRoundHistoryItem(
                    0L,
                    requireNotNull(handle[LOCAL_GAME_ID]),
                    requireNotNull(handle[GAME_SEQ]),
                    letters, timestamp,
                    wasMax, solutions.wordsOfLength.joinToString(" "),
                    selectedWord, score,
                    timeSeconds.toLong(), variant,
                    false, bestScore, GameState.COMPLETE,
                    false,
                )
            )

            // shareSolution launches its own coroutine, so this one goes straight on to set
            // initialised after the 250 ms pause.
            if (appConfig.isSocialBoostEnabled && score == 18) {
                delay(250L)
                shareSolution()
            }
            initialised = true
        }
    }

    /**
     * onContinue reads the round's inputs from the SavedStateHandle under these keys.
     */
    companion object {
        private const val SELECTION = "LettersSolutionFragment.SELETION"
        private const val TIME = "LettersSolutionFragment.TIME"
        private const val SELECTED_WORD = "LettersSolutionFragment.SELECTED_WORD"
        private const val LOCAL_GAME_ID = "LettersSolutionFragment.LOCAL_GAME_ID"
        private const val GAME_SEQ = "LettersSolutionFragment.GAME_SEQ"
    }
}
