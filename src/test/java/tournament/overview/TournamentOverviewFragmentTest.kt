package tournament.overview

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.deeplink.EventVisitor
import app.preferences.SharedPreferencesManager
import headtoheadgame.HeadToHeadEvent
import headtoheadoverview.HeadToHeadOverviewFragment
import tournament.TournamentUiEvent
import uk.co.welvolor.countdown.domain.data.ChallengeState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.GameServerStandIn
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * A subscriber opens the server's tournament, joins it (and shows in its standings), and withdraws after confirming;
 * the next game against another entrant opens from the tournament's games and is played from its overview.
 */
@RunWith(RobolectricTestRunner::class)
class TournamentOverviewFragmentTest {
    private val server = GameServerStandIn.start(0)
    private val events = mutableListOf<Any?>()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    private fun awaitText(screen: android.view.View, text: String): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (text !in ComposeNodes.texts(screen) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return ComposeNodes.texts(screen)
    }

    /** A request to the stand-in as the app sends it (Basic credentials); the test's own purchases and another entrant. */
    private fun post(path: String, body: String? = null) = (URL(server.baseUrl + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"; setRequestProperty("Authorization", "Basic dGVzdDp0ZXN0")
        if (body != null) { doOutput = true; setRequestProperty("Content-Type", "application/json"); outputStream.use { it.write(body.toByteArray()) } }
        assertEquals(200, responseCode); disconnect()
    }

    private fun startApp(): android.view.View {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventVisitor::class.java)) { _, _, args -> events += args?.firstOrNull(); null } as EventVisitor
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module,
                module { factory<EventVisitor>(named("fragmentNavigator")) { navigator } })
        }.koin
        val prefs = koin.get<SharedPreferencesManager>()
        prefs.putString("PREFS_USER_NICKNAME", "Alice")
        prefs.putString("PREFS_PLAYER_UUID", "player-1")
        // The test's own purchase: only subscribers may enter a tournament.
        post("premium/subscribe?playerId=player-1&token=test&period=P1Y&purchaseTime=${System.currentTimeMillis()}")

        val intent = FragmentIntents.createIntent(TournamentOverviewFragment.Companion.newInstance(1), RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().window.decorView
    }

    @Test
    fun aSubscriberJoinsTheTournamentAndWithdrawsAfterConfirming() {
        val screen = startApp()
        assertTrue(awaitText(screen, "JOIN").contains("Stand-in tournament"))

        ComposeNodes.click(screen, "JOIN")
        assertTrue(awaitText(screen, "WITHDRAW").contains("Alice"))

        ComposeNodes.click(screen, "WITHDRAW")
        awaitText(screen, "Yes")
        ComposeNodes.click(screen, "Yes")
        assertTrue(awaitText(screen, "JOIN").let { "JOIN" in it && "Alice" !in it })
    }

    @Test
    fun theNextGameOpensFromTheTournamentAndIsPlayedFromItsOverview() {
        post("premium/subscribe?playerId=player-2&token=test&period=P1Y&purchaseTime=${System.currentTimeMillis()}")
        post("tournament/join", """{"tournamentId":1,"playerId":"player-2","playerName":"Bob"}""")
        val screen = startApp()
        awaitText(screen, "JOIN")
        ComposeNodes.click(screen, "JOIN")
        awaitText(screen, "WITHDRAW")

        // The game against Bob is listed under the tournament's games; a tap opens it.
        ComposeNodes.click(screen, "Games")
        shadowOf(Looper.getMainLooper()).idle()
        val game = ComposeNodes.dump(screen).lines().firstOrNull { it.startsWith("[") && "Bob" in it && "Alice" in it } ?: error(ComposeNodes.dump(screen))
        ComposeNodes.click(screen, game.removePrefix("[").removeSuffix("]"))
        shadowOf(Looper.getMainLooper()).idle()
        val headToHeadId = events.filterIsInstance<TournamentUiEvent.ViewHeadToHead>().single().headToHeadId

        val intent = FragmentIntents.createIntent(HeadToHeadOverviewFragment.newInstance(headToHeadId, ChallengeState.Present.Available.INSTANCE), RuntimeEnvironment.getApplication())
        val overview = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().window.decorView
        ComposeNodes.click(overview, awaitText(overview, "THIS GAME IS OPEN. PLAY YOUR ROUNDS NOW.").first { it.startsWith("THIS GAME IS OPEN") })
        val deadline = System.currentTimeMillis() + 10_000
        while (events.none { it is HeadToHeadEvent.ShowCountdownEvent } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(events.toString(), events.any { it is HeadToHeadEvent.ShowCountdownEvent })
    }
}
