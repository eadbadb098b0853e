/*
 * Runs one timed round of letter-tapping play. It restores the round input and index from the
 * SavedStateHandle, loads a telvafen from the repository, shuffles its letters and checks the
 * tapped guess against the accepted solutions. Tapped positions, shuffle, solutions, timing, score
 * and round state are persisted in the handle so a recreated view model can resume. uiModels
 * combines round state, timer progress and a guess counter into one UiState per change, and
 * results go out through the events channel, the repository and analytics. onCreate must assign
 * uiModels before it is read, and onStart loads the telvafen and starts the clock.
 */
package uk.co.welvolor.countdown.screens.mellarix.viewModel

import analytics.Analytics
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import conundrums.Telvafen
import conundrums.TelvafenRepository
import encoding.Encoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import logging.Logger
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.domain.data.RoundIndex
import uk.co.welvolor.countdown.production.R
import uk.co.welvolor.countdown.screens.mellarix.TelvafenContract.TelvafenRoundState
import uk.co.welvolor.countdown.screens.mellarix.TelvafenContract.Event
import uk.co.welvolor.countdown.screens.mellarix.TelvafenContract.Hint
import uk.co.welvolor.countdown.screens.mellarix.TelvafenContract.Presenter
import uk.co.welvolor.countdown.screens.mellarix.TelvafenContract.Progress
import uk.co.welvolor.countdown.screens.mellarix.TelvafenContract.UiState
import util.Clock
import util.PersistedEnumState
import util.PersistedNullableState
import util.PersistedState
import variants.VariantTags
import words.Shuffler
import words.Solver

class TelvafenViewModel(
    private val telvafenRepository: TelvafenRepository,
    private val shuffler: Shuffler,
    private val analytics: Analytics,
    private val handle: SavedStateHandle,
    private val resources: Resources,
    private val solver: Solver,
    private val encoder: Encoder,
    private val systemTimeProvider: Clock
) : ViewModel(), Presenter {

    /**
     * requireNotNull makes construction throw IllegalArgumentException when this key is missing
     * from the handle; the round index below follows the same rule.
     */
    private var unplayed = requireNotNull(handle.get<RoundData.UnplayedTelvafenRoundData>("telvafenRoundInputData"))
    /**
     * UNLIMITED capacity means send never suspends, so events queue until the screen collects
     * them.
     */
    override val events: Channel<Event> = Channel(Channel.UNLIMITED)
    private var roundIndex = requireNotNull(handle.get<RoundIndex>("telvafenRoundIndexData"))

    /**
     * Starts at 0% with empty text until the first timer tick emits.
     */
    private val progress = MutableStateFlow(
        Progress(
            progressPercentage = 0,
            progressText = ""
        )
    )

    // Some state to track if the content view is "dirty" and needs to be re-rendered
    private val guessCount = MutableStateFlow(0)

    /**
     * Empty until onStart fills it with the telvafen's own word first; the CorrectGuess,
     * IncorrectGuess and Timeout states call solutions.first(), which needs this list non-empty.
     */
    private var _solutions by PersistedState(handle, "_solutions", emptyList<String>())
    private val solutions: List<String>
        get() = _solutions
    /**
     * Set to 10 by recordCorrect and to 0 by recordIncorrect.
     */
    private var score by PersistedState(handle, "score", 0)
    /**
     * Milliseconds from reveal to answer; onTimeout sets it to the full round length.
     */
    private var buzzTimeMillis by PersistedState(handle, "buzzTimeMillis", 0L)
    /**
     * A recreated view model therefore starts with no hints, even though the tapped indices are
     * restored.
     */
    private var hints = emptyList<Hint>() // Don't need serialization here
    /**
     * Positions into originalShuffle in tap order; onLetterTapped skips an index that is already
     * present.
     */
    private var tappedIndices by PersistedState(handle, "tappedIndices", emptyList<Int>())
    private var originalShuffle by PersistedState(handle, "originalShuffle", "")
    private var originalSolution by PersistedState(handle, "originalSolution", "")
    // "Moment" at which the user first saw the letters. Used if restored from an existing round
    // to calculate time left.
    private var revealTime by PersistedNullableState<Long>(handle, "revealTime")
    /**
     * Remaining round time in milliseconds, lowered by 50 on each timer tick and frozen once a
     * letter is tapped.
     */
    private var timeLeft by PersistedState(handle, "timeLeft", 0L)
    /**
     * For example, a 30-second round gives 30000.
     */
    private val totalTimeMillis = unplayed.timerSeconds * 1000L
    /**
     * Kept as its own object because its flow() feeds combine, while roundState reads and writes
     * through it.
     */
    private val roundStateStore = PersistedEnumState(handle, "roundState", TelvafenRoundState.Picking)
    private var roundState by roundStateStore
    /**
     * For example, 12300 ms of buzz time becomes 12.3f and is shown as "12.3s".
     */
    private var buzzTimeSecs by PersistedState(handle, "buzzTimeSecs", 0f)

    /**
     * The round countdown; it is cancelled on every letter tap.
     */
    private var timerJob: Job? = null
    /**
     * The guess limit that starts at the first tap.
     */
    private var timeoutJob: Job? = null

    /**
     * Stays null until onStart loads a telvafen; attempts are recorded only when it is set.
     */
    private var currentTelvafen: Telvafen? = null

    /**
     * Reading uiModels before the coroutine in onCreate assigns this property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _uiModels: Flow<UiState>

    override val uiModels: Flow<UiState>
        get() = _uiModels

    override fun onCreate() {
        // Build the UI models from the saved state, then resume the timer if the letters
        // had already been revealed.
        viewModelScope.launch {
            // Emits whenever any of the three flows changes. guessCount's value is ignored, but
            // bumping it forces a rebuild after tappedIndices or hints change, because those are
            // not flows.
            _uiModels = combine(
                roundStateStore.flow(),
                progress,
                guessCount,
            ) { state, prog, _ ->
                when (state) {
                    // The letter count depends on the variant, for example 7 for Mini and 10 for
                    // Standard; every other variant gets 9.
                    TelvafenRoundState.Picking -> UiState.Picking(
                        roundIndex = roundIndex,
                        roundLabel = "Round ${roundIndex.number} of ${roundIndex.total}",
                        numberOfLetters = when {
                            unplayed.variant == VariantTags.Standard -> 10
                            unplayed.variant == VariantTags.Jokerdown -> 9
                            unplayed.variant == VariantTags.Classic -> 9
                            unplayed.variant == VariantTags.Fun -> 9
                            unplayed.variant == VariantTags.Mini -> 7
                            else -> 9
                        }
                    )
                    // The guess-timeout button appears only in Fun and only until hints are
                    // revealed.
                    TelvafenRoundState.Playing -> UiState.Playing(
                        letters = displayLetters(),
                        guess = currentGuess(),
                        showGuessTimeoutButton = unplayed.variant == VariantTags.Fun && hints.isEmpty(),
                        hints = hints,
                        progress = prog
                    )
                    // The first solution is shown as the word; the label takes the singular string
                    // or the count-based string, depending on how many solutions there are.
                    TelvafenRoundState.CorrectGuess -> UiState.CorrectGuess(
                        solution = currentGuess(),
                        correctWord = solutions.first(),
                        timeTaken = "%.1fs".format(buzzTimeSecs),
                        answerLabel = if (solutions.size == 1) {
                            resources.getString(R.string.telvafen_answer_label)
                        } else {
                            resources.getString(R.string.telvafen_answers_label, solutions.size)
                        },
                        showPlusNineLabel = solutions.size > 1
                    )
                    // An empty guess arises when onGuessTimeout fires before any tap, so the
                    // timeout message is used instead.
                    TelvafenRoundState.IncorrectGuess -> {
                        val guess = currentGuess()
                        UiState.IncorrectGuess(
                            message = if (guess.isNotBlank()) {
                                resources.getString(R.string.telvafen_incorrect_message, guess)
                            } else {
                                resources.getString(R.string.telvafen_timeout_message)
                            },
                            letters = originalShuffle,
                            correctWord = solutions.first(),
                            showPlusNineLabel = solutions.size > 1
                        )
                    }
                    // A timeout reuses the incorrect-guess screen with a fixed message.
                    TelvafenRoundState.Timeout -> UiState.IncorrectGuess(
                        message = resources.getString(R.string.telvafen_timeout_message),
                        letters = originalShuffle,
                        correctWord = solutions.first(),
                        showPlusNineLabel = solutions.size > 1
                    )
                }
            }

            // A persisted revealTime means the letters were already shown before recreation, so
            // the clock resumes; a fresh round starts its timer in onStart instead.
            if (revealTime != null) {
                startTimer()
            }
        }
    }

    /**
     * Remaining time is derived from revealTime: with a 30000 ms round revealed 12000 ms ago,
     * timeLeft is 18000. If more than the whole round has passed, timeLeft goes negative, the
     * countdown range is empty and onTimeout runs at once.
     */
    private fun startTimer() {
        timerJob?.cancel()

        timeLeft = if (revealTime == null) {
            // If no reveal time saved, this is a fresh round
            revealTime = systemTimeProvider.now()
            totalTimeMillis
        } else {
            // This is a restored round - calculate remaining time
            ((totalTimeMillis) - systemTimeProvider.now() + revealTime!!)
        }

        timerJob = viewModelScope.launch {
            // The loop runs timeLeft/50 + 1 ticks. After one tick from 18000 of 30000, the
            // percentage is 17950*100/30000 = 59 and the text is 17950/1000 + 1 = "18", so the
            // shown seconds round up.
            for (i in (timeLeft / 50) downTo 0) {
                delay(50)
                timeLeft -= 50
                progress.emit(
                    Progress(
                        progressPercentage = (timeLeft * 100 / totalTimeMillis).toInt(),
                        progressText = formatRemaining((timeLeft / 1000) + 1)
                    )
                )
            }

            // Reached only if the job was not cancelled, that is, if no letter was tapped before
            // time ran out.
            onTimeout()
            progress.emit(Progress(progressPercentage = 100, progressText = ""))
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * 30000/500 downTo 0 gives 61 waits of 500 ms, about 30.5 seconds, before the guess counts as
     * timed out.
     */
    private fun startTimeout() {
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch {
            for (i in (30000L / 500) downTo 0) {
                delay(500)
            }

            onTimeout()
        }
    }

    private fun stopTimeout() {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    /**
     * For example, 301 shows "∞" and 300 shows "300".
     */
    private fun formatRemaining(seconds: Long): String =
        if (seconds > 300) {
            "∞"
        } else {
            seconds.toString()
        }

    /**
     * For example, 30 gives "30s" and 300 or more gives "No timer".
     */
    private fun timerLabel(data: RoundData.UnplayedTelvafenRoundData): String =
        if (data.timerSeconds < 300) {
            "${data.timerSeconds}s"
        } else {
            "No timer"
        }

    /**
     * Does not touch revealTime, so a persisted reveal moment survives a restart of the round.
     */
    private fun clearRound() {
        originalShuffle = ""
        tappedIndices = emptyList()
    }

    /**
     * timeLeft stopped changing at the first tap, so buzz time runs to that tap. For example,
     * 30000 - 21500 = 8500 ms gives 8.5 s.
     */
    private fun recordCorrect() {
        buzzTimeMillis = totalTimeMillis - timeLeft

        buzzTimeSecs = buzzTimeMillis.toFloat() / 1000
        roundState = TelvafenRoundState.CorrectGuess
        score = 10

        val telvafen = currentTelvafen
        if (telvafen != null) {
            telvafenRepository.recordAttempt(
                TelvafenRepository.Attempt(
                    solutions.first(),
                    buzzTimeMillis,
                    true,
                    telvafen.number,
                    telvafen.category,
                    telvafen.source,
                    currentGuess(),
                    unplayed.timerSeconds,
                    unplayed.variant
                )
            )
        }
        // One analytics call per variant.
        when (unplayed.variant) {
            VariantTags.Classic -> analytics.correctClassic()
            VariantTags.Mini -> analytics.correctMini()
            VariantTags.Jokerdown -> analytics.correctJokerdown()
            VariantTags.Fun -> analytics.correctFun()
            VariantTags.Standard -> analytics.correctStandard()
        }
    }

    /**
     * Does not set buzzTimeMillis; onTimeout and onGuessIncorrect set it before calling.
     */
    private fun recordIncorrect() {
        score = 0
        val telvafen = currentTelvafen
        if (telvafen != null) {
            telvafenRepository.recordAttempt(
                TelvafenRepository.Attempt(
                    solutions.first(),
                    buzzTimeMillis,
                    false,
                    telvafen.number,
                    telvafen.category,
                    telvafen.source,
                    currentGuess(),
                    unplayed.timerSeconds,
                    unplayed.variant
                )
            )
        }
        when (unplayed.variant) {
            VariantTags.Classic -> analytics.incorrectClassic()
            VariantTags.Mini -> analytics.incorrectMini()
            VariantTags.Jokerdown -> analytics.incorrectJokerdown()
            VariantTags.Fun -> analytics.incorrectFun()
            VariantTags.Standard -> analytics.incorrectStandard()
        }
    }

    /**
     * A timeout records the whole round length as buzz time.
     */
    private fun onTimeout() {
        roundState = TelvafenRoundState.Timeout
        buzzTimeMillis = totalTimeMillis
        recordIncorrect()
    }

    private fun onGuessIncorrect() {
        roundState = TelvafenRoundState.IncorrectGuess
        buzzTimeMillis = totalTimeMillis - timeLeft
        recordIncorrect()
    }

    /**
     * Stops the guess limit first, so it cannot fire after the answer is judged.
     */
    private fun checkGuess() {
        stopTimeout()

        // A guess matches directly or after every '?' is replaced by one letter A–Z. For example,
        // "CA?" matches "CAT" when '?' becomes 'T'.
        val correct = solutions.contains(currentGuess()) || solutions.any {
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ".any { letter ->
                currentGuess().replace('?', letter) == it
            }
        }

        if (correct) recordCorrect() else onGuessIncorrect()
    }

    /**
     * Emits a new value so the combine in onCreate rebuilds the UI.
     */
    private fun incrementGuessCount() {
        viewModelScope.launch {
            guessCount.emit(guessCount.value + 1)
        }
    }

    /**
     * For example, shuffle "TCA" with taps [1, 2, 0] gives "CAT".
     */
    private fun currentGuess() = tappedIndices.map { originalShuffle[it] }.joinToString("")

    /**
     * Tapped positions become spaces, so untapped letters keep their places.
     */
    private fun displayLetters() = originalShuffle.mapIndexed { index, c ->
        if (tappedIndices.contains(index)) {
            ' '
        } else {
            c
        }
    }

    /**
     * JokerDown only; find all other letter combos that would work
     */
    private suspend fun findOtherSolutions(): List<String> {
        if (unplayed.variant != VariantTags.Jokerdown) return emptyList()

        val lettersWithoutJoker = originalShuffle.replace("?", "")
        // The solver gets the non-joker letters and their count plus one, for example 9 for 8
        // letters. Words from all results are flattened and de-duplicated through a set.
        return solver.solve(lettersWithoutJoker, lettersWithoutJoker.length + 1)
            .map { it.words }
            .flatten()
            .toSet()
            .toList()
    }

    override fun onStart() {
        // The previous shuffle and taps are cleared before the telvafen loads, so no stale guess
        // is shown.
        clearRound()

        viewModelScope.launch {
            // A saved round loads the same telvafen again, falling back to a fresh one.
            val telvafen = if (unplayed.telvafenId != null) {
                // If the saved id no longer loads, a fresh telvafen of the same variant is used.
                telvafenRepository.loadTelvafenById(unplayed.telvafenId!!, unplayed.variant)
                    ?: telvafenRepository.loadTelvafen(unplayed.variant)
            } else {
                when (unplayed.variant) {
                    // Jokerdown draws from the Classic pool, and Fun takes a random Classic
                    // telvafen.
                    VariantTags.Classic, VariantTags.Jokerdown -> telvafenRepository.loadTelvafen(VariantTags.Classic)
                    VariantTags.Mini -> telvafenRepository.loadTelvafen(VariantTags.Mini)
                    VariantTags.Fun -> telvafenRepository.loadRandomTelvafen(VariantTags.Classic)
                    VariantTags.Standard -> telvafenRepository.loadTelvafen(VariantTags.Standard)
                    else -> error("Can't retrieve telvafen for variant ${unplayed.variant}")
                }
            }
            // Logs the loaded telvafen at error level.
            Logger.e("Got telvafen $telvafen")
            currentTelvafen = telvafen

            // Set the solution & shuffled letters
            originalSolution = telvafen.solution
            // A saved telvafen has its shuffle restored; otherwise shuffle from scratch.
            originalShuffle = if (unplayed.telvafenId == null) {
                shuffler.shuffle(telvafen.solution)
            } else {
                shuffler.restore(telvafen.solution)
            }

            // Jokerdown replaces the last letter with the joker
            if (unplayed.variant == VariantTags.Jokerdown) {
                // Drops whichever letter the shuffle put last, for example "ABCDE" becomes
                // "ABCD?". The joker therefore hides one letter of the solution.
                originalShuffle =
                    originalShuffle.removeRange(originalShuffle.length - 1 until originalShuffle.length) + "?"
            }

            // Empty for every variant except Jokerdown.
            val otherSolutions = findOtherSolutions()
            // The telvafen's own word is kept first because solutions.first() is the word shown
            // and the one recorded. Other words are de-duplicated against it.
            _solutions = listOf(telvafen.solution) + otherSolutions.filter { it != telvafen.solution }

            // The UI is bumped and the timer started before the state turns to Playing. On a fresh
            // round startTimer also persists revealTime, which onCreate later uses to resume.
            incrementGuessCount()
            startTimer()
            roundState = TelvafenRoundState.Playing

            when (unplayed.variant) {
                VariantTags.Classic -> analytics.startClassic()
                VariantTags.Mini -> analytics.startMini()
                VariantTags.Jokerdown -> analytics.startJokerdown()
                VariantTags.Fun -> analytics.startFun()
                VariantTags.Standard -> analytics.startStandard()
            }

            // clearSavedRound returning false is reported as a failed restore.
            if (!telvafenRepository.clearSavedRound()) {
                analytics.logRestoreFailed()
            }
        }
    }

    /**
     * The first hint is the first position of the solution's first letter and the second is the
     * last position of its second letter, so a repeated letter lands on two different positions.
     * For example, shuffle "TCA" and solution "CAT" give hints at 1 and 2. The guess becomes "CA",
     * and the non-empty hints hide Fun's guess-timeout button.
     */
    override fun revealHints() {
        hints = listOf(
            Hint(
                index = originalShuffle.indexOfFirst { it == solutions.first()[0] },
                description = "1st"
            ),
            Hint(
                index = originalShuffle.indexOfLast { it == solutions.first()[1] },
                description = "2nd"
            )
        )
        // Replaces any earlier taps, so the guess restarts from the two hinted letters.
        tappedIndices = hints.map { it.index }

        incrementGuessCount()
    }

    /**
     * Every tap stops the round countdown; outside Fun the first tap starts the 30-second guess
     * limit. A repeated index is ignored only after those steps, and the guess is checked once
     * every letter has been tapped.
     */
    override fun onLetterTapped(index: Int) {
        stopTimer()

        // If this is the first letter tapped, start the guess timeout timer
        // unless we're in Fun
        if (tappedIndices.isEmpty() && unplayed.variant != VariantTags.Fun) {
            startTimeout()
        }

        if (tappedIndices.contains(index)) return
        tappedIndices = tappedIndices + index
        incrementGuessCount()

        // If the user has selected all the shuffled letters of the original shuffle,
        // then the guess is complete (so has a length identical to the shuffle length).
        if (tappedIndices.size == originalShuffle.length) {
            checkGuess()
        }
    }

    /**
     * Ends the round as an incorrect guess, with buzz time taken from the frozen timeLeft.
     */
    override fun onGuessTimeout() {
        stopTimer()
        stopTimeout()
        onGuessIncorrect()
    }

    /**
     * With more than one tap the last is removed. With exactly one, non-Fun variants send
     * ShowSolution instead of clearing, while Fun clears it; with none, nothing happens.
     */
    override fun onUndo() {
        viewModelScope.launch {
            if (tappedIndices.size > 1) {
                tappedIndices = tappedIndices.take(tappedIndices.size - 1)
                incrementGuessCount()
            } else if (tappedIndices.size == 1 && unplayed.variant != VariantTags.Fun) {
                events.send(Event.ShowSolution)
            } else if (tappedIndices.size == 1) {
                tappedIndices = emptyList()
                incrementGuessCount()
            }
        }
    }

    /**
     * Asks the screen to close through the events channel.
     */
    override fun onBackPressed() {
        viewModelScope.launch {
            events.send(Event.Close)
        }
    }

    /**
     * For example, a Mini round with a 30-second timer yields "You have seen 12 and solved 5 Mini
     * 30s conundrums" when stats are (12, 5).
     */
    override fun onShowStats() {
        val variant = unplayed.variant
        when (variant) {
            VariantTags.Classic -> analytics.showStatsClassic()
            VariantTags.Mini -> analytics.showStatsMini()
            VariantTags.Jokerdown -> analytics.showStatsJokerdown()
            VariantTags.Fun -> analytics.showStatsFun()
            VariantTags.Standard -> analytics.showStatsStandard()
        }

        viewModelScope.launch {
            val stats = telvafenRepository.loadStats(unplayed.timerSeconds, unplayed.variant)

            val prefix = when (unplayed.variant) {
                VariantTags.Mini -> "Mini "
                VariantTags.Jokerdown -> "Jokerdown "
                VariantTags.Fun -> "Fun "
                else -> ""
            }
            val text = "You have seen ${stats.first} and " +
                    "solved ${stats.second} $prefix${timerLabel(unplayed)} conundrums"
            events.send(Event.ShowStats(text))
        }
    }

    /**
     * Sends a snapshot of the played round with a fixed maximum score of 10.
     */
    override fun onSaveRound() {
        viewModelScope.launch {
            events.send(
                Event.SaveRound(
                    RoundData.PlayedTelvafenRoundData(
                        shuffle = originalShuffle,
                        guess = currentGuess(),
                        buzzTimeMillis = buzzTimeMillis,
                        score = score,
                        maxScore = 10,
                        solutions = _solutions,
                        timerSeconds = unplayed.timerSeconds,
                        variant = unplayed.variant
                    )
                )
            )
        }
    }

    /**
     * Logs the round end before asking the screen to finish.
     */
    override fun onFinish() {
        viewModelScope.launch {
            analytics.logRoundEnded()
            events.send(Event.Finish)
        }
    }
}
