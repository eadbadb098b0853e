/*
 * Builds NumbersViewModel by hand with a fixed-seed generator, a silent event dispatcher and a
 * real history database, and reads the screen state from contentStateFlow. Picking two large
 * checks the generated tiles and target, while rounds with fixed tiles play known sums to check
 * scoring and what the round saves. Every call is followed by settle, which advances the main
 * looper so revealing, solving and saving finish before the next step.
 */
package app.numbers

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.EventTracker
import app.challenge.ChallengeState2
import app.domain.ChainModeMigrator
import app.domain.HistorySource
import app.domain.NumbersGenerator
import app.domain.RoundDataEncoder
import app.history.GameState as HistoryState
import app.preferences.SharedPreferencesManager
import app.time.SystemTimeProvider
import countdown.ui.GameState
import countdown.ui.Operation
import countdown.ui.TileUiData
import java.time.Duration
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import numbers.history.NumbersHistoryRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import solver.SolverStepRunner
import tracking.Event
import tracking.EventDispatcher
import tracking.Shuffler
import uk.co.welvolor.countdown.database.numbershistory.NumbersHistoryDatabase
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.domain.data.RoundIndex

@RunWith(RobolectricTestRunner::class)
class NumbersViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The view models below are given this same repository, so the rounds they save can be queried
     * from it afterwards.
     */
    private val repository = NumbersHistoryDatabase.setInstance(null) // a fresh history: another test's rounds would turn chain mode on
        .let { NumbersHistoryRepository(NumbersHistoryDatabase.Companion(null).getDatabase(context).numbersHistoryDao()) }

    @Test
    fun twoLargePickedShowsTargetAndTilesThenAnExactSumScoresTen() {
        // Without tiles or target the round opens on the picking screen; variant N labels the
        // all-small choice 6 SMALL.
        val picked = viewModel(41L, RoundData.UnplayedNumbersRoundData(6, false, null, null, 30, "N"))
        assertEquals("6 SMALL", (screen(picked) as GameState.Picking).allSmallsLabel)
        // The all-smalls choice names the variant's count of numbers.
        for ((variant, label) in listOf("M" to "5 SMALL", "D" to "7 SMALL")) {
            val round = RoundData.UnplayedNumbersRoundData(6, false, null, null, 30, variant)
            assertEquals(label, (screen(viewModel(40L, round)) as GameState.Picking).allSmallsLabel)
        }
        // Two large leaves four small; settle(6_000) gives ten advances of 600 ms so the tiles and
        // target appear.
        picked.onNumberSelected(2)
        settle(6_000)
        val playing = screen(picked) as GameState.Playing
        val values = playing.numbers.map { (it as TileUiData.UnselectedTileUiData).value }
        assertEquals(6, values.size)
        assertEquals(2, values.count { it in listOf(25, 50, 75, 100) })
        // The target is always three digits.
        assertTrue(playing.target in 100..999)

        // A fixed round: 100 + 75 = 175, 175 + 6 = 181.
        val fixed = viewModel(42L, RoundData.UnplayedNumbersRoundData(2, false, listOf(100, 75, 3, 6, 2, 1), 181, 30, "N"))
        settle(6_000)
        // The first sum puts 175 at index 1, where 75 was, so index 1 then picks the 175; index 3
        // still holds 6, giving 181.
        fixed.onTileClick(0); settle(); fixed.onOperation(Operation.Add); settle(); fixed.onTileClick(1); settle()
        fixed.onTileClick(1); settle(); fixed.onOperation(Operation.Add); settle(); fixed.onTileClick(3); settle()
        settle()
        // Reaching the target ends the round without showResult being called.
        assertTrue(screen(fixed) is GameState.Finished)
        // single finds the one completed record of this game id; other games share the database.
        val saved = runBlocking { repository.allRounds() }.single { it.gameId == 42L && it.state == HistoryState.COMPLETE }
        assertEquals(10, saved.points)
        assertEquals(181, saved.declaration)
    }

    @Test
    fun endingThreeAwayScoresSevenSixAwayFiveAndFarAwayNothingWithTheSolversBestShown() {
        // 175 is 3 short of 178, scoring 7; 6 short of 181 scores 5; 25 short of 200 scores
        // nothing.
        assertEquals(7, endAfterOneSum(43L, 178).first)
        assertEquals(5, endAfterOneSum(44L, 181).first)
        val (points, finished) = endAfterOneSum(45L, 200)
        assertEquals(0, points)
        // The solver reaches 200 exactly, so both its best value and the last step of its method
        // show 200.
        assertEquals(200, finished.bestPossible)
        assertEquals("200", finished.method.last().toString().substringAfterLast("= "))
    }

    /** Plays 100 + 75 = 175 on a fixed round, ends it there and reads back the points saved and the result screen. */
    private fun endAfterOneSum(gameId: Long, target: Int): Pair<Int, GameState.Finished> {
        val viewModel = viewModel(gameId, RoundData.UnplayedNumbersRoundData(2, false, listOf(100, 75, 3, 6, 2, 1), target, 30, "N"))
        settle(6_000)
        viewModel.onTileClick(0); settle(); viewModel.onOperation(Operation.Add); settle(); viewModel.onTileClick(1); settle()
        // showResult ends the round at 175, short of the target.
        viewModel.showResult()
        settle()
        return runBlocking { repository.allRounds() }.single { it.gameId == gameId && it.state == HistoryState.COMPLETE }.points to
            screen(viewModel) as GameState.Finished
    }

    private fun viewModel(gameId: Long, round: RoundData.UnplayedNumbersRoundData): NumbersViewModel {
        // The round, game id and round index go in through the saved state, as a fragment's
        // arguments would.
        val handle = SavedStateHandle(
            mapOf(
                "numbersRoundInputData" to round,
                "NumbersFragment.ARG_PARAM_GAME_ID" to gameId,
                "NumbersFragment.ARG_PARAM_INDEX_DATA" to RoundIndex(0, 1),
            ),
        )
        val prefs = SharedPreferencesManager(context, "test")
        val tracker = EventTracker(NoDispatch, SystemTimeProvider())
        // One EventTracker fills both tracking parameters; Random(7) fixes the generated tiles, so
        // reruns pick the same numbers.
        val viewModel = NumbersViewModel(
            repository, context.resources, tracker, tracker, handle, NumbersGenerator(Random(7)), RoundDataEncoder(),
            SolverStepRunner(), NumberGameViewModel(prefs), prefs, ChainModeMigrator(repository, prefs), SystemTimeProvider(),
            object : HistorySource { override suspend fun fetchHistory(): Any? = Unit },
        )
        // settle lets the first state be published before the caller reads it.
        viewModel.start()
        settle()
        return viewModel
    }

    /**
     * Any state other than Success fails the cast.
     */
    private fun screen(viewModel: NumbersViewModel): GameState =
        (runBlocking { viewModel.contentStateFlow.first() } as ChallengeState2.Success).value

    /**
     * Splits millis into ten looper advances with real 20 ms sleeps; the default 0 only runs tasks
     * already due, and 6000 gives advances of 600 ms.
     */
    private fun settle(millis: Long = 0) {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 10))
            Thread.sleep(20)
        }
    }

    /**
     * Swallows every event so nothing leaves the test.
     */
    private object NoDispatch : EventDispatcher {
        override fun logEvent(event: Event) {}
        override fun logValueEvent(event: Shuffler) {}
        override fun logGameEvent(step: String, params: Map<String, Any?>) {}
        override fun logEngagementEvent(step: String, params: Map<String, Any?>) {}
        override fun logActionEvent(name: String, params: Map<String, Any?>) {}
        override suspend fun logConsentEvent(letter: tracking.LetterRecord) {}
        override fun setUserProperties(userId: String, params: Map<String, String>) {}
    }
}
