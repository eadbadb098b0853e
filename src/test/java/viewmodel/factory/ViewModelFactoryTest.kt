/*
 * Builds the ViewModelFactory by hand from the app's databases and repositories, with NoDispatch
 * as the event dispatcher, and asks it for the view model of a letters variant. The saved state
 * gives the round's selection, declared word, time and game id; continuing the view model should
 * show a result message and write the round to history. Each test uses its own game id, so its
 * saved round can be picked out of the history database the tests share.
 */
package viewmodel.factory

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
import app.history.LettersRoundHistoryItem
import app.letters2.WordRepository
import app.preferences.SharedPreferencesManager
import app.rounds.RoundsRepositoryHolder
import app.time.SystemTimeProvider
import app.ui.GameViewModel
import app.ui.ScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
class ViewModelFactoryTest {
    @Test
    fun aDecaRoundSavesTheDeclaredWordAndItsPoints() {
        val (message, saved) = declare("D", "SNWODTNUOC", "COUNT", 41L)
        // A five-letter word scores 5 and is not marked as the round's maximum.
        assertEquals("5 points for COUNT", message)
        assertEquals("COUNT", saved.declaration)
        assertEquals(false, saved.wasMax)
    }

    @Test
    fun aMiniWordOfAllSevenLettersScoresDouble() {
        // All seven letters used: 7 letters doubled gives 14.
        val (message, saved) = declare("M", "DETNUOC", "COUNTED", 43L)
        assertEquals("14 points for COUNTED", message)
        assertEquals(14, saved.points)
    }

    @Test
    fun aJokerdownWordWithTheWildcardScoresAsTheWordItSpells() {
        // The declaration keeps its ? and is still expected to score 18, and the round keeps
        // variant J.
        val (_, saved) = declare("J", "COUNTDOW?", "COUNTDOW?", 42L)
        assertEquals(18, saved.points)
        assertEquals("J", saved.variantId)
    }

    /** Declares [word] in a round of [selection] through the factory's view model for [variant]; gives the result message and the saved round. */
    private fun declare(variant: String, selection: String, word: String, gameId: Long): Pair<String, LettersRoundHistoryItem> {
        val context = RuntimeEnvironment.getApplication()
        // The repository writes on Dispatchers.IO, so the saved round has to be polled for after
        // continuing.
        val history = HistoryRepository(
            GameHistoryDatabase.Companion().getDatabase(context).historyDao,
            ConundrumsDatabase.companion.getDatabase(context).dao,
            NumbersHistoryDatabase.Companion(null).getDatabase(context).numbersHistoryDao(),
            SystemTimeProvider(), HistoryWriterImpl(), Dispatchers.IO,
        )
        val checker = MissedRoundChecker(RoundsRepositoryHolder(MissedRoundDatabase.Companion(null).getDatabase(context).missedRoundDao()), history, SystemTimeProvider())
        val factory = ViewModelFactory(
            WordRepository(context), history, checker, SystemTimeProvider(), EventTracker(NoDispatch, SystemTimeProvider()),
            RoundDataEncoder(), RemoteAdPolicy(FirebaseAdConfig(), SharedPreferencesManager(context, "test")), context.resources,
            object : HistorySource { override suspend fun fetchHistory(): Any? = Unit },
        )
        // The game id sets this round apart in the shared history; the keys are those the solution
        // screen's state is read under.
        val handle = SavedStateHandle(
            mapOf(
                "LettersSolutionFragment.SELETION" to selection,
                "LettersSolutionFragment.SELECTED_WORD" to word,
                "LettersSolutionFragment.TIME" to 30,
                "LettersSolutionFragment.LOCAL_GAME_ID" to gameId,
                "LettersSolutionFragment.GAME_SEQ" to 0,
            ),
        )
        // The variant id chooses which view model the factory builds; the cast fails if it is not
        // a GameViewModel.
        val viewModel = factory.createViewModel(handle, variant) as GameViewModel
        viewModel.onContinue()
        // Up to 500 rounds of idling and 20 ms sleeps until the state is ScreenState.Data; once it
        // is, the remaining rounds do nothing.
        repeat(500) { if (viewModel.state.value !is ScreenState.Data) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val saved = runBlocking {
            // The query is repeated up to 100 times, 20 ms apart, while the write on IO is still
            // pending; single() fails on no round or on two with this game id.
            var rounds = history.loadRecentRounds(-1).filter { it.gameId == gameId }
            repeat(100) { if (rounds.isEmpty()) { Thread.sleep(20); rounds = history.loadRecentRounds(-1).filter { it.gameId == gameId } } }
            rounds.single()
        }
        // The cast fails the test if the state never reached Data.
        return (viewModel.state.value as ScreenState.Data).message to saved
    }

    /**
     * Discards every event, so EventTracker can run without sending anything.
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
