/*
 * Turns the player's seen-round history into a model for the stats screen and publishes it through
 * a state flow, with a one-slot shared flow for navigation events. The current range and period
 * choices live in mutable fields. Each selection handler stores its choice and calls start, which
 * cancels any running load and emits a loading model at once. After a short wait it moves to the
 * default dispatcher, filters the history by time limit and period, buckets it by day or week, and
 * emits either an empty model or the totals, countdown and graph. Construction only emits the
 * loading model, so start must be called for the first load.
 */
package telvafen.stats

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.telvafen.TelvafenHistoryEntity
import app.telvafen.TelvafenRepository
import app.letters.ui.HistoryGraphPoint
import app.letters.ui.HistoryGraphViewData.HistoryGraphEmpty
import app.letters.ui.HistoryGraphViewData.HistoryGraphIdle
import app.letters.ui.HistoryGraphViewData.HistoryGraphData as HistoryGraphPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.time.SystemTimeProvider
import ui.model.ContentState
import ui.model.DataItem
import ui.model.NavigationEvent
import ui.model.RangeOption
import ui.model.RangeOptionItem
import ui.model.ChartActions
import ui.model.TimePeriod
import ui.model.TimePeriodOption
import ui.model.UiModel

class StatsViewModel(
    private val telvafenHistoryRepository: TelvafenRepository,
    private val resources: Resources,
    private val systemTimeProvider: SystemTimeProvider,
) : ChartActions, ViewModel() {

    /**
     * Read by buildStatsInfo and by the load; both fields are declared before statsState so they
     * are already set when its initializer calls buildStatsInfo.
     */
    private var timeLimit: RangeOption = RangeOption.Thirty
    private var period: TimePeriod = TimePeriod.Week
    /**
     * Handle of the latest load, kept so that a newer selection can cancel it before starting
     * another.
     */
    private var loadJob: Job? = null

    /**
     * Exactly the option equal to the current period is marked selected, so the list must be
     * rebuilt after period changes; buildStatsInfo does that on each call.
     */
    private fun buildPeriodOptions() = TimePeriod.values().map { optionPeriod ->
        TimePeriodOption(optionPeriod.label, optionPeriod, optionPeriod == period)
    }

    private val statsState: MutableStateFlow<UiModel> = MutableStateFlow(buildStatsInfo())
    /**
     * One extra buffer slot lets an emit go through without suspending while a collector is still
     * handling the previous event.
     */
    private val navigationEvents = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = 1)
    private val statsFlow = navigationEvents.asSharedFlow()

    val stats: SharedFlow<NavigationEvent>
        get() = statsFlow

    val statsData: Flow<UiModel>
        get() = statsState

    override fun refresh() {
        viewModelScope.launch {
            navigationEvents.emit(NavigationEvent.Exit.INSTANCE)
        }
    }

    override fun onTimePeriodSelected(period: TimePeriod) {
        this.period = period
        start()
    }

    override fun onRangeSelected(range: RangeOption) {
        timeLimit = range
        start()
    }

    fun start() {
        // Cancelling first means only the newest selection's result reaches statsState, and
        // because delay is a cancellation point, quick successive taps trigger only one repository
        // read.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Resets to loading placeholders, with the options and body text already showing the
            // new selections.
            statsState.emit(buildStatsInfo())
            delay(300)
            withContext(Dispatchers.Default) {

                val seenConundrums: List<TelvafenHistoryEntity> = telvafenHistoryRepository.getSeenHistory()

                val seenConundrumsWithTimeLimit = when (timeLimit) {
                    RangeOption.Any -> seenConundrums
                    // Thirty keeps only rounds whose timeLimit is exactly 30, while Any keeps the
                    // full list.
                    RangeOption.Thirty -> seenConundrums.filter { it.timeLimit == 30L }
                }

                // Window lengths are in milliseconds like DAY; Month is 28 days, and All is a
                // ten-year window rather than unbounded.
                val periodLength = when (period) {
                    TimePeriod.Week -> 7L * DAY
                    TimePeriod.Month -> 28L * DAY
                    TimePeriod.ThreeMonth -> 90L * DAY
                    TimePeriod.Year -> 365L * DAY
                    TimePeriod.All -> 10L * 365L * DAY
                }

                // The strict comparison drops a round stamped exactly at the window start, and
                // now() is read for each element, so the cutoff can shift slightly during the
                // filter.
                val periodConundrums =
                    seenConundrumsWithTimeLimit.filter { it.timestamp > systemTimeProvider.now() - periodLength }

                if (periodConundrums.isEmpty()) {
                    // Stops a cancelled load from overwriting the model of a newer one; the final
                    // emit below uses the same guard.
                    ensureActive()
                    statsState.emit(
                        buildStatsInfo().run {
                            copy(title, body, rangeOptions, timePeriods, listOf(
                                ContentState.Info("Totals", "No rounds played yet"),
                                ContentState.Info("FOCAL 2024", "No rounds played yet"),
                            ),
                            HistoryGraphEmpty("No data available"))
                        }
                    )
                    return@withContext
                }

                // Buckets count from the first round in the window, not from the window start, so
                // bucket 0 always holds data.
                val firstRoundTimeStamp = periodConundrums.minOf { it.timestamp }

                val xAxisLabel = when (period) {
                    TimePeriod.Week,
                    TimePeriod.Month -> "Day"
                    TimePeriod.ThreeMonth,
                    TimePeriod.Year,
                    TimePeriod.All -> "Week"
                }

                val intervalLength = when (period) {
                    TimePeriod.Week,
                    TimePeriod.Month -> DAY

                    else -> WEEK
                }

                // For example, with DAY intervals a round 2.5 days after the first lands in key 2;
                // buckets with no rounds get no key, so the graph skips them.
                val intervals: Map<Long, List<TelvafenHistoryEntity>> = periodConundrums.groupBy {
                    (it.timestamp - firstRoundTimeStamp) / intervalLength
                }

                // Whole days left, never below zero, with any part day dropped by integer division.
                val daysTillFocal2024 = ((FOCAL2024TIMESTAMP - systemTimeProvider.now()) / DAY).coerceAtLeast(0L)
                val (conundrumsLeftToSee, conundrumsLeftToSolve) = telvafenHistoryRepository.getOverallCounts()

                val totalRoundsSolved = periodConundrums.filter { it.success }.size
                val total = DataItem(
                    null,
                    "${periodConundrums.size} rounds played",
                )
                // For example, 3 successes out of 8 rounds gives 300f / 8 = 37.5, shown as 37.5;
                // the list is non-empty here, so the division never has a zero divisor.
                val solveRate = DataItem(
                    null,
                    "${((100 * totalRoundsSolved).toFloat() / periodConundrums.size).formatRate()}% max rate",
                )

                // A fast round is a successful one with timeTaken at most 1500, the same test used
                // for each graph point.
                val fastSolveRounds = periodConundrums.filter { it.success && it.timeTaken <= 1500 }.size
                val fastSolveRate = DataItem(
                    null,
                    "${((100 * fastSolveRounds).toFloat() / periodConundrums.size).formatRate()}% fast solve rate",
                )

                val statsSection = ContentState.DataGroup(
                    "Totals",
                    listOf<DataItem>(total, solveRate, fastSolveRate)
                )
                // The per-day figures divide by at least 1, so after the deadline has passed with
                // 120 left, the screen shows 120 per day; integer division drops any remainder.
                val stats2024Section = ContentState.DataGroup(
                    "FOCAL 2024",
                    listOf<DataItem>(
                        DataItem("Todo", "Focal finals in $daysTillFocal2024 days"),
                        DataItem(
                            "Todo",
                            "$conundrumsLeftToSee conundrums left to see. ${conundrumsLeftToSee / daysTillFocal2024.coerceAtLeast(1L)} per day required"
                        ),
                        DataItem(
                            "Todo",
                            "$conundrumsLeftToSolve conundrums left to solve. ${conundrumsLeftToSolve / daysTillFocal2024.coerceAtLeast(1L)} per day required"
                        ),
                    )
                )

                // A single bucket cannot form a line, so the graph needs at least two distinct day
                // or week keys.
                val playedSeries = if (intervals.size > 1) {
                    HistoryGraphPoints(
                        "Played",
                        "Max %",
                        xAxisLabel,
                        intervals.map {
                            // Each point holds the bucket index, the rounds in it and the
                            // fast-solve percent, for example 1 fast out of 4 gives 25.0; sorting
                            // is needed because groupBy keeps first-seen order.
                            HistoryGraphPoint(
                                it.key.toInt(),
                                it.value.size,
                                (it.value.count { it.success && it.timeTaken <= 1500 } * 100.0f) / it.value.size,
                            )
                        }.sortedBy { it.weekNumber },
                    )
                } else {
                    HistoryGraphEmpty(
                        "Your first telvafen round was less than a week ago. Your history graph will appear when you have over a week's worth of data"
                    )
                }

                ensureActive()
                statsState.emit(
                    buildStatsInfo().run {
                        // Keeps the header fields from a fresh build and swaps in the two sections
                        // and the graph.
                        copy(title, body, rangeOptions, timePeriods, listOf(
                            statsSection,
                            stats2024Section,
                        ),
                        playedSeries)
                    }
                )
            }
        }
    }

    /**
     * Built fresh on each call so that the body text and period options follow the current fields;
     * the sections start as loading and the graph as idle.
     */
    private fun buildStatsInfo() = UiModel(
        "My telvafen stats",
        "Based on your stats from games with normal rules and including ${describeTimeLimit(timeLimit)}. This includes rounds from unfinished games, and games not submitted to the scoreboard. Only you can see this data.",
        listOf(
            RangeOptionItem("30 second rounds", RangeOption.Thirty),
            RangeOptionItem("Any time limit", RangeOption.Any),
        ),
        buildPeriodOptions(),
        listOf(
            ContentState.Loading("Totals"),
            ContentState.Loading("FOCAL 2024"),
        ),
        HistoryGraphIdle.INSTANCE
    )

    private fun describeTimeLimit(rangeOption: RangeOption): String {
        return when (rangeOption) {
            RangeOption.Thirty -> "30 second rounds"
            RangeOption.Any -> "all time limits"
        }
    }

    /**
     * Rates above 50 get no decimals and the rest get one, so 66.67 gives 67, 33.33 gives 33.3,
     * and exactly 50 gives 50.0.
     */
    private fun Float.formatRate(): String = if (this > 50) {
        "%.0f".format(this)
    } else {
        "%.1f".format(this)
    }

    companion object {
        /**
         * Milliseconds in a day, matching the epoch-millisecond values returned by now() that it
         * is compared against.
         */
        private const val DAY = 24L * 60L * 60L * 1000L
        private const val WEEK = 7L * DAY

        // Date of the FOCAL 2024 finals, in epoch milliseconds
        private const val FOCAL2024TIMESTAMP = 1732924800000L
    }
}
