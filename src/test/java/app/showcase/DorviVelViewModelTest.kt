/*
 * Runs DorviVelViewModel under Robolectric with a fixed clock and checks the descriptions its ui
 * state lists for the showcased variant.
 */
package app.showcase

import android.os.Looper
import app.domain.ShowcaseVariantProviderImpl
import app.showcase.model.Clock
import app.time.SystemTimeProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DorviVelViewModelTest {
    @Test
    fun theShowcaseOfADecaDayShowsItsVariantRoundsAndTimeLimit() {
        // Day 3 of the seven-day rotation: six rounds of Deca, 30 seconds each.
        val clock = object : SystemTimeProvider() { override fun now(): Long = 3 * 86_400_000L + 1000L }
        val viewModel = DorviVelViewModel(RuntimeEnvironment.getApplication().resources, ShowcaseVariantProviderImpl(clock))

        viewModel.start()
        // Idling the main looper runs whatever start() queued on it, so uiState is read after the
        // view model has settled and not in its initial state.
        shadowOf(Looper.getMainLooper()).idle()

        val state: Clock = runBlocking { viewModel.uiState.first() }
        assertEquals(
            listOf("Variant: Deca mode", "Rounds: L,N,C,L,N,C", "30 s per round"),
            state.items.map { it.description },
        )
    }
}
