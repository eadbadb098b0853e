/*
 * Turns the round histories from three repositories into the figures a stats screen shows. Letter
 * rounds feed live charts: four-week rolling solve percentages, split by vowel count and by
 * nine-letter answers, plus weekly round counts. Telvafen history feeds live solved percentages
 * per level, and a one-shot weekly chart of totals, solved rounds and fast rounds. All weekly
 * windows are anchored on computeStartOfThisWeek and step back one week at a time, with index 0
 * always the most recent window.
 */
package uk.co.welvolor.countdown.screens.stats

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import charts.ChartData
import charts.ChartSeries
import charts.ChartSeriesGroup
import charts.StatsScreenModel
import chartstate.WeeklyChartState
import telvafen.TelvafenRepository
import telvafen.TelvafenRound
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import letters.LettersRepository
import letters.LettersRound
import letterutils.LetterRoundUtils
import numbers.NumbersHistoryRepository
import uk.co.welvolor.countdown.production.R
import java.util.Calendar

class StatsViewModel(
    private val telvafenRepository : TelvafenRepository,
    private val lettersRepository : LettersRepository,
    private val numbersRepository : NumbersHistoryRepository
): ViewModel(), StatsScreenModel {

    private val averageScore = MutableLiveData<Float>()
    override fun getAverageScore() : LiveData<Float> = averageScore
    /**
     * Holds Loading until the coroutine in loadWeeklyChart emits Loaded; it never goes back to
     * Loading.
     */
    override val weeklyChartState = MutableStateFlow<WeeklyChartState>(WeeklyChartState.Loading())

    override val letterPercentages : LiveData<ChartData>
    override val weeklyRoundCounts : LiveData<List<Int>>
    override val solvedPercentages : LiveData<HashMap<Int, Float>>

    /**
     * The two load calls only launch coroutines, so the vals below are assigned before any result
     * arrives.
     */
    init {
        loadAverageScore()
        loadWeeklyChart()

        letterPercentages = lettersRepository.liveRounds().map { rounds ->
            var to = System.currentTimeMillis()
            // The first window runs from three weeks before the start of this week up to now, so
            // it spans three full weeks plus the current partial week. With S as the start of this
            // week and W as one week, the windows are [S-3W, now), then [S-4W, S), then [S-5W,
            // S-W).
            var from = computeStartOfThisWeek() - (DateUtils.WEEK_IN_MILLIS * 3)

            val all = mutableListOf<Float>()
            val threeVowels = mutableListOf<Float>()
            val fourVowels = mutableListOf<Float>()
            val fiveVowels = mutableListOf<Float>()
            val nineS = mutableListOf<Float>()

            // The loop keeps adding points while some round is older than the window's upper
            // bound. An empty rounds list runs no iterations and gives empty series.
            while (rounds.any { it.timestamp() < to }) {

                fun isInRange(round: LettersRound) = round.timestamp() in from until to

                val total = rounds.count { isInRange(it) }
                val totalSolved = rounds.count { isInRange(it) && it.solved() }
                // The count is multiplied by 100f before dividing, so the division is done in
                // floats. For example, 3 solved of 4 gives 75f. An empty window gives 0f instead
                // of dividing by zero.
                all.add(if (total == 0) 0f else (totalSolved * 100f) / total)

                val totalThreeVowels = rounds.count { isInRange(it) && LetterRoundUtils.vowelCount(it.letters()) == 3 }
                val totalThreeVowelsSolved = rounds.count { isInRange(it) && it.solved() && LetterRoundUtils.vowelCount(it.letters()) == 3 }
                threeVowels.add(if (totalThreeVowels == 0) 0f else (totalThreeVowelsSolved * 100f) / totalThreeVowels)

                val totalFourVowels = rounds.count { isInRange(it) && LetterRoundUtils.vowelCount(it.letters()) == 4 }
                val totalFourVowelsSolved = rounds.count { isInRange(it) && it.solved() && LetterRoundUtils.vowelCount(it.letters()) == 4 }
                fourVowels.add(if (totalFourVowels == 0) 0f else (totalFourVowelsSolved * 100f) / totalFourVowels)

                val totalFiveVowels = rounds.count { isInRange(it) && LetterRoundUtils.vowelCount(it.letters()) == 5 }
                val totalFiveVowelsSolved = rounds.count { isInRange(it) && it.solved() && LetterRoundUtils.vowelCount(it.letters()) == 5 }
                fiveVowels.add(if (totalFiveVowels == 0) 0f else (totalFiveVowelsSolved * 100f) / totalFiveVowels)

                // A round counts here when the first comma-separated entry of words() is nine
                // characters long.
                val total9s = rounds.count { isInRange(it) && it.words().split(",").first().length == 9 }
                val total9sSolved = rounds.count { isInRange(it) && it.solved() && it.words().split(",").first().length == 9 }
                nineS.add(if (total9s == 0) 0f else (total9sSolved * 100f) / total9s)

                from -= DateUtils.WEEK_IN_MILLIS
                // Keeps each window four weeks wide while sliding it back by one week.
                to = from + (DateUtils.WEEK_IN_MILLIS * 4)
            }

            return@map ChartData(
                ChartSeries(
                    "3v",
                    R.color.color3Vowels,
                    threeVowels,
                ),
                ChartSeries(
                    "4v",
                    R.color.color4Vowels,
                    fourVowels,
                ),
                ChartSeries(
                    "5v",
                    R.color.color5Vowels,
                    fiveVowels,
                ),
                ChartSeries(
                    "9s",
                    R.color.color9s,
                    nineS,
                ),
                ChartSeries(
                    "All",
                    R.color.colorAll,
                    all,
                ),
            )

        }

        // Unlike letterPercentages, these windows do not overlap: first [S, now), then [S-W, S),
        // and so on, one count per week.
        weeklyRoundCounts = lettersRepository.liveRounds().map { rounds ->
            var to = System.currentTimeMillis()
            var from = computeStartOfThisWeek()
            val weeklyRoundCounts = mutableListOf<Int>()
            while (rounds.any { it.timestamp() < to }) {
                fun isInRange(round: LettersRound) = round.timestamp() in from until to
                val total = rounds.count { isInRange(it) }
                weeklyRoundCounts.add(total)
                to = from
                from -= DateUtils.WEEK_IN_MILLIS
            }
            return@map weeklyRoundCounts
        }

        solvedPercentages = telvafenRepository.liveHistory().map { historyItems ->
            return@map solvedPercentByLevel(historyItems)
        }
    }

    /**
     * Fills keys 1 through 10 with the solved share of the rounds at that level. For example, 2
     * solved of 8 rounds gives 25f.
     */
    private fun solvedPercentByLevel(list: List<TelvafenRound>): HashMap<Int, Float> {
        val solvedPercentages = HashMap<Int, Float>()
        for (i in 1..10) {
            val levelRounds = list.filter { it.level() == i }
            solvedPercentages[i] = 100f * levelRounds.filter { it.solved() }.size / levelRounds.size
        }
        return solvedPercentages
    }

    /**
     * Sets the time to midnight today, then moves to the calendar's first day of the week. That
     * first day depends on the default locale, so the anchor day can differ between devices.
     */
    private fun computeStartOfThisWeek() : Long {
        val fromCalendar = Calendar.getInstance()
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0)
        fromCalendar.clear(Calendar.MINUTE)
        fromCalendar.clear(Calendar.SECOND)
        fromCalendar.clear(Calendar.MILLISECOND)
        fromCalendar[Calendar.DAY_OF_WEEK] = fromCalendar.firstDayOfWeek
        println("Start of this week:       " + fromCalendar.time)
        println("... in milliseconds:      " + fromCalendar.timeInMillis)
        return fromCalendar.timeInMillis
    }

    private fun loadAverageScore() {
        // Weighted sum of the average scores of each round type
        viewModelScope.launch {
            val con = telvafenRepository.averageScore()
            val lett = lettersRepository.averageScore()
            val num = numbersRepository.averageScore()
            val speed = numbersRepository.latestAverageScore()
            // With con 5, lett 3, num 4 and speed 2, the result is 5 + 30 + 8 + 4 = 47. The four
            // repository calls run one after another inside this coroutine.
            averageScore.value = con + (10 * lett) + (2 * num) + (2 * speed)
        }
    }

    private fun loadWeeklyChart() : Unit {
        viewModelScope.launch {
            // The history is read once rather than observed, so this chart does not refresh when
            // new rounds are added.
            val history = telvafenRepository.history()

            var to = System.currentTimeMillis()
            var from = computeStartOfThisWeek()

            val total = mutableListOf<Int>()
            val solved = mutableListOf<Int>()
            val fast = mutableListOf<Int>()

            while (history.any { it.timestamp() < to }) {
                fun isInRange(round: TelvafenRound) = round.timestamp() in from until to
                total.add(history.count { isInRange(it) })
                solved.add(history.count { isInRange(it) && it.solved() })
                // A fast round must be solved and have a duration below 1700, so fast never
                // exceeds solved, and solved never exceeds total.
                fast.add(history.count { isInRange(it) && it.solved() && it.duration() < 1700 })
                from -= DateUtils.WEEK_IN_MILLIS
                // The windows are one week wide and do not overlap, matching weeklyRoundCounts:
                // [S, now), [S-W, S), and so on.
                to = from + DateUtils.WEEK_IN_MILLIS
            }

            // The three series have the same length, one entry per window, because each loop pass
            // adds to all three lists.
            weeklyChartState.emit(WeeklyChartState.Loaded(
                ChartSeriesGroup(
                    ChartSeries(
                        "All",
                        R.color.color3Vowels,
                        total,
                    ),
                    ChartSeries(
                        "Solved",
                        R.color.color5Vowels,
                        solved,
                    ),
                    ChartSeries(
                        "Fast",
                        R.color.color4Vowels,
                        fast,
                    )
                ), 
            ))
        }
    }

}
