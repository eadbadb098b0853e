/*
 * Opens the settings screen through its ListNavigation key, toggles the reminders row and picks
 * the second entry of the theme dialog. Both settings are then read back through a fresh Koin
 * graph built from the app's modules. The preference list is laid out by hand, since its rows
 * exist as children to click only after layout.
 */
package uk.co.welvolor.countdown.screens.settings

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceFragmentCompat
import app.domain.PushOptInUseCase
import app.preferences.SharedPreferencesManager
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
import org.robolectric.shadows.ShadowDialog
import uk.co.welvolor.view.ListNavigation

/** The older settings screen, opened by the older home's key, shows the app's two settings and stores them where the app reads them. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * The graph started at the end of the test is stopped here, so the next test can start its
     * own.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theSettingsShowAndStoreTheRemindersAndTheTheme() {
        val intent = ListNavigation.createIntent(SettingsActivity.key(), RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        val list = (activity.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat).listView
        // Measuring and laying out at a phone-sized frame makes the RecyclerView bind its rows;
        // before that it has no children.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        fun row(title: String): View = rows.first { it.findViewById<TextView>(android.R.id.title)?.text == title }
        // "Classic" is the theme summary before anything is changed.
        assertEquals("Classic", row("Theme").findViewById<TextView>(android.R.id.summary)?.text?.toString())

        row("Reminders").performClick()
        row("Theme").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        shadowOf(Looper.getMainLooper()).idle()

        // Koin is started after the clicks, so the stored values are read through the app's own
        // PushOptInUseCase and SharedPreferencesManager.
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        assertTrue(koin.get<PushOptInUseCase>().get())
        // The "" default is returned only when nothing is stored under "APP_THEME", which would
        // fail the check.
        assertEquals("Dark", koin.get<SharedPreferencesManager>().getString("APP_THEME", ""))
    }
}
