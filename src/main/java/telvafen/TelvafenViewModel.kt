/*
 * Runs one anagram round: it loads a puzzle word from the repository, shuffles it, runs a
 * countdown, turns letter taps into a guess and checks the guess against the accepted solutions.
 * Round progress is kept in properties backed by the SavedStateHandle, and start() combines the
 * stage flow, the timer flow and a refresh counter into one UiState stream, so any change to a
 * property that is not a flow must be followed by a counter bump. The usual order is start(), then
 * onTimeout(), which loads the puzzle and sets Playing; taps then arrive through onHintRevealed
 * until checkAnswer routes to onSolved or incorrectGuess, or a timer routes to onTimeUp. Each
 * ending records the attempt, tracks analytics and refetches history, and onGameFinished passes
 * the played result on through the events channel.
 */
package telvafen

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.analytics.AnalyticsTracker
import app.telvafen.TelvafenEntity
import app.telvafen.TelvafenRepository
import app.data.ResultCodes
import app.domain.HistorySource
import app.domain.RoundDataEncoder
import app.challenge.ChallengeState2
import app.letters2.Solver
import app.letters2.WordRepository
import app.logging.Logger
import app.permission.EmojiLookupKt
import app.review.ReviewDelegate
import app.review.requestReviewInfo
import app.savedstate.SavedStateProperty
import app.savedstate.NullableSavedStateProperty
import app.time.SystemTimeProvider
import com.google.android.play.core.review.ReviewManager
import countdown.ui.state.TelvafenHint
import countdown.ui.state.GameStage
import countdown.ui.state.PlayListener
import countdown.ui.state.TimerData
import countdown.ui.state.UiEvent
import countdown.ui.state.UiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.domain.data.RoundIndex
import uk.co.welvolor.countdown.reviews.ReviewUnavailable

class TelvafenViewModel(
    private val repository: TelvafenRepository,
    private val shuffler: Solver,
    private val analytics: Analytics,
    private val gameplayAnalytics: AnalyticsTracker,
    private val handle: SavedStateHandle,
    private val resources: Resources,
    private val wordRepository: WordRepository,
    private val encoder: RoundDataEncoder,
    private val systemTimeProvider: SystemTimeProvider,
    private val reviewManager: ReviewManager,
    private val reviewDelegate: ReviewDelegate,
    private val historySource: HistorySource
) : ViewModel(), PlayListener {

    /**
     * requireNotNull throws IllegalArgumentException when the key is absent, so the view model
     * cannot be built without round input, a local game id and a round index.
     */
    private val roundData =
        requireNotNull(handle.get<RoundData.UnplayedTelvafenRoundData>("telvafenRoundInputData"))
    private val localGameId: Long =
        requireNotNull(handle.get<Long>("TelvafenFragment.ARG_PARAM_LOCAL_GAME_ID"))

    /**
     * The capacity of Int.MAX_VALUE makes the channel unlimited, so send never suspends; events
     * wait in the queue until the UI collects them.
     */
    val events = Channel<UiEvent>(Int.MAX_VALUE)

    private val roundIndex: RoundIndex =
        requireNotNull(handle.get<RoundIndex>("telvafenRoundIndexData"))

    /**
     * Holds the percentage of time remaining and its label; startTimer replaces it every tick and
     * resets it to (100, "") when time runs out.
     */
    private val timerData = MutableStateFlow(TimerData(0, ""))
    /**
     * Its value has no meaning of its own. It only changes so that the combine in start() runs
     * again.
     */
    private val refreshCounter = MutableStateFlow(0)
    private val roundUiState = MutableStateFlow<ChallengeState2<UiState>>(ChallengeState2.Loading())

    /**
     * These properties live in the SavedStateHandle and survive process recreation. shownHints
     * and telvafen do not.
     */
    private var solutions by SavedStateProperty(handle, "_solutions", emptyList<String>())
    /**
     * Set to 10 on a solve and 0 on a failure. Both are reported out of a maximum of 10.
     */
    private var score by SavedStateProperty(handle, "score", 0)
    private var buzzTimeMillis by SavedStateProperty(handle, "buzzTimeMillis", 0L)

    private var shownHints = emptyList<TelvafenHint>()

    private var tappedIndices by SavedStateProperty(handle, "tappedIndices", emptyList<Int>())
    private var originalShuffle by SavedStateProperty(handle, "originalShuffle", "")
    private var originalSolution by SavedStateProperty(handle, "originalSolution", "")
    /**
     * Wall-clock millis when the countdown first started. Null means it never started. Keeping it
     * lets startTimer work out the remaining time after the state is recreated.
     */
    private var revealTime by NullableSavedStateProperty<Long>(handle, "revealTime")
    private var timeLeft by SavedStateProperty(handle, "timeLeft", 0L)
    /**
     * The round limit is given in seconds; for example, 30 becomes 30000 ms.
     */
    private val totalTime = roundData.time * 1000L
    /**
     * Kept as an object, not only as a delegate, because start() combines its flow.
     */
    private val roundStateProperty = SavedStateProperty(handle, "roundState", GameStage.Picking)
    private var roundState by roundStateProperty
    private var buzzTimeSecs by SavedStateProperty(handle, "buzzTimeSecs", 0f)

    private var timerJob: Job? = null
    private var reengagementTimerJob: Job? = null
    private var uiStateJob: Job? = null

    private var telvafen: TelvafenEntity? = null
    private var reviewRequestShowing = false

    val uiState: Flow<ChallengeState2<UiState>> get() = roundUiState

    companion object {
        /**
         * Limits of 300 seconds or more count as untimed for the labels.
         */
        const val NO_TIMER_SECONDS = 300
    }

    private fun RoundData.UnplayedTelvafenRoundData.getTimerLabel(): String {
        // For example, 30 gives "30s" and 300 gives "No timer".
        return if (time < NO_TIMER_SECONDS) "${time}s" else "No timer"
    }

    /**
     * Text to display in the ∞ or time-remaining indicator.
     */
    private fun Long.getTimeLeftString() = when {
        // The receiver is the whole seconds left, rounded up by startTimer. For example, 301 shows
        // "∞" and 300 shows "300".
        this > NO_TIMER_SECONDS -> "∞"
        else -> toString()
    }

    private fun refreshViewState() {
        // Emitting value + 1 always gives a new value, so the StateFlow cannot drop the update as
        // equal to the last one.
        viewModelScope.launch { refreshCounter.emit(refreshCounter.value + 1) }
    }

    private fun incorrectGuess() {
        roundState = GameStage.IncorrectGuess
        // Elapsed time so far; for example, 30000 total with 12000 left gives 18000 ms.
        buzzTimeMillis = totalTime - timeLeft
        onFailed()
    }

    private fun onSolved() {
        viewModelScope.launch {
            buzzTimeMillis = totalTime - timeLeft
            // For example, 18000 ms becomes 18.0f, which the CorrectGuess screen formats as
            // "18.0s".
            buzzTimeSecs = buzzTimeMillis / 1000.0f
            score = 10
            roundState = GameStage.CorrectGuess
            if (reviewDelegate.shouldAskForReview()) {
                reviewRequestShowing = true
                // reviewRequestShowing is not a flow, so the refresh counter is bumped to
                // recompute the view state with the flag.
                refreshCounter.emit(refreshCounter.value + 1)
                analytics.trackReviewCheck("CON")
                try {
                    val reviewInfo = requestReviewInfo(reviewManager)
                    events.send(UiEvent.RequestReview(reviewInfo))
                    // Waits 750 ms after queuing the review event before recording the show and
                    // postponing the next review.
                    delay(750L)
                    analytics.trackReviewShow("CON")
                    reviewDelegate.postponeReview()
                    Logger.log("Con review available")
                } catch (e: ReviewUnavailable) {
                    Logger.log("Con review unavailable")
                } finally {
                    // The finally block runs on every path, ReviewUnavailable included, so the
                    // CorrectGuess state gets its continue flag (!reviewRequestShowing) back.
                    reviewRequestShowing = false
                    refreshCounter.emit(refreshCounter.value + 1)
                }
            }
            // telvafen is not kept in the handle, so after the state is recreated it is null and
            // no result is saved.
            val record = telvafen
            if (record != null) {
                // Records a success that scores 10 out of 10, together with the puzzle's
                // difficulty and seen/solved counts from the loaded entity.
                repository.recordAttempt(
                    TelvafenRepository.TelvafenDataItem(
                        localGameId,
                        roundIndex.index,
                        solutions.joinToString(" "),
                        buzzTimeMillis,
                        true,
                        record.difficulty,
                        record.numberOfTimesSeen,
                        record.numberOfTimesSolved,
                        getGuessedText(),
                        roundData.time.toLong(),
                        roundData.variantId,
                        10,
                        10,
                        originalShuffle
                    )
                )
            }
            gameplayAnalytics.trackRoundComplete(
                roundData.variantId,
                "C",
                roundData.time,
                originalShuffle,
                getGuessedText(),
                score,
                true
            )
            // Refetches history after every ending, so the stored attempt shows up there.
            historySource.fetchHistory()
        }
    }

    private fun onFailed() {
        viewModelScope.launch {
            score = 0
            val record = telvafen
            if (record != null) {
                // Same record as on a solve, but marked unsuccessful with a score of 0 out of 10.
                repository.recordAttempt(
                    TelvafenRepository.TelvafenDataItem(
                        localGameId,
                        roundIndex.index,
                        solutions.joinToString(" "),
                        buzzTimeMillis,
                        false,
                        record.difficulty,
                        record.numberOfTimesSeen,
                        record.numberOfTimesSolved,
                        getGuessedText(),
                        roundData.time.toLong(),
                        roundData.variantId,
                        0,
                        10,
                        originalShuffle
                    )
                )
            }
            gameplayAnalytics.trackRoundComplete(
                roundData.variantId,
                "C",
                roundData.time,
                originalShuffle,
                getGuessedText(),
                score,
                false
            )
            historySource.fetchHistory()
        }
    }

    override fun onGameFinished() {
        viewModelScope.launch {
            // Sends the played round, with shuffle, guess, buzz time, score and all solutions, for
            // the next screen to pick up.
            events.send(
                UiEvent.Continue(
                    RoundData.PlayedTelvafenRoundData(
                        originalShuffle,
                        getGuessedText(),
                        buzzTimeMillis,
                        score,
                        10,
                        solutions,
                        roundData.time,
                        roundData.variantId
                    )
                )
            )
        }
    }

    override fun onQuit() {
        viewModelScope.launch {
            // Tracks a tutorial action and then queues Restart; the round state itself is left as
            // it is.
            gameplayAnalytics.trackActionTutorial(roundData.variantId, "C")
            events.send(UiEvent.Restart.INSTANCE)
        }
    }

    override fun onRoundStarted() {
        gameplayAnalytics.trackActionStats(roundData.variantId, "C")

        viewModelScope.launch {
            // The counts of this round's time limit and variant: (solved, seen).
            val overallCounts = repository.getCountsForTimeLimit(roundData.time, roundData.variantId)
            // The label goes into the stats sentence. For example, a Mini round with a 30 s limit
            // could read "You have seen 12 and solved 5 Mini 30s conundrums".
            val variantLabel = when {
                roundData.variantId == ResultCodes.INSTANCE.valueM -> "Mini "
                roundData.variantId == ResultCodes.INSTANCE.valueJ -> "Jokerdown "
                roundData.variantId == ResultCodes.INSTANCE.valueF -> "Fun "
                else -> ""
            }
            val timerLabel = roundData.getTimerLabel()
            val seenText = "You have seen ${overallCounts.second} and solved ${overallCounts.first} ${variantLabel}${timerLabel} conundrums"
            events.send(UiEvent.Stats(seenText))
        }
    }

    override fun onRoundEnded() {
        viewModelScope.launch {
            // Works as an undo. With several taps the last one is removed; for example, [3,0,5]
            // becomes [3,0]. A single tap sends Dismiss, except in variant F, where it is cleared.
            // With no taps nothing happens.
            if (tappedIndices.size > 1) {
                tappedIndices = tappedIndices.take(tappedIndices.size - 1)
                refreshViewState()
            } else if (tappedIndices.size == 1 && roundData.variantId != ResultCodes.INSTANCE.valueF) {
                events.send(UiEvent.Dismiss.INSTANCE)
            } else if (tappedIndices.size == 1) {
                tappedIndices = emptyList()
                refreshViewState()
            }
        }
    }

    override fun onBuzz() {
        // Both timers are cancelled first so neither can later call onTimeUp, which would
        // overwrite the stage with Timeout and record a second failure.
        cancelTimer()
        cancelReengageCountdown()
        incorrectGuess()
    }

    fun skip() {
        viewModelScope.launch { events.send(UiEvent.Skip.INSTANCE) }
    }

    override fun onTimeout() {
        // Clearing the shuffle and taps first means the old letters are not shown while the next
        // telvafen loads.
        resetRoundInputs()

        viewModelScope.launch {
            // A fixed selection is looked up first and falls back to the least-seen puzzle when it
            // is not found. Variant J draws from the N pool, F uses the count-based query on the N
            // pool, and any other variant throws inside the coroutine.
            val entity = if (roundData.fixedSelection != null) {
                repository.findTelvafen(roundData.fixedSelection!!, roundData.variantId)
                    ?: repository.getLeastSeenDifficulty(roundData.variantId)
            } else {
                when (roundData.variantId) {
                    ResultCodes.INSTANCE.valueN -> repository.getLeastSeenDifficulty(ResultCodes.INSTANCE.valueN)
                    ResultCodes.INSTANCE.valueJ -> repository.getLeastSeenDifficulty(ResultCodes.INSTANCE.valueN)
                    ResultCodes.INSTANCE.valueM -> repository.getLeastSeenDifficulty(ResultCodes.INSTANCE.valueM)
                    ResultCodes.INSTANCE.valueF -> repository.getLeastSeenDifficultyCount(ResultCodes.INSTANCE.valueN)
                    ResultCodes.INSTANCE.valueD -> repository.getLeastSeenDifficulty(ResultCodes.INSTANCE.valueD)
                    else -> throw IllegalStateException("Can't retrieve telvafen for variant ${roundData.variantId}")
                }
            }
            Logger.log("Got telvafen $entity")
            telvafen = entity
            originalSolution = entity.solution
            // A fixed selection is shuffled with shuffleClosest; any other puzzle uses
            // reverseClosest.
            originalShuffle =
                if (roundData.fixedSelection == null) shuffler.reverseClosest(entity.solution)
                else shuffler.shuffleClosest(entity.solution)
            // For example, "ABCDEFGHI" becomes "ABCDEFGH?", so the player never sees the real last
            // letter.
            if (roundData.variantId == ResultCodes.INSTANCE.valueJ) {
                // The last letter is hidden behind a joker
                originalShuffle =
                    originalShuffle.removeRange(originalShuffle.length - 1 until originalShuffle.length) + "?"
            }
            // The puzzle's own word always comes first, and hints and result screens rely on
            // solutions.first(). Alternatives equal to it are filtered out so it is not listed
            // twice.
            solutions = listOf(entity.solution) + findAlternativeSolutions().filter { it != entity.solution }
            refreshViewState()
            startTimer()
            roundState = GameStage.Playing
            val record = telvafen
            if (record != null) {
                // Stores an unsuccessful attempt with score 0 before any play. Taps were just
                // cleared, so the guessed text is empty; recordAttempt later writes the outcome.
                repository.startAttempt(
                    TelvafenRepository.TelvafenDataItem(
                        localGameId,
                        roundIndex.index,
                        solutions.joinToString(" "),
                        buzzTimeMillis,
                        false,
                        record.difficulty,
                        record.numberOfTimesSeen,
                        record.numberOfTimesSolved,
                        getGuessedText(),
                        roundData.time.toLong(),
                        roundData.variantId,
                        0,
                        10,
                        originalShuffle
                    )
                )
            }
            gameplayAnalytics.trackRoundStart(
                roundData.variantId,
                "C",
                originalShuffle,
                roundData.time
            )
            // hasSeenAny returning false is treated as the first telvafen ever seen.
            if (!repository.hasSeenAny()) {
                analytics.trackFirstTelvafen()
            }
        }
    }

    /**
     * Every tap cancels the main countdown. From the first tap on, in all variants but F, only the
     * 30-second re-engagement countdown can still end the round as a timeout.
     */
    override fun onHintRevealed(index: Int) {
        /**
         * Cancel the current job, if there is one
         */
        cancelTimer()
        /**
         * First letter tapped, start the answer countdown
         */
        if (tappedIndices.size == 0 && roundData.variantId != ResultCodes.INSTANCE.valueF) startReengagementCountdown()
        // Repeated taps on the same index are ignored, so each shuffled letter is used at most
        // once and the tap count can reach the shuffle length only when every letter has been
        // used.
        if (!tappedIndices.contains(index)) {
            tappedIndices = tappedIndices + index
            refreshViewState()
            /**
             * All letters have been tapped, check the answer
             */
            if (tappedIndices.size == originalShuffle.length) {
                checkAnswer()
            }
        }
    }

    override fun onHintRequested() {
        val solution = solutions.first()
        // Taking the first occurrence for one hint and the last for the other picks two positions
        // when the shuffle holds the letter twice. For example, shuffle "TEAMS" with solution
        // "MEATS" gives indices 3 and 1, so the guess starts "ME". The hint taps replace any
        // earlier taps.
        val firstHint = TelvafenHint(originalShuffle.indexOfFirst { it == solution[0] }, "1st")
        val secondHint = TelvafenHint(originalShuffle.indexOfLast { it == solution[1] }, "2nd")
        val hints = listOf(firstHint, secondHint)
        shownHints = hints
        tappedIndices = hints.map { it.index }
        refreshViewState()
    }

    /**
     * Cancelling the previous job means repeated calls do not stack collectors on roundUiState.
     */
    fun start() {
        uiStateJob?.cancel()
        uiStateJob = viewModelScope.launch {
            // Resumes the countdown after recreation only when a puzzle was already revealed, play
            // is under way and no letter has been tapped, since taps stop the main timer.
            if (revealTime != null && roundState == GameStage.Playing && tappedIndices.isEmpty()) {
                startTimer()
            }

            combine(roundStateProperty.flow, timerData, refreshCounter) { state, timer, _ ->
                val viewState = when (state) {
                    GameStage.Picking -> {
                        // Number of letter slots shown while picking: 10 for D, 7 for M and 9 for
                        // every other variant.
                        val letterCount = when (roundData.variantId) {
                            ResultCodes.INSTANCE.valueD -> 10
                            ResultCodes.INSTANCE.valueJ, ResultCodes.INSTANCE.valueN, ResultCodes.INSTANCE.valueF -> 9
                            ResultCodes.INSTANCE.valueM -> 7
                            else -> 9
                        }
                        UiState.Picking(
                            roundIndex,
                            "Round " + (roundIndex.index + 1) + " of " + roundIndex.of,
                            letterCount
                        )
                    }

                    // The third argument is true only in variant F before any hint has been shown.
                    GameStage.Playing -> UiState.Playing(
                        getLetterChars(),
                        getGuessedText(),
                        roundData.variantId == ResultCodes.INSTANCE.valueF && shownHints.isEmpty(),
                        shownHints,
                        timer
                    )

                    GameStage.CorrectGuess -> {
                        // Uses the singular label for one solution and the plural label, given the
                        // count, otherwise.
                        val solutionsText = if (solutions.size == 1) resources.getString(R.string.telvafen_answer_label)
                        else resources.getString(R.string.telvafen_answers_label, solutions.size)
                        UiState.CorrectGuess(
                            getGuessedText(),
                            solutions.first(),
                            "%.1fs".format(buzzTimeSecs),
                            solutionsText,
                            !reviewRequestShowing,
                            solutions.size > 1,
                            EmojiLookupKt.emojisFor(getGuessedText())
                        )
                    }

                    GameStage.IncorrectGuess -> {
                        // An empty guess means time ran out before any tap, so the timeout message
                        // is shown instead of the guess.
                        val message = if (getGuessedText().isNotBlank()) {
                            resources.getString(R.string.telvafen_incorrect_message, getGuessedText())
                        } else {
                            resources.getString(R.string.telvafen_timeout_message)
                        }
                        UiState.Incorrect(
                            message,
                            originalShuffle,
                            solutions.first(),
                            solutions.size > 1
                        )
                    }

                    GameStage.Timeout -> UiState.Incorrect(
                        resources.getString(R.string.telvafen_timeout_message),
                        originalShuffle,
                        solutions.first(),
                        solutions.size > 1
                    )
                }
                ChallengeState2.Success(viewState)
            }.collect { roundUiState.value = it }
        }
    }

    private suspend fun findAlternativeSolutions(): List<String> {
        // Only the joker variant can have other answers. The query uses the visible letters and a
        // length one greater, which equals the full shuffle length, then merges the anagram lists
        // and removes duplicates.
        if (roundData.variantId != ResultCodes.INSTANCE.valueJ) {
            return emptyList()
        }
        val letters = originalShuffle.replace("?", "")
        return wordRepository.queryPrefix(letters, letters.length + 1).flatMap { it.anagrams }.toSet().toList()
    }

    private fun resetRoundInputs() {
        originalShuffle = ""
        tappedIndices = emptyList()
    }

    private fun startTimer() {
        timerJob?.cancel()

        // On the first start the time is stamped and the full limit is used. Later, the elapsed
        // time is taken off; for example, total 30000, revealed at 1000 and now 13000 leave 18000.
        timeLeft = if (revealTime == null) {
            revealTime = systemTimeProvider.currentTimeMillis()
            totalTime
        } else {
            totalTime - systemTimeProvider.currentTimeMillis() + revealTime!!
        }

        timerJob = viewModelScope.launch {
            val timerInterval = 50L

            // The loop runs timeLeft / 50 + 1 times, for example 601 ticks for 30000 ms. The first
            // tick shows 99% and the label "30", and the last takes timeLeft to -50, where the
            // integer percentage truncates to 0.
            for (tick in timeLeft / timerInterval downTo 0L) {
                delay(timerInterval)
                timeLeft -= timerInterval
                timerData.emit(
                    TimerData(
                        (timeLeft * 100 / totalTime).toInt(),
                        (timeLeft / 1000L + 1L).getTimeLeftString()
                    )
                )
            }

            // The round is ended as a timeout first, then the bar is reset to full with an empty
            // label.
            onTimeUp()
            timerData.emit(TimerData(100, ""))
        }
    }

    private fun startReengagementCountdown() {

        reengagementTimerJob?.cancel()

        // The loop runs 61 times at 500 ms, about 30.5 s in all, and then times the round out even
        // though the main timer is already cancelled.
        val countdownMillis = 30000L
        reengagementTimerJob = viewModelScope.launch {
            val timerInterval = 500L

            for (tick in countdownMillis / timerInterval downTo 0L) {
                delay(timerInterval)
            }
            // Countdown finished
            onTimeUp()
        }
    }

    private fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    private fun cancelReengageCountdown() {
        reengagementTimerJob?.cancel()
        reengagementTimerJob = null
    }

    private fun checkAnswer() {
        cancelReengageCountdown()
        val guessedWord = getGuessedText()

        // An exact match against any accepted solution ends the round as solved.
        if (solutions.contains(guessedWord)) {
            onSolved()
            return
        }

        // A joker ('?') may stand for any letter
        solutions.forEach {
            // Each '?' in the guess is replaced by the same letter, trying each of A to Z in turn;
            // for example, "ABCDEFGH?" with 'I' matches "ABCDEFGHI".
            val solvedWords = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".map { letter ->
                guessedWord.replace('?', letter)
            }
            if (solvedWords.contains(it)) {
                onSolved()
                return
            }
        }

        incorrectGuess()
    }

    private fun onTimeUp() {
        roundState = GameStage.Timeout
        // A timeout counts the whole limit as the buzz time.
        buzzTimeMillis = totalTime
        onFailed()
    }

    private fun getGuessedText(): String {
        // Letters are joined in tap order; for example, shuffle "TEAMS" with taps [3,1,2,0,4]
        // gives "MEATS".
        return tappedIndices.map { originalShuffle[it] }.joinToString(separator = "")
    }

    /**
     * Tapped positions are blanked so the board shows only unused letters; for example, "TEAMS"
     * with tap [0] gives ' ', E, A, M, S.
     */
    private fun getLetterChars() = originalShuffle.toCharArray().mapIndexed { index, char ->
        when {
            tappedIndices.contains(index) -> ' '
            else -> char
        }
    }
}
