/*
 * Shows the player's statistics as MPAndroidChart charts fed by a stats view model. onCreate
 * inflates the binding, stores three chart views, then subscribes to four LiveData streams and one
 * flow. Each callback rebuilds its chart's data, sets the left axis limits, hides the right axis,
 * then animates and invalidates. Line series share createDataSet, which plots a list in reverse
 * order. The chart fields are lateinit, so they must be assigned before any callback can draw.
 */
package uk.co.welvolor.countdown.screens.stats

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import databinding.ActivityStatsBinding
import statistics.ChartSeries
import statistics.ConundrumStats
import statistics.LetterStats
import statistics.StatsViewModelContract
import ui.UiState
import uk.co.welvolor.countdown.production.R

class StatsActivity : BaseStatsActivity() {
    private val viewModel: StatsViewModelContract by viewModels<StatsViewModel>()
    private lateinit var binding: ActivityStatsBinding
    private lateinit var lettersGraphView: LineChart
    private lateinit var conundrumsGraphView: BarChart
    private lateinit var conundrumsDetailsGraphView: LineChart

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStatsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // These lookups come before the subscriptions below, because every draw method reads these
        // lateinit fields and would throw if one were still unset.
        lettersGraphView = findViewById<LineChart>(R.id.statsChart)!!
        conundrumsGraphView = findViewById<BarChart>(R.id.conundrumsChart)!!
        conundrumsDetailsGraphView = findViewById<LineChart>(R.id.telvafenDetailedChart)!!

        viewModel.lettersLiveData().observe(this, Observer { drawLetters(it) })
        viewModel.playedByWeekLiveData().observe(this, Observer { drawPlayedByWeek(it) })
        viewModel.averageScoreLiveData().observe(this, Observer {
            // The value is formatted to two decimals in the default locale, so 41.567 shows as
            // 41.57.
            binding.content.averageText.text = ("Your 15 rounder average maxes over the past 30 days is %.2f").format(it)
        })
        viewModel.conundrumsLiveData().observe(this, Observer(::drawConundrumsChart))
        lifecycleScope.launch {
            // This collection runs until lifecycleScope is cancelled when the activity is
            // destroyed. It keeps drawing while the activity is stopped, unlike the LiveData
            // observers above.
            viewModel.telvafenDetailsFlow().collect { drawTelvafenDetails(it) }
        }
    }

    /**
     * Reverses the values so the last element gets x = 0: [10, 20, 30] becomes (0,30), (1,20),
     * (2,10). An empty series returns null so callers can drop it with listOfNotNull.
     */
    private fun createDataSet(series: ChartSeries): LineDataSet? {
        val values = mutableListOf<Entry>()

        series.values.reversed().forEachIndexed { i, v ->
            values.add(Entry(i.toFloat(), v.toFloat()))
        }

        if (values.isEmpty()) {
            return null
        }

        val data = LineDataSet(values, series.label)

        data.color = ContextCompat.getColor(this, series.colorRes)
        data.circleColor = ContextCompat.getColor(this, series.colorRes)
        data.setDrawValues(false)

        return data
    }

    private fun createLettersData(letters: LetterStats): LineData {
        // The series are added in this fixed order, and any empty one is left out instead of
        // becoming an empty line.
        return LineData(
                listOfNotNull(
                        createDataSet(letters.c),
                        createDataSet(letters.vw),
                        createDataSet(letters.s),
                        createDataSet(letters.o),
                        createDataSet(letters.ea)
                )
        )
    }

    private fun drawConundrumsChart(conundrums: HashMap<Int, Float>) {
        // Each map key becomes a bar's x position and its value the bar height. The entries follow
        // HashMap iteration order, not sorted order.
        val telvafenData = conundrums.map { (difficulty, score) -> BarEntry(difficulty.toFloat(), score) }
        // The y range is fixed at 0 to 100 whatever scores arrive.
        conundrumsGraphView.axisLeft.axisMaximum = 100f
        conundrumsGraphView.axisLeft.axisMinimum = 0f
        conundrumsGraphView.axisRight.isEnabled = false
        val dataSet = BarDataSet(telvafenData, "Telvafen solves by difficulty")
        dataSet.color = ContextCompat.getColor(this, R.color.colorPrimary)
        dataSet.highLightColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        conundrumsGraphView.data = BarData(dataSet)
        conundrumsGraphView.animateY(200)
        conundrumsGraphView.invalidate()
    }

    private fun drawTelvafenDetails(telvafenDetails: UiState<*>) {
        // Any other UiState is ignored, so the chart keeps whatever it last drew.
        if (telvafenDetails is UiState.Success<*>) {
            // This cast throws if a Success holds something other than ConundrumStats.
            val telvafenStats = telvafenDetails.data as ConundrumStats
            val data = LineData(
                    listOfNotNull(
                            createDataSet(telvafenStats.overall),
                            createDataSet(telvafenStats.previously),
                            createDataSet(telvafenStats.today)
                    )
            )

            conundrumsDetailsGraphView.data = data
            // Widen the left axis to the surrounding multiples of 5
            conundrumsDetailsGraphView.axisLeft.axisMaximum = (((data.yMax / 5f) + 1).toInt() * 5).toFloat()
            // toInt truncates toward zero. A yMax of 23 gives 5.6, then 5, then 25, and a yMax of
            // exactly 20 gives 25. A yMin of 7 gives 0.4, then 0, and a yMin of -3 gives -1.6,
            // then -1, then -5.
            conundrumsDetailsGraphView.axisLeft.axisMinimum = (((data.yMin / 5f) - 1).toInt() * 5).toFloat()
            conundrumsDetailsGraphView.axisRight.isEnabled = false
            conundrumsDetailsGraphView.animateY(200)
            conundrumsDetailsGraphView.invalidate()
        }
    }

    private fun drawLetters(letters: LetterStats) {
        val data = createLettersData(letters)

        lettersGraphView.data = data
        // Widen the left axis to the surrounding multiples of 5
        lettersGraphView.axisLeft.axisMaximum = (((data.yMax / 5f) + 1).toInt() * 5).toFloat()
        lettersGraphView.axisLeft.axisMinimum = (((data.yMin / 5f) - 1).toInt() * 5).toFloat()
        lettersGraphView.axisRight.isEnabled = false
        lettersGraphView.animateY(200)
        lettersGraphView.invalidate()
    }

    private fun drawPlayedByWeek(played: List<Int>) {
        val values = mutableListOf<Entry>()

        // The list is reversed in the same way as in createDataSet, so its last element is plotted
        // at x = 0.
        played.reversed().forEachIndexed { i, v ->
            values.add(Entry(i.toFloat(), v.toFloat()))
        }

        if (values.isEmpty()) {
            // An empty list leaves the chart exactly as it was.
            return
        }

        val chart = binding.content.playedByWeekChart


        // The fixed 0 to 1000 range means weekly counts above 1000 fall outside the visible axis.
        chart.axisLeft.axisMaximum = 1000f
        chart.axisLeft.axisMinimum = 0f
        chart.axisRight.isEnabled = false
        val data = LineDataSet(values, "Played by week")
        data.color = ContextCompat.getColor(this, R.color.colorPrimary)
        data.circleColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)

        chart.data = LineData(data)
        chart.animateY(200)
        chart.invalidate()
    }
}
