/*
 * Hosts NordaVikFragment in a FragmentContainerActivity, with the full Koin graph and a local
 * server, all built as field initialisers so that every test starts from a fresh setup screen. The
 * helper tap clicks controls by label, waitFor waits until texts are visible, and started polls
 * Robolectric's record of started activities to read what the screen launched. One test walks
 * through the daily challenge offers and their analytics events. The other submits a high score
 * and finds it on the leaderboard that the setup opens.
 */
package app.gamesetup.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.domain.GameCreateState
import app.domain.HighScoreSubmitter
import app.leaderboard.LeaderboardFragment
import app.nordavik.controller.NordaVikFragment
import challenge.list.ChallengeDashboardFragment
import com.amplitude.android.Amplitude
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.GameServerStandIn
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowActivity2
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents
import java.time.Duration

/** The game setup as the home's Play opens it, its events going through the app's navigator, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class GameSetupScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The base URL is set as soon as the server starts, which is before the Koin field below is
     * initialised, because Kotlin runs field initialisers in order.
     */
    private val server = GameServerStandIn.start(0).also { System.setProperty("countdown.baseUrl", it.baseUrl) }
    /**
     * Koin is started once per test instance and stopped in tearDown; a second startKoin while one
     * is still running would fail.
     */
    private val koin = startKoin {
        androidContext(app)
        modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
    }.koin
    /**
     * Initialised last, so Koin is already running when the fragment is created.
     */
    private val setup = Robolectric.buildActivity(FragmentContainerActivity::class.java, FragmentIntents.createIntent(NordaVikFragment(), app)).setup().get()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    /** A quick game first offers the day's quick challenge (NO THANKS starts the game); a numbers game the numbers challenge (TRY IT opens the challenges). */
    @Test
    fun theDaysChallengeOfferStartsTheGameOrOpensTheChallenges() {
        tap("Quick game", "PLAY")
        waitFor(setup, "Daily Quick Challenge", "One Shared Game", "TRY IT")
        tap("NO THANKS")
        val game = started()
        assertEquals(GameFlowActivity2::class.java.name, game.component!!.className)
        assertEquals("L,N,C", game.getStringExtra(GameFlowActivity2.EXTRA_FORMAT))

        tap("Numbers", "PLAY")
        waitFor(setup, "Daily Numbers Challenge")
        tap("TRY IT")
        // The challenges open as a fragment inside a container activity, and the frag extra names
        // that fragment.
        assertEquals(ChallengeDashboardFragment::class.java.name, started().getStringExtra("frag"))
        // Each offer is logged as shown, then as rejected (NO THANKS) or accepted (TRY IT).
        val upsell = koin.get<Amplitude>().trackedEventsForTest().filter { it.first == "challengeUpsell" }.map { "${it.second!!["step"]} ${it.second!!["type"]}" }
        // takeLast(4) ignores any earlier challengeUpsell events and checks only the last four, in
        // order.
        assertEquals(listOf("show easy", "reject easy", "show numbers", "accept numbers"), upsell.takeLast(4))
    }

    /** The Leaderboard control opens the selected format's leaderboard, which lists the score the server holds for it. */
    @Test
    fun theLeaderboardShowsTheSelectedFormatsScores() {
        // A letters round that scored 7 out of a possible 9.
        val round = RoundData.PlayedLettersRoundData("STARELINE", "ENTAILS", 7, 9, listOf("ENTERTAINS"), 30, "N")
        val game = GameData.SinglePlayer("L,N,C", 7, listOf(round), "N", 30L, "EN_17")
        // Submitted to the local server first, so the leaderboard has a score to list; Koin fills
        // all four dependencies by type.
        assertTrue(runBlocking { HighScoreSubmitter(koin.get(), koin.get(), koin.get(), koin.get()).submitHighScore(game) } is GameCreateState.Success)

        tap("Quick game", "Leaderboard")
        val intent = started()
        assertEquals(LeaderboardFragment::class.java.name, intent.getStringExtra("frag"))
        // The leaderboard's intent is replayed into a new container, where 7 and 9, the submitted
        // score and the possible score, must appear.
        waitFor(Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get(), "Today", "7", "9")
    }

    /**
     * Each idle advances 100 ms of simulated time and sleeps 10 ms of real time, so that
     * background threads can post their results.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    private fun waitFor(screen: Activity, vararg texts: String) {
        // Tries up to 200 idles, about twenty simulated seconds. On timeout it throws the screen's
        // node dump to show what was visible.
        repeat(200) { idle(); if (ComposeNodes.texts(screen.window.decorView).containsAll(texts.toList())) return }
        throw AssertionError(ComposeNodes.dump(screen.window.decorView))
    }

    /**
     * Clicks the labels in order. Each label is retried for up to 100 idles, because a control may
     * not exist yet. After a successful click the helper idles once more and moves to the next
     * label.
     */
    private fun tap(vararg labels: String) = labels.forEach { label ->
        repeat(100) {
            idle()
            if (runCatching { ComposeNodes.click(setup.window.decorView, label) }.isSuccess) return@forEach idle()
        }
        throw AssertionError("no \"$label\" in:\n" + ComposeNodes.dump(setup.window.decorView))
    }

    /** The intent of the activity that the setup started through the navigator. */
    private fun started(): Intent {
        // nextStartedActivity removes the intent it returns, so each call gives the next launch,
        // and started must be called once for each launch.
        repeat(100) { idle(); shadowOf(setup).nextStartedActivity?.let { return it } }
        throw AssertionError("the setup started nothing")
    }
}
