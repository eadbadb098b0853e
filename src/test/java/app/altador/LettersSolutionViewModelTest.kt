/*
 * Builds a real LettersSolutionViewModel over the Robolectric app's Room databases and
 * repositories. It feeds in a selection and a declared word through SavedStateHandle and reads
 * back the ScreenState.Data the view model shows. solution() calls onContinue and then pumps the
 * main looper until state holds data, so each test waits on the view model's coroutines rather
 * than on a fixed delay. The tests cover scoring, remaining tiles, and whether a missed round is
 * recorded for a new player.
 */
package app.altador

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.ads.FirebaseAdConfig
import app.ads.RemoteAdPolicy
import app.analytics.EventTracker
import app.domain.HistorySource
import app.domain.MissedRoundChecker
import app.domain.RoundDataEncoder
import app.history.HistoryRepository
import app.history.HistoryWriterImpl
import app.history.emptyHistory
import app.letters2.WordRepository
import app.preferences.SharedPreferencesManager
import app.rounds.RoundsRepositoryHolder
import app.time.SystemTimeProvider
import app.ui.ScreenState
import kotlinx.coroutines.Dispatchers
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
import uk.co.welvolor.countdown.database.missedrounds.MissedRoundDatabase
import uk.co.welvolor.countdown.database.numbershistory.NumbersHistoryDatabase

@RunWith(RobolectricTestRunner::class)
class LettersSolutionViewModelTest {
    @Test
    fun aWordScoresItsLengthAllNineLettersDoubleAndANonWordNothing() {
        // COUNTDOWN uses all nine tiles and scores 18, twice its length; COUNT scores its 5
        // letters; CNTWD is not in the dictionary and gets a message instead of points.
        assertEquals("18 points for COUNTDOWN", declare("COUNTDOWN"))
        assertEquals("5 points for COUNT", declare("COUNT"))
        assertEquals("CNTWD is not a word.", declare("CNTWD"))
    }

    @Test
    fun eachLetterOfTheWordUsesOneTileOfTheSelection() {
        // Each letter of COUNT removes the first matching tile, so NWODTNUOC keeps W, D, N and O
        // in their original order.
        assertEquals(" W D N O ", solution("COUNT").remainingLetters)
    }

    @Test
    fun aNewPlayerWhoMissesARareLongestWordHasNoMissedRoundRecorded() {
        val context = RuntimeEnvironment.getApplication()
        // emptyHistory clears the game history so the player counts as new; the missed-round table
        // is emptied so the final count sees only this test's round.
        emptyHistory(context)
        val missed = MissedRoundDatabase.Companion(null).getDatabase(context).openHelper.writableDatabase
        missed.execSQL("DELETE FROM missed_round_table")
        // DIRK, the longest word, is a rare one (a new player's misses are recorded under rank 1758).
        assertEquals("3 points for RID", declare("RID", "DIRKQXJZV"))
        val history = GameHistoryDatabase.Companion().getDatabase(context).openHelper.readableDatabase
        // The round is saved after the missed-round check.
        fun saved() = history.query("SELECT * FROM round_history_table").use { it.count }
        // The save runs in the background, so the main looper is idled with 20 ms sleeps, up to
        // 500 times (about 10 s), until a round_history_table row appears.
        repeat(500) { if (saved() == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals(1, saved())
        // An empty table shows the missed-round check did not record the round.
        missed.query("SELECT * FROM missed_round_table").use { assertEquals(0, it.count) }
    }

    /**
     * The default selection is an anagram of COUNTDOWN, so the scoring tests share it.
     */
    private fun declare(word: String, selection: String = "NWODTNUOC"): String = solution(word, selection).message

    private fun solution(word: String, selection: String = "NWODTNUOC"): ScreenState.Data {
        val context = RuntimeEnvironment.getApplication()
        // One HistoryRepository over the real databases, using Dispatchers.IO, shared by the view
        // model and the missed-round checker.
        val history = HistoryRepository(
            GameHistoryDatabase.Companion().getDatabase(context).historyDao,
            ConundrumsDatabase.companion.getDatabase(context).dao,
            NumbersHistoryDatabase.Companion(null).getDatabase(context).numbersHistoryDao(),
            SystemTimeProvider(), HistoryWriterImpl(), Dispatchers.IO,
        )
        // The checker writes through the same missed-round database that the test reads
        // afterwards.
        val checker = MissedRoundChecker(RoundsRepositoryHolder(MissedRoundDatabase.Companion(null).getDatabase(context).missedRoundDao()), history, SystemTimeProvider())
        val prefs = SharedPreferencesManager(context, "test")
        // The argument keys must match what LettersSolutionViewModel reads; the time is fixed at
        // 30 and both game ids at zero.
        val handle = SavedStateHandle(
            mapOf(
                "LettersSolutionFragment.SELETION" to selection,
                "LettersSolutionFragment.SELECTED_WORD" to word,
                "LettersSolutionFragment.TIME" to 30,
                "LettersSolutionFragment.LOCAL_GAME_ID" to 0L,
                "LettersSolutionFragment.GAME_SEQ" to 0,
            ),
        )
        // The HistorySource returns Unit without reading any store.
        val viewModel = LettersSolutionViewModel(
            handle, WordRepository(context), history, checker, SystemTimeProvider(), EventTracker(NoDispatch, SystemTimeProvider()), "N",
            RoundDataEncoder(), RemoteAdPolicy(FirebaseAdConfig(), prefs), context.resources,
            object : HistorySource { override suspend fun fetchHistory(): Any? = Unit },
        )
        // onContinue starts the work that produces the solution; state is polled afterwards.
        viewModel.onContinue()
        // Up to 1000 rounds of idling the main looper with 20 ms sleeps (about 20 s); the first
        // ScreenState.Data returns at once, and otherwise the test fails with "no solution shown".
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            (viewModel.state.value as? ScreenState.Data)?.let { return it }
            Thread.sleep(20)
        }
        error("no solution shown")
    }

    /**
     * Every method does nothing, so the events EventTracker passes on go nowhere.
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
