/*
 * Checks a head-to-head invite code that the server rejects. The screen runs in a
 * FragmentContainerActivity over the app's Koin modules, with the network pointed at a local
 * GameServerStandIn server. The fragmentNavigator is swapped for a reflective proxy that records
 * every argument it receives, so the test can show the refusal stayed on this screen. The new
 * player's nickname is typed and saved first. The test then polls for up to ten seconds until the
 * server's refusal text appears.
 */
package headtohead

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.deeplink.EventVisitor
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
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

/** A new player's head-to-head invite code that the server does not know shows its refusal, once a nickname is set (the whole game is HeadToHeadGameTest). */
@RunWith(RobolectricTestRunner::class)
class HeadToHeadFragmentTest {
    private val server = GameServerStandIn.start(0)
    /**
     * Holds the first argument of every navigator call, or null for a call with no arguments.
     */
    private val events = mutableListOf<Any?>()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    private fun startApp(): Koin {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        // The navigator records the events the screen hands it (handleEvent, a default method, included).
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventVisitor::class.java)) { _, _, args ->
            events += args?.firstOrNull(); null
        } as EventVisitor
        // The extra module is listed after the app's modules, so its fragmentNavigator definition
        // is the one resolved. The proxy answers every call with null.
        return startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module,
                module { factory<EventVisitor>(named("fragmentNavigator")) { navigator } })
        }.koin
    }

    private fun show(fragment: androidx.fragment.app.Fragment): android.view.View {
        val intent = FragmentIntents.createIntent(fragment, RuntimeEnvironment.getApplication())
        // The fragment is carried in the intent, and building the activity through setup() makes
        // it attach the fragment and run its lifecycle up to resumed.
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().window.decorView
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun aBadInviteCodeShowsTheServersRefusal() {
        startApp()
        val screen = show(HeadToHeadFragment.Companion.createWithInviteCode("ZZZZZZ"))
        // A new player first sets a nickname on the screen that asks for it.
        ComposeNodes.type(screen, "Tap here...", "Bob")
        // Idles so the typed nickname reaches the screen's state before SAVE reads it.
        shadowOf(Looper.getMainLooper()).idle()
        ComposeNodes.click(screen, "SAVE")
        val deadline = System.currentTimeMillis() + 10_000
        // The lookup goes to the server off the main thread, so the loop sleeps in real time as
        // well as idling the looper.
        while ("No game has the code ZZZZZZ" !in ComposeNodes.texts(screen) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The failure message is the node dump, so a miss shows what the screen held.
        assertTrue(ComposeNodes.dump(screen), "No game has the code ZZZZZZ" in ComposeNodes.texts(screen))
        // The refusal must not reach the navigator: no event was handed on.
        assertTrue(events.isEmpty())
    }
}
