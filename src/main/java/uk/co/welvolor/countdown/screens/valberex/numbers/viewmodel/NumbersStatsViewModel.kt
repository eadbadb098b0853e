/*
 * Builds the numbers-round statistics for a stats screen and publishes them as StatsState through
 * a state flow. The range, period and filter fields hold the current selection, and each setter
 * stores its value and then calls reloadStats. reloadStats first emits a base state that has only
 * section titles, then loads rounds from the repository on a background dispatcher. It filters
 * them by age and large-number count and emits either filled rows with a chart or pending
 * sections. Refresh requests go separately as events on an unbounded channel, and calculatePoints
 * scores each round for the totals.
 */
package uk.co.welvolor.countdown.screens.valberex.numbers.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import charts.ChartContent
import charts.FilterChip
import charts.RoundRecord
import charts.StatsContent
import history.NumbersHistoryRepository
import history.NumbersRound
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import kotlin.math.max
import stats.Filter
import stats.Period
import stats.PeriodOption
import stats.RangeOption
import stats.RoundRange
import stats.StatRow
import stats.StatsEvent
import stats.StatsSection
import stats.StatsState
import stats.StatsViewModel
import time.Clock
import uk.co.welvolor.countdown.production.R

/**
 * All time comparisons use systemTimeProvider.now() rather than reading the system clock directly,
 * so every age and daily figure depends on that Clock.
 */
class NumbersStatsViewModel(
    private val numbersHistoryRepository: NumbersHistoryRepository,
    private val resources: Resources,
    private val systemTimeProvider: Clock,
) : ViewModel(), StatsViewModel {

    /**
     * These defaults decide the first state, because the initial value of uiStateFlow is built
     * from them during construction.
     */
    private var range = RoundRange.Thirty
    private var period = Period.Week
    private var filter = Filter.All
    /**
     * Holds the most recent load so that the next reloadStats call can cancel it; it is null until
     * the first reload.
     */
    private var loadJob: Job? = null

    /**
     * The initial value calls buildStats while the object is being constructed. That works only
     * because range, period and filter are declared, and so initialised, above this line.
     */
    private val uiStateFlow: MutableStateFlow<StatsState> = MutableStateFlow(buildStats())
    /**
     * Because the channel is UNLIMITED, send never suspends, and Refresh events queue until
     * something receives them.
     */
    private val eventChannel: Channel<StatsEvent> = Channel(Channel.UNLIMITED)

    /**
     * Values above 50 get no decimals and smaller values get one, so 72.4 becomes "72" and 12.34
     * becomes "12.3". String.format without a locale uses the default locale, so the decimal
     * separator can differ between devices.
     */
    private fun formatAverage(average: Float): String {
        return if (average > 50f) {
            "%.0f".format(average)
        } else {
            "%.1f".format(average)
        }
    }

    /**
     * Supplies the phrase that is spliced into the filterDescription sentence in buildStats.
     */
    private fun describeRange(range: RoundRange): String {
        return when (range) {
            RoundRange.Thirty -> "30 second rounds"
            RoundRange.Any -> "all time limits"
        }
    }

    /**
     * Builds one chip per Filter value in a fixed order. Only the chip whose payload equals the
     * current filter field is marked selected.
     */
    private fun buildFilterOptions(): List<FilterChip> {
        return listOf(
            FilterChip(
                title = resources.getString(R.string.numbers_filter_all),
                selected = filter == Filter.All,
                payload = Filter.All
            ),
            FilterChip(
                title = resources.getString(R.string.numbers_6_small),
                selected = filter == Filter.SixSmall,
                payload = Filter.SixSmall
            ),
            FilterChip(
                title = resources.getString(R.string.numbers_1_large),
                selected = filter == Filter.OneLarge,
                payload = Filter.OneLarge
            ),
            FilterChip(
                title = resources.getString(R.string.numbers_2_large),
                selected = filter == Filter.TwoLarge,
                payload = Filter.TwoLarge
            ),
            FilterChip(
                title = resources.getString(R.string.numbers_3_large),
                selected = filter == Filter.ThreeLarge,
                payload = Filter.ThreeLarge
            ),
            FilterChip(
                title = resources.getString(R.string.numbers_4_large),
                selected = filter == Filter.FourLarge,
                payload = Filter.FourLarge
            ),
        )
    }

    /**
     * Builds the base state from the current fields, with title-only sections and no chart.
     * reloadStats emits it as-is while loading, then copies it with real sections and content.
     */
    private fun buildStats(): StatsState {
        return StatsState(
            screenTitle = "My numbers stats",
            filterDescription =
            "Based on your stats from games with normal rules and including ${describeRange(range)}. This includes rounds from unfinished games, and games not submitted to the scoreboard. Only you can see this data.",
            ranges = listOf(
                RangeOption(title = "30 second rounds", range = RoundRange.Thirty),
                RangeOption(title = "Any time limit", range = RoundRange.Any),
            ),
            periods = buildPeriodOptions(),
            sections = listOf(
                StatsSection.SectionTitle("Totals"),
                StatsSection.SectionTitle("Targets"),
                StatsSection.SectionTitle("Insights")
            ),
            content = StatsContent(
                filterChips = buildFilterOptions(),
                chartContent = ChartContent.None
            )
        )
    }

    /**
     * The lambda parameter shadows the field, so this.period is needed to mark the option matching
     * the current selection.
     */
    private fun buildPeriodOptions(): List<PeriodOption> {
        return Period.values().map { period ->
            PeriodOption(
                title = period.title(),
                period = period,
                selected = period == this.period
            )
        }
    }

    /**
     * Does not reload anything itself; it only queues a Refresh event for whoever collects
     * getEvents().
     */
    override fun requestRefresh() {
        viewModelScope.launch {
            eventChannel.send(StatsEvent.Refresh)
        }
    }

    /**
     * Each call cancels the previous load, so only the latest settings reach the screen. The
     * fields are read when the work runs, not when it is requested.
     */
    override fun reloadStats() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Emitting before the delay makes the new selections and placeholder sections appear
            // at once while the data loads.
            uiStateFlow.emit(buildStats())
            // If another reload starts during this pause, cancel() ends this job here and the
            // repository is never queried.
            delay(300)
            // The repository reads and all the grouping and counting run on Dispatchers.Default
            // rather than on the main thread.
            withContext(Dispatchers.Default) {
                val rounds = when (range) {
                    RoundRange.Thirty -> numbersHistoryRepository.getThirtySecondRounds()
                    RoundRange.Any -> numbersHistoryRepository.getAnyTimeLimitRounds()
                }

                // How far back rounds are included, in milliseconds
                val threshold = when (period) {
                    // Each window is a number of days times 86,400,000 ms, so Week is 604,800,000
                    // ms.
                    Period.Week -> 7 * 86_400_000L
                    Period.Month -> 28 * 86_400_000L
                    Period.ThreeMonth -> 90 * 86_400_000L
                    Period.Year -> 365 * 86_400_000L
                    // Ten years is 315,360,000,000 ms, which fits in a Long.
                    Period.All -> 10 * 86_400_000L * 365
                }

                val filteredRounds = rounds.filter {
                    // The comparison is strict, so a round exactly at the cutoff is excluded.
                    // now() is read again for each round. SixSmall keeps only rounds with zero
                    // large numbers.
                    it.playedAt() > systemTimeProvider.now() - threshold && when (filter) {
                        Filter.All -> true
                        Filter.SixSmall -> it.largeCount() == 0
                        Filter.OneLarge -> it.largeCount() == 1
                        Filter.TwoLarge -> it.largeCount() == 2
                        Filter.ThreeLarge -> it.largeCount() == 3
                        Filter.FourLarge -> it.largeCount() == 4
                    }
                }

                // Everything in this branch may assume at least one round, so maxBy, minBy and the
                // divisions by size cannot fail on empty input.
                if (filteredRounds.isNotEmpty()) {
                    // The earliest playedAt is the origin for the time buckets, the first-round
                    // date and the daily average.
                    val first = filteredRounds.minOf { it.playedAt() }
                    // Week and Month are bucketed by day and the longer periods by week, which
                    // matches groupTitle below.
                    val groupInterval = when (period) {
                        Period.Week, Period.Month -> 86_400_000L
                        else -> 7 * 86_400_000L
                    }
                    val groupTitle = when (period) {
                        Period.Week, Period.Month -> "Day"
                        Period.ThreeMonth, Period.Year, Period.All -> "Week"
                    }
                    val groupedByTime =
                        filteredRounds.groupBy { (it.playedAt() - first) / groupInterval }
                    val totalPoints = filteredRounds.sumOf(::calculatePoints)

                    val targetGroups = filteredRounds.groupBy { it.target() }
                    // SimpleDateFormat uses the default locale and time zone, so the month name
                    // and the day boundary follow the device settings.
                    val firstRoundDate = SimpleDateFormat("dd MMM yyyy").format(Date(first))

                    // As an example, 47 points over 10 rounds gives 4.7 points per round. 7 solved
                    // out of 9 gives 700 / 9 = 77.8, which is shown as "78% max rate".
                    val totalsRows = listOf(
                        StatRow(
                            title = null,
                            description = "${filteredRounds.size} rounds played"
                        ),
                        StatRow(
                            title = null,
                            description = "$totalPoints points scored"
                        ),
                        StatRow(
                            title = null,
                            description = formatAverage(totalPoints / filteredRounds.size.toFloat()).plus(" points per round")
                        ),
                        StatRow(
                            title = null,
                            description = formatAverage(100 * filteredRounds.count { it.solved() } / filteredRounds.size.toFloat()).plus(
                                "% max rate"
                            )
                        )
                    )

                    // groupBy keeps keys in first-seen order, and maxBy and minBy return the first
                    // extreme they meet. Ties therefore go to the target that appears earliest in
                    // the round list.
                    val targetsRows = listOf(
                        StatRow(
                            title = "Most familiar \uD83E\uDD1D",
                            description = targetGroups.maxBy { (_, entries) -> entries.size }
                                .let { "${it.key}, seen ${it.value.size} times" }
                        ),
                        StatRow(
                            title = "Least familiar \uD83D\uDE48",
                            description = targetGroups.minBy { (_, entries) -> entries.size }
                                .let { "${it.key}, seen ${it.value.size} times" }
                        ),
                        StatRow(
                            title = "Best friend \uD83D\uDC93",
                            description = targetGroups.maxBy { (_, entries) ->
                                entries.count { it.solved() } / (entries.size * 0.01f)
                            }.let { "${it.key}, solved ${formatAverage(it.value.count { it.solved() } / (it.value.size * 0.01f)) + "%"} of times" }
                        ),
                        StatRow(
                            title = "Nemesis \uD83D\uDEAB",
                            description = targetGroups.maxBy { (_, entries) -> entries.count { it.solved().not() } }
                                .let { "${it.key}, missed ${it.value.count { it.solved().not() }} times" }
                        )
                    )

                    // The day count is the time since the first round divided by 86,400,000,
                    // floored at 1. So 20 rounds over 4 days shows "5.0", and 3 rounds within a
                    // single day shows "3.0".
                    val insightsRows = listOf(
                        StatRow(
                            title = "First round \uD83C\uDF82",
                            description = firstRoundDate
                        ),
                        StatRow(
                            title = "Daily average \uD83D\uDCC5",
                            description = formatAverage(
                                filteredRounds.size / max(
                                    ((systemTimeProvider.now().toFloat() - first) / (1 * 1_000 * 60 * 60 * 24)),
                                    1f
                                )
                            ).plus(" rounds per day")
                        )
                    )

                    val sections = listOf(
                        StatsSection.SectionWithRows(
                            title = "Totals",
                            rows = totalsRows
                        ),
                        StatsSection.SectionWithRows(
                            title = "Targets",
                            rows = targetsRows
                        ),
                        StatsSection.SectionWithRows(
                            title = "Insights",
                            rows = insightsRows
                        )
                    )

                    // If a newer reload cancelled this job during the computation, this throws
                    // before the emit. Stale results therefore never overwrite the newer state.
                    ensureActive()
                    uiStateFlow.emit(
                        buildStats().copy(
                            sections = sections,
                            content = StatsContent(
                                chartContent =
                                if (groupedByTime.size > 1) {
                                    // Each bucket becomes one record whose maxRate is the solved
                                    // percentage within that bucket; the Long index is narrowed to
                                    // Int.
                                    val data = groupedByTime.map { (key, rounds) ->
                                        RoundRecord(
                                            group = key.toInt(),
                                            played = rounds.size,
                                            maxRate = 100f * rounds.count { it.solved() } / rounds.size.toFloat()
                                        )
                                    }
                                    ChartContent.Bars(
                                        from = "Played",
                                        to = "Max %",
                                        title = groupTitle,
                                        data = data.sortedWith { a, b ->
                                            compareValues(
                                                a.group(),
                                                b.group()
                                            )
                                        }
                                    )
                                } else {
                                    ChartContent.Message(
                                        "Your first numbers round was less than a week ago. Your history graph will appear when you have over a week's worth of data"
                                    )
                                },
                                filterChips = buildFilterOptions()
                            )
                        )
                    )
                } else {
                    // With no matching rounds, each section shows a pending message instead of
                    // rows.
                    val sections = listOf(
                        StatsSection.PendingSection(
                            title = "Totals",
                            message = "No rounds played yet",
                        ),
                        StatsSection.PendingSection(
                            title = "Targets",
                            message = "No rounds played yet",
                        ),
                        StatsSection.PendingSection(
                            title = "Insights",
                            message = "No rounds played yet",
                        ),
                    )

                    ensureActive()
                    uiStateFlow.emit(
                        buildStats().copy(
                            sections = sections,
                            content = StatsContent(
                                chartContent = ChartContent.Message("No data available"),
                                filterChips = buildFilterOptions()
                            )
                        )
                    )
                }
            }
        }
    }

    // Points by distance from the target: exact 10, within 5 gets 7, within 10 gets 5
    private fun calculatePoints(round: NumbersRound): Int {
        // Taking abs makes overshooting and undershooting score alike. For example, result 523 for
        // target 530 is 7 away and gets 5 points.
        return when (abs(round.result() - round.target())) {
            in 0..0 -> 10
            in 1..5 -> 7
            in 6..10 -> 5
            else -> 0
        }
    }

    /**
     * The channel itself is returned, so each event is delivered to only one receiver.
     */
    override fun getEvents(): Channel<StatsEvent> = eventChannel

    /**
     * Exposed as a read-only Flow, and the backing StateFlow gives new collectors the latest state
     * first.
     */
    override fun getUiStateFlow(): Flow<StatsState> = uiStateFlow

    /**
     * Each setter updates its field and then reloads. Two setters called in quick succession leave
     * only the second job running, and that job reads both new values.
     */
    override fun setFilter(filter: Filter) {
        this.filter = filter

        reloadStats()
    }

    override fun setPeriod(period: Period) {
        this.period = period

        reloadStats()
    }

    override fun setRange(range: RoundRange) {
        this.range = range

        reloadStats()
    }
}
