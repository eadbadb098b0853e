/*
 * Shows a finished three-round quick game in SinglePlayerResultFragment, hosted in
 * FragmentContainerActivity. The fragment is wired by the app's Koin modules plus a test module,
 * and a GameServerStandIn's address is passed through a system property. The test waits for the
 * total, drives the nickname picker from SUBMIT to SAVE, and then reads the board back from the
 * server with the app's own ScoresApiService.
 */
package singleplayer

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.deeplink.EventVisitor
import app.domain.HighScoreSubmitter
import app.headtohead.CountdownDataSource
import app.singleplayer.PelroVoViewModel
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import kotlinx.coroutines.runBlocking
import uk.co.welvolor.countdown.api.highscores.ScoresApiService
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.GameServerStandIn
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents

/** The result of a finished quick game shows the sum of its round points out of their maximum; a new player's SUBMIT sets a nickname and sends it. */
@RunWith(RobolectricTestRunner::class)
class SinglePlayerResultFragmentTest {
    private val server = GameServerStandIn.start(0)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        // The property is global to the JVM, so it is cleared so that no later test finds this
        // stopped server's address.
        System.clearProperty("countdown.baseUrl")
    }

    /** An interface whose calls do nothing (the navigator; the head-to-head cache, not in the build yet). */
    private inline fun <reified T> idle(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun theResultShowsTheTotalOfTheRoundPoints() {
        // Set before Koin and the screen start, so anything that reads countdown.baseUrl while
        // they are set up sees this server.
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module,
                module {
                    // The navigator is a proxy whose every call returns null, so any navigation
                    // from the result screen goes nowhere.
                    factory<EventVisitor>(named("fragmentNavigator")) { idle() }
                    // HighScoreSubmitter takes its first three dependencies from Koin and a
                    // do-nothing CountdownDataSource as its fourth.
                    single { HighScoreSubmitter(get(), get(), get(), idle<CountdownDataSource>()) }
                    viewModelOf(::PelroVoViewModel)
                })
        }
        // Worked total: the rounds score 5 + 10 + 10 = 25 out of 18 + 10 + 10 = 38, which gives
        // the 25/38 the screen must show; the game's own score of 25 matches that sum.
        val game = GameData.SinglePlayer(
            "L,N,C", 25,
            listOf(
                RoundData.PlayedLettersRoundData("NWODTNUOC", "COUNT", 5, 18, listOf("COUNTDOWN"), 30, "N"),
                RoundData.PlayedNumbersRoundData(listOf(100, 7, 3, 2, 5, 1), 712, 712, 10, 10, "100*7+3*2*2", 30, "N"),
                RoundData.PlayedTelvafenRoundData("NAGRAMSAT", "ANAGRAMS", 12L, 10, 10, listOf("ANAGRAMS"), 30, "N"),
            ),
            "N", 30L, "EN_17",
        )
        val intent = FragmentIntents.createIntent(SinglePlayerResultFragment.newInstance(game, false, false), context)
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().window.decorView
        // The view model first reports the player to the server stand-in, then shows the game.
        val deadline = System.currentTimeMillis() + 30_000
        fun waitFor(text: String): List<String> {
            while (text !in ComposeNodes.texts(screen) && System.currentTimeMillis() < deadline) {
                // Advances the looper clock in 100 ms steps so delayed posts fire, and the sleep
                // gives background work time to post back.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }
            // The assertion message is the full list of texts, so a timeout shows what was on
            // screen.
            return ComposeNodes.texts(screen).also { assertTrue(it.toString(), text in it) }
        }
        assertTrue(waitFor("25/38").contains("You - 25 points"))

        // A new player's SUBMIT asks for a nickname; a suggestion picked and saved, the score reaches the leaderboard.
        ComposeNodes.click(screen, "SUBMIT")
        val suggestions = waitFor("Randomised suggestions")
        // The suggested nickname is taken to be the text that comes right after the suggestions
        // heading.
        val nickname = suggestions[suggestions.indexOf("Randomised suggestions") + 1]
        ComposeNodes.click(screen, nickname)
        // Lets the pick reach the screen state before SAVE is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        ComposeNodes.click(screen, "SAVE")
        waitFor("$nickname - 25 points")
        // Asks the server directly for the board of the game's own mode and settings; single fails
        // if the nickname appears twice or not at all.
        val board = runBlocking { GlobalContext.get().get<ScoresApiService>().getHighScores("L,N,C", "N", 30L) }
        assertEquals(board.toString(), 25, board.scores.single { it.playerName == nickname }.score)
    }
}
