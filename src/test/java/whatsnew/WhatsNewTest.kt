/*
 * Starts the app's Koin modules on the Robolectric application, stores 199 as the last seen app
 * version, and checks the changelog state before and after opening the what's-new screen twice.
 * Each opening builds a new FragmentContainerActivity, lets the main looper run for a second and
 * looks for the message among the screen's Compose texts; only the first opening should find it.
 */
package whatsnew

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.domain.ChangelogManager
import app.preferences.SharedPreferencesManager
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
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents
import java.time.Duration

/** What's new shows the changes since the last version seen, once: after it has been shown there is nothing new. */
@RunWith(RobolectricTestRunner::class)
class WhatsNewTest {
    @After
    fun tearDown() {
        // Koin keeps one global context, and startKoin throws if one is already started, so each
        // test must stop it before the next test starts Koin again.
        stopKoin()
    }

    @Test
    fun theChangesSinceTheLastSeenVersionShowOnce() {
        val app = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        koin.get<SharedPreferencesManager>().putLong("DetectUpgradeUseCase.APP_VERSION_KEY", 199)
        val message = "Have you played Telvolio yet?. Go to \"Play\" and then select the \"More\" tab to try it."
        val shown = {
            val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, FragmentIntents.createIntent(WhatsNewFragment.companion.newInstance(), app))
                .setup().get().window.decorView
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            ComposeNodes.texts(screen).contains(message)
        }
        assertEquals(true, koin.get<ChangelogManager>().hasUnseenUpdates())

        // listOf evaluates its arguments left to right, so the first shown() runs before the
        // second, and the second opening sees the seen state that the first one left behind.
        assertEquals(listOf(true, false), listOf(shown(), shown()))
        assertEquals(false, koin.get<ChangelogManager>().hasUnseenUpdates())
    }
}
