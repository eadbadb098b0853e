/*
 * Starts the full Koin graph and counts the numbers rounds already saved in the last seven days.
 * It then saves two more rounds from a minute ago, starts StatsViewModel, and polls its state
 * until the numbers card appears. The card's totalPlayed text must equal the explainer string
 * formatted with the earlier count plus two.
 */
package app.letters.ui

import android.os.Looper
import app.history.GameState
import app.stats.StatsItem
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import numbers.history.NumbersHistoryItem
import numbers.history.NumbersHistoryRepository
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
import uk.co.welvolor.countdown.R

/** The stats hub as Koin builds it: numbers rounds saved this week show in the numbers card's count. */
@RunWith(RobolectricTestRunner::class)
class StatsViewModelTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun numbersRoundsSavedThisWeekShowInTheNumbersCount() {
        val context = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(context)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        val repository = koin.get<NumbersHistoryRepository>()
        val now = System.currentTimeMillis()
        // Counted before saving, because the shared database may already hold rounds from other
        // tests.
        val before = runBlocking { repository.roundsSince(now - 7 * 86_400_000L).size }
        runBlocking {
            // Two rounds in game 901, with seq 0 and 1 and timestamps a minute old, inside the
            // seven-day window. The 500 declaration hits the target and 497 misses it, and both
            // must be counted.
            listOf(500, 497).forEachIndexed { seq, declaration ->
                repository.save(
                    NumbersHistoryItem(
                        0, 901, GameState.COMPLETE, seq, now - 60_000, 500, listOf(100, 75, 3, 6, 2, 1), 2,
                        declaration == 500, declaration, 30, "N", false, false, "", 0, 10,
                    ),
                )
            }
        }

        val viewModel = koin.get<StatsViewModel>()
        viewModel.start()
        // The cards load one after another (conundrums, letters, numbers); wait for the numbers card.
        var numbers: StatsItem.DisciplineData? = null
        var tries = 0
        // Up to 200 passes, each of 100 ms of simulated time plus a 50 ms real sleep; numbers
        // stays null until a card with the numbers header appears.
        while (numbers == null && tries++ < 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // first() takes the current state, and the card is picked by its header string rather
            // than its position.
            numbers = runBlocking { viewModel.getStatsState().first() }.items
                .filterIsInstance<StatsItem.DisciplineData>().singleOrNull { it.header == context.getString(R.string.numbers_discipline) }
            Thread.sleep(50)
        }
        // For example, with 3 rounds counted earlier, the expected text is the explainer formatted
        // with 5. If the card never appeared, numbers is still null here and the !! fails the
        // test.
        assertEquals(context.getString(R.string.numbers_stats_explainer, before + 2), numbers!!.totalPlayed)
    }
}
