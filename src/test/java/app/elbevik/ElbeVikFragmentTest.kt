/*
 * Opens ElbeVikFragment in a FragmentContainerActivity with the full Koin graph and a local
 * server. The navigator is replaced with a dynamic proxy that records every event it receives. One
 * test opens today's challenge as Available, taps PLAY, and matches the StartChallenge event's
 * game id against the game HistoryRepository saved for today. The other opens yesterday's
 * challenge as Locked and expects the closed notice with no PLAY.
 */
package app.elbevik

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.deeplink.EventVisitor
import app.history.HistoryRepository
import app.ui2.UiEvent
import kotlinx.coroutines.runBlocking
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
import uk.co.welvolor.countdown.domain.data.ChallengeState
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents
import java.lang.reflect.Proxy

/** Today's challenge opened by id shows its rules; Play saves its game and hands the navigator StartChallenge with that game's id. */
@RunWith(RobolectricTestRunner::class)
class ElbeVikFragmentTest {
    /**
     * A server is made for each test instance, and tearDown stops it together with Koin.
     */
    private val server = GameServerStandIn.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    /**
     * Polls done for up to ten wall-clock seconds, idling the main looper between checks. On
     * timeout it returns silently, so the assertion that follows reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Holds the first argument of every call made on the proxy navigator, in the order the calls
     * arrive.
     */
    private val events = mutableListOf<Any?>()
    /**
     * Whole days since the epoch in UTC, at 86,400,000 ms per day. This number serves both as the
     * challenge id and as the key passed to loadChallengeGame.
     */
    private val today = (System.currentTimeMillis() / 86_400_000L).toInt()

    /**
     * Every call builds a fresh graph, and the base URL is set inside the builder before the
     * modules load.
     */
    private fun startApp() = startKoin {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val navigator = module {
            // The module is listed after the app's modules, so this definition under the
            // fragmentNavigator qualifier is the one the fragment receives.
            factory<EventVisitor>(named("fragmentNavigator")) {
                // Whatever method the fragment calls on the visitor, the proxy records its first
                // argument, or null for a call with no arguments, and returns null.
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventVisitor::class.java)) { _, _, args -> events += args?.get(0); null } as EventVisitor
            }
        }
        androidContext(RuntimeEnvironment.getApplication())
        modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module, navigator)
    }.koin

    /**
     * Builds the fragment through its companion factory, hosts it in a set-up container activity,
     * and returns the window's root view for ComposeNodes to search.
     */
    private fun open(challengeId: Int, state: ChallengeState): android.view.View {
        // Kotlin reads ElbeVikFragment.Companion as the nested class, so the handler's static field is read by reflection.
        val factory = ElbeVikFragment::class.java.getField("Companion").get(null) as ElbeVikFragment.Companion
        val intent = FragmentIntents.createIntent(factory.newInstance(challengeId, state), RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().window.decorView
    }

    @Test
    fun loadsAChallengeByIdAndPlayStartsIt() {
        val koin = startApp()
        val screen = open(today, ChallengeState.Present.Available.INSTANCE)
        waitFor { ComposeNodes.texts(screen).contains("PLAY") }
        assertTrue(ComposeNodes.texts(screen).toString(), ComposeNodes.texts(screen).containsAll(listOf("Daily Challenge", "Rounds", "PLAY")))

        ComposeNodes.click(screen, "PLAY")
        // StartChallenge may arrive after work off the main thread, so the test polls for it.
        waitFor { events.any { it is UiEvent.StartChallenge } }
        val start = events.filterIsInstance<UiEvent.StartChallenge>().single()
        // The game is read back by the day number, so PLAY must already have saved it by the time
        // the event arrives.
        val saved = runBlocking { koin.get<HistoryRepository>().loadChallengeGame(today.toLong()) }
        // Equal ids show that the navigator was given the id of the game that was saved.
        assertEquals(saved!!.gameId, start.localGameId)
    }

    @Test
    fun aMissedPastChallengeShowsItIsClosed() {
        startApp()
        // Yesterday's challenge, unplayed: the dashboard hands a non-subscriber its Locked state.
        val screen = open(today - 1, ChallengeState.Past.Locked.INSTANCE)
        waitFor { ComposeNodes.texts(screen).contains("OK") }
        assertTrue(ComposeNodes.texts(screen).toString(), ComposeNodes.texts(screen).containsAll(listOf("Challenge closed", "OK")))
        // The closed notice replaces PLAY, so PLAY must be absent, not merely hidden behind the
        // notice.
        assertTrue("PLAY" !in ComposeNodes.texts(screen))
    }
}
