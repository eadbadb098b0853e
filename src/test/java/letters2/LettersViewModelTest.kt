/*
 * Tests the letter-pick view models directly: LettersViewModel and PickLettersViewModel are built
 * by hand with a real SevenTileBag, VowelPool, a HistoryRepository on the app's databases and an
 * EventTracker whose dispatcher drops everything. State is observed by collectors launched on the
 * main-immediate dispatcher, which run as the main looper idles, and each test cancels that scope
 * before asserting. Saving a round runs on Dispatchers.IO, so its result is read back by polling.
 */
package letters2

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.EventTracker
import app.letters2.WordRepository
import app.letters5.PickLettersViewModel
import app.ui.state.Availability
import app.history.HistoryRepository
import app.history.HistoryWriterImpl
import app.letters2.SevenTileBag
import app.letters2.VowelPool
import app.letters2.WordUtils
import app.time.SystemTimeProvider
import app.ui.state.Notice
import app.ui.state.RoundOutcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LettersViewModelTest {
    @Test
    fun nineTilesAreDrawnWithinTheVowelCapAndAPickOverTheCapIsWarned() {
        val warnings = mutableListOf<String>()
        val finished = mutableListOf<RoundOutcome.Finished>()
        val context = RuntimeEnvironment.getApplication()
        // History writes go to Dispatchers.IO, which is why the saved round must be polled for at
        // the end.
        val history = HistoryRepository(
            GameHistoryDatabase.Companion().getDatabase(context).historyDao,
            ConundrumsDatabase.companion.getDatabase(context).dao,
            NumbersHistoryDatabase.Companion(null).getDatabase(context).numbersHistoryDao(),
            SystemTimeProvider(),
            HistoryWriterImpl(),
            Dispatchers.IO,
        )
        val tracker = EventTracker(NoDispatch, SystemTimeProvider())
        // Game id 7 is the key the saved round is looked up by below; the handle() helper uses 8.
        val handle = SavedStateHandle(
            mapOf(
                "PickLettersFragment.ROUND_DATA" to RoundData.UnplayedLettersRoundData(false, null, 30, "N"),
                "PickLettersFragment.ROUND_INDEX" to RoundIndex(0, 15),
                "PickLettersFragment.LOCAL_GAME_ID" to 7L,
            ),
        )
        val viewModel = LettersViewModel(SevenTileBag(), VowelPool(), history, tracker, context.resources, handle, SystemTimeProvider())
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        // Only warning titles are kept; other uiState values are ignored.
        scope.launch { viewModel.uiState.collect { if (it is Notice.Warning) warnings += it.title } }
        scope.launch { viewModel.playState.collect { finished += it as RoundOutcome.Finished } }
        // With Main.immediate both collectors are already subscribed when this runs, so every
        // emission from here on is seen.
        viewModel.onConfirm()

        // The asserts require these eleven calls to give one "No more vowels allowed." warning,
        // nine tiles and five vowels: for example five vowels accepted, a sixth refused and four
        // consonants, with one call left over once the nine are drawn.
        repeat(6) { viewModel.onShowHelp() }
        repeat(5) { viewModel.onUndo() }
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        assertEquals(listOf("No more vowels allowed."), warnings)
        val selection = finished.single().selection
        assertEquals(9, selection.length)
        assertEquals(5, WordUtils.countVowels(selection))
        // The round is written on its own IO coroutine; read it back once it lands.
        val saved = runBlocking {
            // Rounds are filtered to game 7; up to 100 retries 20 ms apart give the IO write about
            // two seconds to land.
            var rounds = history.loadRecentRounds(-1).filter { it.gameId == 7L }
            repeat(100) { if (rounds.isEmpty()) { Thread.sleep(20); rounds = history.loadRecentRounds(-1).filter { it.gameId == 7L } } }
            rounds
        }
        assertEquals(selection, saved.single().selection)
    }

    @Test
    fun theProgressOfAnFRoundShowsWhenAsked() {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = LettersViewModel(
            SevenTileBag(), VowelPool(), history(), EventTracker(NoDispatch, SystemTimeProvider()), context.resources,
            handle(RoundData.UnplayedLettersRoundData(false, null, 30, "F")), SystemTimeProvider(),
        )
        // The test expects exactly one Availability, so it must be the one that arrives after the
        // collector below starts.
        viewModel.onConfirm()
        val shown = mutableListOf<Availability>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.navigation.collect { shown += it } }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onClear()
        // Polls up to 100 times, 20 ms apart, idling the looper each time, until something is
        // shown.
        repeat(100) { if (shown.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        scope.cancel()
        assertTrue(shown.single() is Availability.Available)
    }

    @Test
    fun aFixedJokerdownSelectionResumedPartWayGoesOnFromItsNextLetter() {
        val context = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        // The view model is handed the test's scope, so cancelling it below also stops any work
        // the view model launched on it.
        val viewModel = PickLettersViewModel(
            SevenTileBag(), VowelPool(), history(), EventTracker(NoDispatch, SystemTimeProvider()), context.resources,
            handle(RoundData.UnplayedLettersRoundData(true, "COUNTDOW?", 30, "J")), WordRepository(context), scope, SystemTimeProvider(),
        )
        val finished = mutableListOf<RoundOutcome.Finished>()
        scope.launch { viewModel.playState.collect { finished += it as RoundOutcome.Finished } }
        viewModel.onConfirm()
        viewModel.onRestart()
        // Three letters show (at 200, 500 and 900 ms); then the screen pauses and resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // Skipping and restarting partway must carry on from the next letter: the finished
        // selection has to equal the fixed "COUNTDOW?" exactly, with no letter lost or repeated.
        viewModel.onSkip()
        viewModel.onRestart()
        // Each retry moves virtual time 500 ms, so up to 50 seconds of reveal time can pass.
        repeat(100) { if (finished.isEmpty()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(20) } }
        scope.cancel()
        assertEquals("COUNTDOW?", finished.single().selection)
    }

    /**
     * Builds a HistoryRepository on the same databases as the first test, writing on
     * Dispatchers.IO.
     */
    private fun history(): HistoryRepository {
        val context = RuntimeEnvironment.getApplication()
        return HistoryRepository(
            GameHistoryDatabase.Companion().getDatabase(context).historyDao,
            ConundrumsDatabase.companion.getDatabase(context).dao,
            NumbersHistoryDatabase.Companion(null).getDatabase(context).numbersHistoryDao(),
            SystemTimeProvider(), HistoryWriterImpl(), Dispatchers.IO,
        )
    }

    /**
     * Game id 8 keeps these rounds apart from the first test's game 7.
     */
    private fun handle(round: RoundData.UnplayedLettersRoundData) = SavedStateHandle(
        mapOf(
            "PickLettersFragment.ROUND_DATA" to round,
            "PickLettersFragment.ROUND_INDEX" to RoundIndex(0, 15),
            "PickLettersFragment.LOCAL_GAME_ID" to 8L,
        ),
    )

    /**
     * Discards every event, so tracking adds no side effects to these tests.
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
