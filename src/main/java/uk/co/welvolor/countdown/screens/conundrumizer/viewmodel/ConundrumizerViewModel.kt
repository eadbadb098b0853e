/*
 * Drives a conundrum practice screen through one state flow whose ready content is a Setup,
 * Results or Stats screen. reload and next fetch a batch from the repository, using the algorithm,
 * batch size and length bounds held in config, and show each text shuffled. Before fetching, next
 * adds the shown rows to the running seen and solved counts and records each attempt in the
 * repository. checkAnswer, submitAnswer and markAllSolved rebuild the current Results rows and do
 * nothing when another screen is showing. The setters change config in place and republish the
 * Setup screen, and the new values take effect on the next fetch.
 */
package uk.co.welvolor.countdown.screens.conundrumizer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ff.Telvafen
import ff.TelvafenRepository
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ml.UiState
import ug.Algorithm
import ug.AlgorithmOption
import ug.AttemptRow
import ug.TelvafenRow
import ug.ConundrumizerActions
import ug.Content
import ug.Difficulty
import ug.DifficultyOption
import ug.Event
import ug.Filter
import ug.MonthStats
import ug.StatsSummary
import wf.Shuffler

class ConundrumizerViewModel(
    private val conundrumsRepository: TelvafenRepository,
    val shuffler: Shuffler,
) : ViewModel(), ConundrumizerActions {

    /**
     * Starts as Loading until one of the actions emits a Ready screen; every action replaces the
     * whole value.
     */
    private val state = MutableStateFlow<UiState<Content>>(UiState.Loading())
    /**
     * Unlimited capacity, so send never suspends while nothing is collecting events.
     */
    override val events: Channel<Event> = Channel(Channel.UNLIMITED)
    override val uiState: Flow<UiState<Content>> = state

    private val config = Config(
        algorithm = Algorithm.LeastSeen,
        batchSize = 5,
        maxDifficulty = Difficulty.VeryHard,
        minDifficulty = Difficulty.Easy,
    )

    /**
     * Mutable on purpose: the setters write these fields and fetchByAlgorithm reads them on each
     * fetch.
     */
    private data class Config(
        var algorithm: Algorithm,
        var batchSize: Int,
        var maxDifficulty: Difficulty,
        var minDifficulty: Difficulty,
    )

    /**
     * The batch last fetched. next reads it to record attempts against the rows shown for it.
     */
    private var conundrums = listOf<Telvafen>()
    /**
     * Running totals kept only in memory. Only next increases them, and they feed the "Success
     * rate: solved/seen" text.
     */
    private var seenCount = 0
    private var solvedCount = 0

    override fun onRetry() {
        viewModelScope.launch {
            // Does nothing while Loading. Stats and Setup both go to reload, which replaces them
            // with a fresh Results batch.
            val ready = state.value as? UiState.Ready<Content> ?: return@launch
            when (ready.content) {
                is Content.Stats -> reload()
                is Content.Results -> events.send(Event.Next)
                is Content.Setup -> reload()
            }
        }
    }

    /**
     * The telvafen text is passed twice, and the second copy only when solved. The fixed 300L
     * values and the other fields go in the order AttemptEntry takes them.
     */
    private fun recordAttempt(telvafen: Telvafen, solved: Boolean) {
        conundrumsRepository.track(
            TelvafenRepository.AttemptEntry(
                telvafen.text,
                300L,
                solved,
                telvafen.id,
                telvafen.difficulty,
                telvafen.frequency,
                if (solved) telvafen.text else "",
                300L,
                telvafen.source,
            )
        )
    }

    /**
     * Upper length bound for the max difficulty. With the defaults (Easy to VeryHard) the query
     * range is 0..12. Unknown maps to 11, between Hard and VeryHard.
     */
    private fun maxLengthFor(difficulty: Difficulty): Int = when (difficulty) {
        Difficulty.Easy -> 3
        Difficulty.Medium -> 7
        Difficulty.Hard -> 10
        Difficulty.VeryHard -> 12
        Difficulty.Unknown -> 11
    }

    /**
     * Lower length bound for the min difficulty, paired with maxLengthFor in fetchByAlgorithm.
     */
    private fun minLengthFor(difficulty: Difficulty): Int = when (difficulty) {
        Difficulty.Easy -> 0
        Difficulty.Medium -> 4
        Difficulty.Hard -> 8
        Difficulty.VeryHard -> 12
        Difficulty.Unknown -> 11
    }

    /**
     * All three algorithms get the same limit and length bounds. Only the repository query
     * changes.
     */
    private suspend fun fetchByAlgorithm(): List<Telvafen> {
        val maxLen = maxLengthFor(config.maxDifficulty)
        val minLen = minLengthFor(config.minDifficulty)
        return when (config.algorithm) {
            Algorithm.LeastSeen -> conundrumsRepository.leastSeen(limit = config.batchSize, maxLength = maxLen, minLength = minLen)
            Algorithm.LeastSolved -> conundrumsRepository.leastSolved(limit = config.batchSize, maxLength = maxLen, minLength = minLen)
            Algorithm.Random -> conundrumsRepository.random(limit = config.batchSize, maxLength = maxLen, minLength = minLen)
        }
    }

    /**
     * Unlike next, this neither updates the counters nor records the batch it replaces.
     */
    override fun reload() {
        viewModelScope.launch {
            val result = fetchByAlgorithm()
            conundrums = result

            // Every new row starts as unsolved and not revealed. Only checkAnswer turns solved on.
            val rows = result.map { telvafen ->
                TelvafenRow(
                    shuffled = shuffler.shuffle(telvafen.text),
                    text = telvafen.text,
                    revealed = false,
                    solved = false,
                    id = telvafen.id,
                )
            }

            state.emit(UiState.Ready(Content.Results(
                rows = rows,
                successRate = "Success rate: $solvedCount/$seenCount",
            )))
        }
    }

    override fun next() {
        viewModelScope.launch {
            val current = (state.value as? UiState.Ready<Content>)?.content

            // current is read before Loading is emitted, because after that emission the rows
            // would be gone. For example, 5 rows with 2 solved add 5 to seenCount and 2 to
            // solvedCount, so a first batch shows "Success rate: 2/5".
            seenCount += (current as? Content.Results)?.rows?.size ?: 0
            solvedCount += (current as? Content.Results)?.rows?.count { it.solved } ?: 0

            // Shows Loading while the attempts are recorded and the next batch is fetched.
            state.emit(UiState.Loading())

            // Rows are matched by text, not id. If two texts are the same, the first row is used.
            // A telvafen with no matching row is not tracked.
            conundrums.forEach { telvafen ->
                val uiRow = (current as? Content.Results)?.rows?.find { it.text == telvafen.text }
                uiRow?.let { recordAttempt(telvafen, it.solved) }
            }

            val result = fetchByAlgorithm()
            // Stored before building rows, so the next call to next records this new batch.
            conundrums = result

            val rows = result.map { telvafen ->
                TelvafenRow(
                    shuffled = shuffler.shuffle(telvafen.text),
                    text = telvafen.text,
                    revealed = false,
                    solved = false,
                    id = telvafen.id,
                )
            }

            state.emit(UiState.Ready(Content.Results(
                rows = rows,
                successRate = "Success rate: $solvedCount/$seenCount",
            )))
        }
    }

    /**
     * Empty successRate text here, unlike the other Results emissions.
     */
    override fun clearResults() {
        viewModelScope.launch {
            state.emit(UiState.Ready(Content.Results(rows = emptyList(), successRate = "")))
        }
    }

    override fun setFilter(filter: Filter) {
        viewModelScope.launch {
            val rows = when (filter) {
                // Each filter returns at most 100 attempts.
                Filter.All -> conundrumsRepository.all(100)
                Filter.Solved -> conundrumsRepository.solved(100)
                Filter.Missed -> conundrumsRepository.missed(100)
            }

            // 50 days in milliseconds: 50 × 24 × 60 × 60 × 1000 = 4,320,000,000.
            val fiftyDays = conundrumsRepository.since(System.currentTimeMillis() - 50L * 24L * 60L * 60L * 1000L)
            // Grouped by month label in the default locale, for example "Mar 2024". groupBy keeps
            // the order in which since returns the attempts and never makes an empty group, so the
            // divisions below never divide by zero.
            val monthly = fiftyDays.groupBy {
                SimpleDateFormat("MMM yyyy").format(Date(it.timestamp))
            }
            val totals = conundrumsRepository.totals()
            // Duration bands of 200 ms from 600 to 2400. Each is checked as a <= durationMs < b.
            val ranges = listOf(
                600 to 800,
                800 to 1000,
                1000 to 1200,
                1200 to 1400,
                1400 to 1600,
                1600 to 1800,
                1800 to 2000,
                2000 to 2200,
                2200 to 2400
            )

            state.emit(
                UiState.Ready(
                    Content.Stats(
                        rows = rows.map {
                            AttemptRow(
                                text = it.text,
                                solved = it.solved,
                                points = it.points,
                            )
                        },
                        months = monthly.map { (month, attempts) ->
                            MonthStats(
                                month = month,
                                totalConundrums = attempts.size,
                                totalPoints = attempts.sumOf { it.points }.toFloat() / attempts.size.toFloat(),
                                totalSolved = (attempts.count { it.solved } * 100).toFloat() / attempts.size.toFloat(),
                                timesBuckets = ranges.map { (a, b) ->
                                    "${"%.1f".format(a.toFloat() / 1000.0f)} <= x <${"%.1f".format(b.toFloat() / 1000.0f)}: ${
                                        "%.1f".format(
                                            (attempts.count {
                                                it.solved && it.durationMs >= a.toLong() && it.durationMs < b.toLong()
                                            } * 100).toFloat() / attempts.size.toFloat()
                                        )
                                    }%"
                                }
                            )
                        },
                        statsSummary = StatsSummary(
                            conundrumsSeenText = "Seen: ${totals.first}",
                            conundrumsSolvedText = "Solved: ${totals.second}",
                        ),
                        filter = Filter.All,
                    )
                )
            )
        }
    }

    override fun checkAnswer(telvafen: String) {
        // The Results screen is captured at call time, before the launch. Rows are matched by
        // exact, case-sensitive equality with the typed string, and every matching row is marked
        // solved.
        val results = ((state.value as? UiState.Ready<Content>)?.content as? Content.Results) ?: return
        viewModelScope.launch {
            state.emit(
                UiState.Ready(
                    Content.Results(
                        rows = results.rows.map {
                            // Rows already solved stay solved whether or not they match.
                            it.copy(solved = if (telvafen == it.text) true else it.solved)
                        },
                        successRate = "Success rate: $solvedCount/$seenCount",
                    )
                )
            )
        }
    }

    override fun markAllSolved() {
        // Sets revealed on every row and leaves each solved flag as it was.
        val results = ((state.value as? UiState.Ready<Content>)?.content as? Content.Results) ?: return
        viewModelScope.launch {
            state.emit(
                UiState.Ready(
                    Content.Results(
                        rows = results.rows.map { it.copy(revealed = true) },
                        successRate = "Success rate: $solvedCount/$seenCount",
                    )
                )
            )
        }
    }

    override fun submitAnswer(telvafen: String) {
        // Clears solved on every row whose text equals the given string. Other rows keep their
        // flag.
        val results = ((state.value as? UiState.Ready<Content>)?.content as? Content.Results) ?: return
        viewModelScope.launch {
            state.emit(
                UiState.Ready(
                    Content.Results(
                        rows = results.rows.map {
                            it.copy(solved = if (telvafen == it.text) false else it.solved)
                        },
                        successRate = "Success rate: $solvedCount/$seenCount",
                    )
                )
            )
        }
    }

    override fun setBatchSize(size: Int) {
        // No bounds check here. The value goes straight to the repository limit on the next fetch.
        config.batchSize = size
        publishState()
    }

    override fun setAlgorithm(algorithm: Algorithm) {
        config.algorithm = algorithm
        publishState()
    }

    override fun setMinDifficulty(difficulty: Difficulty) {
        config.minDifficulty = difficulty
        publishState()
    }

    override fun setMaxDifficulty(difficulty: Difficulty) {
        config.maxDifficulty = difficulty
        publishState()
    }

    override fun publishState() {
        viewModelScope.launch {
            // Shown in this order, with Unknown before VeryHard. Each option is marked selected
            // when it equals the current config value.
            val difficulties = listOf(Difficulty.Easy, Difficulty.Medium, Difficulty.Hard, Difficulty.Unknown, Difficulty.VeryHard)
            state.emit(
                UiState.Ready(
                    Content.Setup(
                        maxDifficulties = difficulties.map { DifficultyOption(difficulty = it, label = it.name, selected = it == config.maxDifficulty) },
                        minDifficulties = difficulties.map { DifficultyOption(difficulty = it, label = it.name, selected = it == config.minDifficulty) },
                        batchSize = config.batchSize,
                        algorithms = Algorithm.values().map { AlgorithmOption(algorithm = it, label = it.name, selected = it == config.algorithm) },
                    )
                )
            )
        }
    }
}
