/*
 * Runs one numbers round and turns its state into screen states. It restores the round from
 * SavedStateHandle, takes a fixed, auto-picked or user-picked target and selection, animates the
 * reveal, runs a countdown, and grades the player's closest value against a solver result. Phase,
 * start time, userBest and bestPossible are kept in the handle; target, numbers, points and
 * solution text are kept only in memory. start() must be called first: it opens one coroutine that
 * consumes interactor side effects and another that combines six flows into contentStateFlow.
 * Listener callbacks mostly forward to the interactor or change roundState, which re-renders
 * through that combine, and one-shot effects go out on the operations channel.
 */
package app.numbers

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import countdown.ui.ColorRole
import countdown.ui.GameEffect
import countdown.ui.GameListener
import countdown.ui.GamePhase
import countdown.ui.GamePhase.*
import countdown.ui.Operation
import countdown.ui.OperationUiData
import countdown.ui.GameState as ScreenState
import countdown.ui.TileUiData
import countdown.ui.TileUiData.EmptyTileUiData
import countdown.ui.TileUiData.SelectedTileUiData
import countdown.ui.TileUiData.UnselectedTileUiData
import countdown.ui.TimerData
import domain.ChainModeMigrationUseCase
import app.domain.HistorySource
import app.domain.MessageSource
import app.domain.RoundDataEncoder
import app.history.GameState
import numbers.history.NumbersHistoryItem
import numbers.history.NumbersHistoryRepository
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import app.preferences.SharedPreferencesManager
import app.challenge.ChallengeState2
import solver.SolutionInfo
import solver.SolutionStep
import solver.StepRunner
import app.analytics.Analytics
import app.analytics.AnalyticsTracker
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.domain.data.RoundData.UnplayedNumbersRoundData
import uk.co.welvolor.countdown.domain.data.RoundIndex
import app.savedstate.SavedStateProperty
import app.savedstate.NullableSavedStateProperty
import app.time.SystemTimeProvider
import app.data.ResultCodes

/**
 * Also acts as the GameListener, so UI events reach it through the override methods below, and
 * each override launches its work in viewModelScope.
 */
internal class NumbersViewModel(
    private val numbersHistoryRepository: NumbersHistoryRepository,
    private val resources: Resources,
    private val analytics: Analytics,
    private val gamePlayAnalytics: AnalyticsTracker,
    private val handle: SavedStateHandle,
    private val generateNumbersSelectionUseCase: MessageSource,
    private val encoder: RoundDataEncoder,
    private val solver: StepRunner,
    private val interactor: NumbersInteractor,
    private val sharedPrefs: SharedPreferencesManager,
    private val migrateChainModeUseCase: ChainModeMigrationUseCase,
    private val systemTimeProvider: SystemTimeProvider,
    private val tackRengagementUseCase: HistorySource,
) : ViewModel(), GameListener {

    /**
     * Stored in the handle under "roundData", and seeded from the "numbersRoundInputData"
     * argument, which must be present or the !! throws. submitNumbers replaces it, so a chosen
     * selection and target survive recreation.
     */
    private var roundData: UnplayedNumbersRoundData by
        SavedStateProperty(
            handle,
            "roundData",
            handle.get<UnplayedNumbersRoundData>("numbersRoundInputData")!!,
        )

    /**
     * requireNotNull throws IllegalArgumentException during construction if the argument is
     * absent; the same holds for gameId below.
     */
    private val roundIndex: RoundIndex =
        requireNotNull(handle.get<RoundIndex>("NumbersFragment.ARG_PARAM_INDEX_DATA"))

    private val gameId: Long =
        requireNotNull(handle.get<Long>("NumbersFragment.ARG_PARAM_GAME_ID"))

    /**
     * Null until startTimer first runs. After that it is reused rather than reset, so a later
     * startTimer call, such as one after recreation in the Playing phase, counts down from the
     * original start.
     */
    private var startTime: Long? by NullableSavedStateProperty<Long>(handle, "startTime")
    /**
     * Kept as its own value because its flow is the first input of the combine in start(), so
     * every assignment to roundState produces a new screen state.
     */
    private val roundStateProperty = SavedStateProperty(handle, "roundState", Picking)
    private var roundState: GamePhase by roundStateProperty

    /**
     * Null until the solver coroutine in submitNumbers emits; showResult runs the solver itself if
     * it is still null.
     */
    private val solutionState = MutableStateFlow<SolutionInfo?>(null)
    /**
     * Overwritten from the interactor's closest value on every combine emission, and set to target
     * when the interactor reports Done.
     */
    private var userBest: Int by SavedStateProperty<Int>(handle, "userBest", 0)
    private var bestPossible: Int? by NullableSavedStateProperty<Int>(handle, "bestPossible")

    /**
     * Unlimited capacity, so send never suspends and effects queue until the UI collects them.
     */
    internal val operations = Channel<GameEffect>(Int.MAX_VALUE)
    /**
     * Set only by submitNumbers; until then numbers is empty and target is 0.
     */
    private var numbers: List<Int> = emptyList()
    private var target = 0
    private var userPoints: Int = 0
    private var bestPoints: Int = 0
    private var solutionText: String = ""
    /**
     * Guards showResult: it is set inside the grading coroutine and cleared when that coroutine
     * ends, so a call made while grading is in progress is ignored.
     */
    private var solving = false

    /**
     * Builds a history record from the current fields and passes 0 as its first argument. The
     * fourth-to-last count is of numbers greater than 10, so [25, 50, 3, 7, 1, 9] gives 2. The
     * timestamp comes from System.currentTimeMillis, not from systemTimeProvider.
     */
    private suspend fun saveRound(success: Boolean, state: GameState = GameState.COMPLETE) {
        val round =
            NumbersHistoryItem(
                0, gameId, state, roundIndex.index, System.currentTimeMillis(), target, numbers.toList(),
                numbers.count { it > 10 }, success, userBest, roundData.time.toLong(), roundData.variantId,
                false, roundData.isAutopick, solutionText, userPoints, bestPoints,
            )
        numbersHistoryRepository.save(round)
    }

    /**
     * Both wrappers save a COMPLETE record and differ only in the success flag: false here for the
     * missed outcomes, true below for exact, impossible and matched-best outcomes.
     */
    private suspend fun solveRoundSuspend() {
        saveRound(false)
    }

    private suspend fun solveRoundAutoSuspend() {
        saveRound(true)
    }

    /**
     * Looks up the selection for the current variant at index i; the selection is cast to
     * List<Int> unchecked before it is submitted.
     */
    private fun selectTarget(i: Int) {
        val selection = generateNumbersSelectionUseCase.lookup(roundData.variantId, i)
        submitNumbers(selection.target, selection.selection as List<Int>)
    }

    /**
     * check throws IllegalStateException for any variant other than the four listed; otherwise the
     * solver searches the in-memory numbers and target.
     */
    private suspend fun loadSolution(): SolutionInfo {
        check(
            roundData.variantId == ResultCodes.INSTANCE.valueN ||
                roundData.variantId == ResultCodes.INSTANCE.valueF ||
                roundData.variantId == ResultCodes.INSTANCE.valueM ||
                roundData.variantId == ResultCodes.INSTANCE.valueD,
        ) { "Unsupported variant" }
        return solver.run(numbers, target)
    }

    /**
     * Records the round start, then writes the selection and target into the saved roundData and
     * the in-memory fields. It then launches two independent coroutines, one for the phase flow
     * and one for the solver, so the solution may arrive before or after the timer starts.
     */
    private fun submitNumbers(m: Int, n: List<Int>) {
        gamePlayAnalytics.trackRoundStart(
            variantId = roundData.variantId,
            roundType = "N",
            selection = m.toString() + "-" + n.joinToString(","),
            timeLimit = roundData.time,
        )
        roundData =
            UnplayedNumbersRoundData(
                roundData.numberCount,
                roundData.isAutopick,
                n,
                m,
                roundData.time,
                roundData.variantId,
            )
        target = m
        numbers = n
        viewModelScope.launch {
            // The branch depends on the restored phase. Pre-play phases run the reveal animation,
            // Playing restarts the interactor with userBest and resumes the timer, and finished
            // phases rebuild the interactor and grade again.
            when (roundState) {
                Tutorial,
                Picking,
                Revealing,
                Settings,
                -> {
                    roundState = Revealing
                    interactor.start(m, n, 0)
                    // Uncover the selected numbers one at a time
                    n.forEachIndexed { index, _ ->
                        timerProgress.emit(n.size - index - 1)
                        delay(750)
                    }
                    // After the last tile there is a 350 ms pause before Playing is shown, then
                    // another 750 ms before the countdown begins.
                    delay(350)
                    roundState = Playing
                    delay(750)
                    startTimer()
                }

                Playing -> {
                    interactor.start(m, n, userBest)
                    startTimer()
                }

                ExactSolve,
                Impossible,
                Within10Max,
                MissedAndExactPossible,
                MissedAndWithin10Possible,
                -> {
                    interactor.start(m, n, userBest)
                    showResult()
                }
            }
        }
        // Runs in parallel with the phase flow. It publishes the solution, derives bestPossible
        // and bestPoints (closest 523 for target 527 gives a difference of 4, so 7 points), and
        // saves an IN_PROGRESS record.
        viewModelScope.launch {
            val solution = loadSolution()
            solutionState.emit(solution)
            solutionText = solution.steps.joinToString("\n") { describeStep(it) }
            bestPossible = solution.closest
            bestPoints = pointsFor(abs(solution.closest - solution.target))
            saveRound(false, GameState.IN_PROGRESS)
        }
    }

    /**
     * Maps distance from the target to points: 0 gives 10, 1 to 5 gives 7, 6 to 10 gives 5, and
     * anything else gives 0. Callers always pass an abs() value.
     */
    private fun pointsFor(diff: Int): Int = when (diff) {
        0 -> 10
        in 1..5 -> 7
        in 6..10 -> 5
        else -> 0
    }

    private fun describeStep(step: SolutionStep): String = "${step.left} ${step.operation.symbol} ${step.right} = ${step.result}"

    /**
     * Any value above 300 seconds is shown as ∞; otherwise the raw number is shown.
     */
    private fun formatSeconds(r: Long): String = when {
        r > 5 * 60 -> "∞"
        else -> r.toString()
    }

    /**
     * A null value becomes an empty tile. Only the tile at the selected index is marked selected,
     * and when nothing is selected every filled tile is unselected.
     */
    private fun mapSelection(interactorState: LetterRecord): List<TileUiData> {
        val selectedIndex = interactorState.selected
        return interactorState.values.mapIndexed { i, it ->
            when {
                it == null -> EmptyTileUiData(i)
                selectedIndex == null || i != selectedIndex -> UnselectedTileUiData(i, it)
                else -> SelectedTileUiData(i, it)
            }
        }
    }

    private var timerJob: Job? = null
    private val timerState = MutableStateFlow(TimerData(0, ""))
    private val timerProgress = MutableStateFlow(0)

    /**
     * Cancels any previous countdown before launching a new one, so only one timer job updates
     * timerState.
     */
    private fun startTimer() {
        timerJob?.cancel()
        timerJob =
            viewModelScope.launch {
                startTime = startTime ?: systemTimeProvider.now()
                // Remaining time is measured from the saved startTime, so a resumed round
                // continues where it was. A 30 s round gives 30000 ms and 600 steps, and the loop
                // runs 601 times.
                val totalDuration = roundData.time.toLong() * 1000
                var remaining =
                    totalDuration - (systemTimeProvider.now() - startTime!!)
                val totalSteps = totalDuration / 50
                // Tick every 50 ms until the round time has run out
                (totalSteps downTo 0).forEach { _ ->
                    remaining -= 50
                    timerState.emit(
                        TimerData(
                            ((remaining * 100) / totalDuration).toInt(),
                            formatSeconds(remaining / 1000 + 1),
                        ),
                    )
                    // Once remaining drops below zero the delay is skipped, so on a resumed round
                    // the leftover iterations run without waiting.
                    if (remaining >= 0) {
                        delay(50)
                    }
                }
                // Shows a full bar labelled "--" for five seconds before grading.
                timerState.emit(TimerData(100, "--"))
                delay(5000)
                showResult()
            }
    }

    /**
     * Resets the display to 100 with a blank label. showResult calls this even when it is running
     * inside the timer job; grading still proceeds because it is launched as a separate
     * viewModelScope coroutine.
     */
    private fun cancelTimer() {
        timerJob?.cancel()
        viewModelScope.launch {
            timerState.emit(TimerData(100, ""))
        }
    }

    /**
     * Reuses the stored solution if there is one, otherwise solves again, then sets both point
     * values and picks the finished phase.
     */
    fun showResult() {
        cancelTimer()
        if (!solving) {
            viewModelScope.launch {
                solving = true
                val solution = solutionState.value ?: loadSolution()
                solutionText = solution.steps.joinToString("\n") { describeStep(it) }
                bestPossible = solution.closest
                solutionState.emit(solution)
                val userClosestness = abs(userBest - target)
                val bestClosestness = abs(solution.closest - solution.target)
                userPoints = pointsFor(userClosestness)
                bestPoints = pointsFor(bestClosestness)
                // The branches are checked in order. An exact user answer wins first. Next, if the
                // best possible is more than 10 away the round is Impossible, even when the user
                // matched it (user 12 away, best 12 away). A user answer that equals the best
                // possible comes after that. Example: target 527, user 520, best 527 gives
                // distances 7 and 0, so the result is MissedAndExactPossible with 5 user points.
                when {
                    userClosestness == 0 -> {
                        solveRoundAutoSuspend()
                        roundState = ExactSolve
                    }

                    bestClosestness > 10 -> {
                        solveRoundAutoSuspend()
                        roundState = Impossible
                    }

                    bestClosestness == userClosestness -> {
                        solveRoundAutoSuspend()
                        roundState = Within10Max
                    }

                    bestClosestness == 0 -> {
                        solveRoundSuspend()
                        roundState = MissedAndExactPossible
                    }

                    else -> {
                        solveRoundSuspend()
                        roundState = MissedAndWithin10Possible
                    }
                }
                // Recomputes the same condition that picked the success-saving branches above, for
                // the analytics report.
                val result = userClosestness == 0 || bestClosestness > 10 || bestClosestness == userClosestness
                gamePlayAnalytics.trackRoundComplete(
                    roundData.variantId,
                    "N",
                    roundData.time,
                    target.toString() + "-" + numbers.joinToString(","),
                    userBest.toString(),
                    userPoints,
                    result,
                )
                tackRengagementUseCase.fetchHistory()
                solving = false
            }
        }
    }

    /**
     * Emits a one-shot Dismissed effect for the UI to act on.
     */
    fun onPlayedTotal() {
        viewModelScope.launch {
            operations.send(GameEffect.Dismissed.INSTANCE)
        }
    }

    override fun onOperation(operation: Operation) {
        viewModelScope.launch {
            interactor.setOperator(operation)
        }
    }

    /**
     * A null index picks one of 0 to 4 at random. The first-numbers event is sent only when the
     * repository reports zero played rounds.
     */
    override fun onNumberSelected(index: Int?) {
        selectTarget(index ?: (listOf(0, 1, 2, 3, 4).random()))
        viewModelScope.launch {
            if (numbersHistoryRepository.countPlayed() == 0) {
                analytics.trackFirstNumbers()
            }
        }
    }

    /**
     * Packs the current in-memory round values, including points and solution text, into a
     * PlayedNumbersRoundData and sends it as a Continue effect.
     */
    override fun onUndo() {
        viewModelScope.launch {
            operations.send(
                GameEffect.Continue(
                    RoundData.PlayedNumbersRoundData(
                        numbers,
                        target,
                        userBest,
                        userPoints,
                        bestPoints,
                        solutionText,
                        roundData.time,
                        roundData.variantId,
                    ),
                ),
            )
        }
    }

    override fun onClear() {
        viewModelScope.launch {
            roundState = Settings
        }
    }

    /**
     * Starts from the stored preference, defaulting to false; start() replaces it with the result
     * of the migration.
     */
    private val chainModeState = MutableStateFlow(sharedPrefs.getBoolean("PREFS_CHAIN_MODE", false))
    /**
     * Stays Loading until the combine in start() emits its first state.
     */
    private val contentState = MutableStateFlow<ChallengeState2<ScreenState>>(ChallengeState2.Loading())

    val contentStateFlow: Flow<ChallengeState2<ScreenState>>
        get() = contentState

    /**
     * Updates the interactor first, then the flow, so the next render sees the interactor already
     * in the new mode.
     */
    override fun onChainModeChanged(enabled: Boolean) {
        viewModelScope.launch {
            interactor.setChainMode(enabled)
            chainModeState.emit(enabled)
        }
    }

    override fun onReveal() {
        viewModelScope.launch {
            roundState = Picking
        }
    }

    override fun onSubmit() {
        viewModelScope.launch {
            interactor.undo()
        }
    }

    override fun onTileClick(index: Int) {
        viewModelScope.launch {
            interactor.selectIndex(index)
        }
    }

    override fun onNext() {
        viewModelScope.launch {
            interactor.restart()
        }
    }

    override fun onRestart() {
        viewModelScope.launch {
            operations.send(GameEffect.Idle.INSTANCE)
        }
    }

    override fun onBack() {
        viewModelScope.launch {
            roundState = Tutorial
            gamePlayAnalytics.trackActionTutorial(roundData.variantId, "N")
        }
    }

    /**
     * A fixed selection and target take priority. Otherwise an autopick round uses index 1. With
     * neither, the round waits for onNumberSelected.
     */
    fun start() {
        viewModelScope.launch {
            val chainModeEnabled = migrateChainModeUseCase.migrateChainMode()
            chainModeState.emit(chainModeEnabled)
            interactor.setChainMode(chainModeEnabled)
            val fixedSelection = roundData.fixedSelection
            val fixedTarget = roundData.fixedTarget
            if (!fixedSelection.isNullOrEmpty() && fixedTarget != null) {
                submitNumbers(fixedTarget, fixedSelection)
            } else if (roundData.isAutopick) {
                selectTarget(1)
            }
            // This collect runs for as long as the side-effect channel stays open, which is why
            // rendering is launched in a separate coroutine below.
            interactor.getSideEffects().consumeAsFlow().collect {
                when (it) {
                    is SideEffect.ShowError -> operations.send(GameEffect.IllegalOperation(it.error))
                    SideEffect.Done -> {
                        // Done counts as reaching the target, so userBest becomes target and
                        // grading gives ExactSolve.
                        userBest = target
                        showResult()
                    }
                    null -> {}
                }
            }
        }
        viewModelScope.launch {
            // Any change in any of the six inputs rebuilds the screen state. The values arrive
            // untyped and are cast by position, so the order of this argument list must match the
            // casts below.
            combine<Any?, ChallengeState2<ScreenState>>(
                roundStateProperty.flow,
                timerState,
                solutionState,
                interactor.getState(),
                chainModeState,
                timerProgress,
            ) { values ->
                val round = values[0] as GamePhase
                val timer = values[1] as TimerData
                val solution = values[2] as SolutionInfo?
                val letter = values[3] as LetterRecord
                val chainMode = values[4] as Boolean
                val progress = values[5] as Int
                // Runs for every phase, so the finished screens and later history saves use the
                // interactor's closest value.
                userBest = letter.closest
                // The round is shown as index + 1 in every phase.
                val roundText = "Round ${roundIndex.index + 1} of ${roundIndex.of}"
                val pointsText = "+$userPoints points"
                val solutionSteps = solution?.steps?.map { describeStep(it) }
                val allowedOperationsAndText = listOf(Operation.Add, Operation.Subtract, Operation.Multiply, Operation.Divide)
                val state = when (round) {
                    Tutorial -> ScreenState.Tutorial(chainMode)

                    Settings -> ScreenState.Settings(chainMode)

                    // Variants N and F share one label, and any variant outside the four known
                    // ones throws through error().
                    Picking -> ScreenState.Picking(
                        roundText,
                        when (roundData.variantId) {
                            ResultCodes.INSTANCE.valueD -> resources.getString(R.string.numbers_type_d)
                            ResultCodes.INSTANCE.valueN,
                            ResultCodes.INSTANCE.valueF,
                            -> resources.getString(R.string.numbers_type_f)

                            ResultCodes.INSTANCE.valueM -> resources.getString(R.string.numbers_type_m)

                            else -> error("Unsupported numbers type")
                        },
                    )

                    // Only the operator equal to the interactor's current operator is marked
                    // selected.
                    Playing -> {
                        userBest = letter.closest
                        ScreenState.Playing(
                            target,
                            mapSelection(letter),
                            allowedOperationsAndText.map {
                                if (letter.operator == it) {
                                    OperationUiData.SelectedOperation(it)
                                } else {
                                    OperationUiData.UnselectedOperation(it)
                                }
                            },
                            letter.closest,
                            timer,
                        )
                    }

                    // The target is hidden as "???", tiles below the reveal progress are blanked,
                    // and no operator is selectable.
                    Revealing -> {
                        userBest = letter.closest
                        ScreenState.Revealing(
                            "???",
                            mapSelection(letter).mapIndexed { i, it ->
                                if (i < progress) {
                                    EmptyTileUiData(i)
                                } else {
                                    it
                                }
                            },
                            allowedOperationsAndText.map {
                                OperationUiData.UnselectedOperation(it)
                            },
                        )
                    }

                    MissedAndWithin10Possible -> ScreenState.Finished(
                        target,
                        numbers,
                        userBest,
                        bestPossible,
                        roundText,
                        "It's possible to get closer",
                        pointsText,
                        solutionSteps,
                        ColorRole.Normal,
                        ColorRole.Normal,
                        ColorRole.Normal,
                    )

                    MissedAndExactPossible -> ScreenState.Finished(
                        target,
                        numbers,
                        userBest,
                        bestPossible,
                        roundText,
                        "It's possible to solve this one exactly",
                        pointsText,
                        solutionSteps,
                        ColorRole.Normal,
                        ColorRole.Normal,
                        ColorRole.Normal,
                    )

                    // For Within10Max and ExactSolve the best value and solution steps are passed
                    // as null; the other finished phases pass bestPossible and the steps.
                    Within10Max -> ScreenState.Finished(
                        target,
                        numbers,
                        userBest,
                        null,
                        roundText,
                        "That's as close as you can get",
                        pointsText,
                        null,
                        ColorRole.Normal,
                        ColorRole.Selected,
                        ColorRole.Selected,
                    )

                    ExactSolve -> ScreenState.Finished(
                        target,
                        numbers,
                        userBest,
                        null,
                        roundText,
                        "Perfect",
                        pointsText,
                        null,
                        ColorRole.Selected,
                        ColorRole.Selected,
                        ColorRole.Selected,
                    )

                    Impossible -> ScreenState.Finished(
                        target,
                        numbers,
                        userBest,
                        bestPossible,
                        roundText,
                        "It's impossible to get within 10",
                        pointsText,
                        solutionSteps,
                        ColorRole.Normal,
                        ColorRole.Selected,
                        ColorRole.Selected,
                    )
                }
                ChallengeState2.Success(state)
            }.collect {
                // contentState is a StateFlow, so an emission equal to the current value does not
                // notify collectors.
                contentState.value = it
            }
        }
    }
}
