/*
 * Builds a ScoreboardViewModel from the app's full Koin graph for a three-round single-player game
 * and checks the content screen it publishes. Only the first round, a letters round, has been
 * played. The game reaches the view model only through a SavedStateHandle, stored under the
 * scoreboard fragment's argument key. start() has to run and the main looper has to be idled
 * before uiStateFlow is read as a Success.
 */
package scoreboard

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.challenge.ChallengeState2
import app.screen.BannerState
import app.screen.ScreenState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RoundData

@RunWith(RobolectricTestRunner::class)
class ScoreboardViewModelTest {
    @After
    fun tearDown() {
        // Koin keeps a single global context, so it is stopped after each test to let the next
        // test's startKoin run.
        stopKoin()
    }

    @Test
    fun afterTheFirstRoundOfAQuickGameTheScoreboardShowsItsPointsAndTheRoundsLeft() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        // Only the first round is played, scoring 5 of 18. The title counts the two unplayed
        // rounds and the first left cell shows that round's score, while rounds still holds all
        // three.
        val game = GameData.SinglePlayer(
            "L,N,C", 0,
            listOf(
                RoundData.PlayedLettersRoundData("NWODTNUOC", "COUNT", 5, 18, listOf("COUNTDOWN"), 30, "N"),
                RoundData.UnplayedNumbersRoundData(6, false, null, null, 30, "N"),
                RoundData.UnplayedTelvafenRoundData(null, 30, "N"),
            ),
            "N", 30L, "EN_17",
        )
        // The key is the scoreboard fragment's argument name, which is where the game is looked up
        // from the handle.
        val handle = SavedStateHandle(mapOf("Scoreboard2Fragment.ARG_PARAM_SCOREBOARD_DATA" to game))
        val viewModel = koin.get<ScoreboardViewModel> { parametersOf(handle) }

        viewModel.start()
        // Runs whatever start() queued on the main looper under Robolectric, so the state is read
        // only after it has settled.
        shadowOf(Looper.getMainLooper()).idle()

        val screen = (viewModel.uiStateFlow.value as ChallengeState2.Success<*>).value as ScreenState.ContentScreen
        assertEquals("2 rounds left to play", screen.topBarTitle)
        val score = screen.leftCells.first() as BannerState.InfoBanner
        assertEquals("5 points" to "out of 18", score.header to score.body)
        assertEquals(3, screen.rounds.size)
    }
}
