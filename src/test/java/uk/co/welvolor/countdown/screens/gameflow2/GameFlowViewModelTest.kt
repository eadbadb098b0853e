package uk.co.welvolor.countdown.screens.gameflow2

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.challenge.GameFormat
import app.history.GameState
import app.history.HistoryRepository
import app.history.LettersRoundHistoryItem
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.history.emptyHistory
import uk.co.welvolor.countdown.domain.data.RoundIndex

/** The sequencer as Koin builds it: a quick game (L,N,C) starts at its letters round and, once that round is played, goes on to the numbers round. */
@RunWith(RobolectricTestRunner::class)
class GameFlowViewModelTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aQuickGameHasThreeRoundsAndGoesOnToTheNextUnplayedRoundOnceOneIsComplete() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        emptyHistory(RuntimeEnvironment.getApplication())
        val viewModel = koin.get<GameFlowViewModel> { parametersOf(SavedStateHandle()) }

        viewModel.onHighScoresFormat(GameFormat.VariableFormat("L,N,C", "N", 30L))
        val letters = next(viewModel) as GameFlowDestination.Letters
        assertEquals(RoundIndex(0, 3), letters.roundIndex)

        // The letters round saves itself as played (as its solution view model does), then posts GAME_ROUND_COMPLETE.
        koin.get<HistoryRepository>().addHistoryItem(
            LettersRoundHistoryItem(0, letters.localGameId, 0, "CATXYZDER", System.currentTimeMillis(), false, "", "CAT", 3, 30, "N", false, 9, GameState.COMPLETE, false),
        )
        Thread.sleep(300)
        viewModel.onGameFlowEvent(GameFlowEvent.RoundFinished.INSTANCE)
        val between = next(viewModel)
        assertTrue(between is GameFlowDestination.ScoreBoard || between is GameFlowDestination.AdMobInterstitial)

        viewModel.onGameFlowEvent(GameFlowEvent.StartNextRound.INSTANCE)
        val numbers = next(viewModel) as GameFlowDestination.Numbers
        assertEquals(RoundIndex(1, 3), numbers.roundIndex)
        assertEquals(letters.localGameId, numbers.localGameId)
    }

    /** The next destination the sequencer sends (it saves and loads the game off the main thread first). */
    private fun next(viewModel: GameFlowViewModel): GameFlowDestination {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            viewModel.events.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no destination")
    }
}
