/*
 * Runs one letters round for a screen: it holds the letter string, the positions the player has
 * tapped and the words noted so far, and turns them into UI state, one-off events and a final
 * solve state. restoreState must be called first, since it loads the letters, time and variant
 * from the SavedStateHandle and starts the countdown. Player actions change selectedIndices, and
 * each change ends in publishWordDisplay, which refreshes the flows that combinedState merges. The
 * round ends in emitState, reached from the timer running out or from submitWord, and validateWord
 * also calls it once time is up.
 */
package uk.co.welvolor.countdown.screens.letters2.playinground.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import lettersround.PlayingLettersEvent
import lettersround.PlayingLettersState
import lettersround.PlayingLettersViewModelContract
import lettersround.SolveState
import lettersround.TimerDisplay
import uk.co.welvolor.countdown.screens.letters2.playinground.PlayingLettersContract.NotedWord
import util.Clock
import util.SavedStateDelegate
import variant.VariantTags
import words.LetterShuffler
import words.Solver

/**
 * Manages letter selection, the countdown timer, and word submission for a Countdown letters round.
 *
 * The timer start is kept in [handle]; the round settings are read from it in [restoreState].
 */
class PlayingLettersViewModel(
    private val handle: SavedStateHandle,
    private val clock: Clock,
    private val solver: Solver,
    private val letterShuffler: LetterShuffler,
) : ViewModel(), PlayingLettersViewModelContract {
    private var timeLimit = 0
    private var timeSeconds = 0
    private var timerFinished = false
    /**
     * Only one countdown runs at a time, because startCountdown cancels any earlier job before
     * launching a new one.
     */
    private var timerJob: Job? = null
    private val timerDisplay = MutableStateFlow(TimerDisplay(" ", 0))
    private val wordDisplay = MutableStateFlow("         ")
    private var letters = ""
    private val notedWords = MutableStateFlow(listOf<NotedWord>())
    private val currentWord = MutableStateFlow("")
    /**
     * Kept in the SavedStateHandle, so a restored screen resumes the countdown from the first
     * start instead of restarting it.
     */
    private var startTime: Long? by SavedStateDelegate(handle, "TIMER")
    private var variant = ""
    /**
     * Positions into letters in tap order, with no repeats, for example [2, 0] on "CAT" spells
     * "TC".
     */
    private var selectedIndices = mutableListOf<Int>()

    private val actionChannel = MutableSharedFlow<PlayingLettersEvent>()
    override val actionFlow: SharedFlow<PlayingLettersEvent> = actionChannel
    private val stateChannel = MutableSharedFlow<SolveState>()
    override val stateFlow: SharedFlow<SolveState> = stateChannel
    /**
     * variant is a plain field, so the flag is re-read only when one of the four flows emits.
     */
    override val combinedState: Flow<PlayingLettersState> =
        combine(currentWord, wordDisplay, notedWords, timerDisplay) { word, actual, found, time ->
            PlayingLettersState(actual, found, word, variant == VariantTags.defaultTag(), time)
        }

    override fun restoreState() {
        viewModelScope.launch {
            val selection = requireNotNull(handle.get<String>("TalvoLixFragment.SELECTION"))
            timeSeconds = requireNotNull(handle.get<Number>("TalvoLixFragment.TIME")).toInt()
            variant = requireNotNull(handle.get<String>("TalvoLixFragment.VARIANT"))
            // Letters are set only once, so a later call keeps an order already changed by
            // shuffleLetters.
            if (letters.isEmpty()) {
                letters = selection
                wordDisplay.value = selection
            }
            startCountdown(timeSeconds * 1000)
        }
    }

    override fun selectLetter(index: Int) {
        viewModelScope.launch {
            if (index in selectedIndices) return@launch
            selectedIndices.add(index)
            publishWordDisplay()
        }
    }

    override fun undoSelection() {
        viewModelScope.launch {
            // Once time is up, the last letter can't be removed, so at least one letter stays
            // selected.
            if (selectedIndices.size > 1 || (selectedIndices.size == 1 && !timerFinished)) {
                selectedIndices.removeAt(selectedIndices.size - 1)
                publishWordDisplay()
            }
        }
    }

    override fun clearSelection() {
        viewModelScope.launch {
            if (timerFinished)
                return@launch
            selectedIndices.clear()
            publishWordDisplay()
        }
    }

    override fun refreshIfFinished() {
        viewModelScope.launch {
            if (timerFinished)
                emitState()
        }
    }

    override fun resetIfEmpty() {
        viewModelScope.launch {
            if (currentWord.value.isEmpty())
                actionChannel.emit(PlayingLettersEvent.ClearEvent)
        }
    }

    /**
     * In the default variant, a word that fails solver.isValid is reported through SubmitWordEvent
     * and not noted. Any other word is appended and the selection is cleared.
     */
    override fun validateWord() {
        viewModelScope.launch {
            val words = notedWords.value
            val word = buildSelectedWord()
            if (word.isEmpty())
                return@launch
            if (variant == VariantTags.defaultTag() && !solver.isValid(letters, word)) {
                actionChannel.emit(PlayingLettersEvent.SubmitWordEvent(word))
            } else {
                notedWords.value = words + NotedWord(word, false)
                selectedIndices.clear()
                publishWordDisplay()
                if (timerFinished)
                    emitState()
            }
        }
    }

    override fun submitWord() {
        viewModelScope.launch {
            // In the default variant, having no noted words gives NoSelectionEvent even while
            // letters are selected.
            if (notedWords.value.isEmpty() && variant == VariantTags.defaultTag()) {
                actionChannel.emit(PlayingLettersEvent.NoSelectionEvent)
            } else if (notedWords.value.isEmpty() && currentWord.value.isEmpty()) {
                actionChannel.emit(PlayingLettersEvent.NoWordEvent)
            } else {
                emitState()
            }
        }
    }

    override fun shuffleLetters() {
        val order = letterShuffler.shuffle(letters.length)
        // New position j holds old letter order[j], so an old index moves to order.indexOf(it).
        // For example, "CAT" with order [2,0,1] becomes "TCA", and selected 0 ('C') becomes 1.
        selectedIndices = selectedIndices.map { order.indexOf(it) }.toMutableList()
        letters = order.map { letters[it] }.joinToString("")
        publishWordDisplay()
    }

    override fun requestSolve() {
        viewModelScope.launch {
            stateChannel.emit(SolveState.IdleState)
        }
    }

    private suspend fun emitState() {
        // Runs in its own coroutine on viewModelScope, so cancelling the timer job from inside
        // that job does not stop this work.
        viewModelScope.launch {
            cancelCountdown()
            // A word still selected at the end is noted before the result is built.
            if (buildSelectedWord().isNotEmpty()) {
                notedWords.value = notedWords.value + NotedWord(buildSelectedWord(), false)
                selectedIndices.clear()
                publishWordDisplay()
            }
            // The number of noted words picks the state: 0 gives EmptyState, 1 gives
            // SingleWordState, and more gives SolvingState.
            val result = when (notedWords.value.size) {
                0 -> SolveState.EmptyState(letters, timeSeconds, variant)
                1 -> SolveState.SingleWordState(notedWords.value.single(), letters, timeSeconds, variant)
                else -> SolveState.SolvingState(notedWords.value.toList(), letters, timeSeconds, variant)
            }
            stateChannel.emit(result)
            submitted = true
        }
    }

    private fun buildSelectedWord(): String =
        selectedIndices.map { letters[it] }.joinToString("")

    /**
     * Selected positions are shown blank, so "CAT" with [2, 0] shows " A ".
     */
    private fun buildMaskedWord(): String =
        letters.mapIndexed { index, char -> if (index in selectedIndices) " " else char.toString() }
            .joinToString("")

    private fun startCountdown(limitMillis: Int) {
        timeLimit = limitMillis
        // Keeps an existing start time so that repeat calls do not extend the round.
        if (startTime == null)
            startTime = clock.now()
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Ticks every 200 ms, each delay measured from the start time so ticks do not drift.
            for (i in 0L..timeLimit step 200L) {
                // For example, with a 30000 ms limit and 7500 ms elapsed, 22500 ms is left, which
                // shows "22" with progress 100 - 75 = 25.
                val timeLeft = timeLimit - (clock.now() - startTime!!)
                if (timeLeft < 0) break
                timerDisplay.value = TimerDisplay(
                    formatSeconds(timeLeft / 1000),
                    100 - (timeLeft * 100 / timeLimit).toInt(),
                )
                // Tick i aims at startTime + i + 200, and the delay shrinks when a tick runs late.
                delay(200L + i - (clock.now() - startTime!!))
            }
            // The loop also ends here if it steps past the limit without timeLeft going negative.
            timerFinished = true
            // If letters are still selected, emitState waits pauseDelay ms (5000) before running.
            if (currentWord.value.isNotEmpty())
                delay(pauseDelay)
            emitState()
        }
    }

    private fun cancelCountdown() {
        timerJob?.cancel()
        timerJob = null
    }

    // Limits above five minutes are shown as unlimited.
    private fun formatSeconds(seconds: Long): String =
        if (seconds > 5 * 60L) "\u221e" else seconds.toString()

    /**
     * Both values are built from the same selectedIndices and letters, so the spelled word and the
     * masked row stay in step.
     */
    private fun publishWordDisplay() {
        viewModelScope.launch {
            currentWord.value = buildSelectedWord()
            wordDisplay.value = buildMaskedWord()
        }
    }

    private var submitted = false
    private var pauseDelay = 5000L
}
