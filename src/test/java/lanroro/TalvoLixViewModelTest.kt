/*
 * Drives TalvoLixViewModel directly under Robolectric and checks that tiles picked by index from
 * the saved selection, followed by its later steps, yield exactly one
 * PlayingAction.FinishWithWordAction on uiState. Each test collects uiState on the main-immediate
 * dispatcher, so emissions are recorded as they happen, and cancels that scope before asserting.
 * The dictionary look-up answers on another thread, so idle() must run between steps for its
 * result to reach the main looper.
 */
package lanroro

import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import app.letters2.DefaultSolver
import app.letters2.WordRepository
import app.playing.PlayingAction
import app.time.SystemTimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TalvoLixViewModelTest {
    @Test
    fun aDictionaryWordBuiltFromTheTilesIsNotedAndDeclaredWhenSubmitted() {
        val handle = SavedStateHandle(
            mapOf("TalvoLixFragment.SELECTION" to "CATDOGXYZ", "TalvoLixFragment.TIME" to 30, "TalvoLixFragment.VARIANT" to "F"),
        )
        val words = WordRepository(RuntimeEnvironment.getApplication())
        // Opens the dictionary (copied from its asset on first use) before the timed steps below.
        runBlocking { words.getWordCount() }
        val viewModel = TalvoLixViewModel(handle, SystemTimeProvider(), words, DefaultSolver())
        val actions = mutableListOf<Any?>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.uiState.collect { actions += it } }

        viewModel.hideLoading()
        // Indices 0, 1 and 2 of "CATDOGXYZ" are C, A and T, the word the assertions expect.
        listOf(0, 1, 2).forEach { viewModel.showTimeLeft(it) }
        idle()
        viewModel.showGameOver()
        idle()
        viewModel.showKeyboard()
        idle()
        scope.cancel()

        // single() fails on zero or several actions, so this also checks that nothing else was
        // emitted.
        val finish = actions.single() as PlayingAction.FinishWithWordAction
        assertEquals("CAT", finish.word.letters)
        assertEquals("CATDOGXYZ", finish.selection)
    }

    @Test
    fun aWordSelectedWhenTheTimeRanOutIsDeclaredOnceWhenDoneIsTappedAfterTheScreenWasAway() {
        val handle = SavedStateHandle(
            mapOf("TalvoLixFragment.SELECTION" to "CATDOGXYZ", "TalvoLixFragment.TIME" to 1, "TalvoLixFragment.VARIANT" to "N"),
        )
        // Reading SystemClock.uptimeMillis ties the view model's clock to Robolectric's paused
        // main looper, so the idleFor below moves this clock seven seconds at once.
        val clock = object : SystemTimeProvider() { override fun now() = SystemClock.uptimeMillis() }
        val viewModel = TalvoLixViewModel(handle, clock, WordRepository(RuntimeEnvironment.getApplication()), DefaultSolver())
        viewModel.hideLoading()
        listOf(0, 1, 2).forEach { viewModel.showTimeLeft(it) }
        // The time and the grace for a word being built run out with no screen collecting: that finish is lost.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        // Collection starts only now, so the test sees only what the view model emits after the
        // screen comes back.
        val actions = mutableListOf<Any?>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.uiState.collect { actions += it } }
        viewModel.showKeyboard()
        idle()
        scope.cancel()

        assertEquals("CAT", (actions.single() as PlayingAction.FinishWithWordAction).word.letters)
    }

    /** Runs the main looper until the dictionary look-up (on another thread) has answered. */
    private fun idle() {
        // Forty rounds of 25 ms give the other thread about a second of real time, and the looper
        // is idled each round so posted results run.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }
}
