/*
 * Builds the letters statistics screen from stored round history and publishes it as a flow of
 * UiModel. The range and period callbacks update two mutable fields and call start. start cancels
 * any earlier load, emits a loading model, waits briefly, then works out totals, word counts,
 * insights and a graph on a background dispatcher. buildStats and the background work both read
 * those fields, so each new selection restarts the whole computation. onRetry only sends an empty
 * placeholder on a separate shared flow.
 */
package app.letters3

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.history.HistoryRepository
import app.letters.model.ActionHandler
import app.letters.model.ChartRange
import app.letters.model.DataItem
import app.letters.model.DataState
import app.letters.model.PlaceholderState
import app.letters.model.RangeOption
import app.letters.model.TimePeriod
import app.letters.model.TimePeriodOption
import app.letters.model.UiModel
import app.letters.ui.HistoryGraphPoint
import app.letters.ui.HistoryGraphViewData
import app.time.SystemTimeProvider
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max

class StatsViewModel(
    private val repository: HistoryRepository,
    private val resources: Resources,
    private val timeProvider: SystemTimeProvider
) : ViewModel(), ActionHandler {

    /**
     * Range picks which repository loader runs and the wording of the body text. Period sets both
     * the age cutoff and the graph bucket size.
     */
    private var range: ChartRange = ChartRange.Thirty
    private var period: TimePeriod = TimePeriod.Week
    /**
     * Holds the current load so start can cancel it. That cancellation, together with the
     * ensureActive checks before each emit, keeps a superseded load from publishing its results.
     */
    private var loadJob: Job? = null

    /**
     * Must stay declared after range and period, because buildStats reads them during
     * construction. The first model therefore reflects Thirty and Week.
     */
    private val statsState = MutableStateFlow<UiModel>(buildStats())

    /**
     * The one extra buffer slot lets emit return without suspending while a collector is still
     * busy with the previous event. There is no replay, so an event emitted with no collector is
     * lost.
     */
    private val refreshEvents = MutableSharedFlow<PlaceholderState>(extraBufferCapacity = 1)
    val statsFlow: SharedFlow<PlaceholderState> = refreshEvents.asSharedFlow()

    val statsStateFlow: Flow<UiModel> = statsState

    override fun onRangeSelected(range: ChartRange) {
        this.range = range
        start()
    }

    /**
     * Doesn't reload any data; it only pushes the Empty placeholder to statsFlow collectors.
     */
    override fun onRetry() {
        viewModelScope.launch {
            refreshEvents.emit(PlaceholderState.Empty.INSTANCE)
        }
    }

    override fun onPeriodSelected(period: TimePeriod) {
        this.period = period
        start()
    }

    fun start() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            statsState.emit(buildStats())
            // The loading model is on screen for this pause. A new selection made during it
            // cancels the job before any repository work starts.
            delay(300)
            withContext(Dispatchers.Default) {
                val history = when (range) {
                    ChartRange.Thirty -> repository.loadLast30Days()
                    ChartRange.Any -> repository.loadLatestRounds()
                }

                val periodMillis = when (period) {
                    TimePeriod.Week -> TimeUnit.DAYS.toMillis(7)
                    TimePeriod.Month -> TimeUnit.DAYS.toMillis(28)
                    TimePeriod.ThreeMonth -> TimeUnit.DAYS.toMillis(90)
                    TimePeriod.Year -> TimeUnit.DAYS.toMillis(365)
                    // All uses a ten-year window, so rounds older than that are still excluded.
                    TimePeriod.All -> TimeUnit.DAYS.toMillis(10 * 365)
                }
                // The comparison is strict, so a round exactly periodMillis old is dropped. For
                // example, Week with now = 1,000,000,000 keeps only timestamps above 395,200,000.
                // now() is read again for each element.
                val filtered = history.filter { it.timestamp > timeProvider.now() - periodMillis }
                val reference = buildStats()

                if (filtered.isNotEmpty()) {
                    val firstRound = filtered.minOf { it.timestamp }
                    val weekMillis = TimeUnit.DAYS.toMillis(7)
                    // Week and Month bucket rounds by day; every longer period buckets them by
                    // week.
                    val isDaily = period == TimePeriod.Week || period == TimePeriod.Month
                    val bucketLabel = if (isDaily) "Day" else "Week"
                    val bucketMillis = if (isDaily) TimeUnit.DAYS.toMillis(1) else weekMillis

                    // Buckets are counted from the first round in the selected period
                    val rounds = filtered.groupBy { (it.timestamp - firstRound) / bucketMillis}
                    val weeks  = filtered.groupBy { (it.timestamp - firstRound) / weekMillis }

                    val points = filtered.sumOf { it.points }
                    // Formats with the device's default locale and time zone.
                    val firstRoundStamp = SimpleDateFormat("dd MMM yyyy").format(Date(firstRound))
                    val mostDeclared = filtered.groupBy { it.declaration }
                    val maxedWords = filtered.filter { it.wasMax }.groupBy { it.declaration }
                    // A round scoring zero points counts as a word not in the dictionary.
                    val invalidWords = filtered.filter { it.points == 0 }.groupBy { it.declaration }

                    // Example: 4 rounds, 130 points, 1 of them a max round gives "32.5 points per
                    // round" and "25.0% max rate".
                    val stats = listOf(
                        DataItem(null, "${filtered.size} rounds played"),
                        DataItem(null, "$points points scored"),
                        DataItem(null, formatPoints(points.toFloat() / filtered.size) + " points per round"),
                        DataItem(null, formatPoints(filtered.count { it.wasMax }.let { (it * 100).toFloat() / filtered.size }) + "% max rate")
                    )

                    // Empty declarations are left out. If counts tie, maxByOrNull keeps the first
                    // group, which groupBy orders by first appearance in filtered.
                    val words = listOf(
                        DataItem(
                            "Most declared 🤝",
                            mostDeclared.filterKeys { it.isNotEmpty() }.maxByOrNull { it.value.size }?.let { "${it.key}, ${it.value.size} times" } ?: "No words declared"
                        ),
                        DataItem(
                            "Most declared as max ⭐",
                            maxedWords.filterKeys { it.isNotEmpty() }.maxByOrNull { it.value.size }?.let { "${it.key}, ${it.value.size} times" } ?: "No maxed rounds"
                        ),
                        DataItem(
                            "Not in dictionary ⚠️",
                            invalidWords.filterKeys { it.isNotEmpty() }.maxByOrNull { it.value.size }?.let { "${it.key}, ${it.value.size} times" } ?: "No invalid words declared"
                        )
                    )

                    // The day count since the first round is floored at 1. For example, 10 rounds
                    // with the first 4 days ago gives 2.5 per day, while 10 rounds all within the
                    // last 6 hours gives 10.0.
                    val other = listOf(
                        DataItem(
                            "First round 🎂",
                            firstRoundStamp
                        ),
                        DataItem(
                            "Daily average 📅",
                            formatPoints(filtered.size / max(((timeProvider.now().toFloat() - firstRound) / TimeUnit.DAYS.toMillis(1)), 1f)) + " rounds per day"
                        )
                    )

                    // A graph needs at least two distinct buckets. A bucket with no rounds
                    // produces no point, so daily rounds only on days 0 and 3 give just two
                    // points, numbered 0 and 3.
                    val graph = if (rounds.size > 1) {
                        val graphPoints = rounds
                            .map {
                                HistoryGraphPoint(
                                    it.key.toInt(),
                                    it.value.size,
                                    (100 * it.value.count { it.wasMax }.toFloat() / it.value.size)
                                )
                            }
                            .sortedBy { it.weekNumber }
                        HistoryGraphViewData.HistoryGraphData("Played", "Max %", bucketLabel, graphPoints)
                    } else {
                        HistoryGraphViewData.HistoryGraphEmpty("Your first letters round was less than a week ago. Your history graph will appear when you have over a week's worth of data")
                    }

                    // Stops a cancelled load before it can overwrite the state emitted by a newer
                    // one.
                    ensureActive()
                    statsState.emit(
                        reference.copy(
                            reference.title, reference.body, reference.rangeOptions, reference.timePeriods,
                            listOf(
                                DataState.DataGroup("Totals", stats),
                                DataState.DataGroup("Words", words),
                                DataState.DataGroup("Insights", other)
                            ),
                            graph
                        )
                    )
                } else {
                    // With no rounds in the period, every group shows the same info text and the
                    // graph shows an empty message.
                    ensureActive()
                    statsState.emit(
                        reference.copy(
                            reference.title, reference.body, reference.rangeOptions, reference.timePeriods,
                            listOf(
                                DataState.Info("Totals", "No rounds played yet"),
                                DataState.Info("Words", "No rounds played yet"),
                                DataState.Info("Insights", "No rounds played yet")
                            ),
                            HistoryGraphViewData.HistoryGraphEmpty("No data available")
                        )
                    )
                }
            }
        }
    }

    /**
     * Gives loading placeholders and an idle graph. Its title, body and options follow the current
     * range and period, so start reuses it as the base for the finished model.
     */
    private fun buildStats(): UiModel {
        return UiModel(
            "My letters stats",
            "Based on your stats from games with normal rules and including ${describeRange(range)}. This includes rounds from unfinished games, and games not submitted to the scoreboard. Only you can see this data.",
            listOf(
                RangeOption("30 second rounds", ChartRange.Thirty),
                RangeOption("Any time limit", ChartRange.Any)
            ),
            buildPeriodOptions(),
            listOf(
                DataState.Loading("Totals"),
                DataState.Loading("Words"),
                DataState.Loading("Insights")
            ),
            HistoryGraphViewData.HistoryGraphIdle.INSTANCE
        )
    }

    /**
     * Flags only the currently selected period as chosen.
     */
    private fun buildPeriodOptions() = TimePeriod.entries.map {
        TimePeriodOption(it.code, it, it == period)
    }

    private fun describeRange(range: ChartRange): String {
        return when (range) {
            ChartRange.Thirty -> "30 second rounds"
            ChartRange.Any -> "all time limits"
        }
    }

    /**
     * Values above 50 drop the decimal, so 72.4 becomes "72" while 12.34 becomes "12.3". The
     * default locale decides the decimal separator.
     */
    private fun formatPoints(points: Float): String {
        val formatString = if (points > 50) "%.0f" else "%.1f"

        return formatString.format(points)
    }
}
