/*
 * Seeds the history stores through Koin, opens the stats activity and waits until background
 * queries have filled its charts and average text before reading their figures. Each test empties
 * the history and starts its own Koin graph, so only the rounds it inserts are counted. The second
 * test inserts nothing and checks which charts get empty data and which get none.
 */
package uk.co.welvolor.countdown.screens.stats

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.history.GameState
import app.history.LettersRoundHistoryItem
import app.history.dao.RoundStatsRepository
import app.history.emptyHistory
import app.telvafen.TelvafenDao
import app.telvafen.TelvafenHistoryEntity
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.welvolor.countdown.R

/** The older charts screen started by its intent: its charts hold figures of the saved rounds, or nothing with none saved. */
@RunWith(RobolectricTestRunner::class)
class StatsActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // The history is emptied before Koin starts, so a test's figures come only from its own
        // inserts.
        emptyHistory(context)
        koin = startKoin {
            androidContext(context)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun savedRoundsGiveTheChartsTheirFigures() {
        // One minute before now keeps the rounds inside this week and the past 30 days even if the
        // clock turns over during the test.
        val now = System.currentTimeMillis() - 60_000
        // Two three-vowel letters rounds this week, one solved (3 and 0 points), and one solved level-3 conundrum (10 points).
        val dao = koin.get<RoundStatsRepository>()
        // The stores refuse the main thread.
        Thread {
            // The first letters round is solved for 3 points; the next one declares "AB" for 0.
            dao.insertRound(LettersRoundHistoryItem(0, 0, 1, "CABXYZTEA", now, true, "", "CAB", 3, 30, "N", false, 9, GameState.COMPLETE, false))
            dao.insertRound(LettersRoundHistoryItem(0, 0, 2, "CABXYZTEA", now, false, "", "AB", 0, 30, "N", false, 9, GameState.COMPLETE, false))
            // One solved conundrum at level 3 worth 10, so the conundrum chart has a bar at x = 3.
            koin.get<TelvafenDao>().insertHistory(
                TelvafenHistoryEntity(0, 0, 1, 1500, now, "CONUNDRUM", true, 3, "CONUNDRUM", 30, "N", false, GameState.COMPLETE, 10, 10, ""),
            )
        }.run { start(); join() }

        // The activity starts only after the inserting thread has been joined, so its queries see
        // all three rounds.
        val activity = Robolectric.buildActivity(StatsActivity::class.java, Intent(context, StatsActivity::class.java)).setup().get()
        val letters = activity.findViewById<LineChart>(R.id.statsChart)!!
        val byWeek = activity.findViewById<LineChart>(R.id.playedByWeekChart)!!
        val average = activity.findViewById<TextView>(R.id.averageText)!!
        // Each chart gets its data on its own schedule, so the wait covers all three charts and
        // the average text.
        waitUntil { letters.data != null && byWeek.data != null && activity.findViewById<BarChart>(R.id.conundrumsChart)!!.data != null && average.text.isNotEmpty() }

        // Only the 3v set and All hold rounds; the other vowel sets and 9s show 0.
        assertEquals(
            listOf("3v" to listOf(50f), "4v" to listOf(0f), "5v" to listOf(0f), "9s" to listOf(0f), "All" to listOf(50f)),
            letters.data!!.dataSets.map { set -> set.label to set.entries.map { it.y } },
        )
        // A single entry: 2 for the week that holds the rounds.
        assertEquals(listOf(2f), byWeek.data!!.dataSets.single().entries.map { it.y })
        val bars = activity.findViewById<BarChart>(R.id.conundrumsChart)!!.data!!.dataSets.single().entries
        // The level-3 bar shows 100 for the one conundrum, which was solved.
        assertEquals(100f, bars.single { it.x == 3f }.y)
        // Weighted average: conundrum 10 + 10 x letters 1.5 + no numbers rounds.
        assertEquals("Your 15 rounder average maxes over the past 30 days is 25.00", average.text.toString())
    }

    @Test
    fun anEmptyHistoryLeavesTheChartsEmpty() {
        val activity = Robolectric.buildActivity(StatsActivity::class.java, Intent(context, StatsActivity::class.java)).setup().get()
        val letters = activity.findViewById<LineChart>(R.id.statsChart)!!
        val details = activity.findViewById<LineChart>(R.id.telvafenDetailedChart)!!
        waitUntil { letters.data != null && details.data != null }

        assertEquals(0, letters.data!!.dataSets.size)
        assertEquals(0, details.data!!.dataSets.size)
        // With no rounds the by-week chart is never given data, while the two others get data
        // holding no sets.
        assertNull(activity.findViewById<LineChart>(R.id.playedByWeekChart)!!.data)
    }

    /** Runs the main looper (and the background queries) until [done]. */
    private fun waitUntil(done: () -> Boolean) {
        // The wait is capped at 200 rounds of 100 ms looper time; the 20 ms sleeps let background
        // threads finish queries that looper time alone does not advance.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("The charts got no data")
    }
}
