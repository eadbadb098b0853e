/*
 * Builds the numbers-round statistics screen from stored round history: totals, facts about
 * targets, insights and a history graph. Each selection handler stores a setting in a mutable
 * field and calls start. start cancels any earlier load and emits a loading page. After a short
 * pause it reads and filters rounds on the Default dispatcher, then emits the finished page. The
 * builder helpers read the same fields, so the chips and options they mark as selected match the
 * settings the latest load used.
 */
package app.numbers2

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.time.SystemTimeProvider
import app.letters.ui.FilteredHistoryGraphViewData
import app.letters.ui.GraphFilterViewData
import app.letters.ui.HistoryGraphPoint
import app.letters.ui.HistoryGraphViewData
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import numbers.history.NumbersHistoryItem
import numbers.history.NumbersHistoryRepository
import overview.model.ContentState
import overview.model.DataItem
import overview.FilterOption
import overview.model.OverviewActions
import overview.model.RangeOption
import overview.model.RecentFilter
import overview.model.TimePeriod
import overview.model.TimePeriodOption
import overview.model.UiModel
import overview.model.DataSection
import uk.co.welvolor.countdown.R

/**
 * Milliseconds in one day, 24 × 60 × 60 × 1000.
 */
private const val DAY_MILLIS = 86_400_000L

class NumbersStatsViewModel(
    private val numbersHistoryRepository: NumbersHistoryRepository,
    private val resources: Resources,
    private val systemTimeProvider: SystemTimeProvider,
) : ViewModel(), OverviewActions {
    /**
     * The repository call depends on filter, period sets the cutoff and the graph bucket size, and
     * timeLimit picks how many large numbers a round must have. The running load reads all three
     * after its pause.
     */
    private var filter = RecentFilter.Thirty
    private var period = TimePeriod.Week
    private var timeLimit = RangeOption.All
    /**
     * Holds the current load so start can cancel it before launching the next one.
     */
    private var loadJob: Job? = null

    /**
     * buildStatsPage runs during construction and reads filter, period, timeLimit and resources.
     * The three settings must therefore stay declared above this line, or they would still be null
     * when it runs.
     */
    private val stateFlow = MutableStateFlow(buildStatsPage())
    /**
     * With no replay, an event emitted while nothing collects is dropped. The one extra slot lets
     * one event wait for a slow collector without suspending the emitter.
     */
    private val eventChannel = MutableSharedFlow<DataSection>(extraBufferCapacity = 1)

    val state: Flow<UiModel>
        get() = stateFlow
    val eventFlow: SharedFlow<DataSection> = eventChannel.asSharedFlow()

    override fun onFilterSelected(range: RecentFilter) {
        filter = range
        start()
    }

    /**
     * Retry does not reload. It only sends DataSection.Empty.INSTANCE to eventFlow collectors.
     */
    override fun onRetry() {
        viewModelScope.launch {
            eventChannel.emit(DataSection.Empty.INSTANCE)
        }
    }

    override fun onTimePeriodSelected(period: TimePeriod) {
        this.period = period
        start()
    }

    override fun onRangeSelected(filter: RangeOption) {
        this.timeLimit = filter
        start()
    }

    fun start() {
        // Cancelling first means only the newest load can finish and emit.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The first emission resets every section to a loading placeholder, using the current
            // settings.
            stateFlow.emit(buildStatsPage())
            // Settings are read after this pause on the background dispatcher. A selection made
            // meanwhile cancels this run and starts the next.
            delay(300)
            withContext(Dispatchers.Default) {
                // Thirty reads only thirty-second rounds, and Any reads rounds of every time
                // limit.
                val rounds = when (filter) {
                    RecentFilter.Thirty -> numbersHistoryRepository.thirtySecondRounds()
                    RecentFilter.Any -> numbersHistoryRepository.allRounds()
                }

                val filteredRounds = rounds.filter {
                    // All uses ten years of 365 days rather than no cutoff. For Week the offset is
                    // 7 × 86,400,000 = 604,800,000 ms.
                    val periodOffset = when (period) {
                        TimePeriod.Week -> 7 * DAY_MILLIS
                        TimePeriod.Month -> 28 * DAY_MILLIS
                        TimePeriod.ThreeMonth -> 90 * DAY_MILLIS
                        TimePeriod.Year -> 365 * DAY_MILLIS
                        TimePeriod.All -> 10 * DAY_MILLIS * 365
                    }

                    val cutoffDate = systemTimeProvider.now() - periodOffset
                    // The comparison is strict, so a round stamped exactly at the cutoff is left
                    // out.
                    val isAfterTimeStamp = it.timestamp > cutoffDate

                    val matchesTimeLimitFilter = when (timeLimit) {
                        RangeOption.All -> true
                        // SixSmall matches rounds with no large numbers.
                        RangeOption.SixSmall -> it.numLarges == 0
                        RangeOption.OneLarge -> it.numLarges == 1
                        RangeOption.TwoLarge -> it.numLarges == 2
                        RangeOption.ThreeLarge -> it.numLarges == 3
                        RangeOption.FourLarge -> it.numLarges == 4
                    }

                    isAfterTimeStamp && matchesTimeLimitFilter
                }

                // An empty result goes to the else branch. This keeps the divisions by size and
                // the maxBy and minBy calls below from running on nothing.
                if (filteredRounds.isNotEmpty()) {
                    // The earliest matching round anchors the graph buckets, the first-round date
                    // and the daily average.
                    val previous = filteredRounds.minOf { it.timestamp }
                    val weekOffset = 7 * DAY_MILLIS
                    val unit = when (period) {
                        TimePeriod.Week, TimePeriod.Month -> "Day"
                        TimePeriod.ThreeMonth, TimePeriod.Year, TimePeriod.All -> "Week"
                    }
                    val unitOffset = when (period) {
                        TimePeriod.Week, TimePeriod.Month -> DAY_MILLIS
                        TimePeriod.ThreeMonth, TimePeriod.Year, TimePeriod.All -> weekOffset
                    }
                    // Bucket keys come from whole-number division of the time since the earliest
                    // round. For example, with daily buckets a round 36 hours after the first
                    // gives 129,600,000 / 86,400,000 = 1.
                    val graphWeeks = filteredRounds.groupBy {
                        val diff = it.timestamp - previous
                        diff / unitOffset
                    }
                    val points = filteredRounds.sumOf { pointsFor(it) }
                    val byTargetHistory = filteredRounds.groupBy { it.target }
                    // The pattern uses the default locale and time zone.
                    val dateFormat = SimpleDateFormat("dd MMM yyyy")
                    val firstRound = dateFormat.format(Date(previous))

                    val successes = filteredRounds.count { it.success }
                    // Example: three rounds scoring 17 points give 17 / 3 = 5.67, shown as "5.7".
                    // Two successes in three give 66.7, shown as "67".
                    val totals = listOf(
                        DataItem(null, "${filteredRounds.size} rounds played"),
                        DataItem(null, "$points points scored"),

                        DataItem(
                            null,
                            "${points.toFloat().div(filteredRounds.size).formatAverageValue()} points per round",
                        ),

                        DataItem(
                            null, "${
                                100.times(successes).toFloat().div(filteredRounds.size).formatAverageValue()
                            }% max rate"
                        ),
                    )

                    // groupBy keeps targets in first-seen order, and maxBy and minBy return the
                    // first extreme value, so ties go to the target that appears earliest in the
                    // list.
                    val mostFamiliar = byTargetHistory.maxBy { it.value.size }
                    val mostItem = DataItem("Most familiar 🤝", "${mostFamiliar.key}, seen ${mostFamiliar.value.size} times")
                    val leastFamiliar = byTargetHistory.minBy { it.value.size }
                    val leastItem = DataItem("Least familiar 🙈", "${leastFamiliar.key}, seen ${leastFamiliar.value.size} times")
                    val bestFriend = byTargetHistory.maxBy { it.value.successRate() }
                    val bestFriendItem = DataItem("Best friend 💓", "${bestFriend.key}, solved ${bestFriend.value.successRate().formatAverageValue()}% of times")

                    // If every target was always solved, the chosen nemesis shows zero misses.
                    val nemesis = byTargetHistory.maxBy { it.value.missed() }
                    val nemesisItem = DataItem("Nemesis 🚫", "${nemesis.key}, missed ${nemesis.value.missed()} times")

                    val targets = listOf(mostItem, leastItem, bestFriendItem, nemesisItem)

                    // The divisor is the number of days since the earliest round, never less than
                    // one. Ten rounds with the earliest four days ago give 2.5 rounds per day.
                    // Within the first day the count itself is shown.
                    val insights = listOf(
                        DataItem("First round 🎂", firstRound),
                        DataItem(
                            "Daily average 📅",
                                "${
                                    (filteredRounds.size / max(((systemTimeProvider.now().toFloat() - previous) / DAY_MILLIS), 1f)).formatAverageValue()
                                } rounds per day"
                        ),
                    )

                    val stats = listOf(
                        ContentState.Group("Totals", totals), ContentState.Group("Targets", targets),
                        ContentState.Group("Insights", insights)
                    )

                    // A graph needs at least two buckets. Each point holds its bucket number, the
                    // rounds played in it, and the percentage solved. Points are sorted by bucket
                    // because map order follows first appearance.
                    val graphs = when {
                        graphWeeks.size > 1 -> HistoryGraphViewData.HistoryGraphData(
                            "Played", "Max %",
                            unit,
                            graphWeeks.map {
                                HistoryGraphPoint(
                                    it.key.toInt(), it.value.size, 100f * (it.value.count { point ->
                                        point.success
                                    }) / it.value.size
                                )
                            }.sortedBy { it.weekNumber }
                        )

                        else -> HistoryGraphViewData.HistoryGraphEmpty(
                            "Your first numbers round was less than a week ago. Your history graph will appear when you have over a week's worth of data",
                        )
                    }
                    // Stops a load that was cancelled during the work above from emitting results
                    // from old settings.
                    ensureActive()
                    stateFlow.emit(
                        buildStatsPage().run {
                            // All six values are passed, so the page keeps the fresh title, text
                            // and options and takes the computed groups and graph. The filter
                            // chips reflect timeLimit as it is now.
                            copy(title, body, rangeOptions, timePeriods, stats, FilteredHistoryGraphViewData(
                                buildFilterOptions(),
                                graphs
                            ))
                        }
                    )
                } else {
                    // This runs whenever the filters leave no rounds, including when the player
                    // has rounds outside the chosen filters.
                    val items = listOf(
                        ContentState.Info("Totals", "No rounds played yet"),
                        ContentState.Info("Targets", "No rounds played yet"),
                        ContentState.Info("Insights", "No rounds played yet")
                    )
                    ensureActive()
                    stateFlow.emit(
                        buildStatsPage().run {
                            copy(title, body, rangeOptions, timePeriods, items, FilteredHistoryGraphViewData(
                                buildFilterOptions(),
                                HistoryGraphViewData.HistoryGraphEmpty("No data available")
                            ))
                        }
                    )
                }
            }
        }
    }

    /**
     * Builds the loading version of the page. The description names the current time-limit choice.
     */
    private fun buildStatsPage(): UiModel {
        val title = "My numbers stats"
        val description =
            "Based on your stats from games with normal rules and including ${describeTimeLimit(filter)}. This includes rounds from unfinished games, and games not submitted to the scoreboard. Only you can see this data."
        // Each option carries its RecentFilter in range2, which onFilterSelected later receives.
        val filterOptions = listOf(
            FilterOption(
                "30 second rounds",
                range2 = RecentFilter.Thirty,
            ),
            FilterOption(
                "Any time limit",
                range2 = RecentFilter.Any,
            )
        )
        val timePeriodOptions = buildPeriodOptions()
        val items = listOf(
            ContentState.Loading("Totals"),
            ContentState.Loading("Targets"),
            ContentState.Loading("Insights")

        )
        // The graph starts idle but already shows the large-number chips.
        val graph = FilteredHistoryGraphViewData(buildFilterOptions(), HistoryGraphViewData.HistoryGraphIdle.INSTANCE)

        return UiModel(title, description, filterOptions, timePeriodOptions, items, graph)
    }

    private fun describeTimeLimit(filter: RecentFilter): String {
        return when (filter) {
            RecentFilter.Thirty -> "30 second rounds"
            RecentFilter.Any -> "all time limits"
        }
    }

    /**
     * Builds one chip per RangeOption, in a fixed order. Only the chip equal to timeLimit is
     * marked selected, and its value is what onRangeSelected receives.
     */
    private fun buildFilterOptions() : List<GraphFilterViewData> {
        return listOf(
            GraphFilterViewData(
                resources.getString(R.string.game_history__filter_reset),
                timeLimit == RangeOption.All,
                RangeOption.All
            ),
            GraphFilterViewData(
                resources.getString(R.string.game_history__filter_label_six_small),
                timeLimit == RangeOption.SixSmall,
                RangeOption.SixSmall
            ),
            GraphFilterViewData(
                resources.getString(R.string.game_history__filter_label_one_large),
                timeLimit == RangeOption.OneLarge,
                RangeOption.OneLarge
            ), GraphFilterViewData(
                resources.getString(R.string.game_history__filter_label_two_large),
                timeLimit == RangeOption.TwoLarge,
                RangeOption.TwoLarge
            ),
            GraphFilterViewData(
                resources.getString(R.string.game_history__filter_label_three_large),
                timeLimit == RangeOption.ThreeLarge,
                RangeOption.ThreeLarge
            ), GraphFilterViewData(
                resources.getString(R.string.game_history__filter_label_four_large),
                timeLimit == RangeOption.FourLarge,
                RangeOption.FourLarge
            )
        )
    }

    private fun buildPeriodOptions(): List<TimePeriodOption> {
        // Builds one option per TimePeriod in declaration order, marking the one equal to period
        // as selected.
        return TimePeriod.values().map {
            TimePeriodOption(
                it.code,
                it,
                it == period,
            )
        }
    }

    // The closer the declaration is to the target, the more points the round earns.
    private fun pointsFor(stats: NumbersHistoryItem): Int {
        // Using the absolute difference scores overshoots and undershoots alike. For a target of
        // 507, a declaration of 512 is off by 5 and earns 7 points, and one of 519 is off by 12
        // and earns 0.
        val difference = abs(stats.declaration - stats.target)
        return when (difference) {
            0 -> 10
            in 1..5 -> 7
            in 6..10 -> 5
            else -> 0
        }
    }

    /**
     * Values above 50 lose their decimals and smaller ones keep one. Formatting uses the default
     * locale, so the decimal separator can be a comma.
     */
    private fun Float.formatAverageValue() = if (this > 50f) {
        String.format("%.0f", this)
    } else {
        String.format("%.1f", this)
    }

    /**
     * Dividing by size × 0.01 gives a percentage, so 3 of 4 gives 3 / 0.04 = 75. The groups from
     * groupBy are never empty, so size is never zero here.
     */
    private fun List<NumbersHistoryItem>.successRate() =
        count { it.success }.toFloat() / (size * 0.01f)

    /**
     * Counts the rounds not marked as a success.
     */
    private fun List<NumbersHistoryItem>.missed() = count { !it.success }
}
