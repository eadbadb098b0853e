/*
 * Drives one numbers-game round on screen. It builds or restores the round's selection, plays the
 * reveal animation, runs a countdown, scores the player's best value against the solver's result
 * and records the outcome. Round data, start time, round state, the player's best and the best
 * possible result live in the SavedStateHandle, so a recreated instance rebuilds the round through
 * submitRound, which chooses the reveal, resume or re-evaluate path from the saved round state.
 * initialize must run before uiModels is read; it routes interactor events into evaluation and
 * combines six flows into one UI model stream.
 */
package uk.co.welvolor.countdown.screens.numbers.viewmodel

import analytics.Analytics
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import history.NumbersHistoryRepository
import history.NumbersRound
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import play.PlayState
import prefs.SharedPrefs
import solver.Solution
import solver.SolutionStep
import solver.Solver
import theme.ResultColors
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.domain.data.RoundIndex
import uk.co.welvolor.countdown.production.R
import uk.co.welvolor.countdown.screens.numbers.NumbersScreenContract.NumbersEvent
import uk.co.welvolor.countdown.screens.numbers.NumbersScreenContract.NumbersNumberItem
import uk.co.welvolor.countdown.screens.numbers.NumbersScreenContract.NumbersOperation
import uk.co.welvolor.countdown.screens.numbers.NumbersScreenContract.NumbersOperationChoice
import uk.co.welvolor.countdown.screens.numbers.NumbersScreenContract.NumbersProgress
import uk.co.welvolor.countdown.screens.numbers.NumbersScreenContract.NumbersRoundState
import uk.co.welvolor.countdown.screens.numbers.NumbersScreenContract.NumbersUiModel
import uk.co.welvolor.countdown.screens.numbers.NumbersScreenContract.Presenter
import usecase.Encoder
import usecase.GenerateNumbersSelectionUseCase
import usecase.MigrateChainModeUseCase
import util.Clock
import util.NullableSavedStateProperty
import util.SavedStateFlowProperty
import util.SavedStateProperty
import variant.VariantTags
import kotlin.math.abs

/**
 * Implements the screen's Presenter. Every coroutine it starts runs in viewModelScope, so any
 * reveal, countdown or evaluation still pending ends when the view model is cleared.
 */
class NumbersViewModel(
    private val numbersHistoryRepository: NumbersHistoryRepository,
    private val resources: Resources,
    private val analytics: Analytics,
    private val handle: SavedStateHandle,
    private val generateNumbersSelectionUseCase: GenerateNumbersSelectionUseCase,
    private val encoder: Encoder,
    private val solver: Solver,
    private val interactor: NumbersInteractor,
    private val sharedPrefs: SharedPrefs,
    private val migrateChainModeUseCase: MigrateChainModeUseCase,
    private val systemTimeProvider: Clock,
) : ViewModel(), Presenter {

    /**
     * Saved under "roundData". On first creation it falls back to the "numbersRoundInputData"
     * argument, which must be present or the !! throws. submitRound rewrites it with numbers and
     * target, so a restored instance sees them and skips generation.
     */
    private var round: RoundData.UnplayedNumbersRoundData by SavedStateProperty(
        handle,
        "roundData",
        handle.get<RoundData.UnplayedNumbersRoundData>("numbersRoundInputData")!!,
    )

    /**
     * Required navigation argument; requireNotNull throws if it is absent. It only feeds the
     * "Round x of y" titles.
     */
    private var roundIndex: RoundIndex = requireNotNull(handle.get<RoundIndex>("NumbersFragment.ARG_PARAM_INDEX_DATA"))

    /**
     * Kept in saved state so a restored countdown measures elapsed time from the original start
     * instead of restarting the full limit.
     */
    private var startTime: Long? by NullableSavedStateProperty(handle, "startTime")

    /**
     * Holds the property object itself because its flow is the first input to the combined UI
     * stream, while roundState below reads and writes the same saved value.
     */
    private val roundStateProperty = SavedStateFlowProperty(handle, "roundState", NumbersRoundState.Picking)
    private var roundState: NumbersRoundState by roundStateProperty

    /**
     * Null until solveCurrentRound finishes. evaluateSolution reuses the cached value instead of
     * solving again.
     */
    private val solution = MutableStateFlow<Solution?>(null)

    /**
     * Starts at 0. The combine block overwrites it from the interactor's PlayState on every
     * emission, and TargetReached sets it to the target.
     */
    private var userBest: Int by SavedStateProperty(handle, "userBest", 0)

    // Best possible result, set once the round has been evaluated
    private var bestPossible: Int? by NullableSavedStateProperty(handle, "bestPossible")

    /**
     * Unlimited capacity, so send never suspends for lack of room.
     */
    override val events: Channel<NumbersEvent> = Channel(Channel.UNLIMITED)

    /**
     * Not saved. Both numbers and solutionText are rebuilt by submitRound and evaluateSolution
     * after recreation.
     */
    private var numbers: List<Int> = emptyList()
    private var solutionText: String = ""

    /**
     * Timer percentage and seconds label, emitted by startCountdown and reset by resetTimer.
     */
    private val progress = MutableStateFlow(NumbersProgress(0, ""))
    /**
     * How many numbers are still hidden during the reveal. It counts down from size - 1 to 0.
     */
    private val remaining = MutableStateFlow(0)
    /**
     * Seeded from preferences, then replaced in initialize by the migrated value.
     */
    private val chainMode = MutableStateFlow(sharedPrefs.getBoolean("PREFS_CHAIN_MODE", false))

    /**
     * The running countdown. It is cancelled before a new one starts and whenever the round is
     * evaluated.
     */
    private var job: Job? = null

    /**
     * Guards evaluateSolution so TargetReached and the end of the countdown cannot both score the
     * round at once.
     */
    private var isSubmitting = false

    /**
     * lateinit, so reading uiModels before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var _uiModels: Flow<NumbersUiModel>

    /**
     * Points from the latest evaluation: 10, 7, 5 or 0.
     */
    private var points: Int = 0

    // Points the best possible solution would have scored
    private var bestDifference: Int = 0
    /**
     * Not saved. submitRound sets it from the round's target.
     */
    private var target = 0

    /**
     * Call once. The launched coroutine stays suspended collecting interactor events for the view
     * model's lifetime.
     */
    override fun initialize() {
        viewModelScope.launch {
            // Migration runs before the round starts, so the interactor has the final chain mode
            // before reveal or restore.
            val migratedChainMode = migrateChainModeUseCase()
            chainMode.emit(migratedChainMode)
            interactor.setChainMode(migratedChainMode)

            // A round that already has numbers and a target (restored, or supplied up front) is
            // resubmitted. Otherwise an auto-pick round is generated at difficulty 1, and a manual
            // round waits for onRoundSelected.
            if (!round.numbers.isNullOrEmpty() && round.target != null) {
                submitRound(round.target!!, round.numbers!!)
            } else if (round.autoPick) {
                generateRound(1)
            }

            // Runs after the branch above returns. submitRound only launches its work and does not
            // suspend, so collection begins at once.
            interactor.events.receiveAsFlow().collect { event ->
                when (event) {
                    is NumbersInteractorEvent.Message -> events.send(NumbersEvent.Message(event.value))
                    NumbersInteractorEvent.TargetReached -> {
                        // Reaching the target counts as an exact answer, so evaluation scores it
                        // 10 points without waiting for the timer.
                        userBest = target
                        evaluateSolution()
                    }
                }
            }
        }

        // Any change in round state, timer, solution, play state, chain mode or hidden count
        // rebuilds the whole UI model. The vararg form of combine hands over an array, hence the
        // casts by position.
        _uiModels = combine(
            roundStateProperty.flow,
            progress,
            solution,
            interactor.state,
            chainMode,
            remaining,
        ) { values ->
            val state = values[0] as NumbersRoundState
            // The array order matches the order of flows passed to combine above; reordering
            // either breaks these casts.
            val timerProgress = values[1] as NumbersProgress
            val currentSolution = values[2] as Solution?
            val playState = values[3] as PlayState
            val isChainMode = values[4] as Boolean
            val hiddenCount = values[5] as Int

            // Side effect: keeps userBest in step with the interactor, so scoring and the finished
            // event use its latest best.
            userBest = playState.best

            when (state) {
                NumbersRoundState.Tutorial -> NumbersUiModel.Tutorial(isChainMode)
                NumbersRoundState.Settings -> NumbersUiModel.Settings(isChainMode)
                NumbersRoundState.Picking -> {
                    val title = "Round ${roundIndex.current} of ${roundIndex.total}"
                    // Only these four variants have a subtitle. Any other variant throws inside
                    // the flow.
                    val subtitle = when (round.variant) {
                        VariantTags.classic, VariantTags.sixSmall -> resources.getString(R.string.numbers_6_small)
                        VariantTags.fiveSmall -> resources.getString(R.string.numbers_5_small)
                        VariantTags.sevenSmall -> resources.getString(R.string.numbers_7_small)
                        else -> throw IllegalStateException("Unsupported numbers type")
                    }
                    NumbersUiModel.Picking(title, subtitle)
                }
                NumbersRoundState.Playing -> {
                    userBest = playState.best
                    NumbersUiModel.Playing(
                        target,
                        toNumberItems(playState),
                        listOf(
                            NumbersOperation.Add,
                            NumbersOperation.Subtract,
                            NumbersOperation.Multiply,
                            NumbersOperation.Divide,
                        ).map {
                            // Marks exactly the interactor's selected operation as Selected; all
                            // four are shown either way.
                            if (playState.selectedOperation == it) {
                                NumbersOperationChoice.Selected(it)
                            } else {
                                NumbersOperationChoice.Unselected(it)
                            }
                        },
                        playState.best,
                        timerProgress,
                    )
                }
                NumbersRoundState.Revealing -> {
                    userBest = playState.best
                    // With remaining = 4 over six numbers, indices 0 to 3 are Empty and indices 4
                    // and 5 show values, so numbers appear from the last slot backwards.
                    NumbersUiModel.Revealing(
                        "???",
                        // Numbers not yet revealed are shown as empty slots
                        toNumberItems(playState).mapIndexed { index, item ->
                            item.takeIf { index >= hiddenCount } ?: NumbersNumberItem.Empty(index)
                        },
                        listOf(
                            NumbersOperationChoice.Unselected(NumbersOperation.Add),
                            NumbersOperationChoice.Unselected(NumbersOperation.Subtract),
                            NumbersOperationChoice.Unselected(NumbersOperation.Multiply),
                            NumbersOperationChoice.Unselected(NumbersOperation.Divide),
                        ),
                    )
                }
                // An exact solve shows no best-possible value and no solution steps; all three
                // colours are positive.
                NumbersRoundState.ExactSolve -> NumbersUiModel.Result(
                    target,
                    numbers,
                    userBest,
                    null,
                    "Round ${roundIndex.current} of ${roundIndex.total}",
                    "Perfect",
                    "+$points points",
                    null,
                    ResultColors.positive,
                    ResultColors.positive,
                    ResultColors.positive,
                )
                // Impossible, Within10Max and the two missed states differ only in message,
                // whether bestPossible and the solver steps are shown, and colours. Impossible and
                // both missed states include them.
                NumbersRoundState.Impossible -> NumbersUiModel.Result(
                    target,
                    numbers,
                    userBest,
                    bestPossible,
                    "Round ${roundIndex.current} of ${roundIndex.total}",
                    "It's impossible to get within 10",
                    "+$points points",
                    currentSolution?.steps?.map { valueWithOperationSymbol(it) },
                    ResultColors.negative,
                    ResultColors.positive,
                    ResultColors.positive,
                )
                NumbersRoundState.Within10Max -> NumbersUiModel.Result(
                    target,
                    numbers,
                    userBest,
                    null,
                    "Round ${roundIndex.current} of ${roundIndex.total}",
                    "That's as close as you can get",
                    "+$points points",
                    null,
                    ResultColors.negative,
                    ResultColors.positive,
                    ResultColors.positive,
                )
                NumbersRoundState.MissedAndExactPossible -> NumbersUiModel.Result(
                    target,
                    numbers,
                    userBest,
                    bestPossible,
                    "Round ${roundIndex.current} of ${roundIndex.total}",
                    "It's possible to solve this one exactly",
                    "+$points points",
                    currentSolution?.steps?.map { valueWithOperationSymbol(it) },
                    ResultColors.negative,
                    ResultColors.negative,
                    ResultColors.negative,
                )
                NumbersRoundState.MissedAndWithin10Possible -> NumbersUiModel.Result(
                    target,
                    numbers,
                    userBest,
                    bestPossible,
                    "Round ${roundIndex.current} of ${roundIndex.total}",
                    "It's possible to get closer",
                    "+$points points",
                    currentSolution?.steps?.map { valueWithOperationSymbol(it) },
                    ResultColors.negative,
                    ResultColors.negative,
                    ResultColors.negative,
                )
            }
        }
    }

    /**
     * Each state change below is written to saved state, so the shown screen survives recreation.
     */
    override fun onShowPicking() {
        viewModelScope.launch {
            roundState = NumbersRoundState.Picking
        }
    }

    /**
     * Generates a round with the given difficulty, or with a random one when none is given.
     */
    override fun onRoundSelected(selectedRound: Int?) {
        // With no chosen difficulty, one of 0 to 4 is picked at random.
        generateRound(selectedRound ?: listOf(0, 1, 2, 3, 4).random())

        viewModelScope.launch {
            // Log the first round when no rounds have been recorded yet
            val numberOfWins = numbersHistoryRepository.count()
            if (numberOfWins == 0) {
                analytics.logFirstRound()
            }
        }
    }

    override fun onOperationSelected(operation: NumbersOperation) {
        viewModelScope.launch {
            interactor.selectOperation(operation)
        }
    }

    override fun onStartRound() {
        viewModelScope.launch {
            interactor.startRound()
        }
    }

    override fun onChoiceSelected(choice: Int) {
        viewModelScope.launch {
            interactor.selectNumber(choice)
        }
    }

    /**
     * The interactor is updated before the emitted value redraws the UI.
     */
    override fun onChainModeChanged(enabled: Boolean) {
        viewModelScope.launch {
            interactor.setChainMode(enabled)

            chainMode.emit(enabled)
        }
    }

    override fun onNextRound() {
        viewModelScope.launch {
            interactor.nextRound()
        }
    }

    override fun onShowTutorial() {
        viewModelScope.launch {
            roundState = NumbersRoundState.Tutorial

            // Classic rounds log null as the variant; the other analytics calls use the same rule.
            analytics.logTutorialOpened(round.variant.takeUnless { it == VariantTags.classic })
        }
    }

    override fun onShowSettings() {
        viewModelScope.launch {
            roundState = NumbersRoundState.Settings
        }
    }

    /**
     * Sends whatever the latest evaluation produced. points and bestDifference stay 0 if the round
     * was never evaluated.
     */
    override fun onRoundFinished() {
        viewModelScope.launch {
            events.send(
                NumbersEvent.Finished(
                    RoundData.PlayedNumbersRoundData(
                        numbers,
                        target,
                        userBest,
                        points,
                        bestDifference,
                        solutionText,
                        round.timeLimitSeconds,
                        round.variant,
                    )
                )
            )
        }
    }

    /**
     * onBack and onShowMenu only forward navigation through the events channel.
     */
    override fun onBack() {
        viewModelScope.launch {
            events.send(NumbersEvent.Back)
        }
    }

    override fun onShowMenu() {
        viewModelScope.launch {
            events.send(NumbersEvent.Menu)
        }
    }

    /**
     * Backed by the lateinit field above.
     */
    override val uiModels: Flow<NumbersUiModel>
        get() = _uiModels

    /**
     * Writes one history entry asynchronously. The numbers are stored sorted.
     */
    private fun saveRound(finished: Boolean) {
        viewModelScope.launch {
            // Uses the system clock directly rather than systemTimeProvider.
            val currentTime = System.currentTimeMillis()
            // This local shadows the points field. What is stored is the count of chosen numbers
            // above 10, so for [100, 75, 3, 7, 2, 9] it is 2.
            val points = numbers.count { it > 10 }

            numbersHistoryRepository.insert(
                NumbersRound(
                    0L,
                    currentTime,
                    target,
                    numbers.toIntArray().sorted(),
                    points,
                    finished,
                    userBest,
                    round.timeLimitSeconds,
                    round.variant,
                )
            )
        }
    }

    /**
     * Cancels any earlier countdown so only one job ticks the progress flow.
     */
    private fun startCountdown() {
        job?.cancel()
        job = viewModelScope.launch {
            // Keeps a saved start time, so a restored round resumes where it was.
            startTime = startTime ?: systemTimeProvider.now()

            // For a 30 second limit this is 30000 ms.
            val totalMillis = round.timeLimitSeconds * 1000L
            // Remaining time after time already spent; a fresh start gives about 30000.
            var millisRemaining = totalMillis - (systemTimeProvider.now() - startTime!!)

            // Always runs totalMillis / 50 + 1 ticks (601 for 30 s). Each tick removes 50 ms, so
            // the first shows 29950 ms, 99 % and label 29950 / 1000 + 1 = 30.
            for (i in totalMillis / 50L downTo 0L) {
                millisRemaining -= 50L

                progress.emit(
                    NumbersProgress(
                        (100 * millisRemaining / totalMillis).toInt(),
                        (millisRemaining / 1000L + 1L).toMillis(),
                    )
                )

                // Only wait while time remains
                if (millisRemaining >= 0L) {
                    // Once remaining drops below zero, the leftover ticks emit without waiting. A
                    // resumed round therefore burns its extra iterations at once.
                    delay(50L)
                }
            }

            // Show the timer as finished
            progress.emit(NumbersProgress(100, "--"))

            // Wait before evaluating the round
            delay(5_000L)

            // Runs after the 5 second pause. evaluateSolution first cancels this job, but it
            // scores in a separate viewModelScope coroutine, so that cancel does not stop it.
            evaluateSolution()
        }
    }

    /**
     * Cancels the countdown and shows a full bar with an empty label.
     */
    private fun resetTimer() {
        job?.cancel()
        viewModelScope.launch {
            progress.emit(
                NumbersProgress(100, "")
            )
        }
    }

    /**
     * Always resets the timer, even when an evaluation is already in progress and this call does
     * nothing more.
     */
    override fun evaluateSolution() {
        resetTimer()
        // isSubmitting is set only inside the launched coroutine and cleared after the state is
        // chosen; calls in that window are ignored.
        if (!isSubmitting) {
            viewModelScope.launch {
                isSubmitting = true

                // Uses the solution computed in submitRound when it is ready, otherwise solves
                // now.
                val solution = this@NumbersViewModel.solution.value ?: solveCurrentRound()

                // Show solution steps
                solutionText = solution.steps.joinToString("\n") { valueWithOperationSymbol(it) }

                // Update best possible
                bestPossible = solution.result

                this@NumbersViewModel.solution.emit(solution)

                // For target 512 and best 508 this is 4.
                val userDifference = abs(userBest - target)
                // Measured on the solver's own target and result. With target 512 and result 510
                // this is 2.
                val bestPossibleDifference = abs(solution.target - solution.result)

                // 0 off scores 10, 1 to 5 off scores 7, 6 to 10 off scores 5, anything further
                // scores 0. So 4 off gives 7.
                points = when (userDifference) {
                    0 -> 10
                    in 1..5 -> 7
                    in 6..10 -> 5
                    else -> 0
                }
                // The same scale applied to the best possible difference.
                bestDifference = when (bestPossibleDifference) {
                    0 -> 10
                    in 1..5 -> 7
                    in 6..10 -> 5
                    else -> 0
                }

                when {
                    // Branch order matters: an exact answer wins first, then a best possible
                    // difference over 10, then a match with the best possible, before the missed
                    // cases.
                    userDifference == 0 -> {
                        recordSolved()
                        roundState = NumbersRoundState.ExactSolve
                    }
                    // If even the solver is more than 10 away, the round counts as solved whatever
                    // the player reached; best 12 off and player 30 off still gives Impossible.
                    bestPossibleDifference > 10 -> {
                        recordSolved()
                        roundState = NumbersRoundState.Impossible
                    }
                    // Player 4 off and solver 4 off means the player matched the best possible.
                    bestPossibleDifference == userDifference -> {
                        recordSolved()
                        roundState = NumbersRoundState.Within10Max
                    }
                    // Player 4 off and solver exact gives MissedAndExactPossible. Player 4 off and
                    // solver 2 off falls through to MissedAndWithin10Possible.
                    bestPossibleDifference == 0 -> {
                        recordMissed()
                        roundState = NumbersRoundState.MissedAndExactPossible
                    }
                    else -> {
                        recordMissed()
                        roundState = NumbersRoundState.MissedAndWithin10Possible
                    }
                }

                isSubmitting = false
            }
        }
    }

    /**
     * recordMissed and recordSolved save history with the finished flag and log the matching
     * analytics event.
     */
    private fun recordMissed() {
        saveRound(false)
        analytics.logRoundMissed(round.variant.takeUnless { it == VariantTags.classic })
    }

    private fun recordSolved() {
        saveRound(true)
        analytics.logRoundSolved(round.variant.takeUnless { it == VariantTags.classic })
    }

    /**
     * Only the four listed variants can be solved; any other variant throws.
     */
    private suspend fun solveCurrentRound(): Solution {
        return if (round.variant == VariantTags.classic ||
            round.variant == VariantTags.sixSmall ||
            round.variant == VariantTags.fiveSmall ||
            round.variant == VariantTags.sevenSmall
        ) {
            solver.solve(numbers, target)
        } else {
            throw IllegalStateException("Unsupported variant")
        }
    }

    /**
     * Generates a selection for the round's variant at the given difficulty and passes its target
     * and numbers to submitRound.
     */
    private fun generateRound(roundDifficulty: Int) = generateNumbersSelectionUseCase(round.variant, roundDifficulty).run {
        submitRound(target, numbers)
    }

    /**
     * difficultyIndex carries the round's target: it is written into the round's target slot and
     * into target.
     */
    private fun submitRound(difficultyIndex: Int, numbers: List<Int>) {
        analytics.logRoundStarted(round.variant.takeUnless { it == VariantTags.classic })

        // Saving the filled-in round lets initialize resubmit it after recreation.
        round = RoundData.UnplayedNumbersRoundData(
            round.id,
            round.autoPick,
            numbers,
            difficultyIndex,
            round.timeLimitSeconds,
            round.variant,
        )

        target = difficultyIndex
        this@NumbersViewModel.numbers = numbers

        viewModelScope.launch {
            // The saved round state picks the path. Pre-play states get a fresh reveal, Playing
            // resumes, and result states are restored and scored again. The when has no else, so a
            // new state must be added here.
            when (roundState) {
                NumbersRoundState.Tutorial,
                NumbersRoundState.Picking,
                NumbersRoundState.Revealing,
                NumbersRoundState.Settings -> {
                    // The interactor receives the numbers before the reveal animation starts.
                    roundState = NumbersRoundState.Revealing
                    interactor.reveal(difficultyIndex, numbers)

                    // Reveal the numbers one at a time
                    numbers.forEachIndexed { index, _ ->
                        remaining.emit(numbers.size - index - 1)
                        // Six numbers emit 5 down to 0, one every 750 ms, about 4.5 s in total.
                        delay(750L)
                    }

                    // Short pause before play starts
                    delay(350L)
                    // Play begins 350 ms after the last number. The countdown starts 750 ms after
                    // that.
                    roundState = NumbersRoundState.Playing

                    delay(750L)
                    startCountdown()
                }
                // Restores the interactor with the saved best. startCountdown then resumes from
                // the saved startTime.
                NumbersRoundState.Playing -> {
                    interactor.restore(difficultyIndex, numbers, userBest)
                    startCountdown()
                }
                // Re-scores a finished round so the result screen and its steps are rebuilt.
                NumbersRoundState.ExactSolve,
                NumbersRoundState.Impossible,
                NumbersRoundState.Within10Max,
                NumbersRoundState.MissedAndExactPossible,
                NumbersRoundState.MissedAndWithin10Possible -> {
                    interactor.restore(difficultyIndex, numbers, userBest)
                    evaluateSolution()
                }
            }
        }

        // Solves concurrently with the reveal, so evaluateSolution usually finds the solution
        // cached.
        viewModelScope.launch {
            solution.emit(solveCurrentRound())
        }
    }

    /**
     * Null slots become Empty, the interactor's selected index becomes Selected, and every other
     * slot becomes Available.
     */
    private fun toNumberItems(playState: PlayState): List<NumbersNumberItem> =
        playState.numbers.mapIndexed { index, value ->
            if (value == null) {
                NumbersNumberItem.Empty(index)
            } else if (playState.selectedIndex == index) {
                NumbersNumberItem.Selected(index, value)
            } else {
                NumbersNumberItem.Available(index, value)
            }
        }

    /**
     * Receives whole seconds left plus one. Values above 300 are shown as "∞".
     */
    private fun Long.toMillis(): String {
        return if (this > 300L) {
            "∞"
        } else {
            toString()
        }
    }

    /**
     * Formats a step as left, operation symbol, right, then "=" and result. Left 75, right 25 and
     * result 100 give "75 <symbol> 25 = 100".
     */
    private fun valueWithOperationSymbol(value: SolutionStep) =
        "${value.left} ${value.operation.symbol} ${value.right} = ${value.result}"
}
