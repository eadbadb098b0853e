package tournament.overview

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.deeplink.EventVisitor
import app.preferences.SharedPreferencesManager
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

/** A subscriber opens the server's tournament, joins it (and shows in its standings), and withdraws after confirming. */
@RunWith(RobolectricTestRunner::class)
class TournamentOverviewFragmentTest {
    private val server = GameServerStandIn.start(0)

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

    @Test
    fun aSubscriberJoinsTheTournamentAndWithdrawsAfterConfirming() {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventVisitor::class.java)) { _, _, _ -> null } as EventVisitor
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module,
                module { factory<EventVisitor>(named("fragmentNavigator")) { navigator } })
        }.koin
        val prefs = koin.get<SharedPreferencesManager>()
        prefs.putString("PREFS_USER_NICKNAME", "Alice")
        prefs.putString("PREFS_PLAYER_UUID", "player-1")
        // The test's own purchase: only subscribers may enter a tournament.
        val subscribe = URL("${server.baseUrl}premium/subscribe?playerId=player-1&token=test&period=P1Y&purchaseTime=${System.currentTimeMillis()}")
        (subscribe.openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; setRequestProperty("Authorization", "Basic dGVzdDp0ZXN0"); assertEquals(200, responseCode); disconnect()
        }

        val intent = FragmentIntents.createIntent(TournamentOverviewFragment.Companion.newInstance(1), RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().window.decorView
        assertTrue(awaitText(screen, "JOIN").contains("Stand-in tournament"))

        ComposeNodes.click(screen, "JOIN")
        assertTrue(awaitText(screen, "WITHDRAW").contains("Alice"))

        ComposeNodes.click(screen, "WITHDRAW")
        awaitText(screen, "Yes")
        ComposeNodes.click(screen, "Yes")
        assertTrue(awaitText(screen, "JOIN").let { "JOIN" in it && "Alice" !in it })
    }
}
