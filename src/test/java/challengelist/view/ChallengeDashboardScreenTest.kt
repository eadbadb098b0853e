package challengelist.view

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeNodes
import app.challenge.ui.ChallengeNavigationEvent
import compose.theme.CDTheme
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
import ui.challenge.ChallengeViewModel

/** The challenge dashboard as Koin joins it, against the server stand-in: today's challenge is listed and opens; tomorrow's and the past week's are listed. */
@RunWith(RobolectricTestRunner::class)
class ChallengeDashboardScreenTest {
    private val server = GameServerStandIn.start(0)
    private val today = (System.currentTimeMillis() / 86_400_000L).toInt()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    @Test
    fun todaysUpcomingAndPastChallengesAreListedAndTodaysOpens() {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        val viewModel = koin.get<ChallengeViewModel>()
        val events = mutableListOf<ChallengeNavigationEvent>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CDTheme(themeName = { "Classic" }) { ChallengeDashboardScreen({ events += it }, viewModel) } }
        val screen = activity.window.decorView
        for (attempt in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if ("PLAY" in ComposeNodes.texts(screen)) break
            Thread.sleep(25)
        }

        // Today's card is one control, pressed by the label it shows (its texts, "PLAY" among them); the
        // streak's own PLAY button is another.
        val dump = ComposeNodes.dump(screen)
        // Tomorrow's is upcoming; the past week's ended unplayed, so a non-subscriber must unlock them.
        assertTrue(dump, dump.lines().any { it.startsWith("Starts in") } && dump.lines().count { "Ended" in it && "UNLOCK" in it } == 7)
        val card = dump.lines().firstOrNull { it.startsWith("[") && "PLAY" in it && it != "[PLAY]" } ?: error(dump)
        ComposeNodes.click(screen, card.removePrefix("[").removeSuffix("]"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(today, (events.single() as ChallengeNavigationEvent.ViewChallenge).challengeId)
    }
}
