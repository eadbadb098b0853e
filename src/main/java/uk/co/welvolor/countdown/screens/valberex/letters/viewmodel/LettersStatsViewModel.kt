/*
 * Builds the letters statistics screen from stored round history and publishes it as ScreenState
 * through a StateFlow. setRange and setPeriod store the user's choice and call refreshStats.
 * refreshStats cancels any earlier load and emits a loading state built from the current
 * selection. After a short wait it filters and aggregates rounds on Dispatchers.Default, then
 * emits totals, word stats, insights and a chart. The range and period fields are shared by
 * buildScreenState and the background computation. Screen events such as RequestHistory go out
 * through a separate unbounded channel.
 */
package uk.co.welvolor.countdown.screens.valberex.letters.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chart.ChartContent
import chart.RoundRecord
import history.LettersHistoryRepository
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stats.Period
import stats.PeriodOption
import stats.Range
import stats.RangeOption
import stats.ScreenEvent
import stats.ScreenState
import stats.Section
import stats.Stat
import stats.StatsViewModel
import time.Clock

class LettersStatsViewModel(
    private val lettersHistoryRepository: LettersHistoryRepository,
    private val resources: Resources,
    private val systemTimeProvider: Clock
) : ViewModel(), StatsViewModel {

    /**
     * range and period are declared above uiStateFlow because property initialisers run in order
     * and buildScreenState reads both while building the first state.
     */
    private var range: Range = Range.Thirty
    private var period: Period = Period.Week
    private var loadJob: Job? = null

    /**
     * The first state is the loading layout, with tab sections and ChartContent.Loading, until
     * refreshStats is called.
     */
    private val uiStateFlow = MutableStateFlow<ScreenState>(buildScreenState())
    override val uiState: StateFlow<ScreenState> = uiStateFlow

    /**
     * With an UNLIMITED channel, send never waits for a collector, so events queue until the
     * screen reads them.
     */
    private val eventChannel = Channel<ScreenEvent>(Channel.UNLIMITED)
    override val events: Channel<ScreenEvent> = eventChannel

    override fun requestHistory() {
        // A coroutine is launched only because Channel.send is a suspend function.
        viewModelScope.launch {
            eventChannel.send(ScreenEvent.RequestHistory)
        }
    }

    override fun setRange(range: Range) {
        this.range = range
        refreshStats()
    }

    override fun setPeriod(period: Period) {
        this.period = period
        refreshStats()
    }

    override fun refreshStats() {
        // Cancelling the previous job stops an older range or period from emitting its results
        // after a newer request. A call within the 300 ms delay cancels the earlier job before it
        // reads the repository.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            uiStateFlow.emit(buildScreenState())
            delay(300)
            withContext(Dispatchers.Default) {
                val rounds = when (range) {
                    Range.Thirty -> lettersHistoryRepository.thirtySecondRounds()
                    Range.Any -> lettersHistoryRepository.allRounds()
                }.filter { round ->
                    // Period.All is treated as the last ten years
                    val days = when (period) {
                        Period.Week -> 7L
                        Period.Month -> 28L
                        Period.ThreeMonth -> 90L
                        Period.Year -> 365L
                        Period.All -> 10L * 365
                    } * 86400000L
                    // The cutoff is recomputed for each round as now minus the period length. For
                    // Week, days = 7 × 86,400,000 = 604,800,000 ms. Only rounds strictly newer
                    // than that cutoff are kept.
                    round.timestamp() > (systemTimeProvider.nowMillis() - days)
                }
                if (rounds.isNotEmpty()) {
                    // The earliest kept timestamp is the origin for the chart buckets and the
                    // source of the "First round" date.
                    val firstTimestamp =
                        rounds.minOf { round -> round.timestamp() }
                    val msPerDay = 86400000L
                    val msPerWeek = 7 * msPerDay
                    // This label must match the msPerPoint choice below: periods up to Month use
                    // daily points, and longer periods use weekly points.
                    val graphDisplayPeriod = when (period) {
                        Period.Week -> "Day"
                        Period.Month -> "Day"
                        Period.ThreeMonth -> "Week"
                        Period.Year -> "Week"
                        Period.All -> "Week"
                    }
                    val msPerPoint = when (period) {
                        Period.Week -> msPerDay
                        Period.Month -> msPerDay
                        Period.ThreeMonth -> msPerWeek
                        Period.Year -> msPerWeek
                        Period.All -> msPerWeek
                    }
                    // Rounds are grouped into msPerPoint buckets counted from the first round.
                    // With daily points, a round 50 hours after the first gives 180,000,000 /
                    // 86,400,000 = bucket 2. Buckets with no rounds get no map entry.
                    val roundsByDay = rounds.groupBy { round ->
                        (round.timestamp() - firstTimestamp) / msPerPoint
                    }
                    val roundsByWeek = rounds.groupBy { round ->
                        (round.timestamp() - firstTimestamp) / msPerWeek
                    }
                    val total = rounds.sumOf { it.points() }
                    // SimpleDateFormat without a locale uses the device's default locale and time
                    // zone.
                    val firstRoundDate = SimpleDateFormat("dd MMM yyyy").format(Date(firstTimestamp))
                    val wordCounts = rounds.groupBy { it.declaredWord() }
                    val maxWordCounts = rounds.filter { it.isMax() }.groupBy { it.declaredWord() }
                    // A round scoring zero points is counted as an invalid, not-in-dictionary
                    // declaration.
                    val invalidWordCounts =
                        rounds.filter { it.points() == 0 }.groupBy { it.declaredWord() }
                    val maxCount = rounds.count { it.isMax() }
                    val totals = listOf(
                        Stat(
                            null,
                            "${rounds.size} rounds played"
                        ),
                        Stat(
                            null,
                            "$total points scored"
                        ),
                        Stat(
                            null,
                            "${(1f * total / rounds.size).formatDecimal()} points per round"
                        ),
                        Stat(
                            null,
                            "${(100 * maxCount / rounds.size.toFloat()).formatDecimal()}% max rate"
                        ),
                    )
                    // Empty declared words are dropped before picking the most frequent word.
                    // groupBy keeps first-seen order and maxByOrNull returns the first maximum, so
                    // a tie goes to the word that appears earliest in rounds.
                    val mostPlayed =
                        wordCounts.filterKeys { word -> word.isNotEmpty() }.maxByOrNull { (_, value) ->
                            value.size
                        }
                    val mostMaxed =
                        maxWordCounts.filterKeys { word -> word.isNotEmpty() }.maxByOrNull { (_, value) ->
                            value.size
                        }
                    val mostInvalid =
                        invalidWordCounts.filterKeys { word -> word.isNotEmpty() }.maxByOrNull { (_, value) ->
                            value.size
                        }
                    val words = listOf(
                        Stat(
                            "Most declared \uD83E\uDD1D",
                            mostPlayed?.let { "${it.key}, ${it.value.size} times" }
                                ?: "No words declared"
                        ),
                        Stat(
                            "Most declared as max ⭐",
                            mostMaxed?.let { "${it.key}, ${it.value.size} times" }
                                ?: "No maxed rounds"
                        ),
                        Stat(
                            "Not in dictionary ⚠️",
                            mostInvalid?.let { "${it.key}, ${it.value.size} times" }
                                ?: "No invalid words declared"
                        ),
                    )
                    // totalDays is fractional and measured from the first kept round to now.
                    val totalDays =
                        (systemTimeProvider.nowMillis().toFloat() - firstTimestamp) / msPerDay
                    val insights = listOf(
                        Stat(
                            "First round \uD83C\uDF82",
                            firstRoundDate
                        ),
                        Stat(
                            "Daily average \uD83D\uDCC5",
                            (rounds.size / max(totalDays, 1f)).formatDecimal() + " rounds per day"
                        ),
                    )
                    // roundsByDay.size counts only non-empty buckets. Because rounds is non-empty
                    // here, 1 is the lowest real value. It means every round falls in the first
                    // bucket, which shows the message instead of a plot.
                    val plotPoints = when (roundsByDay.size) {
                        in 0..1 -> {
                            ChartContent.Message(
                                "Your first letters round was less than a week ago. Your history graph will appear when you have over a week's worth of data",
                            )
                        }

                        else -> {
                            // Each point holds the bucket number, the number of rounds in that
                            // bucket, and that bucket's max percentage. For example, 1 max in 4
                            // rounds gives 25f. Points are sorted because groupBy keys follow
                            // repository order, not time order.
                            ChartContent.Plot(
                                "Played", "Max %",
                                graphDisplayPeriod,
                                roundsByDay.map { (key, value) ->
                                    RoundRecord(
                                        key.toInt(),
                                        value.size,
                                        100f * value.count { it.isMax() } / value.size
                                    )
                                }.sortedWith(ChartPointComparator())
                            )
                        }
                    }
                    // This re-checks cancellation after the heavy work, so a superseded job does
                    // not overwrite a newer state.
                    ensureActive()
                    uiStateFlow.emit(
                        buildScreenState().copy(
                            sections = listOf(
                                Section.Loaded("Totals", totals),
                                Section.Loaded("Words", words),
                                Section.Loaded("Insights", insights)
                            ),
                            chart = plotPoints,
                        )
                    )
                } else {
                    // Reached when no round passes the range and period filter, so every section
                    // shows a placeholder.
                    ensureActive()
                    uiStateFlow.emit(
                        buildScreenState().copy(
                            sections = listOf(
                                Section.Placeholder("Totals", "No rounds played yet"),
                                Section.Placeholder("Words", "No rounds played yet"),
                                Section.Placeholder("Insights", "No rounds played yet")
                            ),
                            chart = ChartContent.Message("No data available"),
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds both the initial state and the loading state shown at the start of each refresh. The
     * caption reflects the current range.
     */
    private fun buildScreenState(): ScreenState {
        return ScreenState(
            title = "My letters stats",
            caption = "Based on your stats from games with normal rules and including ${this.range.label()}. This includes rounds from unfinished games, and games not submitted to the scoreboard. Only you can see this data.",
            rangeOptions = listOf(
                RangeOption("30 second rounds", Range.Thirty),
                RangeOption("Any time limit", Range.Any),
            ),
            periodOptions = buildPeriodOptions(),
            sections = listOf(
                Section.Tab("Totals"),
                Section.Tab("Words"),
                Section.Tab("Insights"),
            ),
            chart = ChartContent.Loading
        )
    }

    private fun buildPeriodOptions(): List<PeriodOption> {
        // Each period becomes an option, and only the one equal to the current period is marked as
        // selected.
        return Period.values().map { PeriodOption(it.label(), it, it == this.period) }
    }

    private fun Float.formatDecimal(): String {
        // Values above 50 are shown with no decimals and others with one decimal, for example 72.4
        // → "72" and 37.5 → "37.5". The default locale sets the decimal separator.
        return if (this > 50) "%.0f".format(this) else "%.1f".format(this)
    }

    /**
     * Supplies the range wording inserted into the screen caption.
     */
    private fun Range.label(): String = when (this) {
        Range.Thirty -> "30 second rounds"
        Range.Any -> "all time limits"
    }

}
