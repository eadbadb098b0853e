package home

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeNodes
import app.history.emptyHistory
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

/** The home screen (its SuggestionsViewModel from Koin) shows its buttons, and Play sends its event. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @After
    fun tearDown() {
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
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = mutableListOf<HomeScreenEvent>()
        activity.setContent { CDTheme(themeName = { "Classic" }) { HomeScreen({ events += it }) } }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        assertTrue(ComposeNodes.dump(screen), ComposeNodes.texts(screen).containsAll(listOf("Menu", "PLAY", "Challenge")))

        ComposeNodes.click(screen, "PLAY")
        shadowOf(Looper.getMainLooper()).idle()
        // The screen also reports its ads state (HomeScreenEvent.Ads) when that loads, before or after the tap.
        assertEquals(listOf(HomeScreenEvent.Play), events.filter { it !is HomeScreenEvent.Ads })
    }
}
