package telvolio.controller

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.billing.BillingManager
import app.billing2.UpgradeRepository
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.Purchase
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
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents
import upgrade.screen.UpgradeScreenFragment
import java.time.LocalDate
import java.time.ZoneOffset

/** Telvolio through its fragment: a non-subscriber is sent to subscribe; with a purchase the puzzles are listed. */
@RunWith(RobolectricTestRunner::class)
class TelvolioFragmentTest {
    private val server = GameServerStandIn.start(0)

    @After
    fun tearDown() {
        BillingStandIn.setPurchasesForTest(emptyList())
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aNonSubscriberIsSentToSubscribeAndASubscriberSeesThePuzzles() {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        val intent = FragmentIntents.createIntent(TelvolioFragment(), app)

        val unpaid = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        var started: android.content.Intent? = null
        idleUntil { shadowOf(unpaid).nextStartedActivity?.also { started = it } != null }
        assertEquals(UpgradeScreenFragment::class.java.name, started?.getStringExtra("frag"))

        BillingStandIn.setPurchasesForTest(
            listOf(Purchase("GPA.1", "token-1", System.currentTimeMillis(), Purchase.PurchaseState.PURCHASED, true))
        )
        koin.get<BillingManager>().disconnect()
        idleUntil { koin.get<UpgradeRepository>().isPremium() }
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().window.decorView
        val today = LocalDate.now(ZoneOffset.UTC).toString()
        idleUntil { today in ComposeNodes.texts(screen) }
        assertTrue(ComposeNodes.texts(screen).toString(), today in ComposeNodes.texts(screen))
    }
}
