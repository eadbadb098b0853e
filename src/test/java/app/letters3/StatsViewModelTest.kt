/*
 * Builds StatsViewModel from the app's Koin modules, writes letters rounds through
 * HistoryRepository and reads the Totals and words groups back from statsStateFlow. Each test
 * starts Koin itself and tearDown stops it, since a second startKoin in the same process would
 * fail. The view model publishes a loading state first, so played polls the flow while idling the
 * main looper, and settle lets saved rounds reach the stats before they are read.
 */
package app.letters3

import android.os.Looper
import app.history.GameState
import app.history.HistoryRepository
import app.history.LettersRoundHistoryItem
import app.history.emptyHistory
import app.letters.model.DataItem
import app.letters.model.DataState
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The letters stats as Koin builds them: two rounds saved this week add two to the rounds played. */
@RunWith(RobolectricTestRunner::class)
class StatsViewModelTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun savedRoundsAddToTheRoundsPlayed() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        val viewModel = koin.get<StatsViewModel>()
        // The count is read before adding, because the history may already hold rounds; only the
        // difference of two is checked.
        val before = played(viewModel)
        repeat(2) {
            // Each round is timed a minute ago so it falls inside the week the stats count.
            koin.get<HistoryRepository>().addHistoryItem(
                LettersRoundHistoryItem(0, 0, 1, "CABXYZTER", System.currentTimeMillis() - 60_000, true, "", "CAB", 3, 30, "N", false, 9, GameState.COMPLETE, false),
            )
        }
        settle()
        assertEquals(before + 2, played(viewModel))
    }

    @Test
    fun roundsWithNoWordDeclaredShowNoMostDeclaredWord() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        // Clearing the history first makes the single round below the whole count, so exactly 1 is
        // expected.
        emptyHistory(RuntimeEnvironment.getApplication())
        koin.get<HistoryRepository>().addHistoryItem(
            LettersRoundHistoryItem(0, 0, 1, "CABXYZTER", System.currentTimeMillis() - 60_000, false, "", "", 0, 30, "N", false, 9, GameState.COMPLETE, false),
        )
        settle()
        // The view model is fetched only after the round is stored and settled.
        val viewModel = koin.get<StatsViewModel>()
        assertEquals(1, played(viewModel))
        // items[1] is the words group; with no word declared its first item carries the empty
        // message instead of a word.
        val words = runBlocking { viewModel.statsStateFlow.first() }.items[1] as DataState.DataGroup
        assertEquals("No words declared", (words.items.first() as DataItem).body)
    }

    /** The rounds-played figure of the Totals group, 0 where it shows the empty state. */
    private fun played(viewModel: StatsViewModel): Int {
        viewModel.start()
        var totals: Any? = null
        var tries = 0
        // The loading model goes out first; wait for the Totals group to be filled.
        while ((totals == null || totals is DataState.Loading) && tries++ < 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            totals = runBlocking { viewModel.statsStateFlow.first() }.items.first()
            Thread.sleep(50)
        }
        if (totals is DataState.Info) return 0
        // The body reads like "2 rounds played"; the number before that suffix is the figure.
        return ((totals as DataState.DataGroup).items.first() as DataItem).body.substringBefore(" rounds played").toInt()
    }

    /**
     * Twenty passes of 100 ms looper time with short real sleeps, so work on other threads can
     * post its results back to the main looper.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
