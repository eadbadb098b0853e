/*
 * Opens MoreMenuFragment in FragmentContainerActivity with the app's Koin modules and a local
 * GameServerStandIn, then taps its rows by label. After each tap the main looper is advanced a
 * second so the result can be read: the stored preference, the intent started by the activity, or
 * the fragment added on top, which is popped before the next row.
 */
package moremenu.controller

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import androidx.fragment.app.FragmentActivity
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
import stubs.server.GameServerStandIn
import uk.co.welvolor.countdown.R
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents
import java.time.Duration

/**
 * The more menu as the app hosts it: the reminders toggle is kept, a link row sends its link out as an intent, and the
 * rows with a screen in the app open it through the navigator (an unpaid player's premium row opens the upgrade screen).
 */
@RunWith(RobolectricTestRunner::class)
class MoreMenuFragmentTest {
    /**
     * A free port per test instance; tearDown stops it and clears the base URL property set from
     * it.
     */
    private val server = GameServerStandIn.start(0)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    @Test
    fun theMenuKeepsRemindersSendsLinksOutAndOpensItsScreens() {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        // Granted up front so the reminders row runs with notification permission already held.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val koin = startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        val menu = Robolectric.buildActivity(FragmentContainerActivity::class.java, FragmentIntents.createIntent(MoreMenuFragment(), app)).setup().get() as FragmentActivity
        val screen = menu.window.decorView
        val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        idle()

        // Rows are pressed by their whole label, title and subtitle together.
        ComposeNodes.click(screen, "Reminders Receive reminders about the daily challenge")
        idle()
        assertTrue(koin.get<SharedPreferencesManager>().getBoolean("GetPushOptInUseCaseImpl.PREFS_PUSH_OPT_IN", false))

        ComposeNodes.click(screen, "Privacy Policy")
        idle()
        // Robolectric records started activities; this takes the one started by the Privacy Policy
        // tap.
        val link = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to app.getString(R.string.privacy_policy_url), link.action to link.dataString)

        // Each row's opened fragment class is recorded, then popped and idled so the next click
        // lands on the menu again.
        val opened = listOf(
            "Newsletter Sign up to our newsletter to receive up to date information on new features, events and much more.",
            "My Stats",
        ).map { row ->
            ComposeNodes.click(screen, row)
            idle()
            menu.supportFragmentManager.fragments.last().javaClass.name.also { menu.supportFragmentManager.popBackStackImmediate(); idle() }
        }
        assertEquals(listOf("options.OptionsFragment", "upgrade.screen.UpgradeScreenFragment"), opened)
    }
}
