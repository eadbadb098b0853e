/*
 * Drives the Koin graph the app uses from the home screen to the game setup. The base URL is
 * pointed at a local GameServerStandIn, the home fragment is hosted in FragmentContainerActivity,
 * and PLAY is clicked. Robolectric only records the activity that PLAY starts, so the recorded
 * intent is replayed into a second container, and the single fragment in that container is checked
 * by class name.
 */
package app.deeplink

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import androidx.fragment.app.FragmentActivity
import app.terms.HomeScreen2Fragment
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.time.Duration

/** The navigator as Koin binds it for every fragment: the home screen's Play opens the game setup. */
@RunWith(RobolectricTestRunner::class)
class NavigatorTest {
    /**
     * A new server is made for each test instance, because JUnit builds a fresh instance per test,
     * and tearDown stops it.
     */
    private val server = GameServerStandIn.start(0)

    @After
    fun tearDown() {
        // Koin is global, so it must be stopped here or the next test's startKoin call would fail.
        stopKoin()
        server.stop()
        // The system property is process-wide, so it is cleared to keep the next test from reading
        // this stopped server's address.
        System.clearProperty("countdown.baseUrl")
    }

    @Test
    fun playOnTheHomeScreenOpensTheGameSetup() {
        // Set before Koin starts, ahead of anything the modules build.
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }
        val home = Robolectric.buildActivity(FragmentContainerActivity::class.java, FragmentIntents.createIntent(HomeScreen2Fragment.Companion.newInstance(), app)).setup().get()
        // Advances two seconds of simulated time so the home screen's composition and startup work
        // settle before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        ComposeNodes.click(home.window.decorView, "PLAY")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Robolectric records started activities instead of launching them, so the recorded intent
        // has to be built here by hand to see what it shows.
        val next = shadowOf(home).nextStartedActivity
        val setup = Robolectric.buildActivity(FragmentContainerActivity::class.java, next).setup().get() as FragmentActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // single() also fails the test if the container holds more than one fragment.
        assertEquals("app.nordavik.controller.NordaVikFragment", setup.supportFragmentManager.fragments.single().javaClass.name)
    }
}
