/*
 * Gathers recent play history for three disciplines and turns it into stats cards and whole-game
 * estimates for a stats screen. Callers observe getStatsState and call start, or selectRange,
 * which stores a new time range and reruns start. Each run reads the conundrum, letters and
 * numbers repositories in that order for rounds newer than now minus the range, replaces that
 * discipline's entry in the shared statsByKey map and emits a fresh model after each one. Once all
 * three are read, their averages and percentages feed the full-game and nine-rounder estimates,
 * while navigation requests go out separately through statsFlow.
 */
package app.letters.ui

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.telvafen.TelvafenRepository
import app.flags.FeatureFlagCheck
import app.flags.FeatureFlags
import app.history.HistoryRepository
import app.stats.RangeOption
import app.stats.StatsItem
import app.stats.StatsNavAction
import app.stats.StatsNavigator
import app.stats.StatsType
import app.stats.StatsUiModel
import app.stats.TimeRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.time.SystemTimeProvider
import numbershistory.NumberHistoryRepository
import numbershistory.NumberRecord
import kotlin.math.abs
import kotlin.math.pow
import uk.co.welvolor.countdown.R

class StatsViewModel(
    private val lettersHistoryRepository: HistoryRepository,
    private val conundrumsRepository: TelvafenRepository,
    private val numbersHistoryRepository: NumberHistoryRepository,
    private val resources: Resources,
    private val systemTimeProvider: SystemTimeProvider,
    private val featureFlag: FeatureFlagCheck
) : ViewModel(), StatsNavigator {
    /**
     * Insertion order fixes the card order on screen, because buildStatsData lists the values as
     * they stand. Putting a new value under an existing key keeps its place, so each card is
     * updated where it already sits.
     */
    private val statsByKey = linkedMapOf<String, StatsItem>(
        FULL_GAME_KEY to StatsItem.LoadingData(resources.getString(R.string.full_game_stats)),
        NINE_ROUNDER_KEY to StatsItem.LoadingData(resources.getString(R.string.nine_rounder)),
        LETTER_KEY to StatsItem.LoadingData(resources.getString(R.string.letters_discipline)),
        NUMBERS_KEY to StatsItem.LoadingData(resources.getString(R.string.numbers_discipline)),
        CONUNDRUMS_KEY to StatsItem.LoadingData(resources.getString(R.string.conundrums_discipline)),
    )

    /**
     * Assigned in init rather than here, but only after statsByKey and range exist, since
     * buildStatsData reads both.
     */
    private val statsState: MutableStateFlow<StatsUiModel>
    /**
     * Initialised before the init block below runs, so the first model's text can already read
     * range.days.
     */
    private var range: TimeRange = TimeRange.Week

    /**
     * Values above 50 lose their decimals and smaller ones keep one, so 24824.2 shows as "24824"
     * and 12.34 as "12.3".
     */
    private fun formatScore(f: Float): String {
        return if (f > 50) {
            String.format("%.0f", f)
        } else {
            String.format("%.1f", f)
        }
    }

    /**
     * Converts the range's day count to milliseconds; a 7-day range gives 1000 * 24 * 7 * 60 * 60
     * = 604,800,000.
     */
    private fun rangeMillis(): Long {
        return (1000L * 24 * range.days) * 60 * 60
    }

    /**
     * Read again on every query, so each repository call in start gets its own "now".
     */
    private fun cutoffTime(): Long = systemTimeProvider.currentTimeMillis() - rangeMillis()
    /**
     * The extra buffer lets one event wait for a slow collector without suspending the emitting
     * coroutine. With no replay, events emitted while nothing is collecting are not kept.
     */
    private val navEvents = MutableSharedFlow<StatsNavAction>(extraBufferCapacity = 1)

    /**
     * Seeds the state with every card still in its loading form, so observers get a full list
     * before start has read anything.
     */
    init {
        statsState = MutableStateFlow(buildStatsData())
    }

    /**
     * Rebuilt from scratch on each emission, taking whatever statsByKey holds at that moment, so
     * partly finished runs show a mix of new and earlier cards.
     */
    private fun buildStatsData(): StatsUiModel {
        val rangeInstructions = "Based on your stats from games with normal rules and 30s rounds which were played since this time ${range.days} days ago. This includes rounds from unfinished games, and games not submitted to the scoreboard. Only you can see this data."
        return StatsUiModel(
            "My stats (Beta)",
            rangeInstructions,
            listOf(
                RangeOption("7 days", TimeRange.Week),
                RangeOption("28 days", TimeRange.Month),
                RangeOption("90 days", TimeRange.ThreeMonth),
            ),
            statsByKey.values.toList()
        )
    }

    fun getStatsState(): Flow<StatsUiModel> {
        return statsState
    }

    /**
     * Earlier figures stay on screen until each step of the new run replaces them.
     */
    override fun selectRange(range: TimeRange) {
        this.range = range
        start()
    }

    val statsFlow: SharedFlow<StatsNavAction> = navEvents.asSharedFlow()

    /**
     * Emission is launched in viewModelScope, so the call returns at once and the event is sent
     * only while the ViewModel is alive.
     */
    override fun openStats(action: StatsType) {
        viewModelScope.launch {
            when (action) {
                StatsType.LettersStats -> navEvents.emit(StatsNavAction.LettersStatsAction.INSTANCE)
                StatsType.TelvafenStats -> navEvents.emit(StatsNavAction.TelvafenStatsAction.INSTANCE)
                StatsType.NumbersStats -> navEvents.emit(StatsNavAction.NumbersStatsAction.INSTANCE)
            }
        }
    }

    override fun close() {
        viewModelScope.launch {
            navEvents.emit(StatsNavAction.ExitAction.INSTANCE)
        }
    }

    /**
     * Points depend only on distance from the target: a declaration of 103 against 100 is 3 away
     * and scores 7, while 12 away scores 0.
     */
    private fun scoreForRound(p: NumberRecord): Int = when (abs(p.declaration - p.target)) {
        0 -> 10
        in 1..5 -> 7
        in 6..10 -> 5
        else -> 0
    }

    /**
     * Each call launches its own coroutine, so two quick calls can run at once and write the same
     * keys. The local totals below stay 0 for any discipline with no rounds, and that zero later
     * turns off the frequency estimates.
     */
    fun start() {
        viewModelScope.launch {
            var telvafenAverage = 0f
            var telvafenScore = 0L
            var lettersAverage = 0f
            var lettersPercentage = 0L
            var numbersAverage = 0f
            var numbersPercentage = 0L

            val stats = conundrumsRepository.getHistorySince(cutoffTime())
            if (stats.isNotEmpty()) {
                val seen = stats.size
                // Each solved telvafen adds 10, so "correct" is points, not a count. With 3 seen
                // and 2 solved, correct = 20, average = 6.67 and score = 200 / 3 = 66 (integer
                // division), making score a whole percentage of conundrums solved.
                val correct = stats.fold(0L) { acc, i -> if (i.success) acc + 10 else acc }
                // With 3 seen and 2 solved, this gives 20 / 3 = 6.67 points per conundrum.
                val average = correct.toFloat() / seen
                val score = ((10 * correct) / seen.toLong())

                statsByKey[CONUNDRUMS_KEY] = StatsItem.DisciplineData(
                    resources.getString(R.string.conundrums_discipline),
                    resources.getString(R.string.telvafen_stats_explainer, seen),
                    resources.getString(R.string.telvafen_total_explainer, correct),
                    resources.getString(R.string.telvafen_average_stats, String.format("%.1f", average)),
                    resources.getString(R.string.score_explainer, score),
                    if (featureFlag.isEnabled(FeatureFlags.INSTANCE.debugOnlyFive)) {
                        StatsType.TelvafenStats
                    } else {
                        null
                    }
                )

                telvafenAverage = average
                telvafenScore = score
            } else {
                statsByKey[CONUNDRUMS_KEY] = StatsItem.InfoData(
                    resources.getString(R.string.conundrums_discipline),
                    resources.getString(R.string.conundrums_missing_stats)
                )
            }

            // Emitted straight away so the conundrum card updates before the letters query starts.
            statsState.emit(buildStatsData())

            // Only the returned rounds are used here, each giving its points and whether it was a
            // max.
            val lettersStats = lettersHistoryRepository.deleteGame(cutoffTime())
            if (lettersStats.isNotEmpty()) {
                val seen = lettersStats.size
                val correct = lettersStats.fold(0) { acc, i -> acc + i.points }.toLong()
                val average = correct.toFloat() / seen
                // Integer division truncates: 3 max rounds out of 8 gives 300 / 8 = 37.
                val maxPercentage = ((100L * lettersStats.count { it.wasMax }) / seen)

                statsByKey[LETTER_KEY] = StatsItem.DisciplineData(
                    resources.getString(R.string.letters_discipline),
                    resources.getString(R.string.letter_stats_explainer, seen),
                    resources.getString(R.string.letters_total_explainer, correct),
                    resources.getString(R.string.letters_average_stats, String.format("%.1f", average)),
                    resources.getString(R.string.best_percentage_explainer, maxPercentage),
                    StatsType.LettersStats
                )
                lettersAverage = average
                lettersPercentage = maxPercentage
            } else {
                statsByKey[LETTER_KEY] = StatsItem.InfoData(
                    resources.getString(R.string.letters_discipline),
                    resources.getString(R.string.letters_missing_stats)
                )
            }
            statsState.emit(buildStatsData())

            val numbersStats = numbersHistoryRepository.roundsSince(cutoffTime())
            if (numbersStats.isNotEmpty()) {
                val seen = numbersStats.size
                // Totals the banded points from scoreForRound, so average is points per numbers
                // round, at most 10.
                val correct = numbersStats.fold(0) { acc, i -> acc + scoreForRound(i) }.toLong()
                val rounds = numbersStats.count { it.success }
                val average = correct.toFloat() / seen
                // Counts rounds flagged successful, not those scored by scoreForRound; 5 of 12
                // gives 41.
                val percentage = ((100L * rounds) / seen)

                statsByKey[NUMBERS_KEY] = StatsItem.DisciplineData(
                    resources.getString(R.string.numbers_discipline),
                    resources.getString(R.string.numbers_stats_explainer, seen),
                    resources.getString(R.string.numbers_total_explainer, correct),
                    resources.getString(R.string.numbers_average_stats, String.format("%.1f", average)),
                    resources.getString(R.string.successful_rounds_percentage, percentage),
                    StatsType.NumbersStats
                )

                numbersAverage = average
                numbersPercentage = percentage
            } else {
                statsByKey[NUMBERS_KEY] = StatsItem.InfoData(
                    resources.getString(R.string.numbers_discipline),
                    resources.getString(R.string.numbers_missing_stats)
                )
            }
            statsState.emit(buildStatsData())

            // all data is available
            val approxPoint = 10 * lettersAverage + telvafenAverage + 4 * numbersAverage

            // Percentages act as per-round chances of a max, so this is the expected count of max
            // rounds in a full game; 50%, 66% and 25% give (500 + 66 + 100) / 100 = 6.66, shown as
            // "6.7".
            val approxMaxes = (10 * lettersPercentage + telvafenScore + 4 * numbersPercentage) / 100f

            // probabilities are only computed when every discipline has a positive result
            val scoreZero = !(numbersPercentage > 0L && lettersPercentage > 0L && telvafenScore > 0L)

            val lettersMaxFactor = lettersPercentage / 100f
            val numbersMaxFactor = numbersPercentage / 100f
            val telvafenMax = telvafenScore / 100f

            // Treats rounds as independent, so the chance of a perfect game is the product of each
            // rate raised to its round count. With 0.5, 0.5 and 0.66 this is about 0.0000403, and
            // the frequency below is about 24,824 games.
            val fullGameMaxChance =
                if (!scoreZero) numbersMaxFactor.pow(4) * lettersMaxFactor.pow(10) * telvafenMax else null
            // Stays null whenever scoreZero is set, and that null leaves the card's third line
            // empty.
            val fullGameMaxFreq = fullGameMaxChance?.let {
                1 / it
            }

            // Same product with nine-rounder counts of 6 letters, 2 numbers and 1 conundrum
            // rounds.
            val nineRoundMaxChance = if (!scoreZero) lettersMaxFactor.pow(6) *
                    numbersMaxFactor.pow(2) *
                    telvafenMax else null
            val nineRoundMaxFreq = nineRoundMaxChance?.let {
                1 / it
            }

            statsByKey[FULL_GAME_KEY] = StatsItem.GameTypeData(
                resources.getString(R.string.full_game_stats),
                resources.getString(
                    R.string.likely_score,
                    String.format("%.1f", approxPoint)
                ),
                resources.getString(
                    R.string.approx_max,
                    String.format("%.1f", approxMaxes)
                ),
                fullGameMaxFreq?.let {
                    resources.getString(R.string.recent_frequency, formatScore(it))
                }
            )

            // The nine-rounder uses the same weighting with 6 letters, 1 telvafen and 2 numbers
            // rounds.
            val nineRoundScore = 6 * lettersAverage + telvafenAverage + 2 * numbersAverage

            // Expected max rounds in a nine-rounder; 50%, 66% and 25% give (300 + 66 + 50) / 100 =
            // 4.16.
            val nineRoundMax = (6 * lettersPercentage + telvafenScore + 2 * numbersPercentage) / 100f

            statsByKey[NINE_ROUNDER_KEY] = StatsItem.GameTypeData(
                resources.getString(R.string.nine_rounder),
                resources.getString(
                    R.string.likely_score,
                    String.format("%.1f", nineRoundScore)
                ),
                resources.getString(
                    R.string.approx_max,
                    String.format("%.1f", nineRoundMax)
                ),
                nineRoundMaxFreq?.let {
                    resources.getString(R.string.recent_frequency, formatScore(it))
                }
            )
            // Last emission of the run, the first one with both game-type cards out of their
            // loading form.
            statsState.emit(buildStatsData())
        }
    }

    companion object {
        /**
         * Map keys only; none of these strings is shown to the user.
         */
        private const val CONUNDRUMS_KEY = "CONUNDRUMS_KEY"
        private const val NUMBERS_KEY = "NUMBERS_KEY"
        private const val LETTER_KEY = "LETTER_KEY"
        private const val FULL_GAME_KEY = "FULL_GAME_KEY"
        private const val NINE_ROUNDER_KEY = "NINE_ROUNDER_KEY"
    }
}
