/*
 * Checks the home screen twice. First the HomeScreen composable alone, in a bare
 * ComponentActivity, with its event callback recorded. Then the full home fragment, where the
 * feedback action finds no app to handle it. Both tests clear the shared game history and start
 * the app's six Koin modules before composing, since the screen's view model comes from Koin.
 */
package home

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeNodes
import app.history.emptyHistory
import app.terms.HomeScreen2Fragment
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
import suggestions.HomeScreenEvent
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents

/** The home screen (its SuggestionsViewModel from Koin) shows its buttons, and Play sends its event. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @After
    fun tearDown() {
        // Stops the global Koin context, so the next test's startKoin does not find one already
        // running.
        stopKoin()
    }

    @Test
    fun theHomeScreenShowsItsButtonsAndPlaySendsItsEvent() {
        // A player with no games (the history databases are shared by the tests of one JVM): no subscription prompt is due.
        emptyHistory(RuntimeEnvironment.getApplication())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }
        // A bare activity hosts the composable directly, so its events go to the lambda below and
        // not to a navigator.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = mutableListOf<HomeScreenEvent>()
        activity.setContent { CDTheme(themeName = { "Classic" }) { HomeScreen({ events += it }) } }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        // The node dump is the failure message, so a missing button shows the whole screen.
        assertTrue(ComposeNodes.dump(screen), ComposeNodes.texts(screen).containsAll(listOf("Menu", "PLAY", "Challenge")))

        // Idling after the click lets the screen's handler run and send its event.
        ComposeNodes.click(screen, "PLAY")
        shadowOf(Looper.getMainLooper()).idle()
        // The screen also reports its ads state (HomeScreenEvent.Ads) when that loads, before or after the tap.
        assertEquals(listOf(HomeScreenEvent.Play), events.filter { it !is HomeScreenEvent.Ads })
    }

    @Test
    fun feedbackWithNoEmailAppLeavesTheHomeScreenWorking() {
        val app = RuntimeEnvironment.getApplication()
        emptyHistory(app)
        startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }
        // No app handles the feedback's mailto intent.
        shadowOf(app).checkActivities(true)
        val home = Robolectric.buildActivity(FragmentContainerActivity::class.java, FragmentIntents.createIntent(HomeScreen2Fragment.Companion.newInstance(), app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Opens feedback, whose mailto intent now has no handler; the screen must go on running
        // after that.
        ComposeNodes.click(home.window.decorView, "Filled.Info")
        shadowOf(Looper.getMainLooper()).idle()
        // The screen still takes its events: PLAY opens the game setup.
        ComposeNodes.click(home.window.decorView, "PLAY")
        shadowOf(Looper.getMainLooper()).idle()
        // The safe calls turn a missing start into a failed comparison with null rather than an
        // exception.
        assertEquals(FragmentContainerActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }
}
