/*
 * Builds GameRepository by hand rather than from Koin. It is given a HistoryRepository over the
 * app's Room databases, a no-op event dispatcher, the system clock and a scope on the immediate
 * main dispatcher. A letters round is described to it through a SavedStateHandle with the keys the
 * pick screen uses, and it returns a GameViewModel for the "J" variant. The test confirms the
 * pick, presses help and undo, advances the main looper's clock and collects every finished
 * outcome. It then checks the single selection, which by the test's name should be eight tiles
 * plus the wildcard.
 */
package games

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.EventTracker
import app.history.HistoryRepository
import app.history.HistoryWriterImpl
import app.letters2.SevenTileBag
import app.letters2.VowelPool
import app.letters2.WordRepository
import app.time.SystemTimeProvider
import app.ui.state.GameViewModel
import app.ui.state.RoundOutcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tracking.Event
import tracking.EventDispatcher
import tracking.LetterRecord
import tracking.Shuffler
import uk.co.welvolor.countdown.database.conundrums.ConundrumsDatabase
import uk.co.welvolor.countdown.database.gamehistory.GameHistoryDatabase
import uk.co.welvolor.countdown.database.numbershistory.NumbersHistoryDatabase
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.domain.data.RoundIndex

@RunWith(RobolectricTestRunner::class)
class GameRepositoryTest {
    /**
     * The class names a pick of eight tiles plus a wildcard: 8 + 1 gives the length of 9 asserted
     * below, with '?' last.
     */
    @Test
    fun aJokerdownPickTakesEightTilesAndAddsTheWildcard() {
        val context = RuntimeEnvironment.getApplication()
        val history = HistoryRepository(
            GameHistoryDatabase.Companion().getDatabase(context).historyDao,
            ConundrumsDatabase.companion.getDatabase(context).dao,
            NumbersHistoryDatabase.Companion(null).getDatabase(context).numbersHistoryDao(),
            SystemTimeProvider(), HistoryWriterImpl(), Dispatchers.IO,
        )
        // The immediate main dispatcher runs a launch at once on the test's main thread, so the
        // collector below is subscribed before onConfirm.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        val repository = GameRepository(
            SevenTileBag(), VowelPool(), history, EventTracker(NoDispatch, SystemTimeProvider()), context.resources,
            SystemTimeProvider(), WordRepository(context), scope,
        )
        // These three keys are the arguments the view model reads for the round, its index and its
        // local game id.
        val handle = SavedStateHandle(
            mapOf(
                "PickLettersFragment.ROUND_DATA" to RoundData.UnplayedLettersRoundData(false, null, 30, "J"),
                "PickLettersFragment.ROUND_INDEX" to RoundIndex(0, 10),
                "PickLettersFragment.LOCAL_GAME_ID" to 8L,
            ),
        )
        val viewModel = repository.createViewModel(handle, "J") as GameViewModel
        val finished = mutableListOf<RoundOutcome.Finished>()
        // Every emission is cast to Finished, so any other outcome throws inside the collector
        // instead of being recorded.
        scope.launch { viewModel.playState.collect { finished += it as RoundOutcome.Finished } }
        viewModel.onConfirm()

        // Help and undo are pressed after confirming; the single finished outcome checked below
        // must survive them.
        repeat(4) { viewModel.onShowHelp() }
        repeat(4) { viewModel.onUndo() }
        // Twenty steps of 100 ms move the looper clock two seconds, which runs any delayed
        // main-thread work due in that time.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        // Cancelling ends the open collector, so the finished list no longer changes before it is
        // read.
        scope.cancel()

        // single() also fails if the round finished more than once.
        val selection = finished.single().selection
        assertEquals(9, selection.length)
        assertEquals('?', selection.last())
    }

    /**
     * Every method does nothing, so the EventTracker records no analytics during the round.
     */
    private object NoDispatch : EventDispatcher {
        override fun logEvent(event: Event) {}
        override fun logValueEvent(event: Shuffler) {}
        override fun logGameEvent(step: String, params: Map<String, Any?>) {}
        override fun logEngagementEvent(step: String, params: Map<String, Any?>) {}
        override fun logActionEvent(name: String, params: Map<String, Any?>) {}
        override suspend fun logConsentEvent(letter: LetterRecord) {}
        override fun setUserProperties(userId: String, params: Map<String, String>) {}
    }
}
