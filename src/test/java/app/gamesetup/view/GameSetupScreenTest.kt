package app.gamesetup.view

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeNodes
import app.menu.MenuEvent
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

/** The game setup (its view model from Koin): a quick game first offers the day's challenge; declining starts the game set up. */
@RunWith(RobolectricTestRunner::class)
class GameSetupScreenTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aQuickGameOffersTheChallengeThenStartsWithItsRounds() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = mutableListOf<MenuEvent>()
        activity.setContent { CDTheme(themeName = { "Classic" }) { NordaVikScreen({ events += it }) } }
        val screen = activity.window.decorView
        fun tap(text: String) { ComposeNodes.click(screen, text); shadowOf(Looper.getMainLooper()).idle() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeNodes.dump(screen), ComposeNodes.texts(screen).containsAll(listOf("Full game", "Quick game", "30 seconds", "PLAY")))

        tap("Quick game")
        tap("PLAY")
        assertTrue(ComposeNodes.dump(screen), ComposeNodes.texts(screen).contains("Daily Quick Challenge"))
        tap("NO THANKS")
        val start = events.last() as MenuEvent.StartGame
        assertEquals("L,N,C", start.scoreboardIdentifier.formatId)
    }
}
