/*
 * Saves two four-large numbers rounds through NumbersHistoryRepository, selects the four-large
 * range on NumbersStatsViewModel and reads the Totals group from its state. The rounds are stamped
 * a minute ago so they count toward this week. After the range is picked, twenty looper advances
 * let the stats load before the first state is read.
 */
package app.numbers2

import android.os.Looper
import app.history.GameState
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
import overview.model.ContentState
import overview.model.DataItem
import overview.model.RangeOption

/** The numbers stats as Koin builds them: this week's four-large rounds give their count and points. */
@RunWith(RobolectricTestRunner::class)
class NumbersStatsViewModelTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun fourLargeRoundsShowTheirCountAndPoints() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        val now = System.currentTimeMillis()
        runBlocking {
            // The two rounds differ only in sequence, declaration and the flag set for the exact
            // 500.
            listOf(500, 497).forEachIndexed { seq, declaration ->
                koin.get<NumbersHistoryRepository>().save(
                    NumbersHistoryItem(
                        0, 902, GameState.COMPLETE, seq, now - 60_000, 500, listOf(100, 75, 50, 25, 2, 1), 4,
                        declaration == 500, declaration, 30, "N", false, false, "", 0, 10,
                    ),
                )
            }
        }

        val viewModel = koin.get<NumbersStatsViewModel>()
        viewModel.onRangeSelected(RangeOption.FourLarge)
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        // The first Group holds the totals; its first two items are rounds played and points
        // scored.
        val totals = runBlocking { viewModel.state.first() }.items.filterIsInstance<ContentState.Group>().first().items
        // 17 agrees with 10 for the exact 500 plus 7 for 497, three away, the same scoring
        // NumbersViewModelTest checks.
        assertEquals(listOf("2 rounds played", "17 points scored"), totals.take(2).map { (it as DataItem).body })
    }
}
