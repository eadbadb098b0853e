/*
 * Turns the player's saved round history into statistics for a stats screen and publishes them as
 * a state flow, with one-off events going out through a channel. Every reload first emits a
 * placeholder state built from the current time-limit and period choices, then filters the
 * repository's rounds on a background dispatcher. It then groups the remaining rounds into day or
 * week buckets and emits the final tabs and chart. Changing either choice starts a new reload,
 * which cancels any earlier reload still running so that only the latest selection is shown.
 */
package uk.co.welvolor.countdown.screens.valberex.telvafen.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chart.ChartContent
import chart.RoundRecord
import conundrumstats.TelvafenStatsActions
import conundrumstats.TelvafenStatsEvent
import conundrumstats.TelvafenStatsState
import conundrumstats.Period
import conundrumstats.PeriodOption
import conundrumstats.StatRow
import conundrumstats.StatsTab
import conundrumstats.TimeLimit
import conundrumstats.TimeLimitOption
import history.ConundrumHistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import time.Clock

class TelvafenStatsViewModel(
    private val historyRepository: ConundrumHistoryRepository,
    private val resources: Resources,
    private val timeProvider: Clock,
) : ViewModel(), TelvafenStatsActions {
    /**
     * Read by buildStatsState during uiState's initializer, so this and period must stay declared
     * above uiState or they would still be unset when it runs.
     */
    private var timeLimit = TimeLimit.Thirty

    private var period = Period.Week
    private var loadJob: Job? = null

    /**
     * Starts as the placeholder state with an Idle chart until reloadStats emits real data.
     */
    private val uiState = MutableStateFlow(buildStatsState())

    /**
     * With an unlimited buffer, send never suspends waiting for a collector.
     */
    private val events: Channel<TelvafenStatsEvent> = Channel(Channel.UNLIMITED)

    override fun getState(): StateFlow<TelvafenStatsState> = uiState

    override fun getEvents(): Channel<TelvafenStatsEvent> = events

    override fun reloadStats() {
        // Cancelling the old job stops a slower, older load from emitting results for a filter the
        // user has already changed.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            uiState.emit(buildStatsState())
            // A reload started during this pause cancels this one, so quick changes to the choices
            // run only the last filter pass.
            delay(300)
            // Filtering and grouping run off the main thread; emitting to the state flow is safe
            // from any dispatcher.
            withContext(Dispatchers.Default) {
                val timeLimitRounds = when (timeLimit) {
                    TimeLimit.Thirty -> historyRepository.allRounds()
                        .filter { it.timeLimit == 30L }

                    TimeLimit.Any -> historyRepository.allRounds()
                }
                val rounds = timeLimitRounds
                    .filter {
                        // This is evaluated, and now() is read, once per round. For example, Week
                        // gives 7 × 86,400,000 = 604,800,000 ms.
                        val periodStart = when (period) {
                            Period.Week -> 7 * MILLIS_IN_DAY
                            Period.Month -> 28 * MILLIS_IN_DAY
                            Period.ThreeMonth -> 90 * MILLIS_IN_DAY
                            Period.Year -> 365 * MILLIS_IN_DAY
                            // All is treated as ten 365-day years.
                            Period.All -> 10 * MILLIS_IN_DAY * 365
                        }
                        // The comparison is strict, so a round exactly at the window edge is
                        // excluded.
                        it.playedAt > timeProvider.now() - periodStart
                    }

                // Returning early here keeps rounds.size nonzero for the percentage divisions
                // below.
                if (rounds.isEmpty()) {
                    // Skips emitting if this load was cancelled while filtering.
                    ensureActive()
                    uiState.emit(
                        buildStatsState().copy(
                            tabs = listOf(
                                StatsTab.Message("Totals", "No rounds played yet"),
                                StatsTab.Message("FOCAL 2024", "No rounds played yet")
                            ),
                            chart = ChartContent.Empty("No data available")
                        )
                    )
                    return@withContext
                }

                // Buckets are counted from the earliest kept round, not from calendar boundaries.
                val begin = rounds.minOf { it.playedAt }

                val periodDescription: String
                val timeDivider: Long
                when (period) {
                    Period.Week, Period.Month -> {
                        periodDescription = "Day"
                        timeDivider = MILLIS_IN_DAY
                    }

                    Period.ThreeMonth, Period.Year, Period.All -> {
                        periodDescription = "Week"
                        timeDivider = MILLIS_IN_WEEK
                    }
                }

                // With a day divider, a round 3.5 days after begin lands in bucket 3, and integer
                // division floors the value.
                val byDay = rounds
                    .groupBy {
                        ((it.playedAt - begin) / timeDivider)
                    }

                val weekly = rounds.groupBy {
                    ((it.playedAt - begin) / MILLIS_IN_WEEK)
                }

                val focal2024 = 1732924800000 // 12:00am on 30/11

                // Integer division truncates, so 2.9 days remaining shows as 2; never below zero.
                val focal2024InDays = ((focal2024 - timeProvider.now()) / MILLIS_IN_DAY).coerceAtLeast(0L)

                // Destructures the first two components of whatever remainingCounts returns.
                val (
                    seenRounds,
                    solvedRounds,
                ) = historyRepository.remainingCounts()

                // Each rate is 100 × matching count ÷ rounds played. For example, 2 solved out of
                // 3 gives 66.67, which formatPercent shows as "67".
                val tabs = listOf(
                    StatsTab.Rows(
                        "Totals",
                        listOf(
                            StatRow(null, "${rounds.size} rounds played"),
                            StatRow(null, "${formatPercent((100 * rounds.count { it.solved }).toFloat() / rounds.size.toFloat())}% max rate"),
                            StatRow(null, "${formatPercent((100 * rounds.count { it.solved && (it.solveTime <= 1500) }).toFloat() / rounds.size.toFloat())}% fast solve rate"),
                        )
                    ),
                    StatsTab.Rows(
                        "FOCAL 2024",
                        listOf(
                            StatRow("Todo", "Focal finals in $focal2024InDays days"),
                            StatRow("Todo", "$seenRounds conundrums left to see. ${seenRounds / focal2024InDays.coerceAtLeast(1L)} per day required"),
                            StatRow("Todo", "$solvedRounds conundrums left to solve. ${solvedRounds / focal2024InDays.coerceAtLeast(1L)} per day required")
                        )
                    )
                )

                // groupBy keeps keys in the order they first appear in the repository, so the
                // records are sorted by index before charting. The chart's "Max %" counts only
                // solves with solveTime of 1500 or less.
                val data = if (byDay.size > 1) {
                    // The graph needs more than one time bucket
                    ChartContent.Data(
                        dataKey1Descriptor = "Played",
                        dataKey2Descriptor = "Max %",
                        timeDescriptor = periodDescription,
                        rounds = byDay.map { (index, rounds) ->
                            RoundRecord(
                                index = index.toInt(),
                                played = rounds.size,
                                max = 100f * rounds
                                    .count { it.solved && it.solveTime <= 1500 }
                                    .toFloat() / rounds.size.toFloat(),
                            )
                        }
                            .sortedBy { (index, _) -> index }
                    )
                } else {
                    ChartContent.Empty("Your first telvafen round was less than a week ago. Your history graph will appear when you have over a week's worth of data")
                }

                // This is a second cancellation check, so a superseded load never overwrites newer
                // state.
                ensureActive()
                uiState.emit(
                    buildStatsState().copy(
                        tabs = tabs,
                        chart = data,
                    )
                )
            }
        }
    }

    /**
     * Each setter stores its choice before reloading, because buildStatsState and the filters read
     * these fields.
     */
    override fun setTimeLimit(range: TimeLimit) {
        timeLimit = range
        reloadStats()
    }

    override fun setPeriod(period: Period) {
        this.period = period
        reloadStats()
    }

    /**
     * Sending happens in its own coroutine, so the caller returns at once.
     */
    override fun requestRefresh() {
        viewModelScope.launch {
            getEvents().send(TelvafenStatsEvent.RequestRefresh)
        }
    }

    /**
     * Gives only placeholder tab names and an Idle chart. reloadStats replaces tabs and chart
     * through copy and keeps the title, subtitle and options.
     */
    private fun buildStatsState(): TelvafenStatsState {
        return TelvafenStatsState(
            title = "My telvafen stats",
            subtitle = "Based on your stats from games with normal rules and including ${describeTimeLimit(timeLimit)}. This includes rounds from unfinished games, and games not submitted to the scoreboard. Only you can see this data.",
            timeLimitActions = listOf(
                TimeLimitOption(
                    text = "30 second rounds",
                    timeLimit = TimeLimit.Thirty,
                ),
                TimeLimitOption(
                    text = "Any time limit",
                    timeLimit = TimeLimit.Any
                )
            ),
            periodActions = buildPeriodOptions(),
            tabs = listOf(
                StatsTab.Named("Totals"),
                StatsTab.Named("FOCAL 2024")
            ),
            chart = ChartContent.Idle,
        )
    }

    /**
     * Marks only the option equal to the current period as selected.
     */
    private fun buildPeriodOptions(): List<PeriodOption> {
        return Period.values().map {
            PeriodOption(
                text = it.label,
                period = it,
                selected = it == period
            )
        }
    }

    private fun describeTimeLimit(limit: TimeLimit): String {
        return when (limit) {
            TimeLimit.Thirty -> "30 second rounds"

            TimeLimit.Any -> "all time limits"
        }
    }

    /**
     * Values above 50 drop the decimal, so 66.67 becomes "67", while 50.0 and below keep one
     * place, so 33.33 becomes "33.3". The format follows the default locale.
     */
    private fun formatPercent(value: Float): String {
        return if (value > 50f) {
            "%.0f".format(value)
        } else {
            "%.1f".format(value)
        }
    }

    companion object {

        /**
         * The L suffix makes the product a Long equal to 86,400,000, so larger multiples such as
         * ten years do not overflow Int.
         */
        private const val MILLIS_IN_DAY = 1000 * 60 * 60 * 24L
        private const val MILLIS_IN_WEEK = MILLIS_IN_DAY * 7
    }
}
