/*
 * Shows the more menu through moreMenuEntry in a bare activity, with Koin started so its view
 * model can be obtained, and drives it by tapping rows found by their text. A theme toggle is
 * checked in SharedPreferencesManager, and a plain row is checked through the events handed to the
 * callback.
 */
package app.moremenu.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeNodes
import app.menu.model.MenuAction
import app.menu.model.MenuEvent
import app.preferences.SharedPreferencesManager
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

/** The more menu (its view model from Koin) shows its rows, keeps a theme change, and a tapped row sends its event. */
@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theMenuShowsItsEntriesKeepsTheDarkThemeAndAnEntrySendsItsEvent() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = mutableListOf<MenuEvent>()
        activity.setContent { CDTheme(themeName = { "Classic" }) { moreMenuEntry({ events += it }) } }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        // containsAll ignores order and any further nodes, so added rows do not break the check.
        assertTrue(ComposeNodes.texts(screen).containsAll(listOf("Menu", "Reminders", "Dark Mode", "My Stats", "About this app", "Privacy Policy")))

        // The toggle row's label and description merge into one text, so the click target is both
        // strings joined by a space.
        ComposeNodes.click(screen, "Dark Mode Use dark colour scheme")
        shadowOf(Looper.getMainLooper()).idle()
        // The theme choice is stored under APP_THEME; the empty default makes a missing value fail
        // the check.
        assertEquals("Dark", koin.get<SharedPreferencesManager>().getString("APP_THEME", ""))

        ComposeNodes.click(screen, "About this app")
        shadowOf(Looper.getMainLooper()).idle()
        // Only the About event arrives, so toggling Dark Mode sent nothing to the callback.
        assertEquals(listOf(MenuEvent.ActionClicked(MenuAction.About)), events)
    }
}
