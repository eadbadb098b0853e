/*
 * Checks what DorviVelViewModel shows for a day's format and the action it emits when the
 * variant's rules are asked for. Each test calls start(), idles the main looper so the work it
 * posted runs, and then reads the first value of uiState or of actions.
 */
package app.showcase

import android.os.Looper
import app.challenge.GameFormat
import app.data.ResultCodes
import app.domain.ShowcaseVariantProvider
import app.domain.ShowcaseVariantProviderImpl
import app.showcase.model.LetterRecord
import app.showcase.model.Clock
import app.time.SystemTimeProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rounds.RoundEvent

@RunWith(RobolectricTestRunner::class)
class DorviVelViewModelTest {
    @Test
    fun theShowcaseOfADecaDayShowsItsVariantRoundsAndTimeLimit() {
        // Day 3 of the seven-day rotation: six rounds of Deca, 30 seconds each.
        val clock = object : SystemTimeProvider() { override fun now(): Long = 3 * 86_400_000L + 1000L }
        val viewModel = DorviVelViewModel(RuntimeEnvironment.getApplication().resources, ShowcaseVariantProviderImpl(clock))

        viewModel.start()
        shadowOf(Looper.getMainLooper()).idle()

        val state: Clock = runBlocking { viewModel.uiState.first() }
        assertEquals(
            listOf("Variant: Deca mode", "Rounds: L,N,C,L,N,C", "30 s per round"),
            state.items.map { it.description },
        )
    }

    @Test
    fun theVariantExplanationOfANormalDayGivesItsRules() {
        // A lambda provider fixes the format without any clock: rounds L,N,C, the valueN variant
        // and 30 seconds per round.
        val normal = ShowcaseVariantProvider { GameFormat.VariableFormat("L,N,C", ResultCodes.INSTANCE.valueN, 30L) }
        val resources = RuntimeEnvironment.getApplication().resources
        val viewModel = DorviVelViewModel(resources, normal)
        viewModel.start()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = runBlocking {
            // Started UNDISPATCHED, the collector is already waiting on actions when the click
            // happens, so an action emitted before await is reached is still caught.
            val action = async(start = CoroutineStart.UNDISPATCHED) { viewModel.actions.first() }
            viewModel.onActionClicked(LetterRecord.ExplainVariant)
            shadowOf(Looper.getMainLooper()).idle()
            action.await()
        }
        assertEquals(RoundEvent.ShowError("Normal: nine letters and six numbers."), shown)
    }
}
