/*
 * Exercises the tournament screens end to end against a GameServerStandIn. Each test first makes
 * the player a subscriber through a direct request, then starts the app's Koin graph with a stored
 * nickname and player id and hosts a fragment in FragmentContainerActivity. The first test joins
 * and then withdraws. The second stops the server before JOIN to reach the error screen. The third
 * has two entrants join, opens their head-to-head from the dashboard, and checks that the game
 * flow shows the letters the server dealt.
 */
package tournament.overview

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.preferences.SharedPreferencesManager
import challenge.list.ChallengeDashboardFragment
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowActivity2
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
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * A subscriber opens the server's tournament, joins it (and shows in its standings), and withdraws after confirming;
 * an entrant's next game (a head-to-head against another entrant) is played from the challenge dashboard through its overview.
 */
@RunWith(RobolectricTestRunner::class)
class TournamentOverviewFragmentTest {
    private val server = GameServerStandIn.start(0)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    /**
     * Polls until the text shows or 10 seconds pass, advancing the looper clock 100 ms at a time;
     * it returns the texts either way, so callers assert on the result.
     */
    private fun awaitText(screen: android.view.View, text: String): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (text !in ComposeNodes.texts(screen) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return ComposeNodes.texts(screen)
    }

    /** A request to the stand-in as the app sends it (Basic credentials): the test's own purchases, another entrant, a game's rounds. */
    private fun post(path: String, body: String? = null, method: String = "POST") = (URL(server.baseUrl + path).openConnection() as HttpURLConnection).run {
        // Every request carries the same Basic Authorization header.
        requestMethod = method; setRequestProperty("Authorization", "Basic dGVzdDp0ZXN0")
        // A JSON body is written only when one is given; GET calls pass none.
        if (body != null) { doOutput = true; setRequestProperty("Content-Type", "application/json"); outputStream.use { it.write(body.toByteArray()) } }
        // Any status other than 200 fails the test; the body is read as text before the connection
        // is closed.
        assertEquals(200, responseCode); inputStream.reader().readText().also { disconnect() }
    }

    /** The test's own purchase: only subscribers may enter a tournament. */
    private fun subscribe(playerId: String) = post("premium/subscribe?playerId=$playerId&token=test&period=P1Y&purchaseTime=${System.currentTimeMillis()}")

    /** The app as it starts: its own Koin modules (the navigator among them) and a screen in the fragment host. */
    private fun startApp(fragment: androidx.fragment.app.Fragment): FragmentContainerActivity {
        // Set before Koin starts, so anything that reads the address during setup gets this
        // server.
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        val prefs = koin.get<SharedPreferencesManager>()
        // Stored before the screen opens: player-1 must match the id that was subscribed, and the
        // nickname is the name later looked for in the standings.
        prefs.putString("PREFS_USER_NICKNAME", "Alice")
        prefs.putString("PREFS_PLAYER_UUID", "player-1")

        val intent = FragmentIntents.createIntent(fragment, RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
    }

    @Test
    fun aSubscriberJoinsTheTournamentAndWithdrawsAfterConfirming() {
        // Subscribing has to come first, as only subscribers may enter the tournament.
        subscribe("player-1")
        val screen = startApp(TournamentOverviewFragment.Companion.newInstance(1)).window.decorView
        assertTrue(awaitText(screen, "JOIN").contains("Stand-in tournament"))

        ComposeNodes.click(screen, "JOIN")
        assertTrue(awaitText(screen, "WITHDRAW").contains("Alice"))

        ComposeNodes.click(screen, "WITHDRAW")
        // Withdrawing asks for confirmation, so Yes is awaited before it is tapped.
        awaitText(screen, "Yes")
        ComposeNodes.click(screen, "Yes")
        // Back at JOIN, the nickname must have left the standings.
        assertTrue(awaitText(screen, "JOIN").let { "JOIN" in it && "Alice" !in it })
    }

    /** The server is out of reach when JOIN is pressed: the failed join ends on the error screen, not on loading for good. */
    @Test
    fun aFailedJoinShowsTheError() {
        subscribe("player-1")
        val screen = startApp(TournamentOverviewFragment.Companion.newInstance(1)).window.decorView
        awaitText(screen, "JOIN")
        // Stopping the server only after the screen has loaded makes the join request the one that
        // fails.
        server.stop()
        ComposeNodes.click(screen, "JOIN")
        assertTrue(awaitText(screen, "We were unable to load this tournament").any { it.equals("Retry", ignoreCase = true) })
    }

    /** An entrant's tournament games are head-to-heads: the challenge dashboard lists them, and each is played from its overview. */
    @Test
    fun theNextGameIsPlayedFromTheChallengeDashboard() {
        // The other entrant is subscribed and joined first, then this player, each through direct
        // requests; with both entered, the dashboard is expected to list a head-to-head against
        // the other one.
        for ((id, name) in listOf("player-2" to "Bob", "player-1" to "Alice")) {
            subscribe(id)
            post("tournament/join", """{"tournamentId":1,"playerId":"$id","playerName":"$name"}""")
        }
        val activity = startApp(ChallengeDashboardFragment.Companion.newInstance())
        val screen = activity.window.decorView
        awaitText(screen, "Head to head")
        ComposeNodes.click(screen, "Head to head")
        shadowOf(Looper.getMainLooper()).idle()
        // The game row is the bracketed line naming the other entrant; if there is none, the whole
        // dump becomes the error message.
        val game = ComposeNodes.dump(screen).lines().firstOrNull { it.startsWith("[") && "Bob" in it } ?: error(ComposeNodes.dump(screen))
        ComposeNodes.click(screen, game.removePrefix("[").removeSuffix("]"))

        // The open-game banner is clicked by its full text, which begins with that heading.
        ComposeNodes.click(screen, awaitText(screen, "THIS GAME IS OPEN. PLAY YOUR ROUNDS NOW.").first { it.startsWith("THIS GAME IS OPEN") })
        val deadline = System.currentTimeMillis() + 10_000
        // Waits up to 10 seconds for the overview to start an activity; peek leaves it in place so
        // nextStartedActivity can take it below.
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The game flow the overview starts plays the tournament game's rounds as the server dealt them, its letters first.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GameFlowActivity2::class.java.name, started.component!!.className)
        val flow = Robolectric.buildActivity(GameFlowActivity2::class.java, started).setup().get().window.decorView
        // Fetches head-to-head 1 as player-1 and takes the first lettersSelection in the JSON;
        // once DONE appears, the flow's texts must contain those letters.
        val dealt = post("head-to-head/overview?headToHeadId=1&playerId=player-1", method = "GET")
        val letters = Regex("\"lettersSelection\":\"(\\w+)\"").find(dealt)!!.groupValues[1]
        assertTrue(awaitText(flow, "DONE").joinToString("").contains(letters))
    }
}
