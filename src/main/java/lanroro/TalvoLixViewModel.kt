/*
 * Runs one timed round of picking letters from a fixed selection. The hosting screen calls the
 * PlayingScreenView methods, which edit a list of tapped letter positions and a list of noted
 * words, and publishState pushes each change into state flows that uiState combines for display.
 * hideLoading must run first: it reads the selection, time and variant from saved state and starts
 * the timer. When the countdown ends or a finishing call arrives, submitWord notes any pending
 * selection and emits one finishing action, whose kind depends on how many words were noted.
 */
package lanroro

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.ResultCodes
import app.letters2.Solver
import app.letters2.WordRepository
import app.playing.PlayingAction
import playing.PlayingMessage
import app.playing.PlayingScreenView
import app.playing.TimerData
import app.playing.UiData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.savedstate.NullableSavedStateProperty
import app.time.SystemTimeProvider
import uk.co.welvolor.countdown.screens.letters2.playinground.`PlayingLettersContract$NotedWord` as NotedWord

class TalvoLixViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val clock: SystemTimeProvider,
    private val solver: WordRepository,
    private val letterShuffler: Solver) : ViewModel(), PlayingScreenView {

    /**
     * Round length in milliseconds, as passed to startTimer; it is also the divisor for the
     * progress percentage.
     */
    private var timeLimit = 0
    private var timeLimitSeconds = 0
    /**
     * Becomes true only after the countdown loop ends; from then on several calls submit at once
     * instead of just editing the selection.
     */
    private var timerActive = false
    private var answerSubmitted = false
    private var timerJob: Job? = null
    private val timerState = MutableStateFlow(TimerData(" ", 0))
    private val displayedWord = MutableStateFlow("         ")
    private var letters = ""
    private val notedWords = MutableStateFlow<List<NotedWord>>(emptyList())
    private val currentWord = MutableStateFlow("")
    /**
     * Kept in the SavedStateHandle under TIMER and set only when null, so a recreated view model
     * keeps counting from the first start instead of restarting the round.
     */
    private var startTime: Long? by NullableSavedStateProperty(savedStateHandle, "TIMER")
    private var variant = ""
    private var autoSubmitDelay = 5000L
    /**
     * Positions into letters, in tap order; buildSelectedWord reads them in this order and
     * buildMaskedWord blanks them.
     */
    private var selectedIndices = mutableListOf<Int>()

    /**
     * With no replay, a message emitted while nothing collects is dropped, not delivered later.
     */
    private val eventChannel = MutableSharedFlow<PlayingMessage>()
    private val eventFlow: SharedFlow<PlayingMessage> = eventChannel

    private val resultActionChannel = MutableSharedFlow<PlayingAction>()
    private val resultActionFlow: SharedFlow<PlayingAction> = resultActionChannel

    /**
     * The lambda reorders its inputs: displayed word first, then noted words, then current word.
     * variant is not a flow, so the flag is read again only when one of the four sources emits.
     */
    private val uiState =
        combine(currentWord, displayedWord, notedWords, timerState) { it1, it2, it3, it4 ->
            UiData(
                it2,
                it3,
                it1,
                variant == ResultCodes.INSTANCE.valueF,
                it4
            )
        }

    override fun showLoading() {
        viewModelScope.launch {
            resultActionChannel.emit(PlayingAction.ConfirmExitAction.INSTANCE)
        }
    }

    override fun hideLoading() {
        viewModelScope.launch {
            // Each value must be present in saved state; a missing one throws inside the launched
            // coroutine.
            val selection = savedStateHandle.get<String>("TalvoLixFragment.SELECTION")
                ?: throw IllegalArgumentException("Required value was null.")
            timeLimitSeconds = savedStateHandle.get<Int>("TalvoLixFragment.TIME")
                ?: throw IllegalArgumentException("Required value was null.")
            variant = savedStateHandle.get<String>("TalvoLixFragment.VARIANT")
                ?: throw IllegalArgumentException("Required value was null.")
            // Only the first call adopts the selection, so a repeated call keeps letters as
            // already shuffled; the timer restarts either way, but startTimer keeps the saved
            // start time.
            if (letters.isEmpty()) {
                letters = selection
                displayedWord.value = selection
            }
            startTimer(milliseconds = timeLimitSeconds * 1000)
        }
    }

    override fun showNoWordLetters() {
        // New position j holds old position indices[j], and indexOf maps each selected old
        // position to its new place, so the same letters stay selected. Example: ABC with [2,0,1]
        // becomes CAB, and a selected 0 (A) becomes 1.
        val indices = letterShuffler.indexList(letters.length)
        selectedIndices = selectedIndices.map { indices.indexOf(it) }.toMutableList()
        letters = indices.map { letters[it] }.joinToString("")
        publishState()
    }

    override fun showWordFound() {

        viewModelScope.launch {
            // Only an empty selection produces the NoWord message.
            if (currentWord.value.isNotEmpty()) {
                return@launch
            }

            eventChannel.emit(PlayingMessage.NoWord)
        }

    }
    override fun showGameOver() {
        viewModelScope.launch {
            val previousNotedWords = notedWords.value
            val selectedWord = buildSelectedWord()
            // An empty selection is ignored without any message.
            if (selectedWord.isEmpty()) {
                return@launch
            }

            val isLettersVariant = variant == ResultCodes.INSTANCE.valueF
            if (isLettersVariant) {
                // For the letters variant the selection is checked against the letters; a rejected
                // one is reported in a message, stays selected, and is not noted.
                val solvedWord = solver.isValidWord(letters, selectedWord)
                if (!solvedWord) {
                    eventChannel.emit(PlayingMessage.WordFound(buildSelectedWord()))
                    return@launch
                }
            }

            // previousNotedWords was read when the coroutine started, before the validity check.
            notedWords.value = previousNotedWords + NotedWord(buildSelectedWord(), false)
            selectedIndices.clear()
            publishState()
            // Once time has run out, noting a word also finishes the round.
            if (timerActive) {
                submitWord()
            }
        }
    }

    override fun showTimeLeft(index: Int) {
        viewModelScope.launch {
            // Repeated taps on one position are ignored, so each letter is used at most once per
            // word.
            if (selectedIndices.contains(index)) {
                return@launch
            }
            selectedIndices.add(index)
            publishState()
        }
    }

    override fun showShuffle() {
        viewModelScope.launch {
            if (timerActive) {
                submitWord()
            }
        }
    }

    override fun hideShuffle() {
        viewModelScope.launch {
            // Removes the last tapped letter. With one letter selected it is removed while the
            // timer runs, but kept once time is up, so something remains for the pending submit.
            if (selectedIndices.size > 1 || selectedIndices.size == 1 && !timerActive) {
                selectedIndices.removeAt(selectedIndices.size - 1)
                publishState()
            }
        }
    }

    override fun showKeyboard() {
        viewModelScope.launch {
            when {
                // Checked in order: with no noted words the letters variant asks to confirm exit,
                // other variants report when nothing is selected either, and anything else
                // finishes the round.
                notedWords.value.isEmpty() && variant == ResultCodes.INSTANCE.valueF -> {
                    eventChannel.emit(PlayingMessage.ConfirmExit)
                }
                notedWords.value.isEmpty() && currentWord.value.length <= 0 -> {
                    eventChannel.emit(PlayingMessage.Other)
                }
                else -> submitWord()
            }
        }
    }

    override fun hideKeyboard() {
        viewModelScope.launch {
            // After time runs out the selection is kept for submission.
            if (timerActive) return@launch

            selectedIndices.clear()
            publishState()
        }
    }

    override fun getTimerState(): Flow<UiData> = uiState
    override fun getCurrentState() = eventFlow
    override fun getUiState() = resultActionFlow

    private fun buildSelectedWord(): String {
        return selectedIndices.map { letters[it] }.joinToString("")
    }

    /**
     * Example: letters CAT with position 1 selected gives "C T".
     */
    private fun buildMaskedWord(): String {
        return letters.mapIndexed { index, c ->
            if (selectedIndices.contains(index)) {
                " "
            } else {
                c.toString()
            }
        }.joinToString("")
    }

    private fun formatTime(time: Long): String {
        // Values above 300 seconds are shown as the infinity sign instead of a count.
        return if (time > 300L) {
            "\u221E"
        } else {
            time.toString()
        }
    }

    private fun publishState() {
        // The flows are written in a launched coroutine, so the update lands after the caller's
        // current step rather than immediately.
        viewModelScope.launch {
            currentWord.value = buildSelectedWord()
            displayedWord.value = buildMaskedWord()
        }
    }

    private fun startTimer(milliseconds: Int){
        timeLimit = milliseconds
        if (startTime == null) {
            startTime = clock.now()
        }
        // A running countdown is replaced rather than duplicated.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Ticks every 200 ms; each delay is measured against the stored start time
            for (tick in 0L..timeLimit step 200L) {
                val nowTime = clock.now()
                // Remaining time comes from the saved start time, not the tick count, so time that
                // passed while the view model was gone still counts.
                val timeRemaining = timeLimit - (nowTime - startTime!!)
                if (timeRemaining < 0) {
                    break
                }

                // This is the share of time already used: with a 30000 ms limit and 7500 ms left
                // it gives 100 - 25 = 75.
                val percentRemaining = 100 - (timeRemaining * 100 / timeLimit).toInt()
                timerState.value = TimerData(formatTime(timeRemaining / 1000), percentRemaining)
                // Sleeps until the next 200 ms mark after the start; at tick 400 with 450 ms
                // elapsed it waits 150 ms, so lateness does not pile up, and a negative value
                // returns at once.
                delay(200 + tick - (clock.now() - startTime!!))
            }
            // Reached when the loop breaks on negative time or its ticks pass timeLimit.
            timerActive = true
            // A pending selection gets autoSubmitDelay (5000 ms) of grace before it is submitted.
            if (currentWord.value.isNotEmpty()) {
                delay(autoSubmitDelay)
            }
            submitWord()
        }
    }

    private fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    private suspend fun submitWord() {
        // The work runs in its own viewModelScope coroutine, so cancelling the timer job, which
        // may be the caller, does not stop it.
        viewModelScope.launch {
            cancelTimer()
            val selectedWord = buildSelectedWord()
            // A partly built selection is counted as a word, once: it is cleared as showGameOver
            // clears a noted word, so a submit repeated after the time ran out notes it no more.
            if (selectedWord.isNotEmpty()) {
                notedWords.value = notedWords.value + NotedWord(selectedWord, false)
                selectedIndices.clear()
                publishState()
            }
            // Example: two noted words give FinishAndChooseAction with a copy of both, and none
            // gives FinishNoWordAction.
            val result = when (notedWords.value.size) {
                0 -> PlayingAction.FinishNoWordAction(letters, timeLimitSeconds, variant)
                1 -> PlayingAction.FinishWithWordAction(
                    notedWords.value.first(),
                    letters,
                    timeLimitSeconds,
                    variant
                )
                else -> PlayingAction.FinishAndChooseAction(
                    notedWords.value.toList(),
                    letters,
                    timeLimitSeconds,
                    variant
                )
            }

            resultActionChannel.emit(result)
            answerSubmitted = true
        }
    }
}
