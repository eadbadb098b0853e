/*
 * Holds the state of a letters round in which the player builds an eight-letter selection one tile
 * at a time, either by tapping or through a timed automatic reveal. onConfirm must run first,
 * because it loads the round, index and game id from the SavedStateHandle and sets up the UI flow.
 * Every pick goes through a shared length check and ends in submitWord once the eighth letter
 * lands. submitWord appends "?", starts the solver, saves history and emits a Finished outcome.
 * Warnings, tutorial prompts and stats requests travel as separate shared flows.
 */
package app.letters5

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.savedstate.SavedStateProperty
import app.time.SystemTimeProvider
import app.history.GameState
import app.history.HistoryRepository
import app.history.LettersRoundHistoryItem
import app.letters2.SevenTileBag
import app.letters2.VowelPool
import app.letters2.WordRepository
import app.letters2.WordUtils
import app.ui.state.Availability
import app.ui.state.GameViewModel
import app.ui.state.Notice
import app.ui.state.RoundOutcome
import app.ui.state.UiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.domain.data.RoundIndex

class PickLettersViewModel(
    private val consonants: SevenTileBag,
    private val vowels: VowelPool,
    private val lettersHistoryRepository: HistoryRepository,
    private val analytics: AnalyticsTracker,
    private val resources: Resources,
    private val handle: SavedStateHandle,
    private val solver: WordRepository,
    private val externalScope: CoroutineScope,
    private val systemTimeProvider: SystemTimeProvider
) : GameViewModel() {

    /**
     * Assigned only in onConfirm, so reading events before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiData: Flow<UiModel>
    /**
     * Like roundIndex and localGameId, this is set by onConfirm and read with no further checks by
     * the pick, history and UI code.
     */
    private lateinit var round: RoundData.UnplayedLettersRoundData
    private var roundIndex: RoundIndex? = null

    private var localGameId: Long? = null

    /**
     * Holds the running automatic reveal, so that a restart or skip can cancel it before another
     * one starts.
     */
    private var revealJob: Job? = null

    /**
     * An eight-letter selection may hold up to five vowels and up to six consonants, so at least
     * three consonants and two vowels are always needed to reach maxLength.
     */
    private val maxLength: Int = 8
    private val maxVowels: Int = 5
    private val maxConsonants: Int = 6

    /**
     * These are plain MutableSharedFlows with no replay or buffer, so emit suspends until every
     * current collector takes the value, and a value emitted while nobody collects is lost.
     */
    private val letterChannel = MutableSharedFlow<RoundOutcome>()
    private val eventChannel = MutableSharedFlow<Notice>()
    private val readyChannel = MutableSharedFlow<Boolean>()

    private val letterFlow: SharedFlow<RoundOutcome> = letterChannel
    private val eventFlow: SharedFlow<Notice> = eventChannel


    /**
     * Backs the selection with the SavedStateHandle under the key "name", starting empty;
     * onConfirm also exposes it as a StateFlow for the UI.
     */
    private val selectionState = SavedStateProperty(handle, "name", "")

    private var _selection: String by selectionState

    /**
     * Every append runs in its own viewModelScope coroutine, not in the caller's, so cancelling
     * revealJob does not stop a pick that has already been launched.
     */
    private fun pickConsonant() {
        viewModelScope.launch {
            if (getSelectionLength() >= maxLength) {
                return@launch
            }
            // Counts the consonants already chosen; for example, with six present the player gets
            // a warning and nothing is added.
            if (countConsonants() >= maxConsonants) {
                eventChannel.emit(Notice.Warning(resources.getString(R.string.countdown_error_jokerdown_too_many_consonants)))
                return@launch
            }

            _selection += consonants.drawLetter()
            // Only the pick that makes the length exactly maxLength submits; later calls leave at
            // the length check above.
            if (_selection.length == maxLength) {
                submitWord()
            }
        }

    }

    /**
     * Runs only after the eighth letter. The one-second pause comes before "?" is appended, so the
     * full eight letters stay on screen first, and the final selection is nine characters long.
     */
    private suspend fun submitWord() {
        delay(1000L)
        _selection += "?"
        // The solver runs in externalScope, so the search goes on even if viewModelScope is
        // cancelled while it runs.
        externalScope.launch {
            solver.findWithWildcard(_selection)
        }
        analytics.trackRoundStart(round.variantId, "L", _selection, round.time)
        // History is written before the Finished outcome is emitted, so the saved item exists by
        // the time collectors react to the end of the round.
        saveHistory(_selection, round.isAutopick)

        letterChannel.emit(
            RoundOutcome.Finished(
                _selection,
                round.time
            )
        )
    }

    /**
     * Appends a given letter without any vowel or consonant limit; the fixed-selection replay is
     * its only caller.
     */
    private fun addLetter(letter: Char) {
        viewModelScope.launch {
            if (getSelectionLength() >= maxLength) {
                return@launch
            }

            _selection += letter

            if (_selection.length == maxLength) {
                submitWord()
            }
        }
    }

    private fun pickVowel() {
        viewModelScope.launch {
            if (getSelectionLength() >= maxLength) {
                return@launch
            }

            if (countVowels() >= maxVowels) {
                eventChannel.emit(Notice.Warning(resources.getString(R.string.countdown_error_jokerdown_too_many_vowels)))
                return@launch
            }

            _selection += vowels.drawLetter()
            if (_selection.length == maxLength) {
                submitWord()
            }
        }
    }

    /**
     * Needs localGameId and roundIndex from onConfirm, since the !! operators throw if either is
     * still null. The item is stored with state IN_PROGRESS and the round's time and variant.
     */
    private suspend fun saveHistory(word: String, autopicked: Boolean) {
        val historyItem = LettersRoundHistoryItem(
            0L,
            localGameId!!,
            roundIndex!!.index,
            word,
            systemTimeProvider.now(),
            false,
            "",
            "",
            0,
            round.time.toLong(),
            round.variantId,
            false,
            0,
            GameState.IN_PROGRESS,
            autopicked
        )
        lettersHistoryRepository.addHistoryItem(historyItem)
    }

    private fun getSelectionLength(): Int = _selection.length

    private fun countConsonants(): Int = WordUtils.countConsonants(_selection)
    private fun countVowels(): Int = WordUtils.countVowels(_selection)

    /**
     * Does something only for autopick rounds. It either reveals random consonant and vowel picks
     * or replays a fixed selection, continuing from the letters already shown.
     */
    override fun onRestart() {
        if (round.isAutopick && round.fixedSelection == null) {
            // For example, if one consonant and one vowel are already chosen, hiddenLetters is 6,
            // the lower bound is 8-5-1=2 and the upper bound is 6-1=5. A random count of 3 gives a
            // shuffled mix of three Cs and three Vs.
            val hiddenLetters = maxLength - _selection.length
            val minConsonants = maxLength - maxVowels - countConsonants()
            val maxConsonants = this.maxConsonants - countConsonants()
            val consonantCount = (minConsonants..maxConsonants).random()
            val randomSelection = List(hiddenLetters) { if (it < consonantCount) "C" else "V" }
                .shuffled()
                .joinToString("")
            // A fresh selection draws one of the preset consonant/vowel patterns
            val options = if (hiddenLetters != maxLength) {
                randomSelection
            } else {
                // Repeated entries are twice as likely to be picked, and the random pattern is one
                // more choice. The pickers return early at maxLength, so a ninth pattern character
                // adds nothing.
                listOf(
                    "CCCCVVVVV",
                    "CCCCVVVVC",
                    "CCCCVVVCV",
                    "CCCCVVVCC",
                    "CVCVCVCVV",
                    "CVCVCVCVC",
                    "CVCVCVCCV",
                    "CVCVCVCCC",
                    "VVVCCCCVV",
                    "VVVCCCCVC",
                    "VVVCCCCCV",
                    "VVVCCCCCC",
                    "VCVCVCCVV",
                    "VCVCVCCVC",
                    "VCVCVCCCV",
                    "VCVCVCCCC",
                    "CCCCVVVVV",
                    "CCCCVVVVC",
                    "CCCCVVVCV",
                    "CCCCVVVCC",
                    "CVCVCVCVV",
                    "CVCVCVCVC",
                    "CVCVCVCCV",
                    "CVCVCVCCC",
                    "VVVCCCCVV",
                    "VVVCCCCVC",
                    "VVVCCCCCV",
                    "VVVCCCCCC",
                    "VCVCVCCVV",
                    "VCVCVCCVC",
                    "VCVCVCCCV",
                    "VCVCVCCCC",
                    "CCCCCCVVV",
                    "VVVVVCCCC",
                    randomSelection
                ).random()
            }

            // The old reveal is cancelled first so that two reveals cannot add letters to the same
            // selection at once.
            revealJob?.cancel()
            revealJob = viewModelScope.launch {
                // Each step waits 100 ms longer than the one before: 200 ms, then 300 ms, then 400
                // ms. The first three letters therefore arrive at about 200, 500 and 900 ms.
                options.forEachIndexed { index, value ->
                    delay(200 + index * 100L)
                    // Any character other than C or V is skipped.
                    when (value) {
                        'C' -> pickConsonant()
                        'V' -> pickVowel()
                    }
                }
            }
        } else if (round.isAutopick && round.fixedSelection != null) {
            // For example, with "ABCDEFGH?" fixed and three letters shown, hiddenLetters is 5 and
            // drop(3) replays "DEFGH".
            val hiddenLetters = maxLength - _selection.length

            revealJob?.cancel()
            revealJob = viewModelScope.launch {
                // Only as many letters as are still missing are replayed, taken from the fixed
                // string after the letters already shown once "?" is removed.
                val options = round.fixedSelection!!
                    .replace("?", "")
                    .drop(maxLength - hiddenLetters)

                options.forEachIndexed { index, value ->
                    delay(200 + index * 100L)
                    addLetter(value)
                }
            }
        }
    }

    /**
     * Emits a tutorial notice and records the tutorial action once that emit has finished.
     */
    override fun onSubmit() {
        viewModelScope.launch {
            eventChannel.emit(
                Notice.Tutorial(
                    resources.getString(R.string.countdown_tutorial_title_jokerdown),
                    resources.getString(R.string.countdown_tutorial_message_jokerdown)
                )
            )
            analytics.trackActionTutorial(round.variantId, "L")
        }
    }

    /**
     * A full selection is ignored, an autopick round gets a cannot-edit warning, and otherwise one
     * consonant is picked.
     */
    override fun onUndo() {
        if (getSelectionLength() == maxLength) {
            return
        }

        if (round.isAutopick) {
            viewModelScope.launch {
                eventChannel.emit(Notice.Warning(resources.getString(R.string.countdown_label_letters_cannot_edit)))
            }
            return
        }

        pickConsonant()
    }

    /**
     * Each true sent here reaches navigation collectors as an Unavailable result.
     */
    override fun onClear() {
        viewModelScope.launch {
            readyChannel.emit(true)
            analytics.trackActionStats(round.variantId, "L")
        }
    }

    /**
     * Follows the same rules as onUndo, but picks a vowel.
     */
    override fun onShowHelp() {
        if (getSelectionLength() == maxLength) {
            return
        }

        if (round.isAutopick) {
            viewModelScope.launch {
                eventChannel.emit(Notice.Warning(resources.getString(R.string.countdown_label_letters_cannot_edit)))
            }
            return
        }

        pickVowel()
    }

    /**
     * Builds a new wrapper on each access; each collector gets its own collection of readyChannel.
     */
    override val navigation: Flow<Availability> get() = StatsFlow(readyChannel)

    override val events: Flow<UiModel> get() = uiData

    override val uiState: SharedFlow<Notice> get() = eventFlow

    /**
     * Sends the NoNotice instance so the UI clears any notice it is showing.
     */
    override fun onDismiss() {
        viewModelScope.launch {
            eventChannel.emit(Notice.NoNotice.instance)
        }
    }

    /**
     * Each missing key throws IllegalArgumentException, so the fragment must put all three values
     * into the handle before this runs.
     */
    override fun onConfirm() {
        round = handle.get<RoundData.UnplayedLettersRoundData>("PickLettersFragment.ROUND_DATA")
            ?: throw IllegalArgumentException("Required value was null.")
        Timber.d("Got round $round")

        roundIndex = handle.get<RoundIndex>("PickLettersFragment.ROUND_INDEX")
            ?: throw IllegalArgumentException("Required value was null.")

        localGameId = handle.get<Long>("PickLettersFragment.LOCAL_GAME_ID")
            ?: throw IllegalArgumentException("Required value was null.")

        // The UI follows the saved selection, so every change to _selection produces a new
        // UiModel.
        uiData = RoundStateFlow(selectionState.asStateFlow())
    }

    /**
     * Stops only future reveal steps; letters already launched and a submit already pending still
     * finish.
     */
    override fun onSkip() {
        revealJob?.cancel()
        revealJob = null
    }

    override val playState: SharedFlow<RoundOutcome>
        get() = letterFlow

    /**
     * Turns each selection string into a UiModel. Editing is allowed only when the round is not
     * autopick, and the round index is read when each value is emitted.
     */
    private inner class RoundStateFlow(
        private val source: StateFlow<String>
    ) : Flow<UiModel> {
        private inner class RoundStateCollector(
            private val collector: FlowCollector<UiModel>
        ) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                return collector.emit(
                    UiModel(
                        value,
                        !round.isAutopick,
                        9,
                        roundIndex!!
                    )
                )
            }

        }

        override suspend fun collect(collector: FlowCollector<UiModel>) {
            return source.collect(RoundStateCollector(collector))
        }
    }

    private class StatsFlow(
        private val source: Flow<Boolean>
    ) : Flow<Availability> {
        private class StatsCollector(
            private val collector: FlowCollector<Availability>
        ) : FlowCollector<Boolean> {
            /**
             * The incoming Boolean is ignored; every value maps to the same Unavailable message.
             */
            override suspend fun emit(value: Boolean) {
                collector.emit(Availability.Unavailable("Stats for Jokerdown are not available yet"))
            }
        }

        override suspend fun collect(collector: FlowCollector<Availability>) {
            return source.collect(StatsCollector(collector))
        }
    }
}
