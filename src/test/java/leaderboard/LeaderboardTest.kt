/*
 * Starts the app's Koin modules against a local GameServerStandIn, submits one single-player game
 * through HighScoreSubmitter, then reads the LeaderboardViewModel for the same format, both
 * directly and through LeaderboardScreen in a Compose activity. Every test must start Koin through
 * startApp, which sets the base URL property first. tearDown undoes Koin, the server and the
 * property so the next test can start again. Loading finishes off the main thread, so rowsOf and
 * the error test poll, idling the main looper between tries, instead of reading the state once.
 */
package leaderboard

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeNodes
import app.scores.LeaderboardEvent
import compose.theme.CDTheme
import leaderboard.view.LeaderboardScreen
import org.robolectric.Robolectric
import androidx.lifecycle.SavedStateHandle
import app.challenge.ChallengeState2
import app.domain.GameCreateState
import app.domain.HighScoreSubmitter
import app.scores.ScoreEntry
import contract.LeaderboardState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.GameServerStandIn
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RoundData

/** A submitted single-player game shows in its format's leaderboard: today, all time and mine. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardTest {
    private val server = GameServerStandIn.start(0)

    @After
    fun tearDown() {
        // The global Koin context must be stopped here, or the next test's startKoin would find it
        // already running.
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    /** Starts the app's modules against the server stand-in, submits one game and answers the leaderboard's view model for its format. */
    private fun startApp(baseUrl: String): Koin {
        // Set before startKoin so the modules are built while the property holds this URL.
        System.setProperty("countdown.baseUrl", baseUrl)
        return startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
    }

    private fun leaderboardOf(koin: Koin): LeaderboardViewModel {
        // These arguments match the game submitted below: format "L,N,C", variant "N" and length
        // 30, so the view model asks for the board that game went to.
        val handle = SavedStateHandle(
            mapOf("LeaderboardFragment.FORMAT_ID_ARG" to "L,N,C", "LeaderboardFragment.VARIANT_ID_ARG" to "N", "LeaderboardFragment.ROUND_LENGTH_ARG" to 30L),
        )
        return koin.get<LeaderboardViewModel> { parametersOf(handle) }
    }

    private fun leaderboardAfterASubmittedGame(): LeaderboardViewModel {
        val koin = startApp(server.baseUrl)
        // The round's 7 and 9, with the game's total of 7, are what the tests read back as the
        // row's score and maxScore.
        val round = RoundData.PlayedLettersRoundData("STARELINE", "ENTAILS", 7, 9, listOf("ENTERTAINS"), 30, "N")
        val game = GameData.SinglePlayer("L,N,C", 7, listOf(round), "N", 30L, "EN_17")
        // The four collaborators are resolved from Koin by parameter type, and runBlocking waits
        // for the suspending submission so the leaderboard is read only after the server has the
        // score.
        val submitted = runBlocking { HighScoreSubmitter(koin.get(), koin.get(), koin.get(), koin.get()).submitHighScore(game) }
        assertTrue(submitted is GameCreateState.Success)
        return leaderboardOf(koin)
    }

    @Test
    fun submittedScoreShowsTodayAllTimeAndMine() {
        val viewModel = leaderboardAfterASubmittedGame()
        viewModel.start()
        assertEquals(7, rowsOf(viewModel).single { it.isCurrentPlayer }.score)
        viewModel.selectAllTime()
        assertEquals(1, rowsOf(viewModel).single { it.isCurrentPlayer }.rank)
        viewModel.selectMyScores()
        assertEquals(9, rowsOf(viewModel).single().maxScore)
    }

    /** The screen lists the submitted score under today's tab; tapping its row asks the navigator for that game's rounds. */
    @Test
    fun theScreenListsTheSubmittedScoreAndOpensItsRounds() {
        val viewModel = leaderboardAfterASubmittedGame()
        val events = mutableListOf<LeaderboardEvent>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CDTheme(themeName = { "Classic" }) { LeaderboardScreen({ events += it }, viewModel) } }
        val gameId = rowsOf(viewModel).single().gameId
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        assertTrue(ComposeNodes.dump(screen), ComposeNodes.texts(screen).containsAll(listOf("Today", "7", "9")))

        // The row is one control, pressed by the label it shows (rank, score, max, player and date).
        val row = ComposeNodes.dump(screen).lines().first { it.startsWith("[") && "7 9" in it }
        ComposeNodes.click(screen, row.removePrefix("[").removeSuffix("]"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(LeaderboardEvent.ViewRound(gameId)), events)
    }

    /** A request that fails (no server answers on the port) shows the screen's error state. */
    @Test
    fun aFailedRequestShowsTheErrorState() {
        // Binding port 0 finds a free port, and use closes it at once, so nothing is expected to
        // be listening when the view model connects.
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        val viewModel = leaderboardOf(startApp("http://127.0.0.1:$closedPort/"))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CDTheme(themeName = { "Classic" }) { LeaderboardScreen({}, viewModel) } }
        val screen = activity.window.decorView
        // Up to 200 tries 25 ms apart, about five seconds, returning as soon as the error text
        // shows; otherwise the dump becomes the failure message.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if ("Something went wrong" in ComposeNodes.texts(screen)) return
            Thread.sleep(25)
        }
        error(ComposeNodes.dump(screen))
    }

    /**
     * Polls up to 200 times, 25 ms apart, until the loaded items are a Success, then keeps only
     * the ScoreEntry rows.
     */
    private fun rowsOf(viewModel: LeaderboardViewModel): List<ScoreEntry> {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val items = (viewModel.uiState.value as LeaderboardState.Loaded).items
            if (items is ChallengeState2.Success) return items.value.filterIsInstance<ScoreEntry>()
            Thread.sleep(25)
        }
        error("the leaderboard did not load")
    }
}
