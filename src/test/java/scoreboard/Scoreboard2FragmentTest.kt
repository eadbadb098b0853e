/*
 * Shows Scoreboard2Fragment for a three-round game with only its letters round played, and
 * replaces the app's fragment navigator in Koin with a proxy that records every event it is
 * handed. The screen's texts are checked after the looper idles, then CONTINUE is clicked and
 * exactly one navigation event is expected.
 */
package scoreboard

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.deeplink.EventVisitor
import java.lang.reflect.Proxy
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
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents

/** The scoreboard after round one of a quick game shows its points; Continue asks the navigator for the next round. */
@RunWith(RobolectricTestRunner::class)
class Scoreboard2FragmentTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun continueAsksForTheNextRound() {
        val sent = mutableListOf<Any?>()
        // The navigator records what it is handed (FragmentNavigationHandler turns ShowNextRound into SHOW_NEXT_ROUND_KEY).
        val navigator = Proxy.newProxyInstance(EventVisitor::class.java.classLoader, arrayOf(EventVisitor::class.java)) { _, method, args ->
            if (method.name == "handleEvent") sent += args[0]
            null
        } as EventVisitor
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            // The extra module comes after the app's modules and defines the same named
            // fragmentNavigator, so the screen is given the proxy.
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module,
                module { factory<EventVisitor>(named("fragmentNavigator")) { navigator } })
        }
        // One played letters round, COUNT scoring 5 out of a possible 18, and two unplayed rounds
        // give "5 points", "out of 18" and "2 rounds left to play".
        val game = GameData.SinglePlayer(
            "L,N,C", 0,
            listOf(
                RoundData.PlayedLettersRoundData("NWODTNUOC", "COUNT", 5, 18, listOf("COUNTDOWN"), 30, "N"),
                RoundData.UnplayedNumbersRoundData(6, false, null, null, 30, "N"),
                RoundData.UnplayedTelvafenRoundData(null, 30, "N"),
            ),
            "N", 30L, "EN_17",
        )
        val intent = FragmentIntents.createIntent(Scoreboard2Fragment.newInstance(game, false, false), context)
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().window.decorView
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ComposeNodes.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("2 rounds left to play", "5 points", "out of 18")))

        ComposeNodes.click(screen, "CONTINUE")
        shadowOf(Looper.getMainLooper()).idle()
        // Comparing whole lists also checks that nothing else was sent.
        assertEquals(listOf(app.screen.ScreenEvent.ShowNextRound), sent)
    }
}
