/*
 * Drives TelvafenViewModel directly. It is built by hand over real Room databases on the
 * Robolectric application and a SavedStateHandle seeded with an unplayed round, local game id 1
 * and a round index. newRound calls start and onTimeout, then polls the handle until a shuffle is
 * drawn. play spells the answer, spells a wrong order, or taps nothing. It then finishes the game,
 * reads the points from the single Continue event, and polls the conundrums database until the
 * completed round is stored with those same points. The clock is pushed 31 seconds to cover
 * time-outs, and idle mixes looper draining with short sleeps because the work crosses threads.
 */
package telvafen

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.ads.FirebaseAdConfig
import app.ads.RemoteAdPolicy
import app.analytics.EventTracker
import app.domain.HistorySource
import app.domain.RoundDataEncoder
import app.history.GameState
import app.history.HistoryRepository
import app.history.HistoryWriterImpl
import app.letters2.DefaultSolver
import app.letters2.WordRepository
import app.preferences.SharedPreferencesManager
import app.review.ReviewDelegate
import app.telvafen.TelvafenRepository
import app.time.SystemTimeProvider
import com.google.android.play.core.review.ReviewManagerFactory
import countdown.ui.state.GameStage
import countdown.ui.state.UiEvent
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import numbers.history.NumbersHistoryRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tracking.Event
import tracking.EventDispatcher
import tracking.Shuffler
import uk.co.welvolor.countdown.database.conundrums.ConundrumsDatabase
import uk.co.welvolor.countdown.database.dictionary.DictionaryDatabase
import uk.co.welvolor.countdown.database.gamehistory.GameHistoryDatabase
import uk.co.welvolor.countdown.database.numbershistory.NumbersHistoryDatabase
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.domain.data.RoundIndex

@RunWith(RobolectricTestRunner::class)
class TelvafenViewModelTest {
    @Test
    fun theConundrumSpelledInFullScoresTenAndAWrongOrderOrATimeOutNothing() {
        assertEquals(10, play(correct = true))
        assertEquals(0, play(correct = false))
        assertEquals(0, play(correct = null))
    }

    @Test
    fun aBuzzOrASolveIsNotTurnedIntoATimeOutByTheClock() {
        val buzzed = newHandle()
        // Advancing the clock 31 seconds after a buzz must still leave the stored stage at
        // IncorrectGuess.
        newRound(buzzed).onBuzz()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(GameStage.IncorrectGuess, buzzed.get<GameStage>("roundState"))
        val solved = newHandle()
        val viewModel = newRound(solved)
        // Spelling the first stored solution solves the round; start() is then called again and
        // the clock run out, and the stage must stay CorrectGuess.
        spell(viewModel, solved.get<String>("originalShuffle")!!, solved.get<List<String>>("_solutions")!!.first())
        idle()
        viewModel.start() // the screen shown again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(GameStage.CorrectGuess, solved.get<GameStage>("roundState"))
    }

    /**
     * Game id 1 here is the id that play later uses to look up the saved round in the conundrums
     * database.
     */
    private fun newHandle() = SavedStateHandle(
        mapOf(
            "telvafenRoundInputData" to RoundData.UnplayedTelvafenRoundData(null, 30, "N"),
            "TelvafenFragment.ARG_PARAM_LOCAL_GAME_ID" to 1L,
            "telvafenRoundIndexData" to RoundIndex(0, 1),
        ),
    )

    /** A view model on [handle], started with its conundrum drawn. */
    private fun newRound(handle: SavedStateHandle): TelvafenViewModel {
        val viewModel = newViewModel(handle)
        viewModel.start()
        viewModel.onTimeout()
        waitForShuffle(handle)
        return viewModel
    }

    /** Plays a round: the answer spelled in full, in a wrong order, or none until the clock runs out (null); gives the points posted, once the round is saved with them. */
    private fun play(correct: Boolean?): Int {
        val context = RuntimeEnvironment.getApplication()
        val handle = newHandle()
        val viewModel = newRound(handle)
        // originalShuffle and _solutions are filled in by the view model once a conundrum is
        // drawn, which newRound has already waited for.
        val shuffle = handle.get<String>("originalShuffle")!!
        val solution = handle.get<List<String>>("_solutions")!!.first()
        // For a wrong answer the shuffle itself is spelled, or its reverse if the shuffle happens
        // to equal the solution; for a time-out the word is computed but never used.
        val word = if (correct == true) solution else shuffle.takeIf { it != solution } ?: shuffle.reversed()
        if (correct != null) spell(viewModel, shuffle, word)
        // Nothing is tapped for a time-out; advancing the clock 31 seconds lets the round run out.
        if (correct == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        idle()
        viewModel.onGameFinished()
        idle()
        // Drains every queued event without suspending; single fails unless exactly one Continue
        // was sent.
        val points = (viewModel.events.tryReceiveAll().filterIsInstance<UiEvent.Continue>().single()).data.points
        val dao = ConundrumsDatabase.companion.getDatabase(context).getDao()
        // Saving finishes off the main thread, so the database is polled up to 100 times with an
        // idle between tries; singleOrNull gives null while no row, or more than one, is COMPLETE
        // with this shuffle.
        repeat(100) {
            val saved = runBlocking { dao.getHistoryForGame(1L) }.singleOrNull { it.state == GameState.COMPLETE && it.shuffle == shuffle }
            // The points from the event are returned only after they are checked against the
            // points stored.
            if (saved != null) return points.also { assertEquals(it, saved.points) }
            idle()
        }
        error("round not saved")
    }

    /** Taps the letters of [word] on the board [shuffle], in order. */
    private fun spell(viewModel: TelvafenViewModel, shuffle: String, word: String) {
        val used = mutableListOf<Int>()
        // Each letter takes the first position in the shuffle that holds it and is not yet used,
        // so repeated letters land on different tiles. For example, AAB on the board BAA gives 1,
        // 2, 0. first throws if the board lacks a needed letter.
        word.forEach { letter -> used += shuffle.indices.first { shuffle[it] == letter && it !in used } }
        // Positions go to onHintRevealed in the word's order, which sets the order the letters are
        // entered.
        used.forEach { viewModel.onHintRevealed(it) }
    }

    private fun newViewModel(handle: SavedStateHandle): TelvafenViewModel {
        val context = RuntimeEnvironment.getApplication()
        // The one tracker fills both tracker parameters, and NoDispatch drops everything it is
        // given.
        val tracker = EventTracker(NoDispatch, SystemTimeProvider())
        val prefs = SharedPreferencesManager(context, "test")
        val numbersDao = NumbersHistoryDatabase.Companion(null).getDatabase(context).numbersHistoryDao()
        val history = HistoryRepository(
            GameHistoryDatabase.Companion().getDatabase(context).historyDao, ConundrumsDatabase.companion.getDatabase(context).dao,
            numbersDao, SystemTimeProvider(), HistoryWriterImpl(), Dispatchers.IO,
        )
        val reviews = ReviewDelegate(prefs, SystemTimeProvider(), history, NumbersHistoryRepository(numbersDao), RemoteAdPolicy(FirebaseAdConfig(), prefs))
        return TelvafenViewModel(
            TelvafenRepository(ConundrumsDatabase.companion.getDatabase(context).getDao(), DictionaryDatabase.getInstance(context).dictionaryDao),
            DefaultSolver(), tracker, tracker, handle, context.resources, WordRepository(context), RoundDataEncoder(), SystemTimeProvider(),
            ReviewManagerFactory.create(context), reviews,
            object : HistorySource { override suspend fun fetchHistory(): Any? = Unit },
        )
    }

    /**
     * generateSequence stops at the first null, which tryReceive yields once the channel is empty,
     * so this returns what was queued and never waits.
     */
    private fun Channel<UiEvent>.tryReceiveAll(): List<UiEvent> = generateSequence { tryReceive().getOrNull() }.toList()

    private fun waitForShuffle(handle: SavedStateHandle): String {
        // Up to 200 polls; an empty shuffle counts as not drawn yet, and the return inside let
        // leaves waitForShuffle itself because repeat and let are inline.
        repeat(200) {
            idle()
            handle.get<String>("originalShuffle")?.takeIf { it.isNotEmpty() }?.let { return it }
        }
        error("no conundrum drawn")
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep gives background work, such as database writes, time to post back to the
        // looper before the next drain.
        Thread.sleep(20)
    }

    /**
     * Every method is a no-op, the suspending one included, so tracking calls made by the view
     * model have no effect.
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
