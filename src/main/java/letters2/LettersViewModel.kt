/*
 * Builds the letter selection for a letters round, one letter at a time, from user taps or from a
 * timed automatic pick, and keeps it in a saved-state handle. onConfirm must run first, because it
 * loads the round, index and game id from the handle and wires the repository flows that the
 * limits, add methods and history writes read. addConsonant, addVowel and addLetter each append
 * one letter. The call that fills the selection to the variant's limit tracks analytics, writes a
 * history row and emits Finished on playState. Warnings, tutorial and dismiss notices go out on
 * uiState, and onClear feeds the navigation flow.
 */
package letters2

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.savedstate.SavedStateProperty
import app.time.SystemTimeProvider
import app.data.ResultCodes
import app.history.GameState
import app.history.HistoryRepository
import app.history.LettersRoundHistoryItem
import app.letters2.SevenTileBag
import app.letters2.VowelPool
import app.letters2.WordUtils
import app.ui.state.Availability
import app.ui.state.GameViewModel
import app.ui.state.Notice
import app.ui.state.RoundOutcome
import app.ui.state.UiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.domain.data.RoundIndex

class LettersViewModel(
    private val consonants: SevenTileBag,
    private val vowels: VowelPool,
    private val lettersHistoryRepository: HistoryRepository,
    private val gameplayAnalytics: AnalyticsTracker,
    private val resources: Resources,
    private val handle: SavedStateHandle,
    private val systemTimeProvider: SystemTimeProvider,
) : GameViewModel() {
    /**
     * Set only by onConfirm; any limit, message or history read before then throws because the
     * property is lateinit.
     */
    private lateinit var round: RoundData.UnplayedLettersRoundData
    private var roundIndex: RoundIndex? = null
    private var gameId: Long? = null

    /**
     * Coroutine feeding letters during an automatic pick; onRestart cancels it before starting
     * another, so two pickers do not append at once.
     */
    private var autopickJob: Job? = null

    /**
     * Created with no replay and no buffer, so a value emitted while nothing is collecting is
     * dropped.
     */
    private val lettersChannel = MutableSharedFlow<RoundOutcome>()
    private val messagesChannel = MutableSharedFlow<Notice>()
    private val confirmChannel = MutableSharedFlow<Boolean>()
    private val lettersFlow: SharedFlow<RoundOutcome> = lettersChannel
    private val messagesFlow: SharedFlow<Notice> = messagesChannel
    /**
     * These placeholders emit nothing. onConfirm replaces both with repository flows, and
     * navigation reads them when it is accessed, so it only emits if read after onConfirm.
     */
    private var historyFlow: Flow<Int> = flow { }
    private var progressFlow: Flow<Int> = flow { }

    /**
     * Stores the picked letters in the SavedStateHandle under key "name", starting empty;
     * _selection reads and writes through it, and its flow drives events.
     */
    private val selectionStore = SavedStateProperty(handle, "name", "")
    private var _selection by selectionStore

    /**
     * Total letters per variant: 9 for valueN and valueF, 7 for valueM, 10 for valueD; any other
     * variant throws. All three limit getters read round on each access.
     */
    private val letterLimit: Int
        get() = when (round.variantId) {
            ResultCodes.INSTANCE.valueN,
            ResultCodes.INSTANCE.valueF -> 9

            ResultCodes.INSTANCE.valueM -> 7
            ResultCodes.INSTANCE.valueD -> 10
            else -> error("Unknown variant ${round.variantId}")
        }

    /**
     * Vowel cap. For valueN, 9 letters with at most 5 vowels leaves at least 4 consonants.
     */
    private val vowelLimit: Int
        get() = when (round.variantId) {
            ResultCodes.INSTANCE.valueN,
            ResultCodes.INSTANCE.valueF -> 5

            ResultCodes.INSTANCE.valueM -> 4

            ResultCodes.INSTANCE.valueD -> 5
            else -> error("Unknown variant ${round.variantId}")
        }

    /**
     * Consonant cap. For valueN, at most 6 consonants in 9 letters leaves at least 3 vowels.
     */
    private val consonantLimit: Int
        get() = when (round.variantId) {
            ResultCodes.INSTANCE.valueN,
            ResultCodes.INSTANCE.valueF -> 6

            ResultCodes.INSTANCE.valueM -> 5

            ResultCodes.INSTANCE.valueD -> 7
            else -> error("Unknown variant ${round.variantId}")
        }

    private val countConsonants: Int
        get() = WordUtils.countConsonants(_selection)

    private val countVowels: Int
        get() = WordUtils.countVowels(_selection)

    private val selectionLength: Int
        get() = _selection.length

    /**
     * Work runs in a new coroutine, so the call returns before the consonant is drawn and stored.
     */
    private fun addConsonant() {
        viewModelScope.launch {
            // A full selection ignores further picks without any warning.
            if (selectionLength == letterLimit) {
                return@launch
            }
            // At the cap a warning is emitted and no letter is drawn; for valueM a sixth consonant
            // is refused.
            if (countConsonants >= consonantLimit) {
                messagesChannel.emit(Notice.Warning(resources.getString(R.string.game_notice_consonant_limit_exceeded)))
                return@launch
            }

            val new = "$_selection${consonants.drawLetter()}"
            _selection = new
            // Only the letter that makes the selection exactly letterLimit long ends the round, so
            // the analytics, history and Finished steps run once per filled selection.
            if (new.length == letterLimit) {
                gameplayAnalytics.trackRoundStart(
                    variantId = round.variantId,
                    roundType = "L",
                    selection = new,
                    timeLimit = round.time,
                )
                // The history write completes before Finished is emitted, so the row exists when
                // playState collectors react.
                insertHistory(selection = new, autopicked = round.isAutopick)
                lettersChannel.emit(RoundOutcome.Finished(new, round.time))
            }
        }
    }

    /**
     * Follows the same steps as addConsonant, but draws from the vowel pool and checks the vowel
     * cap.
     */
    private fun addVowel() {
        viewModelScope.launch {
            if (selectionLength == letterLimit) {
                return@launch
            }
            if (countVowels >= vowelLimit) {
                messagesChannel.emit(Notice.Warning(resources.getString(R.string.game_notice_vowel_limit_exceeded)))
                return@launch
            }

            val new = "$_selection${vowels.drawLetter()}"
            _selection = new
            if (new.length == letterLimit) {
                gameplayAnalytics.trackRoundStart(
                    variantId = round.variantId,
                    roundType = "L",
                    selection = new,
                    timeLimit = round.time,
                )
                insertHistory(selection = new, autopicked = round.isAutopick)
                lettersChannel.emit(RoundOutcome.Finished(new, round.time))
            }
        }
    }

    /**
     * Appends the given letter with no vowel or consonant check; in this class, only the
     * fixed-selection autopick calls it.
     */
    private fun addLetter(letter: Char) {
        viewModelScope.launch {
            if (selectionLength == letterLimit) {
                return@launch
            }

            val new = "$_selection$letter"
            _selection = new
            if (new.length == letterLimit) {
                gameplayAnalytics.trackRoundStart(
                    variantId = round.variantId,
                    roundType = "L",
                    selection = new,
                    timeLimit = round.time,
                )
                insertHistory(selection = new, autopicked = round.isAutopick)
                lettersChannel.emit(RoundOutcome.Finished(new, round.time))
            }
        }
    }

    /**
     * Up to 300 points the message includes the number; above that a different message omits it.
     * For example, 300 gives the first form and 301 the second.
     */
    private fun getResultMessageA(points: Int): String = if (points <= 300) {
        resources.getString(R.string.game_result_message_a_present, points)
    } else {
        resources.getString(R.string.game_result_message_a_absent)
    }

    private fun getResultMessageB(points: Int): String = if (points <= 300) {
        resources.getString(R.string.game_result_message_b_present, points)
    } else {
        resources.getString(R.string.game_result_message_b_absent)
    }

    private fun getResultMessageC(points: Int): String = if (points <= 300) {
        resources.getString(R.string.game_result_message_c_present, points)
    } else {
        // Message choice depends on the variant. Any variant other than these four throws.
        resources.getString(R.string.game_result_message_c_absent)
    }

    /**
     * Chooses the message family by variant: valueN and valueF use C, valueM uses B, and valueD
     * uses A.
     */
    private fun getResultMessage(points: Int): String = when (round.variantId) {
        ResultCodes.INSTANCE.valueN,
        ResultCodes.INSTANCE.valueF -> getResultMessageC(points)
        ResultCodes.INSTANCE.valueM -> getResultMessageB(points)
        ResultCodes.INSTANCE.valueD -> getResultMessageA(points)
        else -> error("Unsupported format ${round.variantId}")
    }

    /**
     * gameId and roundIndex are forced non-null, so this works only after onConfirm. The row holds
     * id 0, the current time, the round time and variant, state IN_PROGRESS and the autopick flag.
     */
    private suspend fun insertHistory(selection: String, autopicked: Boolean) {
        lettersHistoryRepository.addHistoryItem(
            LettersRoundHistoryItem(
                0L,
                gameId!!,
                roundIndex!!.index,
                selection,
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
                autopicked,
            ),
        )
    }

    /**
     * Does nothing unless the round is autopick. Without a fixed selection, it plans C and V
     * markers for the missing letters and plays them through addConsonant and addVowel. With a
     * fixed selection, it plays the remaining fixed letters through addLetter.
     */
    override fun onRestart() {
        if (round.isAutopick && round.fixedSelection == null) {
            val minimumLength = letterLimit - _selection.length
            // Example for valueN with a selection of 3 letters, 2 of them consonants: minimum 9 -
            // 5 - 2 = 2 and maximum 6 - 2 = 4, so 2 to 4 of the 6 missing letters become
            // consonants.
            val minimumConsonants = letterLimit - vowelLimit - WordUtils.countConsonants(_selection)
            val maximumConsonants = consonantLimit - WordUtils.countConsonants(_selection)
            val selection = buildString {
                val numberOfConsonants = (minimumConsonants..maximumConsonants).random()
                // The first numberOfConsonants markers are C and the rest are V; the shuffle then
                // spreads them at random.
                repeat(letterLimit - _selection.length) {
                    if (it < numberOfConsonants) {
                        append("C")
                    } else {
                        append("V")
                    }
                }
            }.toMutableList().apply { shuffle() }
                .let {
                    // A partly picked selection is completed with a random mix, an empty one with a fixed pattern
                    if (minimumLength != letterLimit) {
                        it.joinToString(separator = "")
                    } else {
                        // With an empty selection, one whole-round pattern is picked at random,
                        // and repeated entries are proportionally more likely. Each pattern has
                        // letterLimit markers within the caps; for example, "CCCCCCVVV" has 6
                        // consonants and 3 vowels.
                        when (round.variantId) {
                            ResultCodes.INSTANCE.valueN,
                            ResultCodes.INSTANCE.valueF
                            -> listOf(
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
                            ).random()

                            ResultCodes.INSTANCE.valueM -> listOf(
                                "CCCCVVV",
                                "CVCVCVC",
                                "VVVCCCC",
                                "VCVCVCC",
                                "CCCCVVV",
                                "CVCVCVC",
                                "CVCVCVC",
                                "CVCVCVC",
                                "VCVCVCC",
                                "VCVCVCV",
                            ).random()

                            ResultCodes.INSTANCE.valueD -> listOf(
                                "CVCVCVCVCV",
                                "CCCVCVCVCV",
                                "CCCVVVCCCV",
                                "CCCVVVCCCC",
                                "CVCVCVCVCC",
                                "CCCCCVVVCV",
                                "CCCCCVVVCC",
                                "CCCCCVVVVV",
                            ).random()

                            else -> error("Unknown variants ${round.variantId}")
                        }
                    }
                }

            autopickJob?.cancel()
            autopickJob = viewModelScope.launch {
                // Delays add up: letters land at about 200, 500 and 900 ms. Each add call launches
                // its own coroutine, and its full-selection check stops any surplus marker.
                selection.forEachIndexed { index, c ->
                    delay(200 + index * 100L)
                    when (c) {
                        'C' -> addConsonant()
                        'V' -> addVowel()
                    }
                }
            }
            return
        }

        if (round.isAutopick && round.fixedSelection != null) {
            val count = letterLimit - _selection.length
            autopickJob?.cancel()
            autopickJob = viewModelScope.launch {
                // takeLast keeps only the letters not yet picked. For example, with a 9-letter
                // fixed selection and 3 letters present, count is 6 and the last 6 letters play in
                // order.
                round.fixedSelection!!.takeLast(count).forEachIndexed { index, c ->
                    delay(200 + index * 100L)
                    addLetter(c)
                }
            }
        }
    }

    override fun onSubmit() {
        viewModelScope.launch {
            messagesChannel.emit(
                Notice.Tutorial(
                    resources.getString(R.string.events_letter_tutorial_title),
                    resources.getString(R.string.events_letter_tutorial_description),
                ),
            )
            gameplayAnalytics.trackActionTutorial(round.variantId, "L")
        }
    }

    /**
     * Does nothing once the selection is full. On an autopick round it shows a warning; otherwise
     * it adds a consonant.
     */
    override fun onUndo() {
        if (selectionLength == letterLimit) {
            return
        }
        if (round.isAutopick) {
            viewModelScope.launch {
                messagesChannel.emit(Notice.Warning(resources.getString(R.string.actions_unsupported)))
            }
            return
        }
        addConsonant()
    }

    /**
     * confirmChannel is one of navigation's three inputs, so this can trigger a navigation
     * emission.
     */
    override fun onClear() {
        viewModelScope.launch {
            confirmChannel.emit(true)
            gameplayAnalytics.trackActionStats(round.variantId, "L")
        }
    }

    /**
     * Uses the same guards as onUndo, but adds a vowel.
     */
    override fun onShowHelp() {
        if (selectionLength == letterLimit) {
            return
        }
        if (round.isAutopick) {
            viewModelScope.launch {
                messagesChannel.emit(Notice.Warning(resources.getString(R.string.actions_unsupported)))
            }
            return
        }
        addVowel()
    }

    override val playState: SharedFlow<RoundOutcome>
        get() = lettersFlow

    /**
     * Each access builds a new combined flow from whatever historyFlow and progressFlow hold at
     * that moment. combine emits only after every input has emitted once, and getResultMessage
     * receives round.time as its points value.
     */
    override val navigation: Flow<Availability>
        get() = combine(
            historyFlow,
            progressFlow,
            confirmChannel,
        ) { played, max, _ ->
            Availability.Available(played, max, getResultMessage(round.time))
        }

    /**
     * Emitting the NoNotice instance tells uiState collectors there is no notice to show.
     */
    override fun onDismiss() {
        viewModelScope.launch {
            messagesChannel.emit(Notice.NoNotice.instance)
        }
    }

    /**
     * Reads three required handle entries and throws if any is missing. It then replaces the
     * placeholder flows and builds events, so it must come before any other call.
     */
    override fun onConfirm() {
        round = requireNotNull(handle.get<RoundData.UnplayedLettersRoundData>("PickLettersFragment.ROUND_DATA"))
        historyFlow = lettersHistoryRepository.observeGames(round.time, round.variantId)
        progressFlow = lettersHistoryRepository.observeRounds(round.time, round.variantId)
        roundIndex = requireNotNull(handle.get<RoundIndex>("PickLettersFragment.ROUND_INDEX"))
        gameId = requireNotNull(handle.get<Long>("PickLettersFragment.LOCAL_GAME_ID"))
        // The second UiModel argument is true only for rounds that are not autopicked; letterLimit
        // and roundIndex are read as each selection arrives.
        events = selectionStore.flow.map {
            UiModel(
                it,
                !round.isAutopick,
                letterLimit,
                roundIndex!!,
            )
        }
    }

    /**
     * Letters already added stay in the selection, and a later onRestart continues from the
     * current length.
     */
    override fun onSkip() {
        autopickJob?.cancel()
        autopickJob = null
    }

    override val uiState: SharedFlow<Notice>
        get() = messagesFlow

    /**
     * Assigned in onConfirm; reading it earlier throws because it is lateinit.
     */
    override lateinit var events: Flow<UiModel>
}
